/*
 * AppTasks gathers unrelated helpers behind one class that serves as Observer, Cleaner, Hook,
 * Validator and Callback, with the integer kind choosing the behaviour of toString and
 * isValidValue. Its suspend methods keep settings and a serialized UserInfo record in the Prefs
 * stores, and the record's save and refresh paths share one user-store key. The companion holds
 * static helpers for okio paths, emoji-aware deletion around the cursor and a date picker dialog.
 * The remaining overrides build fresh drawing objects and keep no state of their own.
 */
package app.ui4

import actions.ActionCallback
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Paint
import android.graphics.Rect
import android.net.NetworkInfo
import android.text.Editable
import android.text.Selection
import android.view.LayoutInflater
import androidx.emoji2.text.EmojiSpan
import app.background.AppUtils
import app.calendar.util.UiUtils
import app.data.net.UserInfo
import app.dialog.DatePickerDialog
import app.settings.DialogActionListener
import app.settings.IntResultReader
import app.settings.RemoteValueQuery
import app.style.ArcDrawable
import app.style.SweepArcDrawable
import app.sync.TimestampWriter
import arcs.ArcState
import bindings.DialogBinding
import callbacks.Callback
import cleanup.Cleaner
import config.AppConfig
import app.flow2.Counter
import app.coroutines.EventViewModel
import events.SyncEvent
import eventscope.Dependencies
import flows.FlowMapper
import globals.Globals
import hooks.Hook
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import layouts.StateHolder
import observers.Observer
import okio.Path
import okio.Path.Companion.toPath
import prefs.Prefs
import providers.ValueProvider
import textinput.TextEditor
import validation.Validator
import workers.StatusUpdater

class AppTasks(val kind: Int) : Observer, Cleaner, Hook, Validator, Callback {

    /**
     * A config-built instance always gets kind 1, so its toString and isValidValue take their
     * non-special branches.
     */
    constructor(config: AppConfig) : this(1)

    override fun toString(): String {
        // Only kind 0 gets a fixed name; every other kind falls back to the default Object form.
        return when (kind) {
            0 -> "ResizeImageProcessor"
            else -> super.toString()
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    /**
     * Runs the RemoteValueQuery block on the IO dispatcher and returns whatever Result it
     * produces; the calling coroutine suspends until the query finishes.
     */
    suspend fun fetchItem(index: Int): Result<Any?> = withContext(Dispatchers.IO, RemoteValueQuery(index, null))

    suspend fun refreshSettings(notify: Boolean) {
        // The stored record is removed first, so the flow read below sees the store after the
        // removal and the StatusUpdater run.
        Prefs.remove(Prefs.userStore(), "59a0001ef0d2f08f4ade2123f2290b63")
        runBlocking(block = StatusUpdater(0, null))

        val userInfoFlow = Prefs.stringFlow(Prefs.userStore(), "59a0001ef0d2f08f4ade2123f2290b63")
        // Only the first value the mapped flow emits is used. The cast throws if that value is not
        // a UserInfo.
        val userInfo = FlowMapper(userInfoFlow, 10).first() as UserInfo
        Globals.userProvider = ValueProvider(2, userInfo)

        if (notify) {
            // The event is posted under the SyncEvent class name with a delay of 0L, so observers
            // keyed on that name receive it.
            val event = SyncEvent(true)
            (Dependencies.eventViewModel() as EventViewModel).postEvent(
                SyncEvent::class.java.name, event, 0L
            )
        }
    }

    suspend fun saveBillKeyboardDotType(value: Int) {
        Prefs.putInt(Prefs.settingsStore, "key_bill_keyboard_dot_type", value)
    }

    suspend fun saveBillKeyboardHeightScale(value: Float) {
        Prefs.putFloat(Prefs.settingsStore, "key_bill_keyboard_height_scale", value)
    }

    suspend fun saveBillKeyboardLytType(value: Int) {
        Prefs.putInt(Prefs.settingsStore, "key_bill_keyboard_lyt_type", value)
    }

    suspend fun saveTemplateTipsShown(value: Boolean) {
        Prefs.putBoolean(Prefs.settingsStore, "key_template_tips_shown", value)
    }

    suspend fun saveRecord(record: UserInfo, sync: Boolean) {
        val dataStore = Prefs.userStore()
        // The record is stored as JSON text under the same key that refreshSettings removes and
        // reads back.
        val jsonString = AppUtils.json().encodeToString(UserInfo.serializer(), record)
        Prefs.putString(dataStore, "59a0001ef0d2f08f4ade2123f2290b63", jsonString)

        // When sync is set, the record's level goes to StatusUpdater first, then the current time
        // goes to TimestampWriter. Both run blocking, one after the other.
        if (sync) {
            runBlocking(block = StatusUpdater(record.level, null))
            val currentTimeMillis = System.currentTimeMillis()
            runBlocking(block = TimestampWriter(currentTimeMillis, null))
        }
    }

    companion object {
        /**
         * A shared slot that starts as null. Nothing shown here assigns it.
         */
        var instance: AppTasks? = null

        fun launchTask(value: Int) {
            // Blocks the calling thread until the IntResultReader block completes.
            runBlocking(block = IntResultReader(value, null))
        }

        fun stringToPath(pathString: String, normalize: Boolean): Path {
            return pathString.toPath(normalize)
        }

        fun fileToPath(file: File): Path {
            // The file's string form is converted without normalizing, so segments such as ".."
            // stay as written.
            return stringToPath(file.toString(), false)
        }

        /**
         * Deletes text around a collapsed cursor only when the range touches an EmojiSpan, and
         * grows the deletion to cover each such span whole. It returns true only when a deletion
         * happened. Null text, negative counts, a missing selection or a non-empty selection all
         * return false without changes.
         */
        fun deleteStyledSpans(editor: TextEditor, text: Editable?, beforeCount: Int, afterCount: Int, graphemeBased: Boolean): Boolean {
            var deleteSuccess = false
            if (text != null && beforeCount >= 0 && afterCount >= 0) {
                val startIndex = Selection.getSelectionStart(text)
                val endIndex = Selection.getSelectionEnd(text)

                if (startIndex != -1 && endIndex != -1 && startIndex == endIndex) {
                    var startDelPos = -1
                    var endDelPos = -1

                    // In grapheme mode the counts are code points, not chars. Example: text "a"
                    // followed by a surrogate pair, cursor at 3, beforeCount 1. The walk sees the
                    // low surrogate at 2, then the high surrogate at 1, and sets startDelPos to 1.
                    if (graphemeBased) {
                        // Step back by code points; an unpaired surrogate leaves the position at -1
                        var charsToCount = maxOf(beforeCount, 0)
                        val length = text.length

                        if (startIndex in 0..length && charsToCount >= 0) {
                            var i = startIndex
                            var insideHighSurrogate = false
                            while (true) {
                                if (charsToCount == 0) {
                                    startDelPos = i
                                    break
                                }
                                i -= 1
                                if (i < 0) {
                                    // Reaching the start of the text with code points still to
                                    // count stops at 0, unless the walk is halfway through a pair.
                                    if (!insideHighSurrogate) {
                                        startDelPos = 0
                                    }
                                    break
                                }
                                val c = text[i]
                                if (insideHighSurrogate) {
                                    if (!Character.isHighSurrogate(c)) {
                                        break
                                    }
                                    charsToCount--
                                    insideHighSurrogate = false
                                } else if (!Character.isSurrogate(c)) {
                                    charsToCount--
                                } else if (Character.isHighSurrogate(c)) {
                                    break
                                } else {
                                    insideHighSurrogate = true
                                }
                            }
                        }

                        // Step forward by code points; an unpaired surrogate leaves the position at -1
                        var charsToCount2 = maxOf(afterCount, 0)
                        val length2 = text.length

                        if (endIndex in 0..length2 && charsToCount2 >= 0) {
                            var j = endIndex
                            var insideLowSurrogate = false
                            while (true) {
                                if (charsToCount2 == 0) {
                                    endDelPos = j
                                    break
                                }
                                // Running past the end clamps to the text length, unless the walk
                                // stopped after a high surrogate whose low half is missing.
                                if (j >= length2) {
                                    if (!insideLowSurrogate) {
                                        endDelPos = length2
                                    }
                                    break
                                }
                                val c = text[j]
                                if (insideLowSurrogate) {
                                    if (!Character.isLowSurrogate(c)) {
                                        break
                                    }
                                    charsToCount2--
                                    j++
                                    insideLowSurrogate = false
                                } else if (!Character.isSurrogate(c)) {
                                    charsToCount2--
                                    j++
                                } else if (Character.isLowSurrogate(c)) {
                                    break
                                } else {
                                    j++
                                    insideLowSurrogate = true
                                }
                            }
                        }

                        // An unpaired surrogate on either side cancels the whole operation without
                        // deleting anything.
                        if (startDelPos == -1 || endDelPos == -1) {
                            return false
                        }
                    } else {
                        // In plain mode the counts are chars, clamped to the text. Example: length
                        // 6, cursor at 5, before 2, after 3 gives the range 3 to 6.
                        startDelPos = maxOf(startIndex - beforeCount, 0)
                        endDelPos = minOf(endIndex + afterCount, text.length)
                    }

                    val spans = text.getSpans(startDelPos, endDelPos, EmojiSpan::class.java)
                    // Without any overlapping EmojiSpan nothing is deleted, even when the range is
                    // non-empty.
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = text.getSpanStart(span)
                            val spanEnd = text.getSpanEnd(span)
                            // Widening to each span's full extent keeps a partly covered emoji
                            // from leaving half its characters behind.
                            startDelPos = minOf(spanStart, startDelPos)
                            endDelPos = maxOf(spanEnd, endDelPos)
                        }

                        // The span bounds are clamped once more so delete never gets indices
                        // outside the text.
                        val safeStart = maxOf(startDelPos, 0)
                        val safeEnd = minOf(endDelPos, text.length)

                        // The batch brackets make the editor treat the deletion as a single
                        // change.
                        editor.beginBatchEdit()
                        text.delete(safeStart, safeEnd)
                        editor.endBatchEdit()
                        deleteSuccess = true
                    }
                }
            }
            return deleteSuccess
        }

        /**
         * Passing -1 for year, month or day is the default, meaning no date is preset.
         */
        fun showPickerDialog(context: Context, year: Int = -1, month: Int = -1, day: Int = -1, onSelect: ActionCallback?): DatePickerDialog {
            val dialog = DatePickerDialog(context)
            val binding: DialogBinding = DialogBinding.inflate(LayoutInflater.from(context))
            dialog.binding = binding

            dialog.year = -1
            dialog.month = -1
            dialog.day = -1

            UiUtils.setDialogRootView(dialog, binding.root)
            // Only the cancel button gets a listener here; the chosen date reaches the caller
            // through onSelect.
            binding.btnCancel.setOnClickListener(DialogActionListener(27, dialog))
            dialog.onSelect = onSelect

            // The requested date is written only after the layout root is attached and the
            // listeners are set.
            dialog.year = year
            dialog.month = month
            dialog.day = day

            dialog.show()
            return dialog
        }
    }

    override fun isValidValue(any: Any?): Boolean {
        return when (kind) {
            // Kind 12 accepts a NetworkInfo or null, and every other kind accepts a String or
            // null. Any other value is rejected.
            12 -> any is NetworkInfo || any == null
            else -> any is String || any == null
        }
    }

    /**
     * Does nothing for any kind.
     */
    override fun reset() {}

    override fun createStyle(arcState: ArcState): ArcDrawable {
        // Each call builds a new drawable with a fixed offset, ratio and scale. Only the colour
        // varies, taken from arcState.
        val style = SweepArcDrawable(arcState)

        style.offsetX = -1
        style.offsetY = -1
        style.ratio = 0.4f
        style.scale = 0.9f

        val paint = Paint()
        style.paint = paint
        paint.setAntiAlias(true)
        paint.setColor(arcState.color)
        paint.setStyle(Paint.Style.FILL)

        return style
    }

    override fun onError(e: Throwable) {
        // errors are ignored
    }

    /**
     * Each state gets its own new Rect objects, so no two states share bounds. The scale starts at
     * -1.0f and the counter starts at 1.
     */
    override fun createState(): Any {
        val state = StateHolder()
        state.bounds = Rect()
        state.clipBounds = Rect()
        state.scale = -1.0f
        state.drawBounds = Rect()
        state.counter = Counter(1)
        return state
    }
}
