/*
 * Gathers independent top-level helpers. These cover key-event dispatch that reproduces the
 * pre-API-28 ordering for activities and dialogs, and Room and SQLite utilities for transactions,
 * queries and dropping FTS sync triggers. They also cover elevation updates for Material shape
 * backgrounds, cached colour-list loading, awaiting a callback flow's close, and small UI entry
 * points. The reflective lookups in the key path keep their results in the four top-level
 * variables, so each lookup is attempted once and its result, null included, is reused.
 * refreshBackgroundShadow feeds updateElevationShadow; the rest stand alone.
 */
@file:JvmMultifileClass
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
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import app.calendar.util.ViewUtils

import app.dialog.SearchNoteDialog
import app.privacy.AppBootstrap
import app.sync2.GatedPreferenceReader
import app.sync2.SecondaryPreferenceReader
import androidx.fragment.app.FragmentActivity as Preferences
import app.util3.AppUtils
import com.google.android.material.shape.MaterialShapeDrawable as ShapeDrawable
import androidx.core.view.ViewCompat as H_2
import androidx.core.view.KeyEventDispatcher as Q_2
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
 * Set after the first reflective lookup of onMenuKeyEvent whether or not it was found, so a
 * missing method is not searched for again.
 */
var actionBarLookupDone = false
var onMenuKeyEventMethod: Method? = null
/**
 * Same one-time pattern for Dialog's private key-listener field; dialogKeyListenerField stays null
 * when the field is absent.
 */
var dialogFieldLookupDone = false
var dialogKeyListenerField: Field? = null

/**
 * Suspends until the producer's channel closes, then runs onClose; being in finally, onClose also
 * runs when the waiting coroutine is cancelled. The Job check rejects any coroutine other than the
 * producer itself.
 */
suspend fun collectCallbackFlow(scope: ProducerScope<*>, onClose: () -> Unit) {
    if (coroutineContext[Job] !== scope) {
        throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            scope.invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        onClose()
    }
}

fun wasKeyHandledPreApi28(view: View, event: KeyEvent): Boolean =
    // Always false on API 28 and above; below it, true when a view captured this key code.
    Q_2.dispatchBeforeHierarchy(view, event)

/**
 * A null component gives false, and API 28 and above hands the event straight to the component.
 * Below that, activities go through the action bar's menu handling, the window, key-capturing
 * views and finally KeyEvent.dispatch. Dialogs go through their key listener first, and any other
 * callback checks the given view and then the component.
 */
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
        // Reported before any handling, so a key the action bar consumes still counts as user
        // interaction.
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
                // A null result, or an access or invocation failure, leaves the key unhandled so
                // dispatch moves on to the window.
                var handled = false
                val method: Method? = onMenuKeyEventMethod
                if (method != null) {
                    try {
                        val result = method.invoke(actionBar, event)
                        if (result != null) {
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
        return if (Q_2.dispatchBeforeHierarchy(decorView!!, event)) {
            true
        } else {
            // KeyEvent.dispatch calls the activity's own onKeyDown or onKeyUp, using the decor
            // view's dispatcher state to track long presses.
            event.dispatch(activity, decorView?.keyDispatcherState, activity)
        }
    } else if (callback is Dialog) {
        val dialog = callback as Dialog
        // Dialog offers no getter for its key listener, so the private field is read reflectively
        // and made accessible once.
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
        val window = dialog.window!!
        if (window.superDispatchKeyEvent(event)) {
            return true
        }
        val decorView: View? = window.decorView
        return if (Q_2.dispatchBeforeHierarchy(decorView!!, event)) {
            true
        } else {
            event.dispatch(dialog, decorView?.keyDispatcherState, dialog)
        }
    } else {
        // Neither activity nor dialog: key-capturing views under the given view get the event
        // first, then the component's default dispatch.
        return if (view != null && Q_2.dispatchBeforeHierarchy(view, event)) {
            true
        } else {
            component.superDispatchKeyEvent(event)
        }
    }
}

fun dropFtsSyncTriggers(connection: SQLiteConnection) {
    // Names are collected and the statement closed before any DROP runs, so the schema is not
    // changed while sqlite_master is being stepped.
    val triggerNames = buildList {
        connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
            while (statement.step()) {
                add(statement.getText(0))
            }
        }
    }
    for (triggerName in triggerNames) {
        // Case-sensitive prefix match; IF EXISTS keeps a trigger already gone from failing the
        // loop.
        if (triggerName.startsWith("room_fts_content_sync_", false)) {
            connection.execSQL("DROP TRIGGER IF EXISTS $triggerName")
        }
    }
}

/**
 * Only MaterialShapeDrawable backgrounds take the elevation; any other background is left as it
 * is.
 */
fun setBackgroundElevation(group: ViewGroup, elevation: Float) {
    val bg = group.background
    if (bg is ShapeDrawable) {
        bg.setElevation(elevation)
    }
}

/**
 * Sums the elevation of every View ancestor (parent 4f plus grandparent 2f gives 6f) and stores it
 * as the drawable's parent elevation. The loop stops at the first parent that is not a View.
 * Nothing happens when the overlay is disabled, and the property is written only when the sum
 * changed.
 */
fun updateElevationShadow(view: View, shapeDrawable: ShapeDrawable) {
    val shadowConfig = shapeDrawable.isElevationOverlayEnabled
    if (shadowConfig) {
        var elevation = 0f
        var currentView = view.parent
        while (currentView is View) {
            elevation += H_2.getElevation(currentView)
            currentView = currentView.parent
        }
        if (shapeDrawable.parentAbsoluteElevation != elevation) {
            shapeDrawable.parentAbsoluteElevation = elevation
        }
    }
}

fun refreshBackgroundShadow(group: ViewGroup) {
    val bg = group.background
    if (bg is ShapeDrawable) {
        updateElevationShadow(group, bg)
    }
}

/**
 * Mode 3 uses the secondary cache and any other mode the primary one. On a miss the loader runs
 * inside runBlocking, so the first call blocks the calling thread; the list is then stored on
 * ColorPickerFragment and reused.
 */
fun loadCachedList(): List<Any?> {
    val isGirl = AppUtils.getCachedMode() == 3
    return if (isGirl) {
        ColorPickerFragment.cachedSecondaryColors ?: (runBlocking(
            EmptyCoroutineContext) { GirlChartColorsLoader()
        } as List<Any?>).also { ColorPickerFragment.cachedSecondaryColors = it }
    } else {
        ColorPickerFragment.cachedPrimaryColors ?: (runBlocking(
            EmptyCoroutineContext) { ChartColorsLoader()
        } as List<Any?>).also { ColorPickerFragment.cachedPrimaryColors = it }
    }
}

fun clearIfIdle(list: MutableList<Any?>): List<Any?> {
    // A read-only list of the same items; an empty list gives the shared empty instance.
    return buildList { addAll(list) }
}

/**
 * Copies the set in order, skipping only the first element equal to value: {a, b, c} minus b gives
 * {a, c}, and an absent value gives an equal copy.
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

/**
 * The second reader runs only when the first returns false. When prompting applies, true is
 * returned whether or not the sheet is shown, and onDone goes to the sheet instead of being called
 * here. Otherwise onDone runs at once and the result is false.
 */
fun maybeShowPrompt(prefs: Preferences, onDone: (() -> Unit)?): Boolean {
    val shouldPrompt = runBlocking(
        EmptyCoroutineContext) {
        GatedPreferenceReader().run()
    } as Boolean || runBlocking(
        EmptyCoroutineContext) {
        SecondaryPreferenceReader().run()
    } as Boolean
    if (shouldPrompt && BillHelper.shouldShow(AppBootstrap.getAppContext())) {
        if (!BottomSheetFragment.sheetDismissed) {
            ViewUtils.showDialogFragment(BottomSheetFragment().apply {
                callback = onDone
            }, prefs)
        }
        return true
    }
    onDone?.invoke()
    return false
}

suspend fun runInTransactionSuspending(
    db: RoomDatabase,
    sql: (Any?) -> Any?,
    isReadOnly: Boolean,
    inTransaction: Boolean,
): Any? = performSuspending(db, isReadOnly, inTransaction, sql)

/**
 * Type 1 selects the alternate strategy; every other value falls back to the default.
 */
fun createStrategy(type: Int): BillViewUtils {
    return if (type == 1) AltShapeStrategy() else DefaultShapeStrategy()
}

/**
 * Blocking counterpart of runInTransactionSuspending; a null callback throws at the !! before Room
 * is reached.
 */
fun runInTransaction(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    callback: ((Any?) -> Any?)?,
): Any? = performBlocking(db, isReadOnly, inTransaction, callback!!)

fun showNoteDialog(
    ctx: Context,
    note: String,
    categoryKey: String,
    cb: ((String) -> Unit)?,
) {
    val dialog = SearchNoteDialog(ctx, note, categoryKey)
    // Attached before show, so the callback is in place from the moment the dialog appears.
    dialog.onNoteChanged = cb
    dialog.show()
}

/**
 * The false argument asks Room for a cursor without a cancellation signal.
 */
fun queryCursor(
    db: RoomDatabase,
    query: SupportSQLiteQuery,
): Cursor = androidx.room.util.query(db, query, false)
