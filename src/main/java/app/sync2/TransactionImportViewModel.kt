package app.sync2

import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.ViewModel
import app.R
import app.account.Account
import app.account.Account2
import app.account.Bill
import app.account.LiteInstallment
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.backup.readStringSet
import app.backup.putStringSet
import app.binding.AppDatabase
import app.budget.PrefsStore
import app.calendar.util.ViewUtils
import app.core.AppContext
import app.db.schema.Name
import app.sync.insertBills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The bill import screen's state (PayoutActivity): the kind of file chosen ([importMode]), the
 * ledger ([categoryId]) and account ([cardId]) the bills go to, and the rows read from the picked
 * file ([rows]). A ledger or account of -100 means "as the file names it": the file's ledger or
 * account column, stored anew when no ledger or account of that name exists.
 *
 * The kinds (the position in the kind dialog, see PayoutActivity.applyFilter): 0 the app's own
 * bill table (CSV, the columns its template names: type, time, category, amount, ledger, account,
 * currency, note), 3 a table that names its own ledgers and accounts in every row (the pickers are
 * hidden), 1 and 2 the bill exports of the two payment apps (CSV). Columns are found by their
 * header, so their order does not matter. The file is read as UTF-8, or as GB18030 when it is not
 * UTF-8 (how the payment apps write it).
 *
 * Each import stores its bills with the import key "<kind>_<time>" and keeps the key in the
 * settings store (key_bill_import_keys), which the import history lists.
 */
class TransactionImportViewModel : ViewModel() {
    @JvmField
    var importMode: Int = 0

    /** The ledger the bills go to; -100 the file's own. */
    @JvmField
    var categoryId: Long = -100L

    /** The account the bills go to; -100 the file's own, 0 none. */
    @JvmField
    var cardId: Long = -100L

    /** The bills read from the picked file, not yet stored. */
    @JvmField
    var rows: List<ImportRow> = emptyList()

    /** The payment app whose export is chosen: 1 and 2 name one, 0 none (CardLookupCoroutine's). */
    val cardType: Int
        get() = if (importMode == 1 || importMode == 2) importMode else 0

    /** The app's own table, whose ledger and account the file names unless one is picked. */
    fun isDefaultMode(): Boolean = importMode == 0

    fun isNewEntry(): Boolean = isDefaultMode()

    /** The picked file's name as the system gives it. */
    fun fileName(uri: Uri): String =
        runCatching {
            AppContext.context().contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        }.getOrNull() ?: (uri.lastPathSegment ?: "")

    /** Reads the picked file's bills into [rows]; returns them. Throws when the file cannot be read. */
    suspend fun readRows(uri: Uri): List<ImportRow> = withContext(Dispatchers.IO) {
        val bytes = AppContext.context().contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        val text = decode(bytes)
        val table = readTable(text)
        val parsed = parse(table)
        rows = parsed
        tempRows.clear()
        tempRows.addAll(parsed)
        parsed
    }

    /**
     * Stores [rows] as bills under a new import key; returns the new bills' ids. Ledgers and
     * accounts that the file names and that do not exist yet are stored first.
     */
    suspend fun importRows(): List<Long> = withContext(Dispatchers.IO) {
        val list = rows
        if (list.isEmpty()) return@withContext emptyList()
        val key = "${importMode}_${System.currentTimeMillis()}"
        val ledgers = HashMap<String, Long>()
        @Suppress("UNCHECKED_CAST")
        for (ledger in AppDatabase.getInstance().ledgerDao().getLedgerFlow().first() as List<Account>) ledgers[ledger.name.displayName] = ledger.id
        val accounts = HashMap<String, Long>()
        for (account in AccountRepository.loadAccounts()) accounts[account.name.displayName] = account.accountId
        val bills = ArrayList<Bill>()
        for (row in list) {
            val ledgerId = if (categoryId != -100L) categoryId else ledgerFor(row.ledger, ledgers)
            val accountId = if (cardId != -100L) cardId else accountFor(row.account, accounts)
            bills.add(
                Bill(
                    0L, 0, false, row.type, row.time, CurrencyRepository.defaultCurrency, row.amount, null,
                    row.firstCategory, row.secondCategory, row.note, null, ledgerId, accountId, 0L, 0L, "", "", "", "", "", "",
                    false, true, true, false, "", 0L, 0, key, 0L, LiteInstallment(false, false, 31), 0L, "",
                )
            )
        }
        AppDatabase.getInstance().billDao().insertBills(bills)
        val keys = PrefsStore.dataStore.readStringSet(IMPORT_KEYS, emptySet())
        PrefsStore.dataStore.putStringSet(IMPORT_KEYS, keys + key)
        val ids = AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>()
            .filter { it.importKey == key }.map { it.billId }
        pendingAdded.addAll(ids)
        rows = emptyList()
        ids
    }

    private suspend fun ledgerFor(name: String, ledgers: HashMap<String, Long>): Long {
        if (name.isBlank()) return 1L
        ledgers[name]?.let { return it }
        val ids: LongArray = AppDatabase.getInstance().ledgerDao().saveAll(Account(0L, Name("", name), 1))
        val id = ids.firstOrNull()?.takeIf { it > 0L } ?: 1L
        ledgers[name] = id
        tempResults.add(id)
        return id
    }

    private suspend fun accountFor(name: String, accounts: HashMap<String, Long>): Long {
        if (name.isBlank()) return 0L
        accounts[name]?.let { return it }
        // A new account of the standard kind, icon and currency, with no limit.
        val account = Account2(0L, 1, System.currentTimeMillis(), Name("", name), null, null, null, null, null, false, 2 or 16 or 512 or 1024)
        AccountRepository.saveAccounts(arrayOf(account))
        val id = AccountRepository.loadAccounts().firstOrNull { it.name.displayName == name }?.accountId ?: 0L
        accounts[name] = id
        if (id > 0L) tempResults.add(id)
        return id
    }

    /** The table's bills: the header row (the first that names a time and an amount) picks the columns. */
    fun parse(table: List<List<String>>): List<ImportRow> {
        val headerIndex = table.indexOfFirst { row -> column(row, TIME) >= 0 && column(row, AMOUNT) >= 0 }
        if (headerIndex < 0) return emptyList()
        val header = table[headerIndex]
        val time = column(header, TIME)
        val amount = column(header, AMOUNT)
        val type = column(header, TYPE)
        val category = column(header, CATEGORY)
        val second = column(header, SECOND_CATEGORY)
        val ledger = column(header, LEDGER)
        val account = column(header, ACCOUNT)
        val note = column(header, NOTE)
        val out = ViewUtils.getStringSafe(R.string.money_out, "")
        val incoming = ViewUtils.getStringSafe(R.string.money_in, "")
        val result = ArrayList<ImportRow>()
        for (row in table.drop(headerIndex + 1)) {
            val whenText = cell(row, time)
            val at = parseTime(whenText) ?: continue
            val value = cell(row, amount).replace(",", "").replace("¥", "").replace("￥", "").trim().toBigDecimalOrNull() ?: continue
            val typeText = cell(row, type)
            val billType = when {
                typeText == incoming || typeText in INCOME_WORDS -> 1
                typeText == out || typeText in EXPENSE_WORDS -> 0
                typeText.isNotEmpty() && (importMode == 1 || importMode == 2) -> continue
                value.signum() > 0 && type >= 0 -> 1
                else -> 0
            }
            val categories = cell(row, category).split("/").map { it.trim() }
            result.add(
                ImportRow(
                    billType, at, value.abs().stripTrailingZeros().toPlainString(),
                    categories.getOrElse(0) { "" }, if (second >= 0) cell(row, second) else categories.getOrElse(1) { "" },
                    cell(row, ledger), cell(row, account), cell(row, note).replace("\n", " "),
                )
            )
        }
        return result
    }

    private fun cell(row: List<String>, index: Int): String = if (index < 0) "" else row.getOrElse(index) { "" }.trim()

    private fun column(row: List<String>, names: List<Any>): Int {
        val words = names.map { if (it is Int) ViewUtils.getStringSafe(it, "") else it as String }.filter { it.isNotEmpty() }
        return row.indexOfFirst { cell -> cell.trim().removePrefix("\uFEFF").let { c -> words.any { it.equals(c, true) } } }
    }

    private fun parseTime(text: String): Long? {
        for (pattern in TIME_PATTERNS) {
            val format = SimpleDateFormat(pattern, Locale.US)
            format.isLenient = false
            runCatching { return format.parse(text)!!.time }
        }
        return null
    }

    /**
     * The CSV table: rows of fields split at commas; a field in double quotes may hold commas, line
     * breaks and doubled quotes. Rows may differ in length (the payment apps' exports start with
     * a few lines of notes), which is why no fixed-width reader is used.
     */
    fun readTable(text: String): List<List<String>> {
        val table = ArrayList<List<String>>()
        var row = ArrayList<String>()
        val field = StringBuilder()
        var quoted = false
        var i = 0
        while (i < text.length) {
            val c = text[i]
            if (quoted) {
                if (c == '"' && i + 1 < text.length && text[i + 1] == '"') {
                    field.append('"'); i++
                } else if (c == '"') {
                    quoted = false
                } else {
                    field.append(c)
                }
            } else when (c) {
                '"' -> quoted = true
                ',' -> { row.add(field.toString()); field.setLength(0) }
                '\r' -> {}
                '\n' -> {
                    row.add(field.toString()); field.setLength(0)
                    if (row.any { it.isNotBlank() }) table.add(row)
                    row = ArrayList()
                }
                else -> field.append(c)
            }
            i++
        }
        row.add(field.toString())
        if (row.any { it.isNotBlank() }) table.add(row)
        return table
    }

    private fun decode(bytes: ByteArray): String {
        val utf8 = Charsets.UTF_8.newDecoder()
        return runCatching { utf8.decode(java.nio.ByteBuffer.wrap(bytes)).toString() }
            .getOrElse { String(bytes, Charset.forName("GB18030")) }
            .removePrefix("\uFEFF")
    }

    /** One bill read from the file. */
    class ImportRow(
        @JvmField val type: Int,
        @JvmField val time: Long,
        @JvmField val amount: String,
        @JvmField val firstCategory: String,
        @JvmField val secondCategory: String,
        @JvmField val ledger: String,
        @JvmField val account: String,
        @JvmField val note: String,
    )

    companion object {
        const val IMPORT_KEYS = "key_bill_import_keys"

        /** Ids of bills stored by an import since the last sync (SyncViewModel flushes them). */
        @JvmField
        val pendingAdded = ArrayList<Long>()

        @JvmField
        val pendingUpdated = ArrayList<Long>()

        /** The rows of the last file read. */
        @JvmField
        val tempRows = ArrayList<ImportRow>()

        /** Ids of the ledgers and accounts the last import stored anew. */
        @JvmField
        val tempResults = ArrayList<Long>()

        private val TIME = listOf<Any>(R.string.time, "交易时间", "时间", "Date")
        private val AMOUNT = listOf<Any>(R.string.amount_header, "金额(元)", "金额（元）", "金额")
        private val TYPE = listOf<Any>(R.string.import_col_type, "收/支", "类型")
        private val CATEGORY = listOf<Any>(R.string.category, R.string.main_category_header, "交易分类", "交易类型", "分类")
        // The app's export names the second-level category in a column of its own.
        private val SECOND_CATEGORY = listOf<Any>(R.string.subcategory_header)
        private val LEDGER = listOf<Any>(R.string.ledger, "账本")
        private val ACCOUNT = listOf<Any>(R.string.account, "支付方式", "收/付款方式", "账户")
        private val NOTE = listOf<Any>(R.string.note_header, R.string.remark, "商品", "商品说明", "备注")
        private val INCOME_WORDS = setOf("收入", "Income")
        private val EXPENSE_WORDS = setOf("支出", "Expense")
        private val TIME_PATTERNS = listOf("yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/M/d H:mm", "yyyy/M/d H:mm:ss", "yyyy-MM-dd", "yyyy/M/d")
    }
}
