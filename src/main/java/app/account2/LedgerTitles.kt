package app.account2

import app.account.Account
import app.binding.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The name of a ledger by its id, as the bill card shows it under the amount (BillItemCard.bind);
 * "" for an id that names no stored ledger. (app/account2/LedgerSync.kt, which keeps ledgers in
 * memory, is not in the build.)
 */
object LedgerTitles {
    @JvmStatic
    fun title(ledgerId: Long): String = runBlocking { name(ledgerId) }

    /** The same name, read without blocking. */
    suspend fun name(ledgerId: Long): String {
        @Suppress("UNCHECKED_CAST")
        val ledgers = AppDatabase.getInstance().ledgerDao().getLedgerFlow().first() as List<Account>
        return ledgers.firstOrNull { it.id == ledgerId }?.name?.getDisplayName() ?: ""
    }
}
