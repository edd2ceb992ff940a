/*
 * Wraps the account number, rebate link, company id, timestamp and the constant 0 in a
 * ClickNavigateLambda and hands it with the bill database to c_2.o.
 */
package app.bill

suspend fun InsertBillRecord(
    companyId: Int,
    timestamp: Long,
    accountNumber: String,
    rebateLink: String
) {
    val query = DatabaseProvider.get()
    val action =
        ClickNavigateLambda(
            accountNumber,
            rebateLink,
            companyId,
            timestamp,
            0
        )
    com.bumptech.glide.c_2.o(
        query.database,
        action,
        false,
        true
    )
}
