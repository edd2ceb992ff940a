package app.ui.binding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui3.YesNoCard
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart

/**
 * The views of app.ui3.StatsSummaryView (layout bnrl), in the order its init looks them up: the
 * daily bar chart, the chart row, the expense/income card, the mode rows, the tips card, the count
 * and percent rows, the category pie chart, its five lists and its two titles.
 */
class ChartViews(
    @JvmField val barChart: BarChart,
    @JvmField val chartRow: LinearLayout,
    @JvmField val expIncCard: YesNoCard,
    @JvmField val modeRow: LinearLayout,
    @JvmField val expenseRow: LinearLayout,
    @JvmField val incomeRow: LinearLayout,
    @JvmField val modeTips: CardView,
    @JvmField val countRow: LinearLayout,
    @JvmField val percentRow: LinearLayout,
    @JvmField val pieChart: PieChart,
    @JvmField val accountList: RecyclerView,
    @JvmField val categoryList: RecyclerView,
    @JvmField val secondAccountList: RecyclerView,
    @JvmField val rebateGrid: RecyclerView,
    @JvmField val thirdAccountList: RecyclerView,
    @JvmField val title: TextView,
    @JvmField val subtitle: TextView,
) {
    val root: View get() = barChart.rootView
}
