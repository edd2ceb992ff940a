package app.settings

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.bill2.NoteUiState
import app.dialog.NoteHistories
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/*
 * The note history sheet's own parts (app.settings.PickerSheetFragment, opened by the note dialog's
 * history button; the kinds of NoteHistoryLoader, RecyclerSetupHandler and ViewClickHandler written
 * on their own): the category's stored notes, kept shown as the store changes; a row's note is the
 * sheet's result, a row's Delete removes that note, the Clear button the category's whole history.
 */

/** The sheet's category history (its selectedValue is the category key), shown as it is stored. */
class PickerSheetLoad(private val sheet: PickerSheetFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NoteHistories.flow(sheet.selectedValue).flowOn(Dispatchers.IO).collect { sheet.binding.statudList.models = it }
    }
}

/** The rows: each shows its note and, while the sheet shows its actions, its Delete. */
class PickerSheetRows(private val sheet: PickerSheetFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView) {
        adapter.typePool[NoteUiState::class.java] = { R.layout.item_note_history }
        adapter.onBind {
            itemView.findViewById<TextView>(R.id.card)!!.text = getModel<NoteUiState>().note
            itemView.findViewById<View>(R.id.image_four)!!.visibility = if (sheet.showAction) View.VISIBLE else View.GONE
        }
        if (sheet.showAction) {
            adapter.onClick(R.id.image_four) {
                val note = getModel<NoteUiState>().note
                sheet.lifecycleScope.launch { NoteHistories.remove(sheet.selectedValue, note) }
            }
        }
        adapter.onClick(R.id.card) {
            sheet.result = getModel<NoteUiState>().note
            sheet.dismissSafely()
        }
    }
}

/** The buttons: 0 Clear (the category's history is removed), any other closes the sheet. */
class PickerSheetClicks(private val sheet: PickerSheetFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            sheet.lifecycleScope.launch { NoteHistories.clear(sheet.selectedValue) }
        } else {
            sheet.dismissSafely()
        }
    }
}
