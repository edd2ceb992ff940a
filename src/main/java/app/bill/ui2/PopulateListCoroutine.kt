package app.bill.ui2

import android.content.Context
import android.widget.LinearLayout

import app.util3.AppDialogs

internal class PopulateListCoroutine(private val layout: LinearLayout, private val owner: AssetsFragment) {

    suspend fun execute() {
        val dialog = AppDialogs.chartDialog
        val context: Context = layout.context
        // Statistics finish loading before the dialog shows, using the layout's context.
        val billStatistics = owner.viewModel.loadStatistics()
        dialog.show(context, billStatistics)
    }
}
