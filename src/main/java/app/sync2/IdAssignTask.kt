/*
 * Suspend job that adds a ledger named by a category edit result and returns whether it did. It
 * reads the ledger list from the view model's state flow, renumbers the sort orders and rejects a
 * duplicate display name. Otherwise it builds the account and saves it through the repository.
 */
package app.sync2

import app.account.Account
import app.account2.LedgerSync
import app.bill2.BaseCategoryEditResult
import app.bill2.LedgerList
import app.db.schema.Name
import kotlinx.coroutines.CoroutineScope

public class IdAssignTask(
    private val repo: HistoryViewModel2,
    private val request: BaseCategoryEditResult
) : suspend (CoroutineScope) -> Boolean {
    public override suspend fun invoke(coroutineScope: CoroutineScope): Boolean {
        val current: LedgerList = repo.getStateFlow().value as LedgerList;
        val ledgers: List<*> = current.getLedgers();
        // Each ledger's sort order is rewritten to its list position, so three ledgers get 0, 1
        // and 2. This runs before the duplicate check, so a rejected request still leaves them
        // renumbered.
        var index: Int = 0;
        for (item in ledgers) {
            val next: Int = index + 1;
            (item as Account).sortOrder = index.toLong();
            index = next;
        };
        val isEmpty: Boolean = ledgers.isEmpty();
        val type: BaseCategoryEditResult = request;
        if (!isEmpty) {
            val iterator: Iterator<*> = ledgers.iterator();
            while (iterator.hasNext()) {
                // Exact, case-sensitive match on the display name; the first match returns false
                // before anything is saved.
                if ((iterator.next() as Account).getName().getDisplayName() == type.newName) {
                    return false
                }
            };
        };
        val repository: LedgerSync = repo.getRepository();
        // The request's flag is passed to saveLedgers unchanged.
        val returnAll: Boolean = type.initEmptyCategories;
        val ledgerId: Long = type.ledgerId;
        val name = Name(null, type.newName, 1);
        val account: Account = Account(ledgerId, name);
        if (account.id == 0L) {
            // A new ledger goes after the highest existing sort order.
            val iterator: Iterator<*> = ledgers.iterator();
            var maxOrder: Long? = null;
            if (iterator.hasNext()) {
                var max: Long = (iterator.next() as Account).sortOrder;
                while (iterator.hasNext()) {
                    val order: Long = (iterator.next() as Account).sortOrder;
                    if (max < order) {
                        max = order
                    }
                };
                maxOrder = max
            };
            // With ledgers renumbered 0 to 2, this gives 3; with no ledgers, maxOrder stays null
            // and the new ledger gets 1.
            account.sortOrder = (maxOrder ?: 0L).plus(1L);
        };
        repository.saveLedgers(returnAll, account);
        return true;
    }
}
