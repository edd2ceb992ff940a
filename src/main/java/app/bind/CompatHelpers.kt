@file:JvmName("CompatHelpers")

package app.bind

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.database.Cursor
import android.os.Build
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.KeyEventDispatcher
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.execSQL
import app.bill.ui.AltShapeStrategy
import app.bill.ui.BillHelper
import common.BillViewUtils
import app.bill.ui.DefaultShapeStrategy
import app.bill.ui2.BottomSheetFragment
import app.billing.settings.ChartColorsLoader
import app.billing.settings.ColorPickerFragment
import app.billing.settings.GirlChartColorsLoader
import app.binding.AppDatabase
import app.binding.TransactionElement
import app.calendar.util.ViewUtils

import app.dialog.SearchNoteDialog
import app.privacy.AppBootstrap
import app.sync2.GatedPreferenceReader
import app.sync2.SecondaryPreferenceReader
import app.transaction.ConnectionTransactionBlock
import app.transaction.SuspendingTransactionBlock
import app.transaction.TransactionBlock
import app.ui3.Preferences
import app.util.LongList
import app.util3.AppUtils
import app.widget.ShapeDrawable
import e0.H_2
import e0.P_2
import e0.Q_2
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * These flags make each reflective lookup run once per process; a failed lookup leaves the member
 * null and is never retried.
 */
var actionBarLookupDone = false
var onMenuKeyEventMethod: Method? = null
var dialogFieldLookupDone = false
var dialogKeyListenerField: Field? = null

suspend fun collectCallbackFlow(scope: ProducerScope<*>, onClose: () -> Unit) {
    // The producer coroutine is its own Job, so any other Job here means the call came from a
    // different coroutine.
    if (coroutineContext[Job] !== scope) {
        throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            scope.invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        // Runs whether the wait ended by the channel closing or by cancellation.
        onClose()
    }
}

fun wasKeyHandledPreApi28(view: View, event: KeyEvent): Boolean {
    // On API 28 and above this path always reports the key as not handled.
    if (Build.VERSION.SDK_INT >= 28) {
        return false
    }
    val manager = view.getTag(2131297423) as P_2? ?: P_2().also {
        it.a = null
        it.b = null
        it.c = null
        view.setTag(2131297423, it)
    }
    val lastEvent = manager.c
    // The same event arriving again is not processed twice; the weak reference keeps the event
    // from being retained.
    if (lastEvent != null && lastEvent.get() === event) {
        return false
    }
    manager.c = WeakReference(event)
    val capturedKeys: SparseArray<*> =
        manager.b ?: SparseArray<WeakReference<View>>().also { manager.b = it }
    var match: WeakReference<*>? = null
    // Only ACTION_UP removes the entry, which ends the capture for that key code; other actions
    // just look it up.
    if (event.action == KeyEvent.ACTION_UP) {
        val index = capturedKeys.indexOfKey(event.keyCode)
        if (index >= 0) {
            match = capturedKeys.valueAt(index) as WeakReference<*>?
            capturedKeys.removeAt(index)
        }
    }
    if (match == null) {
        match = capturedKeys.get(event.keyCode) as WeakReference<*>?
    }
    if (match == null) {
        return false
    }
    val target = match.get() as View?
    if (target != null && target.isAttachedToWindow) {
        val listeners = target.getTag(2131297424) as ArrayList<*>?
        if (listeners != null) {
            val last = listeners.size - 1
            if (last >= 0) {
                // A registered listener never matches the expected listener type.
                listeners[last]!!
                throw ClassCastException()
            }
        }
    }
    // Returns true whenever an entry exists for the key code, even if its view was collected or is
    // detached.
    return true
}

fun dispatchKeyEventCompat(
    component: KeyEventDispatcher.Component?, view: View?, callback: Window.Callback?, event: KeyEvent
): Boolean {
    if (component == null) {
        return false
    }
    if (Build.VERSION.SDK_INT >= 28) {
        return component.superDispatchKeyEvent(event)
    }
    if (callback is Activity) {
        val activity = callback as Activity
        // Follows the Activity order: user interaction, menu key to the action bar, then window,
        // then decor view, then KeyEvent.dispatch.
        activity.onUserInteraction()
        val window = activity.window
        if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
            val actionBar = activity.actionBar
            if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                if (!actionBarLookupDone) {
                    try {
                        onMenuKeyEventMethod =
                            actionBar.javaClass.getMethod(
                                "onMenuKeyEvent", KeyEvent::class.java
                            )
                    } catch (e: NoSuchMethodException) {
                    }
                    actionBarLookupDone = true
                }
                var handled = false
                val method: Method? = onMenuKeyEventMethod
                if (method != null) {
                    try {
                        val result = method.invoke(actionBar, event)
                        if (result != null) {
                            // A null result counts as not handled.
                            handled = result as Boolean
                        }
                    } catch (e: IllegalAccessException) {
                    } catch (e: InvocationTargetException) {
                    }
                }
                if (handled) {
                    return true
                }
            }
        }
        if (window.superDispatchKeyEvent(event)) {
            return true
        }
        val decorView: View? = window.decorView
        return if (Q_2.c(decorView, event)) {
            true
        } else {
            event.dispatch(activity, decorView?.keyDispatcherState, activity)
        }
    } else if (callback is Dialog) {
        val dialog = callback as Dialog
        // The dialog's key listener is read reflectively so it gets the first chance at the event,
        // before the window.
        if (!dialogFieldLookupDone) {
            try {
                dialogKeyListenerField = Dialog::class.java.getDeclaredField(
                    "mOnKeyListener"
                )
                dialogKeyListenerField?.isAccessible = true
            } catch (e: NoSuchFieldException) {
            }
            dialogFieldLookupDone = true
        }
        val f = dialogKeyListenerField
        var listener: DialogInterface.OnKeyListener? = null
        if (f != null) {
            try {
                listener = f.get(dialog) as DialogInterface.OnKeyListener?
            } catch (e: IllegalAccessException) {
            }
        }
        if (listener != null && listener.onKey(dialog, event.keyCode, event)) {
            return true
        }
        // Dialogs reaching this point must have a window; a null window throws here.
        val window = dialog.window!!
        if (window.superDispatchKeyEvent(event)) {
            return true
        }
        val decorView: View? = window.decorView
        return if (Q_2.c(decorView, event)) {
            true
        } else {
            event.dispatch(dialog, decorView?.keyDispatcherState, dialog)
        }
    } else {
        // For any other callback the view gets the event first, then the component.
        return if (view != null && Q_2.c(view, event)) {
            true
        } else {
            component.superDispatchKeyEvent(event)
        }
    }
}

/**
 * Names are gathered and the statement closed before any DROP runs, so sqlite_master is not
 * changed while it is being read.
 */
fun dropFtsSyncTriggers(connection: SQLiteConnection) {
    val triggerNames = buildList {
        connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
            while (statement.step()) {
                add(statement.getText(0))
            }
        }
    }
    for (triggerName in triggerNames) {
        // The prefix match is case-sensitive.
        if (triggerName.startsWith("room_fts_content_sync_", false)) {
            connection.execSQL("DROP TRIGGER IF EXISTS $triggerName")
        }
    }
}

fun setBackgroundElevation(group: ViewGroup, elevation: Float) {
    val bg = group.background
    if (bg is ShapeDrawable) {
        bg.setElevation(elevation)
    }
}

fun updateElevationShadow(view: View, shapeDrawable: ShapeDrawable) {
    val shadowConfig = shapeDrawable.state.shadowConfig
    if (shadowConfig != null && shadowConfig.enabled) {
        var elevation = 0f
        var currentView = view.parent
        // Adds up the value for each ancestor until the parent is no longer a View.
        while (currentView is View) {
            elevation += H_2.e(currentView)
            currentView = currentView.parent
        }
        // The shadow is refreshed only when the total changed.
        if (shapeDrawable.state.elevation != elevation) {
            shapeDrawable.state.elevation = elevation
            shapeDrawable.refreshShadow()
        }
    }
}

fun refreshBackgroundShadow(group: ViewGroup) {
    val bg = group.background
    if (bg is ShapeDrawable) {
        updateElevationShadow(group, bg)
    }
}

fun findViewInChildren(view: View, id: Int): View? {
    if (view !is ViewGroup) return null
    for (i in 0 until view.childCount) {
        // A child matching the id itself is found, but the id of the view passed in is never
        // checked.
        val child: View? = view.getChildAt(i).findViewById(id)
        if (child != null) return child
    }
    return null
}

fun loadCachedList(): List<Any?> {
    // Mode 3 uses the secondary cache and loader, and every other mode uses the primary. The first
    // call loads the list by blocking, and later calls reuse the cached list.
    val isGirl = AppUtils.getCachedMode() == 3
    return if (isGirl) {
        ColorPickerFragment.cachedSecondaryColors ?: (runBlocking(
            EmptyCoroutineContext, GirlChartColorsLoader()
        ) as List<Any?>).also { ColorPickerFragment.cachedSecondaryColors = it }
    } else {
        ColorPickerFragment.cachedPrimaryColors ?: (runBlocking(
            EmptyCoroutineContext, ChartColorsLoader()
        ) as List<Any?>).also { ColorPickerFragment.cachedPrimaryColors = it }
    }
}

fun clearIfIdle(list: LongList): LongList {
    val count = list.storage
    count.build()
    // An empty list is replaced by the shared empty instance.
    return if (count.size <= 0) {
        LongList.emptyList
    } else {
        list
    }
}

/**
 * A set holds no duplicates, so at most one item is dropped and order is kept. For example, {a, b,
 * c} minus b gives [a, c].
 */
fun minusFirstOccurrence(set: Set<Any?>, value: Any?): LinkedHashSet<Any?> {
    val result = LinkedHashSet<Any?>(set.size)
    var removed = false
    for (item in set) {
        if (!removed && item == value) {
            removed = true
            continue
        }
        result.add(item)
    }
    return result
}

// Trailing empty parts are dropped, as with String.split(regex) in Java.
fun parseQuotedValue(s: String): String? =
    s.split("=").dropLastWhile { it.isEmpty() }.takeIf { it.size > 1 }?.get(1)?.replace("\"", "")

fun maybeShowPrompt(prefs: Preferences, onDone: (() -> Unit)?): Boolean {
    // The second reader runs only when the first returns false.
    val shouldPrompt = runBlocking(
        EmptyCoroutineContext,
        GatedPreferenceReader()
    ) as Boolean || runBlocking(
        EmptyCoroutineContext,
        SecondaryPreferenceReader()
    ) as Boolean
    if (shouldPrompt && BillHelper.shouldShow(AppBootstrap.getAppContext())) {
        // Returns true even when the sheet was already dismissed, and onDone is not called here in
        // that case.
        if (!BottomSheetFragment.sheetDismissed) {
            ViewUtils.showDialogFragment(BottomSheetFragment().apply {
                binding = onDone
            }, prefs)
        }
        return true
    }
    // onDone runs at once only when no prompt is due.
    onDone?.invoke()
    return false
}

suspend fun resolveTransactionContext(
    db: AppDatabase,
    useTransactionContext: Boolean,
): CoroutineContext {
    return if (db.isOpen()) {
        if (coroutineContext[TransactionElement.Key] != null) {
            throw ClassCastException()
        }
        // A closed database always falls back to the scope context.
        if (useTransactionContext) db.transactionContext else db.coroutineScope.coroutineContext
    } else {
        db.coroutineScope.coroutineContext
    }
}

suspend fun runInTransactionSuspending(
    db: AppDatabase,
    block: (Any?) -> Any?,
    nested: Boolean,
    readOnly: Boolean,
): Any? {
    // When a transaction is already open on this connection, the block runs on that connection
    // instead of switching context.
    if (db.isOpen() && db.isConnectionOpen() && db.inTransaction()) {
        return db.useConnection(
            nested, ConnectionTransactionBlock(db, null, block, readOnly, nested)
        )
    }
    val context = resolveTransactionContext(db, readOnly)
    return withContext(
        context, SuspendingTransactionBlock(db, null, block, nested, readOnly)
    )
}

fun createStrategy(type: Int): BillViewUtils {
    return if (type == 1) AltShapeStrategy() else DefaultShapeStrategy()
}

fun runInTransaction(
    db: AppDatabase,
    nested: Boolean,
    sqLite: Boolean,
    callback: ((Any?) -> Any?)?,
): Any? {
    // Both checks run before any blocking work starts.
    db.assertNotMainThread()
    db.assertNotSuspendingTransaction()
    return ViewUtils.runBlockingIo(
        TransactionBlock(db, null, callback, sqLite, nested)
    )
}

fun showNoteDialog(
    ctx: Context,
    note: String,
    categoryKey: String,
    cb: ((String) -> Unit)?,
) {
    val dialog = SearchNoteDialog(ctx, note, categoryKey)
    dialog.onNoteChanged = cb
    dialog.show()
}

fun queryCursor(
    db: AppDatabase,
    query: SupportSQLiteQuery,
): Cursor {
    db.assertNotMainThread()
    db.assertNotSuspendingTransaction()
    return db.getOpenHelper().writableDatabase.query(query)
}
