package app.ui3

import android.content.Context
import android.content.Intent
import app.calendar.util.CalendarUtils
import app.screens.HomeSelectActivity

/**
 * The statistics bars' marker click (HomeLambda kind 7): the bills of the bar's period open in the
 * selection screen (HomeSelectActivity), on the panel's selection and its expense or income side,
 * titled with the bar's label. On a month page (level 1) the period is the bar's day, from
 * HomeLambda's `periodStart` / `periodEnd` (CalendarUtils' startOfDay / endOfDay); on other pages it
 * is the month period around the bar's time, from its `periodRange` (CalendarUtils.getMonthRangeByDate,
 * which keeps the month start day).
 */
object StatsMarkerOpen {
    fun open(context: Context?, host: StatsSummaryView, time: Long, showTime: String) {
        val range = if (host.filterState.level == 1) with(CalendarUtils) { Pair(time.startOfDay(), time.endOfDay()) }
            else CalendarUtils.getMonthRangeByDate(time)
        if (context != null) {
            val args = app.sync2.CategoryItem.copy(host.filterState, 0L, range.first, range.second, 0, if (!host.isExpense) 1 else 0, null, null, 0L, null, showTime, 0, null, 130025)
            context.startActivity(Intent(context, HomeSelectActivity::class.java).putExtra("key_home_select_args", args.toJson()))
        }
    }
}
