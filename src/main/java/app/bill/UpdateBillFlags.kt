/*
 * Forwards the bill ids and flag values unchanged to updateBillStatus on the database provider's
 * object.
 */
package app.bill

suspend fun UpdateBillFlags(
    paidBillId: List<Long>,
    active: String,
    itemId: String,
    p3: Boolean?,
    paid: Boolean?
) {
    val billList = DatabaseProvider.get()
    billList.updateBillStatus(paidBillId, active, itemId, p3, paid)
}
