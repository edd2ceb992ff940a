/*
 * Wraps the account id, amount, id, type and the constant 2 in a ClickNavigateLambda and hands it
 * with the bill database to c_2.o.
 */
package app.bill

suspend fun InsertBillLink(
    id: Int,
    amount: Long,
    type: String,
    accountId: String
) {
    val billList = DatabaseProvider.get()
    val invoke =
        ClickNavigateLambda(
            accountId,
            amount,
            id,
            type,
            2
        )
    com.bumptech.glide.c_2.o(
        billList.database,
        invoke,
        false,
        true
    )
}
