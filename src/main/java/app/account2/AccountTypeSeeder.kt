/*
 * Seeds the starting account folders through SyncRepository, but only when the DAO reports that
 * its tables don't exist yet, so later calls to seed change nothing.
 */
package app.account2

import app.account.AccountFolder
import app.calendar.util.ViewUtils.Companion.getStringByName
import app.db.schema.Name

class AccountTypeSeeder {
    suspend fun seed() {
        val dao = SyncRepository.getDao()
        if (!dao.tablesExist()) {
            // Folder ids 1 to 4 get names looked up by name from account_type_2 to account_type_5.
            SyncRepository.saveGroups(
                arrayOf(
                    AccountFolder(1L, Name(text = getStringByName("account_type_2"))),
                    AccountFolder(2L, Name(text = getStringByName("account_type_3"))),
                    AccountFolder(3L, Name(text = getStringByName("account_type_4"))),
                    AccountFolder(4L, Name(text = getStringByName("account_type_5")))
                )
            )
        }
    }
}
