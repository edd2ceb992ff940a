/*
 * Loads the account and bills behind a bill id on the IO dispatcher, writes the base bill's
 * amount, a header and the installment items into the state, then posts the base bill as a
 * BillEvent. A null id, a missing account or a missing base bill ends the call early with no state
 * change and no event.
 */
package app.sync2

import app.bus.host.EventBusProvider
import app.calendar.util.AmountUtils
import app.calendar.util.CalendarUtils
import app.event.BillEvent
import app.ledger.state.InstallmentHeader
import app.mapper.InstallmentMapper
import app.util2.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun InstallmentViewModel.notifyExpiringCoroutine(billId: Long?) {
    if (billId == null) return
    val account = withContext(Dispatchers.IO) { findAccount(billId) } ?: return
    val bills = withContext(Dispatchers.IO) { loadBills(account) }

    // The bill with installment number 0 is the base bill; the rest are its installments.
    val d = bills.firstOrNull { it.installment.number == 0 } ?: return

    // Sorting by amount ascending makes the last item the one with the largest amount, and that
    // item's date is used below.
    val i =
        bills
            .filter { it.installment.number > 0 }
            .sortedBy { it.amount }
            .map { InstallmentMapper.toItem(it) }

    state.update { current ->
        val amount = AppUtils.formatDecimal(2, AmountUtils.toDecimal(d.amount))
        // Falls back to the base bill's date when there are no installments or this chain yields
        // null.
        val date =
            i.lastOrNull()?.date?.let { raw ->
                CalendarUtils.parseDate(raw, "yyyy-MM-dd")
            } ?: d.date
        current.copy(
            date,
            account,
            amount,
            InstallmentHeader(account.name, d.title, amount),
            i,
        )
    }

    EventBusProvider.bus().post(BillEvent::class.java.name, BillEvent(d), 0L)
}
