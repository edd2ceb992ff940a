/*
 * Saves a copy of the view model's current bill with its enabled flag set to the given value, and
 * does nothing while no bill is loaded.
 */
package app.sync2

class BillOptionSaver(private val viewModel: BillDetailViewModel, private val flag: Boolean) {
    suspend fun run() {
        val bill = viewModel.bill
        if (bill != null) {
            val repo = viewModel.repository.value
            val updated = bill.copy(enabled = flag)
            updated.copyStateFrom(bill)
            repo.updateBill(updated)
        }
    }
}
