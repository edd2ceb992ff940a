/*
 * Suspending entry point that hands the bill reset to BillMaintenance.reset.
 */
package app.sync

suspend fun resetBills() {
    BillMaintenance.reset()
}
