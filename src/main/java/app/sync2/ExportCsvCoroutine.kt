/*
 * Writes a CSV into a DaakLedger folder under the public Documents directory. The file holds a
 * header of localized column titles, then one row for the latest record in the owner's database,
 * or an empty row when there is none. An existing file is overwritten, and the coroutine's result
 * is the file's absolute path.
 */
package app.sync2

import app.calendar.util.ViewUtils



import android.os.Environment
import app.account.Bill
import app.account2.LedgerManager
import app.backup.DateFormatter
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter

internal class ExportCsvCoroutine : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    private val owner: app.sync2.TransactionImportViewModel

    constructor(owner: app.sync2.TransactionImportViewModel) {
        this.owner = owner
    }

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope): Any? {
        val path = "DaakLedger/"
        val ext = ".csv"
        // When findLatest gives null, entry stays null as well and only the header carries data.
        val latest = owner.database.findLatest()
        val entry = if (latest != null) ViewUtils.toBillEntity(latest) else null

        // Fifteen columns, the eleventh joining two strings with '&'; the data row lists its
        // values in the same order, so a column must be added to both lists.
        val header = listOf(
            ViewUtils.getStringSafe(2131887038, ""),
            ViewUtils.getStringSafe(2131886816, ""),
            ViewUtils.getStringSafe(2131887028, ""),
            ViewUtils.getStringSafe(2131887029, ""),
            ViewUtils.getStringSafe(2131886199, ""),
            ViewUtils.getStringSafe(2131886818, ""),
            ViewUtils.getStringSafe(2131886817, ""),
            ViewUtils.getStringSafe(2131886819, ""),
            ViewUtils.getStringSafe(2131887031, ""),
            ViewUtils.getStringSafe(2131886926, ""),
            "${ViewUtils.getStringSafe(2131886263, "")}&${ViewUtils.getStringSafe(2131886184, "")}",
            ViewUtils.getStringSafe(2131886907, ""),
            ViewUtils.getStringSafe(2131886781, ""),
            ViewUtils.getStringSafe(2131886624, ""),
            ViewUtils.getStringSafe(2131886846, "")
        )
        val row = if (latest != null && entry != null) {
            val title = entry.title
            // The first column picks one of two strings by whether latest's net amount is below
            // zero. Newlines in the note become spaces to keep the row on one line. The detail
            // fills the eleventh column only when the bill is not paid off, the twelfth only for
            // bill type 5 and the thirteenth only for type 7.
            listOf(
                ViewUtils.getStringSafe(if (latest.netAmount() < 0.0) 2131886850 else 2131886886, ""),
                CalendarUtilsKt.formatDate(2, entry.timestamp, "yyyy-MM-dd HH:mm:ss"),
                entry.getCount(),
                LedgerManager.getLedgerTitle(entry.netAmount),
                title.symbol(),
                PrintUtilsKt.format(2, latest.netAmount()),
                if (entry.billType in Bill.TYPE_CODES) ViewUtils.getStatusText(entry.billType) else DateFormatter.format(entry.billLink),
                entry.getLendBorrowText(),
                entry.label,
                entry.note.replace("\n", " "),
                if (!entry.isPaidOff()) entry.detail else "",
                if (entry.billType == 5) entry.detail else "",
                if (entry.billType == 7) entry.detail else "",
                entry.exchangeRate?.num ?: "",
                title.code
            )
        } else {
            emptyList()
        }
        val rows = listOf(header, row)
        val first = "$path${ViewUtils.getStringSafe(2131886288, "")}$ext"
        val dest = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), first)
        // A write failure returns null; otherwise the target path is returned.
        runCatching {
            val folder = dest.parentFile
            // Created on first export, since opening the output stream needs the folder to exist.
            if (folder != null && folder.exists() == false) {
                folder.mkdirs()
            }
            val format = b4.a_2.f
            val csvBuilder = c4.a_2()
            format.invoke(csvBuilder)
            val output = RowWriter(8, rows)
            // Append is false, so an earlier export is replaced; text goes out as UTF-8 through an
            // 8192-byte buffer.
            val stream = PrintWriter(OutputStreamWriter(BufferedOutputStream(FileOutputStream(dest, false), 8192), "UTF-8"))
            a4.c_2(csvBuilder, stream).use { writer ->
                output.invoke(writer)
            }
        }.onFailure { return null }
        return dest.absolutePath
    }
}
