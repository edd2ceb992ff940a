package app.ui2

import androidx.viewpager2.widget.ViewPager2
import app.bill2.LedgerSummary2
import app.screens.LedgerDetailActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each ledger page report in LedgerDetailActivity (ScreenUpdateLambda kind 6, split out so
 * the screen builds without the whole kind switch): the ledger's name in the title, its
 * categories in the pager's pages.
 */
class LedgerDetailUpdate(private val activity: LedgerDetailActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val summary = value as LedgerSummary2
        activity.binding.caption.text = summary.ledgerName
        val pager = activity.binding.footer as ViewPager2
        (pager.adapter as? LedgerDetailPages)?.setCategories(summary.categories)
    }
}
