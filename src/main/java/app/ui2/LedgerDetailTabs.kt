package app.ui2

import app.R
import app.screens.LedgerDetailActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The ledger detail's bill-type tabs (CallbackAdapter's and TabSelectionHandler's kind 1): page 0
 * is the expense categories, page 1 the income ones; choosing a tab keeps its position as the
 * screen's selected type and the view model's selected bill type.
 */
class LedgerDetailTabs(val kind: Int, val owner: LedgerDetailActivity) :
    TabLayoutMediator.TabConfigurationStrategy, TabLayout.OnTabSelectedListener {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(if (position == 0) R.string.expense else R.string.income)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        val position = tab.position
        owner.ledgerId = position
        owner.viewModel.selectedIndex = position
        owner.viewModel.billType = position
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
