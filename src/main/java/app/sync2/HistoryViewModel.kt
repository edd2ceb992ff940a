package app.sync2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.R
import app.account.Bill
import app.backup.putStringSet
import app.backup.readStringSet
import app.bill.db.DeleteBillsByIds
import app.bill2.ImportRecord
import app.binding.AppDatabase
import app.budget.PrefsStore
import app.calendar.util.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The import history (the list of SwipeListFragment in app.bill.ui2): one record per stored import
 * key ("<kind>_<time>", kept under key_bill_import_keys by TransactionImportViewModel), newest
 * first, with the bills that still carry the key; imports with no bills left are not listed.
 */
class HistoryViewModel : ViewModel() {
    @JvmField
    val historyFlow = MutableStateFlow<List<ImportRecord>>(emptyList())

    init {
        viewModelScope.launch { load() }
    }

    suspend fun load() {
        historyFlow.value = withContext(Dispatchers.IO) { records() }
    }

    suspend fun records(): List<ImportRecord> {
        val keys = PrefsStore.dataStore.readStringSet(TransactionImportViewModel.IMPORT_KEYS, emptySet())
        val bills = AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>()
        return keys.mapNotNull { key ->
            val parts = key.split("_")
            val items = bills.filter { it.importKey == key }
            if (items.isEmpty()) return@mapNotNull null
            val at = parts.getOrNull(1)?.toLongOrNull() ?: 0L
            val name = ViewUtils.getStringSafe(
                when (parts.firstOrNull()?.toIntOrNull()) {
                    1 -> R.string.pay_app_alipay
                    2 -> R.string.pay_app_wechat
                    3 -> R.string.import_kind_own
                    else -> R.string.import_kind_template
                }, ""
            )
            val day = Calendar.getInstance().apply { timeInMillis = at }
            ImportRecord(
                key, name, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(at)),
                day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH), items,
            ) to at
        }.sortedByDescending { it.second }.map { it.first }
    }

    /** The bills an import stored that are still there. */
    fun getBillsByImportId(key: String): List<Bill> =
        AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { it.importKey == key }

    /** Deletes an import's bills and forgets the import; the list is read again. */
    suspend fun delete(record: ImportRecord) {
        withContext(Dispatchers.IO) {
            val ids = getBillsByImportId(record.importKey).map { it.billId }.toLongArray()
            if (ids.isNotEmpty()) DeleteBillsByIds(ids).invoke()
            val keys = PrefsStore.dataStore.readStringSet(TransactionImportViewModel.IMPORT_KEYS, emptySet())
            PrefsStore.dataStore.putStringSet(TransactionImportViewModel.IMPORT_KEYS, keys - record.importKey)
        }
        load()
    }
}
