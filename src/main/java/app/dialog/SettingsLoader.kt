/*
 * Handles a chosen currency: stores it on the dialog, writes its code and symbol through
 * LedgerDefaultsWriter on IO, then shows the rate.
 */
package app.dialog

import app.account.Currency2
import app.account2.LedgerDefaultsWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsLoader(
    val owner: CurrencyDialog,
) : suspend (Currency2) -> Unit {
    override suspend fun invoke(currency: Currency2) {
        owner.currency = currency
        val code = currency.code
        val symbol = currency.symbol
        val job = LedgerDefaultsWriter(code, symbol, null)
        withContext(Dispatchers.IO, job)
        // Runs only after the write finishes, because withContext suspends until it returns.
        owner.binding.rateText.setText(owner.currency.describeRate())
    }
}
