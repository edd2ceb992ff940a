package app.ledger.state

import app.account.Currency2
import app.account2.CurrencyRepository
import app.background.AppUtils

/**
 * The day header of the grouped bill list: the day's key with its expense and income sums in
 * the standard currency. hasPending marks a day that holds a pending bill. A zero sum has no
 * text, so the row shows only the sums that exist.
 */
data class CardItem @JvmOverloads constructor(
    @JvmField val date: String,
    @JvmField val currencyUnit: Currency2 = CurrencyRepository.defaultCurrency,
    @JvmField val expended: Double = 0.0,
    @JvmField val earning: Double = 0.0,
) {
    @JvmField
    var hasPending: Boolean = false

    /** Picks the header's colour in the lists that mark a day. */
    @JvmField
    var highlighted: Boolean = false

    /** The day's income with the currency, or "" when there is none. */
    fun incomeText(): String =
        if (earning == 0.0) "" else AppUtils.formatMoney(AppUtils.formatDouble(2, Math.abs(earning)), true, currencyUnit, false, 2)

    /** The day's expense with the currency, or "" when there is none. */
    fun expenseText(): String =
        if (expended == 0.0) "" else AppUtils.formatMoney(AppUtils.formatDouble(2, Math.abs(expended)), false, currencyUnit, false, 2)
}
