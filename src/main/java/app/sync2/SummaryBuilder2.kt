/*
 * Builds one ImportRecord for each loaded import key that has bills and skips keys with none.
 */
package app.sync2

import app.bill2.ImportRecord
import app.calendar.util.ViewUtils

import app.calendar.util.CalendarUtils.formatDate

class SummaryBuilder2(
    private val store: HistoryViewModel
) {
    
    suspend fun build(): List<ImportRecord> =
    // the import keys are loaded before the records are queried
    BillImportKeysLoader().load().mapNotNull { 
        // The first part of a key picks the name and the second is a time; for example,
        // 1_1700000000000 gives R.string.ui and that time formatted.
        val parts = it.split("_")
        // An unknown or missing type passes resource id 0 with an empty fallback.
        val importName = ViewUtils.getStringSafe(
            when (parts.firstOrNull()?.toIntOrNull()) {
                0 -> R.string.a09
                1 -> R.string.ui
                2 -> R.string.uf
                3 -> R.string.widget_placeholder
                else -> 0
            },
            ""
        )
        val transactions = store.historyLazy.value.getBillsByImportId(it)
        if (transactions.isEmpty()) {
            null
        } else {
            // A missing or non-numeric time part becomes 0. Income counts type-0 bills and expense
            // counts type-1 bills.
            ImportRecord(importId = it,
                importName = importName,
                importTime = (parts.getOrNull(1)?.toLongOrNull() ?: 0L).formatDate("yyyy-MM-dd HH:mm:ss"),
                totalRecords = transactions.size,
                totalIncome = transactions.count { bill -> bill.type == 0 },
                totalExpense = transactions.count { bill -> bill.type == 1 },
                transactions = transactions)
        }
    }
    
}
