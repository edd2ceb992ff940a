package app.util3

import android.content.Context
import app.dialog.TrendChartDialog

/** Dialogs shown from several screens. */
object AppDialogs {
    /** The net-assets trend: a line chart with one point per month, the running balance at its end. */
    @JvmField
    val chartDialog = ChartDialog()

    /** AppUtils.showChartDialog: the trend chart dialog (app.dialog.ChartDialog) with the points. */
    class ChartDialog {
        fun show(context: Context, points: List<Pair<String, Double>>) = TrendChartDialog.show(context, points)
    }
}
