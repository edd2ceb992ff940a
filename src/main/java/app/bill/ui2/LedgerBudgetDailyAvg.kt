package app.bill.ui2

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import app.R
import app.account2.BudgetStore
import app.bill2.BudgetSettingsState
import app.calendar.util.CalendarUtils
import app.calendar.util.ViewUtils
import app.settings.installmentsheet.InputConfirmListener
import app.sync2.ClearSourceJob
import app.sync2.ConfigFetcher3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref

/**
 * The budget page's stats bar (DateTimeSelectHandler's last kind with DialogClickHandler kind 11,
 * InputConfirmListener kind 1 and the view model's saveState, written on their own): the per-day
 * amount is either worked out (the shown period with its days left) or a custom amount. The custom
 * amount needs VIP (without it the VIP page opens); it is typed in an input dialog that starts
 * from the stored one. The choice is stored per kind of period (key_budget_custom_day_avg_num_ with
 * whether the period is a month, as the bill tab's budget card reads it), and the page shows it.
 */
class LedgerBudgetDailyAvg(private val fragment: LedgerDetailFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = view.context
        val model = fragment.viewModel
        val dayCount = dayCount(model.monthState.value)
        val automatic = ViewUtils.getStringSafe(2131886173, "", model.monthLabel, ViewUtils.getQuantityStringSafe(2131755010, dayCount, dayCount))
        ViewUtils.createHelper(context)
            .setTitle(2131886785)
            .setItems(arrayOf(automatic, fragment.getString(2131886176))) { dialog, which ->
                when (which) {
                    0 -> save("")
                    1 -> askCustom(context, dialog)
                }
            }
            .setNegativeButton(2131886181, null)
            .show()
    }

    private fun askCustom(context: Context, dialog: android.content.DialogInterface) {
        var vip = false
        if (ViewUtils.isFragmentActive(fragment)) {
            vip = ((runBlocking(Dispatchers.IO) { ConfigFetcher3().run() } as? Number)?.toInt() ?: 0) > 0
            if (!vip) VipPageJobs.launch(ClearSourceJob(fragment, null))
        }
        if (!vip) {
            dialog.dismiss()
            return
        }
        val stored = (fragment.viewModel.dataFlow.value as? BudgetSettingsState)?.customDayAvgNum ?: ""
        val holder = Ref.ObjectRef<EditText?>()
        val input = ViewUtils.createHelper(context)
            .setTitle(ViewUtils.getStringSafe(R.string.custom_day_avg_title, ""))
            .setView(R.layout.widget_input)
            .setNegativeButton(ViewUtils.getStringSafe(R.string.custom_day_avg_hint, ""), null)
            .setPositiveButton(ViewUtils.getStringSafe(R.string.custom_day_avg_message, ""), InputConfirmListener(holder, { text: Any? -> save(text as String) }, 1))
            .show()
            .findViewById<EditText>(R.id.et_input)
        holder.element = input
        input?.setText(stored)
    }

    /** saveState: the amount ("" for the worked-out one) stored for the shown kind of period. */
    private fun save(amount: String) {
        val label = fragment.viewModel.monthLabel
        fragment.viewModel.viewModelScope.launch { BudgetStore.loadCustomDayAvg(isMonth(label), amount) }
    }

    companion object {
        private fun isMonth(label: String): Boolean = with(CalendarUtils) { label.isYearMonthLabel() }

        /** The stored custom per-day amount's key for a period label. */
        @JvmStatic
        fun key(label: String): String = "key_budget_custom_day_avg_num_" + isMonth(label)

        /** The days left of the period (today counts), none once it is over. */
        @JvmStatic
        fun dayCount(range: Pair<Long, Long>): Int {
            val now = System.currentTimeMillis()
            return if (now > range.second) 0 else ((range.second - maxOf(now, range.first)) / (24L * 60 * 60 * 1000) + 1).toInt()
        }
    }
}
