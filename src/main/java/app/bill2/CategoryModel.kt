package app.bill2

import app.account.Currency2
import app.account2.CurrencyRepository
import app.background.AppUtils

/**
 * The date header row of the bill lists: the group's key (a yyyy-MM-dd day or a month key) with
 * the two sums of its bills. The sums keep the signs the builders give them
 * (buildPeriodSummary stores the negated income in expense and the expense in repay).
 * highlighted picks the header's colour in the lists that mark a group.
 */
data class CategoryModel @JvmOverloads constructor(
    @JvmField val name: String,
    @JvmField val currency: Currency2 = CurrencyRepository.defaultCurrency,
    @JvmField val expense: Double = 0.0,
    @JvmField val repay: Double = 0.0,
    @JvmField var highlighted: Boolean = false,
) {
    /**
     * The builders' call with a mask of the arguments left at their defaults (bit 2 currency, 4
     * expense, 8 repay, 16 highlighted); a null currency also takes the default.
     */
    constructor(name: String, currency: Currency2?, expense: Double, repay: Double, mask: Int) : this(
        name,
        if (mask and 2 != 0 || currency == null) CurrencyRepository.defaultCurrency else currency,
        if (mask and 4 != 0) 0.0 else expense,
        if (mask and 8 != 0) 0.0 else repay,
        false,
    )

    /** The header's text: the group key. */
    val label: String
        get() = name

    /** The header's title: the given prefix, then the group's sum in its currency. */
    fun formatName(prefix: String): CharSequence {
        val amount = AppUtils.formatMoney(AppUtils.formatDouble(2, expense + repay), false, currency, false, 2)
        return if (prefix.isEmpty()) amount else "$prefix $amount"
    }
}
