/*
 * Exports the latest bill from the pending queue's repository as a two-row CSV table and returns
 * the written file's absolute path. The header row is built from string resources. The data row is
 * built from the bill and the item DateUtils.toBillItem makes from it, with fields in the same
 * order as the headers. When there is no bill, or no item can be made from it, the data row is an
 * empty list. The file goes under a fixed folder in the public Documents directory, and a failed
 * write propagates instead of returning a path.
 */
package app.sync2

import android.os.Environment
import app.budget.ColorUtils
import app.background.AppUtils as JsonProvider
import app.account.Bill
import app.repository.NameFormatter
import app.calendar.util.CalendarUtils
import app.calendar.util.DateUtils
import app.calendar.util.ViewUtils

import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter
import java.io.File
import java.util.concurrent.CancellationException

class LedgerCsvExport(
    private val pendingQueue: PendingQueue
) {
    suspend fun export(): String {
        // Only the most recent bill is exported, and a null result leads to a file with only the
        // header row.
        val ledger = pendingQueue.repository.value.fetchLatestBill()
        val entry = ledger?.let { DateUtils.toBillItem(it, null) }

        // There are fifteen header labels. The eleventh joins two strings with an ampersand into
        // one column, so the header count matches the fifteen values of a data row.
        val headers = listOf(
            ViewUtils.getStringSafe(2131887060, ""),
            ViewUtils.getStringSafe(2131886830, ""),
            ViewUtils.getStringSafe(2131887050, ""),
            ViewUtils.getStringSafe(2131887051, ""),
            ViewUtils.getStringSafe(2131886199, ""),
            ViewUtils.getStringSafe(2131886832, ""),
            ViewUtils.getStringSafe(2131886831, ""),
            ViewUtils.getStringSafe(2131886833, ""),
            ViewUtils.getStringSafe(2131887053, ""),
            ViewUtils.getStringSafe(2131886945, ""),
            listOf(
                ViewUtils.getStringSafe(2131886264, ""),
                ViewUtils.getStringSafe(2131886184, "")
            ).joinToString("&"),
            ViewUtils.getStringSafe(2131886922, ""),
            ViewUtils.getStringSafe(2131886795, ""),
            ViewUtils.getStringSafe(2131886630, ""),
            ViewUtils.getStringSafe(2131886861, "")
        )

        val rows = if (ledger == null || entry == null) {
            emptyList()
        } else {
            // The sign of signedAmount picks the type label: a negative amount such as -12.5 takes
            // the first resource, and zero or a positive amount takes the second.
            val typeLabel = ViewUtils.getStringSafe(if (ledger.signedAmount() < 0.0) 2131886865 else 2131886901, "")
            val date = CalendarUtils.formatTime(2, entry.time, "yyyy-MM-dd HH:mm:ss")
            val payer = entry.payerName()
            val member = NameFormatter.format(entry.ownerId)
            val paymentType = entry.currency.displayName()
            val amount = JsonProvider.round(2, ledger.signedAmount())
            // Types listed in Bill.SPECIAL_TYPES are labelled by their type name, and every other
            // bill is labelled by its category.
            val category = if (Bill.SPECIAL_TYPES.contains(entry.type)) DateUtils.typeName(entry.type) else ColorUtils.categoryLabel(entry.category)
            val kind = entry.kindName()
            val account = entry.accountName
            // Newlines in the remark become spaces, so the remark stays on one line inside its
            // cell.
            val remark = entry.remark.replace("\n", " ")
            // The counterparty can fill up to three columns: buyer for items that are not
            // internal, depositor for type 5 and drawer for type 7. A type 5 item that is not
            // internal shows it twice.
            val buyer = if (!entry.isInternal()) entry.counterparty else ""
            val depositor = if (entry.type == 5) entry.counterparty else ""
            val drawer = if (entry.type == 7) entry.counterparty else ""
            val receiptTag = entry.receipt?.title.orEmpty()
            val location = entry.currency.label
            listOf(typeLabel, date, payer, member, paymentType, amount, category, kind, account, remark, buyer, depositor, drawer, receiptTag, location)
        }

        // Header row followed by the single data row (empty when there is no bill)
        val table = listOf(headers, rows)

        // The file name comes from a string resource, so each export writes to the same path and
        // replaces the previous file.
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
            "DaakLedger/${ViewUtils.getStringSafe(2131886289, "")}.csv"
        )

        try {
            // The DaakLedger folder is created when it is missing. The result of mkdirs is not
            // checked, so a failure only shows up when the writer opens the file.
            if (file.parentFile?.exists() == false) {
                file.parentFile?.mkdirs()
            }
            csvWriter().open(file) {
                writeRows(table)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Write failures are passed on to the caller; the path is returned only after a write
            throw e
        }
        return file.absolutePath
    }
}
