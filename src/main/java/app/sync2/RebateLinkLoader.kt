/*
 * Picks a source bill: two fixed negative ids map to shared presets when linked, and positive ids
 * are looked up in the repository. It copies the bill's label and note into the view model and
 * builds edit info with an adjusted currency and the linked rebate bill. It then updates the view
 * model's time and passes the result, which may be null, to the callback.
 */
package app.sync2

import app.bill.BillLinkQuery
import app.bill.DatabaseProvider
import app.calendar.util.DateUtils
import app.notify.ExpiryNotifier
import helpers.EnumUtils as PercentFormatter
import app.ui4.BillEditCallback
import app.util.SqlUtils
import kotlinx.coroutines.flow.first

suspend fun loadRebateLink(
    billId: Long,
    isLinked: Boolean,
    viewModel: HomeViewModel3,
    date: Long?,
    time: Long,
    callback: BillEditCallback
) {
    val billModel = when {
        billId == -970721L && isLinked -> HomeViewModel.sharedSession
        billId == -950803L && isLinked -> ExpiryNotifier.presetBill
        billId > 0 -> viewModel.resolveRepo().observeLedgerCategories(billId)
        else -> null
    }
    val local = billModel?.let {
        viewModel.label = it.label
        viewModel.note = it.note
        viewModel.refresh()
        val b = DateUtils.fetchBillInfo(it, date)

        // For type 1, the currency is swapped for the entry with the same code in the current rate
        // list, if one exists.
        if (it.type == 1) {
            val map = viewModel.resolveVm().collectRates()
            val list = SqlUtils.rateList(map, false)
            list.find { s -> s.code == b.currency.code }?.let { s -> b.currency = s }
        }

        viewModel.count = b.type
        // The key ties the rebate link to this bill's id.
        val k = PercentFormatter.buildKey(it.id, "rebate_bill_link_")

        viewModel.resolveRepo()
        val p = DatabaseProvider.updates()
        b.rebateBill = BillLinkQuery(p, k, 1).first()
        b
    }

    // Without a bill, the given time is used, and 1 is used when that time is 0.
    val th = if (billModel != null) billModel.time
    else if (time != 0L) time
    else 1L
    HomeViewModel3.updateTime(viewModel, th)
    callback(local)
}
