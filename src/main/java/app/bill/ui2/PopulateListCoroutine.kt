/*
 * Loads bill statistics from the owner fragment's view model and shows them in the shared chart
 * dialog, using the layout's context. block wraps execute so it can be launched as a coroutine.
 * The secondary constructor ignores its continuation argument.
 */
package app.bill.ui2

import android.content.Context
import android.widget.LinearLayout

import app.util3.AppDialogs

internal class PopulateListCoroutine(private val layout: LinearLayout, private val owner: AssetsFragment) {
    constructor(layout: LinearLayout, owner: AssetsFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(layout, owner)

    /** Run from the balance header's click (DashboardBinder kind 4) in the fragment's scope. */
    val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { execute() }


    suspend fun execute() {
        val dialog = AppDialogs.chartDialog
        val context: Context = layout.context
        val billStatistics = owner.getViewModel().loadStatistics()
        dialog.show(context, billStatistics)
    }
}
