/*
 * Sets code, exchangeRate and exchangeRatesHash on every listed bill with one UPDATE inside a
 * suspending transaction.
 */
package app.bill.db

internal suspend fun billExchangeUpdater(
    code: String,
    exchangeRate: String,
    exchangeRatesHash: Int,
    billIds: ArrayList<Long>,
) {
    val billDao = BillHolder.billDao
    // One placeholder per id, so two ids give "?,?", and the three values are bound before them.
    val identityResults = List(billIds.size) { "?" }.joinToString(separator = ",")
    val sql =
        "UPDATE Bill SET code = ?, exchangeRate = ?, " +
                "exchangeRatesHash = ? WHERE id IN ($identityResults)"
    billDao.runInTransactionSuspend {
        billDao.updateExchange(sql, code, exchangeRate, exchangeRatesHash, billIds)
    }
}
