package app.budget.ui

import app.account2.LedgerTitles
import app.bill2.AccountBalance
import app.bill2.BillRecord
import app.billing.settings.loadLedgerChartHide
import app.billing.settings.loadTagChartHide
import app.db.schema.Name
import app.ui3.StatsEntryOrder
import app.ui3.StatsSummaryView

/**
 * The statistics panel's ledger and tag lists (the work of CategoryTotalsCoroutine and
 * TagTotalsCoroutine, on the panel's records of the shown side): one row per ledger (the record's
 * categoryId) or per tag, with its count and its sum signed as the account rows are, the largest
 * first; none while the chart options hide that list ("key_chart_settings_hide_ledger" / "_tag").
 */
object StatsGroupRows {
    suspend fun ledgers(view: StatsSummaryView, records: List<BillRecord>): List<AccountBalance> =
        if (loadLedgerChartHide() || view.filterState.deleted) emptyList()
        else rows(view, records.groupBy { it.categoryId }.map { (id, items) -> Triple(id, LedgerTitles.name(id), items) })

    suspend fun tags(view: StatsSummaryView, records: List<BillRecord>): List<AccountBalance> =
        if (loadTagChartHide() || view.filterState.deleted) emptyList()
        else rows(view, records.flatMap { record -> record.tagNameArr.filterIsInstance<Name>().map { it.getDisplayName() to record } }
            .groupBy({ it.first }, { it.second }).map { (name, items) -> Triple(0L, name, items) })

    private fun rows(view: StatsSummaryView, groups: List<Triple<Long, String, List<BillRecord>>>): List<AccountBalance> =
        groups.map { (id, name, items) -> AccountBalance(id, name, items.size, view.expOrIncSign * items.sumOf { Math.abs(it.amount) }, view.currency) }
            .sortedWith(StatsEntryOrder(11))
}
