package app.ui2

import android.view.View
import app.R
import app.screens.AccountDetailActivity
import com.google.android.material.tabs.TabLayout

/**
 * The account detail's list/chart tabs (TabSelectionHandler's kind 4): the list tab shows the
 * bill list and hides the chart, the chart tab the other way round.
 */
class AccountDetailTabs(val kind: Int, val owner: Any) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val activity = owner as AccountDetailActivity
        val text = tab?.text
        if (text == activity.getString(R.string.list)) {
            activity.binding.menuList.visibility = View.VISIBLE
            activity.binding.header.visibility = View.GONE
        } else if (text == activity.getString(R.string.chart)) {
            activity.binding.menuList.visibility = View.GONE
            activity.binding.header.visibility = View.VISIBLE
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
