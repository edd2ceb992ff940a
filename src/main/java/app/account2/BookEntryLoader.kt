/*
 * Returns the given version if the dao already holds rates for it. Otherwise it fetches the rates,
 * stores them under their map's hash code and returns that hash.
 */
package app.account2

class BookEntryLoader(private val bookId: Int) {

    suspend fun run(): Int {
        var exchangeRateVer = this.bookId;
        val dao = CurrencyRepository.exchangeRateDao.value
        if (dao.getByVersion(bookId).isNotEmpty()) return exchangeRateVer
        CurrencyRepository.getExchangeRates().apply {
            exchangeRateVer = hashCode()
        }.map { ExchangeRate(it.key, it.value, exchangeRateVer) }.toTypedArray().let {
            dao.insertAll(*it)
        }
        return exchangeRateVer
    }
}
