/*
 * Builds the list of report entries. It fetches a set of report file names and derives a title and
 * a time from each name. It then loads that file's bills and turns every file with at least one
 * bill into a DetailItem. Files whose bill list is empty are skipped, so the result can be shorter
 * than the file set.
 */
package app.sync2

import app.bill.QueryBillsTask
import app.calendar.util.CalendarUtils
import app.calendar.util.ViewUtils

import app.ledger.state.DetailItem
import app.account.Bill
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class BuildReportListing(
    private val owner: UiState
) {
    suspend fun run(): List<DetailItem> {
        val files = runBlocking(
            EmptyCoroutineContext,
            ListReportFilesTask(2, null)
        ) as Set<String>

        val results = ArrayList<DetailItem>()

        for (file in files) {
            // File names hold the report type and a timestamp separated by "_"
            val parts = file.split("_")

            // Only the text before the first "_" picks the title; a missing or non-numeric prefix
            // gives null and falls to the else branch.
            val typeIdStr = parts.firstOrNull()?.toIntOrNull()

            // Example: a name starting "2_" gets R.string.report_monthly, while a prefix outside 0
            // to 3 passes resource id 0 with "" as the second argument.
            val title = ViewUtils.getStringSafe(
                when (typeIdStr) {
                    0 -> R.string.general_reports
                    1 -> R.string.txhistory
                    2 -> R.string.report_monthly
                    3 -> R.string.ledger
                    else -> 0
                },
                ""
            )

            val repository = owner.lazyRepo.value
            repository.billDao()

            val billList: List<Bill> =
                withContext(Dispatchers.Default, QueryBillsTask(file, null)) as List<Bill>

            if (billList.isEmpty()) {
                continue
            }

            // A missing or non-numeric second part yields 0L, so the date shown is formatted from
            // 0 milliseconds.
            val timestamp = parts.getOrNull(1)?.toLongOrNull() ?: 0L

            val date = CalendarUtils.formatMillis(
                2,
                timestamp,
                "yyyy-MM-dd HH:mm:ss"
            )

            val size = billList.size
            // Direction 0 counts as upload and 1 as download; other values count only toward size,
            // so upload plus download can be less than size.
            val upload = billList.count { it.direction == 0 }
            val download = billList.count { it.direction == 1 }

            results.add(
                DetailItem(
                    file,
                    title,
                    date,
                    size,
                    upload,
                    download,
                    billList
                )
            )
        }

        return results
    }
}
