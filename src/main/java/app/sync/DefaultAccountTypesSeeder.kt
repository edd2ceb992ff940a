/*
 * Creates four default account groups with ids 1 through 4, named from string resources, but only
 * while the database holds no groups. AccountListInitializer launches it on every call, and this
 * emptiness check means repeat runs add nothing once any group exists.
 */
package app.sync
import app.calendar.util.ViewUtils



import app.account2.AccountRepository
import app.db.schema.Name as ComponentDefaults
import app.account.AccountFolder
import kotlinx.coroutines.CoroutineScope

class DefaultAccountTypesSeeder : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val database = AccountRepository.database
        if (database.getAllGroups(true).isEmpty()) {
            val groups = arrayOf(
                AccountFolder(1L, ComponentDefaults(null, ViewUtils.getStringByName("account_type_2"), 1)),
                AccountFolder(2L, ComponentDefaults(null, ViewUtils.getStringByName("account_type_3"), 1)),
                AccountFolder(3L, ComponentDefaults(null, ViewUtils.getStringByName("account_type_4"), 1)),
                AccountFolder(4L, ComponentDefaults(null, ViewUtils.getStringByName("account_type_5"), 1)),
            )
            AccountRepository.saveGroups(*groups)
        }
    }
}
