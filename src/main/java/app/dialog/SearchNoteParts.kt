package app.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.backup.dataStore
import app.backup.putString
import app.backup.readString
import app.backup.stringFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.bill2.NoteUiState
import app.bill2.NoteUiStateSerializer
import app.calendar.util.ViewUtils
import app.ui3.CardTextView
import app.ui3.ImeEditText
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlin.coroutines.Continuation

/*
 * The note dialog's own parts (app.dialog.SearchNoteDialog, opened by the bill editor's note card):
 * the kinds of the shared click, list, input and load classes that it uses, and the note history
 * of a category (the notes of the bills saved in it, newest first).
 */

/** The note history of one category key (first and second category joined), in the app's data store. */
object NoteHistories {
    private val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    private val serializer = ListSerializer(NoteUiStateSerializer.INSTANCE as KSerializer<NoteUiState>)

    private fun key(categoryKey: String) = "key_note_histories_$categoryKey"

    /** The stored notes of [categoryKey], newest first; none stored (or unreadable) gives an empty list. */
    suspend fun load(categoryKey: String): List<NoteUiState> {
        val text = dataStore.readString(key(categoryKey), "")
        if (text.isEmpty()) return emptyList()
        return runCatching { json.decodeFromString(serializer, text) }.getOrDefault(emptyList())
            .onEach { it.selected = false }
            .sortedByDescending { it.time }
    }

    /** The stored notes of [categoryKey] as the store changes, newest first. */
    fun flow(categoryKey: String): Flow<List<NoteUiState>> = dataStore.stringFlow(key(categoryKey)).map { decode(it) }

    private fun decode(text: String): List<NoteUiState> =
        if (text.isEmpty()) emptyList()
        else runCatching { json.decodeFromString(serializer, text) }.getOrDefault(emptyList()).sortedByDescending { it.time }

    /** The history sheet's Delete: [note] leaves the category's history. */
    suspend fun remove(categoryKey: String, note: String) {
        dataStore.putString(key(categoryKey), json.encodeToString(serializer, load(categoryKey).filter { it.note != note }))
    }

    /** The history sheet's Clear: the category's history is emptied. */
    suspend fun clear(categoryKey: String) {
        dataStore.putString(key(categoryKey), "")
    }

    /** A saved bill's note joins its category's history (a note already there moves to the front). */
    suspend fun add(categoryKey: String, note: String) {
        if (note.isBlank()) return
        val notes = load(categoryKey).filter { it.note != note }
        val entry = NoteUiState(note, categoryKey)
        dataStore.putString(key(categoryKey), json.encodeToString(serializer, listOf(entry) + notes))
    }
}

/**
 * The dialog's clicks: 0 the history button opens the note history sheet (PickerSheetFragment, with
 * the typed note and the category; its pick is filtered and put into the edit box, NoteCallback 1),
 * 1 OK (the note goes back), 2 the hint.
 */
class NoteClicks(private val dialog: SearchNoteDialog, private val kind: Int) : (View) -> Unit, View.OnClickListener {
    override fun onClick(view: View) = invoke(view)

    override fun invoke(view: View) {
        when (kind) {
            1 -> {
                dialog.onNoteChanged?.invoke(dialog.getNote())
                dialog.dismiss()
            }
            2 -> ViewUtils.showSnackbarRes(view, 2131887084)
            else -> {
                val sheet = app.settings.PickerSheetFragment()
                sheet.showAction = true
                sheet.result = dialog.getNote()
                sheet.selectedValue = dialog.categoryKey
                sheet.resultCallback = { note: Any? ->
                    dialog.filterItems(note as String)
                    (dialog.binding.editText as ImeEditText).setText(note)
                }
                ViewUtils.showDialogFragment(sheet, dialog.context as? androidx.fragment.app.FragmentActivity)
            }
        }
    }
}

/** The history list: a row shows its note; a tap puts the note into the edit box. */
class NoteListSetup(private val dialog: SearchNoteDialog) : (BindingAdapter, RecyclerView) -> Unit {
    constructor(dialog: SearchNoteDialog, kind: Int) : this(dialog)

    override fun invoke(adapter: BindingAdapter, list: RecyclerView) {
        adapter.typePool[NoteUiState::class] = { R.layout.item_note_ui_state }
        adapter.onBind {
            val row = itemView as CardTextView
            val item = getModel<NoteUiState>()
            row.setText(item.note)
            row.setCardBackgroundColor(ViewUtils.getColorCompat(if (item.selected) 2131099682 else 2131099681, if (item.selected) 30 else 100))
        }
        adapter.onClick(R.id.card) {
            val edit = dialog.binding.editText as ImeEditText
            edit.setText(getModel<NoteUiState>().note)
            edit.setSelection(edit.text?.length ?: 0)
        }
    }
}

/** Typing filters the history by the trimmed text. */
class NoteInput(private val dialog: SearchNoteDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) = dialog.filterItems(s?.toString()?.trim() ?: "")
}

/** The list scrolls to the row that matches the typed text. */
class NoteScroll(private val list: RecyclerView, private val position: Int) : Runnable {
    override fun run() = list.scrollToPosition(position)
}

/** Each time the dialog shows, its category's history is read and filtered by what is typed. */
class NoteLoad(private val dialog: SearchNoteDialog) : suspend (CoroutineScope) -> Unit {
    constructor(dialog: SearchNoteDialog, continuation: Continuation<*>?) : this(dialog)

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.allItems = withContext(Dispatchers.IO) { NoteHistories.load(dialog.categoryKey) }
        dialog.filterItems(dialog.getNote())
    }
}
