/*
 * Turns bar chart values into labels. When the stats filter's period type is 1, the label is the
 * day of month of the timestamp stored in that bar's entry data. For any other period type, the
 * label is the value plus one. Any failure in either branch gives an empty label.
 */
package app.budget.ui

import com.github.mikephil.charting.charts.BarChart as MarkerTouchView
import app.ui3.StatsSummaryView
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Calendar

class BarChartDayFormatter(
    private val activity: StatsSummaryView,
    private val chart: MarkerTouchView
) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val showDayOfMonth = activity.filterState.periodType == 1
        return runCatching {
            if (showDayOfMonth) {
                // The value is truncated to an entry index, so 3.7 reads the entry at index 3 of
                // the first data set.
                val entry = (chart.barData.dataSets[0] as BarDataSet).getEntryForIndex(value.toInt()) as BarEntry
                val timestamp = (entry.data as Triple<Long, String, String>).first
                // A timestamp that falls on the 14th in the default time zone gives the label
                // "14".
                Calendar.getInstance().let { calendar -> calendar.timeInMillis = timestamp; calendar.get(Calendar.DAY_OF_MONTH).toString() }
            } else {
                (value + 1).toInt().toString()
            }
        }.getOrDefault("")
    }
}
