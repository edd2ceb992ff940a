/*
 * Updates time and accountId on the Bill rows whose id is in the list, passing the SQL, both
 * values and the ids to UpdateBillCallable(..., 1).
 */
package app.bill


import app.account.Bill
import java.util.ArrayList
import sql.SqlUtils

suspend fun UpdateBillTimeAndAccount(
    bills: ArrayList<Long>,
    newTime: Long?,
    newAccountId: Long?
) {
    val billList = DatabaseProvider.get()
    val query =
        buildString {
            // Each CASE keeps its column when its value is null, so newTime null with newAccountId
            // 5 changes only accountId.
            append("UPDATE Bill SET time = CASE WHEN ? IS NOT NULL THEN ? ELSE time END, accountId = CASE WHEN ? IS NOT NULL THEN ? ELSE accountId END WHERE id IN (")
            SqlUtils.appendPlaceholders(bills.size, this)
            append(")")
        }
    com.bumptech.glide.c_2.o(
        billList.database,
        UpdateBillCallable(query, newTime, newAccountId, bills, 1),
        false,
        true
    )
}
