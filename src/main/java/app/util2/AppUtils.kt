/*
 * Collects unrelated top-level helpers: mapping a bill to an input model, building an
 * install-based info record, running collected actions, opening a shared database, HMAC-based key
 * derivation, version-aware bundle reads, SQLite schema reads and a bound dialog. The info record
 * and the database each depend on a lazily created shared instance, built at most once under
 * double-checked locking. `createInfo` also holds the file-level `lock` for its whole body, so
 * concurrent calls run one at a time. The other functions share no state and need no call order.
 */
package app.util2

import info.InfoRecord
import dbinfo.ForeignKeyRow
import dbinfo.IndexInfo
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.SQLiteConnection
import storage.DatabaseHolder
import bundles.BundleReader
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.bill.view.ActionButton
import app.bill.view.AmountInput
import app.calendar.util.CalendarUtils
import app.calendar.util.ContentHelper
import app.calendar.util.DateUtils
import app.calendar.util.ViewUtils

import app.ledger.state.BillAmountInput
import app.ui5.ClickDispatcher
import binding.CategoryPickerBinding
import text.StringUtils
import androidx.room.util.getColumnIndex
import crypto.CryptoRegistry
import app.account.Bill
import collectionutil.CollectionUtils
import runner.CollectJob
import runner.RunnerCallback
import registry.DatabaseSingleton
import parcel.ParcelableType
import support.AmountTextWatcher
import support.DelayedRequest
import app.background.AppUtils as JsonProvider
import lists.SingletonList
import sorting.EntrySorter
import dialogs.DialogCallback
import dialogs.DialogClickListener
import dialogs.DialogView
import java.lang.reflect.Field
import java.security.GeneralSecurityException
import java.util.zip.Adler32
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Builds the input model from the bill's formatted date, its amount unchanged, and an encoded form
 * of its formatted timestamp.
 */
fun Bill.toModel(): BillAmountInput {
    val dateStr = CalendarUtils.formatDate(3, date, null)
    val creator = DateUtils.formatTimestamp(timestamp)
    val creatorString = JsonProvider.encode(2, creator)
    return BillAmountInput(dateStr, amount, creatorString)
}

var sdkField: Field? = null

var ownerField: Field? = null

var classField: Field? = null

var classRef: Class<*>? = null
var ownerFlag: Boolean = false
var classFlag: Boolean = false
var sdkFlag: Boolean = false

/**
 * Monitor held for the whole of `createInfo`, so concurrent callers build records one at a time.
 */
val lock = Any()

var cachedInfo: InfoRecord? = null

/**
 * Returns null for a null context or a blank install id. Otherwise it creates the shared
 * `InstallIdStore` at most once, rechecking `instance` inside `instanceLock`, and fills a fresh
 * record.
 */
fun createInfo(context: Context?): InfoRecord? {
    val ctx = context ?: return null
    synchronized(lock) {
        if (InstallIdStore.instance == null) {
            synchronized(InstallIdStore.instanceLock) {
                if (InstallIdStore.instance == null) {
                    val created = InstallIdStore(ctx)
                    InstallIdStore.instance = created
                    created.initialize()
                }
            }
        }
        val store = InstallIdStore.instance!!
        // Reads the cached id or loads one while holding the store's own monitor, so a load and a
        // cache read do not interleave.
        val installId = synchronized(store) {
            store.cachedId ?: store.loadOrCreate()
        }
        if (StringUtils.isBlank(installId)) return null

        // Only one trailing newline is removed: "abc\n" becomes "abc", while "abc\n\n" becomes
        // "abc\n".
        val cleanId = if (installId.endsWith("\n")) installId.dropLast(1) else installId
        return InfoRecord().apply {
            primaryId = ""
            extra = ""
            secondaryId = ""
            this.installId = ""
            timestamp = 0L
            val now = System.currentTimeMillis()
            // One generated id fills both the primary and the secondary id, and the timestamp is
            // taken just before it.
            val id = ContentHelper.generateId()
            secondaryId = id
            primaryId = id
            timestamp = now
            extra = ""
            this.installId = cleanId
            // Runs last, after every field the checksum reads has its final value.
            computeChecksum(this)
        }
    }
}

/**
 * Concatenates install id, secondary id, timestamp, extra and primary id in that fixed order. A
 * null string field is appended as "null". The text is then fed as UTF-8 bytes to an Adler-32
 * checksum.
 */
fun computeChecksum(data: InfoRecord) {
    val combined = (data.installId as String?) + (data.secondaryId as String?) + data.timestamp +
        (data.extra as String?) + (data.primaryId as String?)
    if (StringUtils.isBlank(combined)) return
    val adler = Adler32()
    adler.reset()
    adler.update(combined.toByteArray())
    adler.value
}

/**
 * Lets the runner fill `collected` through a `CollectJob`, then invokes every collected action
 * even if earlier ones throw. If A throws X, B succeeds and C throws Y, X is rethrown with Y
 * attached as suppressed. With no failures it returns normally.
 */
suspend fun invokeAll(actions: List<*>, runner: RunnerCallback) {
    val collected = mutableListOf<Function0<Any?>>()
    runner.run(CollectJob(actions, collected, null))
    var failure: Throwable? = null
    for (action in collected) {
        try {
            action.invoke()
        } catch (error: Throwable) {
            val existing = failure
            if (existing == null) {
                failure = error
            } else {
                existing.addSuppressed(error)
            }
        }
    }
    failure?.let { throw it }
}

/**
 * Returns null for a null context. The holder is built once, from the first caller's context and
 * name, and later names are ignored. The singleton is then created over that holder.
 */
fun getDatabase(context: Context?, name: String?): DatabaseSingleton? {
    if (context == null) return null
    if (DatabaseSingleton.instance == null) {
        synchronized(DatabaseHolder::class.java) {
            if (DatabaseHolder.instance == null) {
                DatabaseHolder.instance = DatabaseHolder(context, name)
            }
            // Reassigned on every pass through the lock, so the singleton always refers to the one
            // shared holder.
            DatabaseSingleton.holder = DatabaseHolder.instance
            if (DatabaseSingleton.instance == null) {
                DatabaseSingleton.instance = DatabaseSingleton(28)
            }
        }
    }
    return DatabaseSingleton.instance
}

/**
 * First extracts a pseudorandom key by MACing `ikm` under the salt. It then expands that key into
 * `size` bytes by chaining blocks, each made as MAC(previous block, info, counter).
 */
fun hkdf(algorithm: String, ikm: ByteArray, salt: ByteArray, info: ByteArray, size: Int): ByteArray {
    val mac = CryptoRegistry.factories.macFactory.create(algorithm) as Mac
    // The counter is written as a single byte, which caps output at 255 blocks of the MAC's
    // length.
    val maxSize = 255 * mac.macLength
    if (size > maxSize) throw GeneralSecurityException("size too large")

    val key = if (salt.size == 0) {
        // Without a salt, a zero-filled key of the MAC length is used
        val zeros = ByteArray(mac.macLength)
        SecretKeySpec(zeros, algorithm)
    } else {
        SecretKeySpec(salt, algorithm)
    }
    mac.init(key)
    val prk = mac.doFinal(ikm)
    val result = ByteArray(size)
    mac.init(SecretKeySpec(prk, algorithm))
    var offset = 0
    var block = ByteArray(0)
    var counter = 1

    while (true) {
        mac.update(block)
        mac.update(info)
        mac.update(counter.toByte())
        block = mac.doFinal()
        // With a 32-byte MAC and size 40, block 1 is copied whole (32 < 40), and block 2 supplies
        // the last 8 bytes. With size 32 the first block already fails the test, so it is copied
        // whole and the loop stops.
        if (block.size + offset < size) {
            System.arraycopy(block, 0, result, offset, block.size)
            offset += block.size
            counter += 1
        } else {
            System.arraycopy(block, 0, result, offset, size - offset)
            break
        }
    }
    return result
}

/**
 * On SDK 34 and above the read is delegated to `BundleReader`. Below that, the untyped value is
 * kept only if it is a `ParcelableType`, and null is returned otherwise, including when the key is
 * absent.
 */
@Suppress("DEPRECATION")
fun getParcelable(bundle: Bundle, key: String?): Any? {
    return if (Build.VERSION.SDK_INT >= 34) {
        BundleReader.getParcelable(bundle, key)
    } else {
        val value = bundle.getParcelable<Parcelable>(key)
        if (ParcelableType::class.java.isInstance(value)) value else null
    }
}

/**
 * A null uri gives false. Scheme and authority must equal "content" and "media" exactly, case
 * included.
 */
fun isMediaContentUri(uri: Uri?): Boolean {
    return uri != null && "content" == uri.scheme && "media" == uri.authority
}

/**
 * Expects a result with columns id, seq, from and to. It steps through every row in order, narrows
 * the long id and seq to Int, and returns a copy of the built list.
 */
fun readForeignKeyList(statement: SQLiteStatement): List<ForeignKeyRow> {
    val idIdx = getColumnIndex(statement, "id")
    val seqIdx = getColumnIndex(statement, "seq")
    val fromIdx = getColumnIndex(statement, "from")
    val toIdx = getColumnIndex(statement, "to")
    val builder = SingletonList.createBuilder<ForeignKeyRow>()
    while (statement.step()) {
        val id = statement.getLong(idIdx).toInt()
        val seq = statement.getLong(seqIdx).toInt()
        val from = statement.getText(fromIdx)
        val to = statement.getText(toIdx)
        builder.add(ForeignKeyRow(id, from, to, seq))
    }
    return CollectionUtils.copyOf(SingletonList.build(builder))
}

fun readIndexInfo(connection: SQLiteConnection, indexName: String, unique: Boolean): IndexInfo? {
    connection.prepare("PRAGMA index_xinfo(`$indexName`)").use { cursor ->
        val seqIdx = getColumnIndex(cursor, "seqno")
        val cidIdx = getColumnIndex(cursor, "cid")
        val nameIdx = getColumnIndex(cursor, "name")
        val descIdx = getColumnIndex(cursor, "desc")
        if (seqIdx == -1 || cidIdx == -1 || nameIdx == -1 || descIdx == -1) return null

        val columnsTree = mutableMapOf<Int, String>()
        val ordersTree = mutableMapOf<Int, String>()
        while (cursor.step()) {
            val cid = cursor.getLong(cidIdx).toInt()
            // `index_xinfo` reports negative cids for the rowid and for expressions, so only named
            // table columns are kept.
            if (cid >= 0) {
                val seqno = cursor.getLong(seqIdx).toInt()
                val name = cursor.getText(nameIdx)
                val desc = cursor.getLong(descIdx) > 0
                // Both maps are keyed by seqno, which keeps each column name paired with its
                // direction after the two separate sorts.
                columnsTree[seqno] = name
                ordersTree[seqno] = if (desc) "DESC" else "ASC"
            }
        }
        val columns = CollectionUtils.toUnmodifiable(CollectionUtils.sortedWith(columnsTree.entries, EntrySorter(4)).map { it.value })
        val orders = CollectionUtils.toUnmodifiable(CollectionUtils.sortedWith(ordersTree.entries, EntrySorter(5)).map { it.value })
        return IndexInfo(indexName, unique, columns, orders)
    }
}

/**
 * Inflates the layout and looks up each required child view. The first one missing aborts with a
 * `NullPointerException` before any listener or setting is applied. On success it wires the
 * listeners, stores the flags and action, and shows the dialog.
 */
fun createDialog(context: Context, cancelable: Boolean, outsideDismiss: Boolean, action: Function0<Any?>): DialogView {
    val dialog = DialogView(context)
    val view = LayoutInflater.from(context).inflate(2131492992, null, false)
    // Bind the inflated layout's views; the first missing one is reported by its resource name
    var missingId = 2131296378
    val actionButton = com.bumptech.glide.c_2.e(view, 2131296378) as ActionButton?
    if (actionButton != null) {
        missingId = 2131296561
        val cancelButton = com.bumptech.glide.c_2.e(view, 2131296561) as ActionButton?
        if (cancelButton != null) {
            missingId = 2131296562
            val confirmButton = com.bumptech.glide.c_2.e(view, 2131296562) as ActionButton?
            if (confirmButton != null) {
                missingId = 2131296758
                val input = com.bumptech.glide.c_2.e(view, 2131296758) as AmountInput?
                if (input != null) {
                    missingId = 2131297045
                    val dialogRoot = com.bumptech.glide.c_2.e(view, 2131297045) as LinearLayout?
                    if (dialogRoot != null) {
                        missingId = 2131297716
                        val label = com.bumptech.glide.c_2.e(view, 2131297716) as TextView?
                        if (label != null) {
                            val root = view as LinearLayout
                            dialog.binding = CategoryPickerBinding(root, actionButton, cancelButton, confirmButton, input, dialogRoot, label)
                            // These provisional values are overwritten by the caller's
                            // `cancelable` and `outsideDismiss` just before `show`.
                            dialog.cancelable = true
                            dialog.outsideDismiss = true
                            ViewUtils.setDialogContent(dialog, root)
                            root.setOnClickListener(ClickDispatcher(28, dialog))
                            dialogRoot.setOnClickListener(DialogClickListener(context, dialog, 0))
                            cancelButton.setOnClickListener(DialogClickListener(context, dialog, 1))
                            confirmButton.setOnClickListener(DialogClickListener(dialog, context))
                            val textCallback = DialogCallback(dialog, 0)
                            // Changes to the amount text are passed through the watcher to a
                            // dialog callback.
                            input.addTextChangedListener(AmountTextWatcher(input, textCallback))
                            // Posted to the input's message queue, so it runs after the current
                            // layout work rather than immediately.
                            input.post(DelayedRequest(input, true))
                            ViewUtils.setThrottledClickListener(actionButton, DialogCallback(dialog, 1))
                            dialog.cancelable = cancelable
                            dialog.outsideDismiss = outsideDismiss
                            dialog.action = action
                            dialog.show()
                            return dialog
                        }
                    }
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
}
