package app.screens

import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.R
import app.account.Bill
import app.account2.AccountRepository
import app.account2.LedgerTitles
import app.bill.ui2.SwipeListFragment
import app.binding.AppDatabase
import app.calendar.util.ViewUtils
import app.settings.ItemListFragment
import app.settings.ItemPickerSheet
import app.sync2.TransactionImportViewModel
import app.ui3.CardTextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The bill import screen's own clicks (the kinds of the shared click classes that PayoutActivity
 * sets, written on their own): 0 the import button stores the picked file's bills; 1 the history
 * text opens the list of past imports; 2 the template button writes a bill table to fill in and
 * opens it; 3 the file button lets the user pick a file; 4 the kind button offers the kinds of
 * file; 5 the ledger button picks the ledger the bills go to; 6 the account button the account;
 * 10 the back icon closes the screen; 11 the help button explains the import.
 */
class PayoutClicks(val activity: PayoutActivity, val kind: Int) : (Any?) -> Unit, View.OnClickListener {
    override fun onClick(view: View) = invoke(view)

    override fun invoke(arg: Any?) {
        val model = activity.getViewModel()
        when (kind) {
            0 -> activity.lifecycleScope.launch {
                val ids = runCatching { model.importRows() }.getOrElse {
                    ViewUtils.showToast(1, ViewUtils.getStringSafe(R.string.import_failed, ""))
                    return@launch
                }
                ViewUtils.showToast(1, ViewUtils.getStringSafe(R.string.import_done, "", ids.size))
                val file = activity.binding.blockList as CardTextView
                file.tag = null
                file.setText(R.string.import_pick_file)
                activity.updateSubmitButton()
            }
            1 -> ViewUtils.showFragment(SwipeListFragment(), activity, R.id.splash, true, true, true, null)
            2 -> activity.lifecycleScope.launch {
                val path = withContext(Dispatchers.IO) { PayoutTemplate.write(activity) }
                if (path != null) ViewUtils.openFile(activity, path, "text/csv")
            }
            3 -> {
                ViewUtils.showToastRes(R.string.import_pick_hint, 1)
                activity.resultLauncher.launch(arrayOf("*/*"))
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val kinds = activity.lazyOptions.value as Array<CharSequence>
                MaterialAlertDialogBuilder(activity)
                    .setItems(kinds) { _, which -> activity.applyFilter(which) }
                    .show()
            }
            5 -> {
                val view = arg as CardTextView
                ItemPickerSheet().showSheet(activity, false, false, model.isNewEntry(), model.categoryId) { id: Any? ->
                    model.categoryId = id as Long
                    view.setText(PayoutParts.ledgerTitle(id))
                    Unit
                }
            }
            6 -> {
                val view = arg as CardTextView
                val picker = ItemListFragment()
                // An editable sheet with a choice: its header picks the automatic account (-100),
                // which here is the account the file names.
                picker.hasSelection = true
                picker.selectedId = model.cardId
                picker.onItemSelected = { id: Any? ->
                    model.cardId = id as Long
                    view.setText(PayoutParts.accountName(id))
                    Unit
                }
                ViewUtils.showDialogFragment(picker, activity)
            }
            10 -> activity.finish()
            else -> MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.import_help_title)
                .setMessage(R.string.import_help)
                .setPositiveButton(R.string.import_ok, null)
                .show()
        }
    }
}

/** The picked file (CallbackAdapter's kind 4): its bills are read and shown before they are stored. */
class PayoutFilePicked(val activity: PayoutActivity) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        val uri = result ?: return
        activity.lifecycleScope.launch {
            val model = activity.getViewModel()
            val rows = runCatching { model.readRows(uri) }.getOrNull().orEmpty()
            val file = activity.binding.blockList as CardTextView
            if (rows.isEmpty()) {
                file.tag = null
                file.setText(R.string.import_pick_file)
                ViewUtils.showToast(1, ViewUtils.getStringSafe(R.string.import_no_bills, ""))
            } else {
                file.tag = uri
                file.setText(PayoutParts.preview(model.fileName(uri), rows))
            }
            activity.updateSubmitButton()
        }
    }
}

/**
 * CardLookupCoroutine's job for the payment apps' exports: the first account whose name holds the
 * chosen app's name becomes the account the bills go to (else the file's own), and its name is
 * shown on the account button.
 */
class PayoutCardLookup(val model: TransactionImportViewModel, val view: CardTextView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val keyword = when (model.cardType) {
            1 -> ViewUtils.getStringSafe(R.string.pay_app_alipay, "")
            2 -> ViewUtils.getStringSafe(R.string.pay_app_wechat, "")
            else -> ""
        }
        val accounts = AccountRepository.loadAccounts()
        val match = if (keyword.isEmpty()) null else accounts.firstOrNull { it.name.displayName.contains(keyword, true) }
        model.cardId = match?.accountId ?: -100L
        view.setText(PayoutParts.accountName(model.cardId))
    }
}

/** The kinds of file, in the kind dialog's order (LazyValueSwitch's kind 6): the two payment apps' only in simplified Chinese. */
class PayoutOptions : () -> Array<CharSequence> {
    override fun invoke(): Array<CharSequence> {
        val kinds = arrayListOf<CharSequence>(
            ViewUtils.getStringSafe(R.string.import_kind_template, ""),
            ViewUtils.getStringSafe(R.string.import_kind_own, ""),
        )
        val locale = Locale.getDefault()
        if (locale.language == Locale.SIMPLIFIED_CHINESE.language && locale.country == Locale.SIMPLIFIED_CHINESE.country) {
            // Positions 2 and 3 are kinds 1 and 2 (see PayoutActivity.applyFilter).
            kinds.add(ViewUtils.getStringSafe(R.string.pay_app_alipay, ""))
            kinds.add(ViewUtils.getStringSafe(R.string.pay_app_wechat, ""))
        }
        return kinds.toTypedArray()
    }
}

object PayoutParts {
    @JvmStatic
    fun ledgerTitle(id: Long): String =
        if (id == -100L) ViewUtils.getStringSafe(R.string.import_as_in_file, "") else LedgerTitles.title(id)

    @JvmStatic
    fun accountName(id: Long): String =
        if (id == -100L) ViewUtils.getStringSafe(R.string.import_as_in_file, "") else AccountRepository.getAccountName(id)

    /** What the picked file holds: its name, how many bills and their period. */
    fun preview(name: String, rows: List<TransactionImportViewModel.ImportRow>): String {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val first = day.format(Date(rows.minOf { it.time }))
        val last = day.format(Date(rows.maxOf { it.time }))
        return ViewUtils.getStringSafe(R.string.import_preview, "", name, rows.size, first, last)
    }
}

/**
 * The bill table to fill in (ExportCsvCoroutine's job): the columns the import reads, and the
 * newest bill as an example row, written as bills.csv to the app's documents folder.
 */
object PayoutTemplate {
    fun write(activity: PayoutActivity): String? = runCatching {
        val header = listOf(
            R.string.import_col_type, R.string.time, R.string.category, R.string.amount_header,
            R.string.ledger, R.string.account, R.string.note_header,
        ).map { ViewUtils.getStringSafe(it, "") }
        val latest = AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>()
            .filter { it.billType == 0 || it.billType == 1 }.maxByOrNull { it.createdAt }
        val row = if (latest == null) null else listOf(
            ViewUtils.getStringSafe(if (latest.billType == 0) R.string.money_out else R.string.money_in, ""),
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(latest.createdAt)),
            listOf(latest.firstCategory, latest.secondCategory).filter { it.isNotEmpty() }.joinToString("/"),
            latest.moneyNum,
            LedgerTitles.title(latest.totalAmount),
            if (latest.paidAmount > 0L) AccountRepository.getAccountName(latest.paidAmount) else "",
            latest.note,
        )
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: activity.filesDir
        val file = File(dir, ViewUtils.getStringSafe(R.string.templates, "templates") + ".csv")
        file.parentFile?.mkdirs()
        file.writeText("\uFEFF" + listOfNotNull(header, row).joinToString("\r\n") { cells ->
            cells.joinToString(",") { cell -> if (cell.any { it == ',' || it == '"' || it == '\n' }) "\"" + cell.replace("\"", "\"\"") + "\"" else cell }
        } + "\r\n")
        file.absolutePath
    }.getOrNull()
}
