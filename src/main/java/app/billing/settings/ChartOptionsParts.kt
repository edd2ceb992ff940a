package app.billing.settings

import androidx.recyclerview.widget.RecyclerView
import app.backup.dataStore
import app.backup.putBoolean
import app.calendar.util.ViewUtils
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The chart options page (SettingsListFragment, the settings screen's chart-options card): its
 * switch list (ClickActions kind 19 with ViewHolderBinder kind 18 and BillItemClickHandler kind 3,
 * written on their own). Each row is a (hidden, title) pair: the statistics' "others" part, the
 * account chart, the ledger chart, the tag chart and the trend bars. A row shows its title and a
 * mark that is on while that part is hidden; a tap flips the mark and stores the new setting under
 * the key the statistics read (key_chart_settings_hide_*).
 */
class ChartOptionsSetup : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        val adapter = first as BindingAdapter
        second as RecyclerView
        adapter.hiddenTitleRows({ it as String }) { pair ->
            // The key is found by the row's title, as the original compares the shown strings.
            val key = rows().map { it.second }.indexOf(pair.second).let { KEYS.getOrNull(it) }
            val hidden = !(pair.first as Boolean)
            if (key != null) GlobalScope.launch { dataStore.putBoolean(key, hidden) }
        }
        return Unit
    }

    companion object {
        private val KEYS = listOf(
            "key_chart_settings_hide_others",
            "key_chart_settings_hide_account",
            "key_chart_settings_hide_ledger",
            "key_chart_settings_hide_tag",
            "key_chart_settings_hide_trend",
        )

        /** The page's rows, each flag read from the store before the page shows (as the original does). */
        @JvmStatic
        fun rows(): MutableList<Pair<Boolean, String>> = runBlocking(Dispatchers.IO) {
            mutableListOf(
                Pair(loadOthersChartHide(), ViewUtils.getStringSafe(2131886934, "")),
                Pair(loadAccountChartHide(), ViewUtils.getStringSafe(2131887028, "")),
                Pair(loadLedgerChartHide(), ViewUtils.getStringSafe(2131887029, "")),
                Pair(loadTagChartHide(), ViewUtils.getStringSafe(2131887031, "")),
                Pair(loadTrendChartHide(), ViewUtils.getStringSafe(2131887036, "") + "/" + ViewUtils.getStringSafe(2131887037, "")),
            )
        }
    }
}
