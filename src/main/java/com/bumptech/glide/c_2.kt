/*
 * Runs SQL writes for entities and collects companion helpers for database, coroutine, view and
 * display work. A subclass supplies the SQL text and the binding of one entity. executeStatement
 * and executeBatch prepare that SQL on a connection, bind each non-null entity, step the statement
 * and report each executed row to WorkflowsHelper. In the companion, performInTransaction blocks
 * on performInTransactionInternal, which uses resolveTransactionContext to pick the coroutine
 * context for the transaction. showCalendarPicker relies on findChildViewById to locate each of
 * its views.
 */
package com.bumptech.glide

import androidx.sqlite.SQLiteStatement
import androidx.sqlite.SQLiteConnection

import collection.SingletonList

import coroutine.CoroutineResult

import app.binding.AppDatabase
import app.db.support.TransactionElement

import query.SupportQuery

import wrapper.SqliteWrapper

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope

import holders.CalendarViews
import holders.RefHolder

import com.haibin.calendarview.CalendarView
import com.zyyoona7.picker.TimePickerView

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import app.sync2.BillViewModel
import app.sync2.TreasureShowMoneyReader

import dialog.CalendarDialog
import dialog.CalendarLoader
import dialog.DialogClickListener

import kotlin.jvm.functions.Function1

import listener.CalendarSelectListener

import config.TabConfig
import app.calendar.util.ViewUtils



import workflows.WorkflowsHelper

import app.bill.view.BV

abstract class c_2 {

    /**
     * The SQL text is prepared again on every executeStatement call, and once per executeBatch
     * call.
     */
    abstract fun getSql(): String

    abstract fun isReady(): Boolean

    abstract fun prepare()
    abstract fun setEnabled(enabled: Boolean)
    
    abstract fun onFinish()
    /**
     * Both execute paths call this only with a non-null entity, on a freshly prepared or freshly
     * reset statement.
     */
    abstract fun bindStatement(c: SQLiteStatement, value: Any?)

    /**
     * Default no-op hook, so subclasses override it only when they care about transaction changes.
     */
    open fun onTransactionChanged(active: Boolean) {}

    fun executeStatement(connection: SQLiteConnection, entity: Any?) {
        // A null entity is a silent no-op: nothing is prepared and WorkflowsHelper is not
        // notified.
        if (entity == null) return
        // The use block closes the statement even if binding or stepping throws. In that case the
        // notification below is skipped.
        connection.prepare(getSql()).use { statement ->
            this.bindStatement(statement, entity)
            statement.step()
        }
        // Runs only after the statement has been stepped once and closed.
        WorkflowsHelper.onStatementExecuted(connection)
    }

    fun executeBatch(connection: SQLiteConnection, entities: Array<Any?>?) {
        // A null array returns before any statement is prepared.
        entities ?: return
        connection.prepare(getSql()).use { statement ->
            entities.forEach {
                if (it != null) {
                    bindStatement(statement, it)
                    statement.step()
                    // Resetting after each step lets the same prepared statement be bound and run
                    // again for the next entity.
                    statement.reset()
                    // Fires once per executed entity, so skipped null elements produce no
                    // notification.
                    WorkflowsHelper.onStatementExecuted(connection)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun parseValue(raw: String): String? {
            // Split like java.lang.String.split, which drops trailing empty parts.
            val s = raw.split("=").dropLastWhile { it.isEmpty() }
            // Example: "key=\"abc\"" splits to ["key", "\"abc\""] and yields abc. "key=" becomes
            // ["key"] after trailing empties are dropped, so it yields null. "a=b=c" yields b,
            // because only the second part is read.
            val r = if (s.size > 1) {
                var it = s[1]
                if (it.contains("\"")) it = it.replace("\"", "")
                it
            } else null

            return r
        }

        @JvmStatic
        fun dropFtsSyncTriggers(connection: SQLiteConnection) {
            // All trigger names are read and the listing statement is closed before any DROP runs.
            // This keeps the schema from being changed while the query is still stepping.
            val tags: List<String> = buildList {
                val s = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'")
                s.use {
                    while (s.step()) {
                        add(s.getText(0))
                    }
                }
            }

            tags.forEach {
                // The prefix match is case-sensitive, so only triggers named with this exact
                // lowercase prefix are dropped.
                if (it.startsWith("room_fts_content_sync_", false)) {
                    SingletonList.execute(connection, "DROP TRIGGER IF EXISTS ".plus(it))
                }
            }
        }

        @JvmStatic
        fun findChildViewById(view: View?, childId: Int): View? {
            // Only the children are searched, not the view itself. A null or non-group view
            // returns null. The first child whose subtree holds the id wins.
            if (view is ViewGroup) {
                val count = view.childCount
                for (i in 0 until count) {
                    view.getChildAt(i).findViewById<View>(childId)?.let { return it }
                }
            }
            return null
        }

        @JvmStatic
        suspend fun resolveTransactionContext(db: AppDatabase, useDispatcher: Boolean): CoroutineContext {
            // Outside a transaction, the database's own scope context is used.
            val context = if (!db.isInTransaction) {
                db.coroutineScope.coroutineContext
            } else {
                // When the current coroutine already carries a transaction element, its dispatcher
                // is added to the scope context and returned at once. The useDispatcher flag is
                // then ignored.
                val element = coroutineContext[TransactionElement.key]
                if (element != null) {
                    return db.coroutineScope.coroutineContext + element.dispatcher
                }
                if (useDispatcher) db.transactionContext else db.coroutineScope.coroutineContext
            }
            return context
        }

        @JvmStatic
        fun getScreenHeight(context: Context): Int {
            // -1 means no WindowManager was available. getRealSize reports the full display in
            // pixels, including system decoration areas.
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager? ?: return -1
            val p = Point()
            wm.defaultDisplay.getRealSize(p)
            return p.y
        }

        @JvmStatic
        fun getScreenWidth(context: Context): Int {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager? ?: return -1
            val p = Point()
            wm.defaultDisplay.getRealSize(p)
            return p.x
        }

        @JvmStatic
        fun getOrCreateWrapper(refHolder: RefHolder, sqLiteDatabase: SQLiteDatabase): SqliteWrapper {
            // The stored wrapper is reused only when it wraps an equal database. Otherwise a new
            // wrapper replaces it in the holder.
            val existingWrapper = refHolder.wrapper as SqliteWrapper?
            return if (existingWrapper != null && existingWrapper.db == sqLiteDatabase) {
                existingWrapper
            } else {
                val newWrapper = SqliteWrapper(sqLiteDatabase)
                refHolder.wrapper = newWrapper
                newWrapper
            }
        }

        @JvmStatic
        fun performInTransaction(db: AppDatabase, readOnly: Boolean, inclusive: Boolean, block: Function1<Any?, Any?>): Any? {
            db.assertNotClosed()
            db.assertNotSuspendingTransaction()
            // The calling thread blocks until the transaction finishes. The inclusive flag is
            // forwarded as useDispatcher.
            return CoroutineResult.runBlocking { performInTransactionInternal(db, block, readOnly, inclusive) }
        }

        @JvmStatic
        suspend fun performInTransactionInternal(db: AppDatabase, block: Function1<Any?, Any?>, readOnly: Boolean, useDispatcher: Boolean): Any? {
            // When a transaction is active and the database is readable and open, the block runs
            // in the current context. Otherwise it switches to the context chosen by
            // resolveTransactionContext.
            return if (db.isInTransaction && db.isReadable && db.isOpen) {
                db.runInTransaction(readOnly) { block.invoke(it) }
            } else {
                val context = resolveTransactionContext(db, useDispatcher)
                withContext(context) { db.runInTransaction(readOnly) { block.invoke(it) } }
            }
        }

        @JvmStatic
        fun queryCursor(db: AppDatabase, sql: SupportQuery): Cursor {
            db.assertNotClosed()
            db.assertNotSuspendingTransaction()
            // The query goes through the writable database. The returned cursor is left open, and
            // the caller must close it.
            val cursor = db.openHelper.writableDatabase.query(sql)
            return cursor
        }

        @JvmStatic
        fun showCalendarPicker(context: Context, timeMillis: Long, enabled: Boolean, callback: Function1<Any?, Any?>) {
            val dialog = CalendarDialog(context)
            val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_calendar_picker, null as ViewGroup?, false)
            
            // The required views are looked up in nesting order. The first one missing throws a
            // NullPointerException naming its resource id, and no dialog is shown.
            val rCalendar = findChildViewById(inflate, R.id.calendarView) as CalendarView?
            if (rCalendar != null) {
                val rClose = findChildViewById(inflate, R.id.img_cancel) as AppCompatImageView?
                if (rClose != null) {
                    val rConfirm = findChildViewById(inflate, R.id.img_check) as AppCompatImageView?
                    if (rConfirm != null) {
                        val rCard = findChildViewById(inflate, R.id.card_calendar) as CardView?
                        if (rCard != null) {
                            val rPicker = findChildViewById(inflate, R.id.picker_time) as TimePickerView?
                            if (rPicker != null) {
                                val rLabel = findChildViewById(inflate, R.id.txt_calendar) as TextView?
                                if (rLabel != null) {
                                    val root = inflate as LinearLayout
                                    val views = CalendarViews()
                                    views.calendar = rCalendar
                                    views.card = rCard
                                    views.picker = rPicker
                                    views.label = rLabel
                                    dialog.views = views
                                    // These time and enabled values are placeholders. The caller's
                                    // arguments overwrite them after the listeners are attached,
                                    // just before the dialog is shown.
                                    dialog.timeMillis = System.currentTimeMillis()
                                    dialog.enabled = true
                                    
                                    ViewUtils.setDialogContent(dialog, root)
                                    
                                    rPicker.setCurved(true)
                                    rCalendar.setMonthView(BV::class.java)
                                    
                                    // The loader runs in the dialog's lifecycle scope, so it is
                                    // cancelled when that lifecycle is destroyed.
                                    dialog.lifecycleScope.launch { CalendarLoader(rCalendar).load() }
                                    
                                    rCalendar.setOnCalendarSelectListener(CalendarSelectListener(22, dialog))
                                    rCalendar.setOnMonthChangeListener(TabConfig(25, dialog))
                                    
                                    // The close, confirm and label clicks each pass a distinct
                                    // code to the same listener type, which tells them apart.
                                    rClose.setOnClickListener(DialogClickListener(dialog, 0))
                                    rConfirm.setOnClickListener(DialogClickListener(dialog, 1))
                                    rLabel.setOnClickListener(DialogClickListener(dialog, 2))
                                    
                                    dialog.callback = callback
                                    dialog.timeMillis = timeMillis
                                    dialog.enabled = enabled
                                    dialog.show()
                                    return
                                }
                                throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.txt_calendar))
                            }
                            throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.picker_time))
                        }
                        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.card_calendar))
                    }
                    throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.img_check))
                }
                throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.img_cancel))
            }
            throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.calendarView))
        }

        @JvmStatic
        fun getDirectionLabel(i: Int, value: Double): String {
            // A positive value always gives income, whatever i is. Example: value 12.5 gives
            // income. Value -3.0 with i 0 gives expense, and with i 1 gives transfer. Zero is not
            // positive, so it follows i.
            val i2 = if (value > 0.0) {
                R.string.bills_title_income
            } else if (i == 0) {
                R.string.bills_title_expense
            } else {
                R.string.bills_title_transfer
            }
            // An empty string is returned when the resource lookup yields nothing.
            return ViewUtils.getStringSafe(i2, "")
        }

        // Replaces every character with '*' unless showing amounts is enabled.
        @JvmStatic
        fun maskCharacters(input: CharSequence): CharSequence {
            // The show-money flag is cached in BillViewModel.cacheValid. Only the first call, or a
            // call after the cache is cleared, blocks the calling thread to read it.
            val showMoney = BillViewModel.cacheValid ?: run {
                val res = runBlocking(EmptyCoroutineContext) { TreasureShowMoneyReader().read() }
    
                BillViewModel.cacheValid = res
                res
            }
            return if (!showMoney) {
                val buffer = StringBuilder()
                // The masked text keeps the input's length. For example, "123.45" becomes
                // "******".
                for (i in 0 until input.length) {
                    buffer.append('*')
                }
                buffer.toString()
            } else input
        }
    }
}
