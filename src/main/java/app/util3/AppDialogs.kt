package app.util3

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.R
import app.account2.CurrencyRepository
import app.background.AppUtils
import app.sync2.AmountMask

/** Dialogs shown from several screens. */
object AppDialogs {
    /** The net-assets trend: one line per period with the running balance at its end. */
    @JvmField
    val chartDialog = ChartDialog()

    class ChartDialog {
        fun show(context: Context, points: List<Pair<String, Double>>) {
            val currency = CurrencyRepository.standardCurrency
            val lines = points.map { (label, amount) ->
                "$label  " + AmountMask.mask(AppUtils.formatAmountWithSign(AppUtils.formatDouble(2, amount), false, currency, false, 11))
            }
            AlertDialog.Builder(context)
                .setTitle(R.string.assets_trend_title)
                .setItems(lines.toTypedArray(), null)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }
}
