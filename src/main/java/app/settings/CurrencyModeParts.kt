package app.settings

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.calendar.util.ViewUtils
import com.drake.brv.BindingAdapter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The update-mode sheet's (ListFragment) close button (DialogActionListener kind 9). */
class CurrencyModeClose(private val sheet: ListFragment) : View.OnClickListener {
    override fun onClick(view: View) = sheet.dismiss()
}

/** The sheet's start job: its list of modes (CurrencyModeBinder). */
class CurrencyModeLoad(private val sheet: ListFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CurrencyModeBinder(sheet).bind()
}

/**
 * The modes' rows (CalendarMonthAction.ListSetup with RequestCustomizer kind 4 and LambdaDispatcher
 * kind 19): a radio row per mode with its name, the radio shown on the stored mode; a tap stores
 * that mode (CurrencyModeSaver) and closes the sheet. The save runs in the screen's scope: the
 * sheet's own scope ends as it closes, before the store's write has run.
 */
class CurrencyModeRows(private val selected: Int, private val sheet: ListFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView) {
        val row: Any.(Int) -> Int = { R.layout.item_radio }
        adapter.typePool[Pair::class.java] = row
        adapter.onBind {
            val mode = getModel<Pair<Int, Int>>()
            itemView.findViewById<TextView>(R.id.radio_label)!!.text = ViewUtils.getStringSafe(mode.second, "")
            itemView.findViewById<View>(R.id.radio_2)!!.visibility = if (mode.first == selected) View.VISIBLE else View.GONE
        }
        adapter.onClick(R.id.card, R.id.radio_label) {
            val saver = CurrencyModeSaver(this)
            sheet.requireActivity().lifecycleScope.launch { saver.save() }
            sheet.dismissSafely()
        }
    }
}
