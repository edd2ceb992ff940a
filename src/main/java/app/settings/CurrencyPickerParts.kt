package app.settings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.account.Currency2
import app.account2.CurrencyRepository
import app.calendar.util.ViewUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The currency picker sheet's own clicks (ClickRouter's kinds, written on their own): kind 0, its
 * close text, closes the sheet; kind 1, its action label, hands no currency back and closes when
 * the sheet picks without a mark, and otherwise opens the custom currency sheet (EntryEditSheet,
 * new entry) over the picker.
 */
class CurrencyPickerClicks(val fragment: CurrencyPickerFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            fragment.dismissSafely()
        } else if (fragment.selected == null) {
            fragment.onConfirm?.invoke(null)
            fragment.dismissSafely()
        } else {
            ViewUtils.showDialogFragment(EntryEditSheet(), fragment.activity)
        }
    }
}

/**
 * The picker's list: a row per currency with its name and symbol, marked when it is the current
 * one; a click on a row hands that currency to the sheet's callback and closes the sheet.
 */
class CurrencyPickerSetup(val fragment: CurrencyPickerFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView) {
        val row: Any.(Int) -> Int = { R.layout.item_row_190 }
        adapter.typePool[Currency2::class.java] = row
        adapter.onBind {
            val currency = getModel<Currency2>()
            itemView.findViewById<TextView>(R.id.account_pick_name)!!.text = currency.displayName()
            itemView.findViewById<TextView>(R.id.account_pick_balance)!!.text = currency.symbol()
            itemView.findViewById<View>(R.id.account_pick_mark)!!.visibility =
                if (currency.code == fragment.currency.code) View.VISIBLE else View.INVISIBLE
        }
        adapter.onClick(R.id.card) {
            fragment.onConfirm?.invoke(getModel<Currency2>())
            fragment.dismissSafely()
        }
    }
}

/** The picker's load once its view exists: the currencies of the stored exchange rates, by name. */
class CurrencyPickerLoad(private val fragment: CurrencyPickerFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val rates = withContext(Dispatchers.IO) { CurrencyRepository.exchangeRatesFlow().first() }
        fragment.binding.recyclerView.models = rates.map { (code, rate) -> Currency2(code, rate, 0) }.sortedBy { it.displayName() }
    }
}
