/*
 * Removes the custom currency stored under the owner's dateText.
 */
package app.settings

import app.account2.CurrencyRepository

internal class RateSaver(
    private val owner: EntryEditSheet,
) {
    suspend operator fun invoke() {
        CurrencyRepository
            .removeCustomCurrency(owner.dateText)
    }
}
