/*
 * Builds one account row's text: the account label, two spaces, then the amount scaled to two
 * decimals and formatted with the account's currency. The row at position 0 also gets a second
 * styled label, with a color span and a dimension span over its first six characters.
 */
package app.ui5

import android.text.SpannableStringBuilder
import app.format.AmountFormat
import app.model.Account
import app.calendar.util.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun buildItemTextJob(
    item: Account,
    position: Int,
    ownerView: AccountRepositoryImpl
): SpannableStringBuilder {
    val sb = SpannableStringBuilder(item.label.text())

    sb.append("  ")

    // The amount is loaded on the IO dispatcher and then read as a Number.
    val withContext = withContext(Dispatchers.IO) {
        item.loadAmount(false)
    }

    val strf = AmountFormat.scale(2, (withContext as Number).toDouble())
    val s = AmountFormat.format(strf, false, item.currency, false, 11)

    sb.append(s)

    // buildListJob passes each account's index as position, so only the first child row gets the
    // marker.
    if (position == 0) {
        sb.append("  ")

        val defaultLabel = ownerView.getString(2131886928)
        val colorDefaultSpan = ViewUtils.applyColorSpanDefault(
            2131099682, 0, 6, defaultLabel
        )

        val dimenSpan = ViewUtils.applyDimenSpan(
            2131165990, 0, 6, colorDefaultSpan
        )

        sb.append(dimenSpan)
    }
    return sb
}
