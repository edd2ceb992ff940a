/*
 * Stores name and value as the custom currency for the owner's dateText, returning the
 * repository's result.
 */
package app.settings

import app.account2.CurrencyRepository

internal class CodeSaver(
    private val owner: EntryEditSheet,
    private val name: String,
    private val value: String,
) {
    suspend operator fun invoke() =
        CurrencyRepository
            .updateCustomCurrency(owner.dateText, name, value)
}
