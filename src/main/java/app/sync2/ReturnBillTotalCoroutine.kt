package app.sync2

import app.calendar.util.RateCalculator
import app.bill2.BillRecord as BillItem
import app.account.Currency2
import app.account.Bill
import helpers.EnumUtils as PercentFormatter

// Sums the linked return records of every bill, converted with the given rate, and returns the negated total
suspend fun returnBillTotal(bills: List<BillItem>, owner: RecordListState, settings: Currency2): Any? {
    var sum = 0.0
    for (item in bills) {
        val repo = RecordListState.ledgerRepository(owner)
        val fetchName = PercentFormatter.buildKey(item.id, "return_bill_link_")
        val records = repo.fetchByName(fetchName)
        // keep only records of the currently selected type
        val filtered = ArrayList<Bill>()
        for (r in records) {
            if (r.type == owner.selectedType.value.toInt()) {
                filtered.add(r)
            }
        }
        // total
        var total = 0.0
        for (rec in filtered) {
            total += rec.amount()
        }
        // Each bill is converted using its own currency, so totals in different currencies are
        // summed in one unit.
        sum += RateCalculator.convert(total, item.currency, settings)
    }
    // Converted totals of 30 and 20 give -50.0.
    return -1.0 * sum
}
