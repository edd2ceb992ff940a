/*
 * Deletes Bill rows whose rebateLink matches any given id, passing the built SQL and a copy of the
 * ids to DispatchLambda(16, ...) and then c_2.o.
 */
package app.bill


import app.account.Bill
import app.ui.DispatchLambda
import sql.SqlUtils

suspend fun DeleteBillsByRebateLink(ids: Array<String>) {
    val billList = DatabaseProvider.get()
    // The copy detaches the array passed on from the caller's array.
    val unused = ids.copyOf()
    val query =
        buildString {
            append("DELETE FROM Bill WHERE rebateLink IN (")
            // Emits one placeholder per id, so the IN list length matches the copied array.
            SqlUtils.appendPlaceholders(unused.size, this)
            append(")")
        }
    com.bumptech.glide.c_2.o(
        billList.database,
        DispatchLambda(16, query, unused),
        false,
        true
    )
}
