package app.widget

import app.bill.BillQuery
import app.bill.DatabaseProvider
import app.calendar.util.DateUtils
import app.account.Bill
import app.sync.LedgerRepository
import kotlinx.coroutines.flow.first

internal suspend fun loadWidgetList(): ArrayList<Bill.ListItem> {
    val books = listOf(0)
    LedgerRepository.database()
    val source = DatabaseProvider.observeChanges()
    // The query flow follows changes and never ends: its first emission is the current list, of
    // which at most 8 bills become list items.
    val bills = BillQuery(source, books, 2)
        .first()
        .take(8)
    return bills.mapTo(ArrayList(bills.size)) { bill ->
        DateUtils.toListItem(bill, null)
    }
}
