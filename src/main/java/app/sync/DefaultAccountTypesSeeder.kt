package app.sync

import app.calendar.util.ViewUtils
import app.database.migration.ComponentDefaults
import app.model.AccountGroup
import kotlinx.coroutines.CoroutineScope

class DefaultAccountTypesSeeder : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val database = AccountRepository.getDatabase()
        // Seeds only when no groups exist, so repeated runs never insert duplicates.
        if (!database.hasAccountGroups()) {
            // Ids 1 and 2 are the groupIds that AccountListInitializer gives its default accounts.
            val groups = arrayOf(
                AccountGroup(1L, ComponentDefaults(null, ViewUtils.getStringByName("account_type_2"), 1)),
                AccountGroup(2L, ComponentDefaults(null, ViewUtils.getStringByName("account_type_3"), 1)),
                AccountGroup(3L, ComponentDefaults(null, ViewUtils.getStringByName("account_type_4"), 1)),
                AccountGroup(4L, ComponentDefaults(null, ViewUtils.getStringByName("account_type_5"), 1)),
            )
            AccountRepository.insertGroups(groups)
        }
    }
}
