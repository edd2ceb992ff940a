package app.settings

import android.view.View
import app.background.AppUtils
import app.bill2.SummaryHeader
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.flow.FlowCollector

/*
 * The statement sheet's (DurationDialogFragment, a credit account's periods) own kinds of the shared
 * classes: its view model's owner (ProviderLambda 11 and 12), its month list's state (ScreenUpdater
 * 18), its Done button (DialogActionListener 5) and its rows (ItemListHandler 0 and 1).
 */

/** The sheet is the owner of its view model (store, factory and extras). */
class DurationDialogOwner(private val fragment: DurationDialogFragment) : () -> Any {
    override fun invoke(): Any = fragment
}

/** Each list of month periods the view model publishes goes to the sheet's list. */
class DurationDialogMonths(private val fragment: DurationDialogFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val binding = fragment.binding ?: return
        AppUtils.setModels(binding.recyclerView, value as List<*>)
    }
}

/** Done closes the sheet, which hands the shown period back. */
class DurationDialogDone(private val fragment: DurationDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.dismissSafely()
}

/** The month rows (as the period sheet shows them); a tapped month becomes the sheet's period and closes it. */
class DurationDialogList(private val fragment: DurationDialogFragment) : (BindingAdapter, androidx.recyclerview.widget.RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, list: androidx.recyclerview.widget.RecyclerView) {
        monthRows(adapter)
        adapter.onClick(app.R.id.card) {
            fragment.duration = getModel<SummaryHeader>().dateTime
            fragment.dismissSafely()
        }
    }
}
