/*
 * Shows a scrolling statistics panel: the init block inflates a layout, finds a bar chart, a pie
 * chart, five lists, a YesNoCard toggle and several rows, and configures each of them. The fields
 * hold the expense or income mode (isExpense with its sign expOrIncSign), a filter CategoryItem,
 * the bill lists and the display currency. The list builders, listeners and ChartUpdater all
 * receive this view. launchUpdate reruns ChartUpdater and cancels any update still running. The
 * companion helpers turn bill lists into summaries: buildSummary totals one category type, and
 * loadChartData groups bills by exchange rate into AccountBalance entries.
 */
package app.ui3

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.account.Currency2
import app.account2.CurrencyRepository
import app.background.AppUtils
import app.bill.ui.ItemListBuilder
import app.ui3.StatsLists as RecyclerHelpers
import app.R
import com.github.mikephil.charting.charts.BarChart
import app.bill2.AccountBalance
import app.bill2.BillRecord
import app.ledger.state.SelectableCategoryItem as CategorySummary
import app.bill2.Person
import app.billing.settings.AccountChartHideLoader
import androidx.viewbinding.ViewBindings
import app.ui3.statsChartColors as loadCachedList
import app.budget.ui.BarChartDayFormatter
import app.budget.ui.ChartUpdater
import app.ui3.StatsRows as HomeLambda
import app.budget.ui.MarkerView
import app.calendar.util.ViewUtils


import app.chart.render.PieValueLabelRenderer
import app.ui3.StatsBarSelect as ValueSelectedHandler
import app.ui3.StatsEntryOrder as EntryComparator
import app.ui3.StatsChartClick as ActionClickListener
import app.sync2.CategoryItem
import app.ui.binding.ChartViews
import app.ui3.StatsExpIncChange as LambdaDispatcher
import app.ui3.StatsMaps as MapUtils
import app.util2.sumIncomeExpense
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.XAxis
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.coroutines.EmptyCoroutineContext

@SuppressLint("ClickableViewAccessibility")
class StatsSummaryView(context: Context, set: AttributeSet?) : NestedScrollView(context, set) {
    val binding: ChartViews
    /**
     * Set in init and afterwards only through setExpOrInc, alongside isExpense; loadChartData
     * multiplies each group total by it.
     */
    var expOrIncSign: Int
    var isExpense: Boolean
    /**
     * loadChartData returns nothing while deleted is set and passes splitMode on to
     * sumIncomeExpense.
     */
    var filterState: CategoryItem
    var allItems: List<BillRecord>
    /**
     * Starts as the very same empty list as allItems.
     */
    var visibleItems: List<BillRecord>
    /**
     * Attached to every summary, Person and AccountBalance built below.
     */
    var currency: Currency2

    companion object {
        /**
         * Summarises the bills of category type i1 under the name s1 and id i2, or returns null
         * when none of them has a positive amount.
         */
        fun buildSummary(
            arrayList: ArrayList<BillRecord>,
            g_: StatsSummaryView,
            i1: Int,
            s1: String,
            i2: Int
        ): CategorySummary? {
            val list1 = ArrayList<BillRecord>()
            for (o2 in arrayList) {
                if (o2.categoryType == i1) {
                    list1.add(o2)
                }
            }

            // A transfer contributes its parsed moreReturnMoneyNum, any other bill the amount of
            // its account.
            val list2 = ArrayList<Double>(list1.size)
            for (d_ in list1) {
                list2.add(
                    if (d_.isTransferType) {
                        AppUtils.parseDoubleOrZero(d_.moreReturnMoneyNum)
                    } else {
                        ViewUtils.getAmount(d_.account)
                    }
                )
            }

            // Zero and negative amounts are dropped from both the sum and the count: amounts 10,
            // 0, -3 and 5 give a count of 2 and a sum of 15.
            val list3 = ArrayList<Double>()
            for (o in list2) {
                if (o > 0.0) {
                    list3.add(o)
                }
            }

            var d1 = 0.0
            var i3 = 0
            for (next in list3) {
                d1 += next.toDouble()
                i3++
            }

            // The sign comes from isExpense directly, not from expOrIncSign; the same signed total
            // goes into the summary and into its single Person.
            val d2 = d1 * AppUtils.toSign(g_.isExpense).toDouble()
            if (i3 > 0) {
                return CategorySummary(
                    s1,
                    i3,
                    d2,
                    ItemListBuilder.singletonOf(
                        Person(
                            i2.toLong(),
                            s1,
                            s1,
                            i3,
                            d2,
                            g_.currency
                        )
                    ),
                    g_.currency
                )
            }
            return null
        }

        /**
         * Groups bills by their formatted exchange rate and returns one signed AccountBalance per
         * group, sorted, with percent and ratio filled in.
         */
        suspend fun loadChartData(g_: StatsSummaryView, list: ArrayList<BillRecord>): List<AccountBalance> {
            // Blocks until AccountChartHideLoader answers; a true answer or a deleted filter
            // yields an empty list before any grouping.
            val booleanValue = runBlocking(EmptyCoroutineContext, AccountChartHideLoader(2, null)) as Boolean
            if (booleanValue || g_.filterState.deleted) {
                return emptyList()
            }
            var total = 0.0
            // LinkedHashMap keeps groups in the order their key first appears; newListFor supplies
            // the list for a key not seen yet, so each group holds at least one bill.
            val map = LinkedHashMap<String, MutableList<BillRecord>>()
            for (o5 in list) {
                val s1 = o5.formatExchangeRate()
                var o8: MutableList<BillRecord>? = map[s1]
                if (o8 == null) {
                    o8 = MapUtils.newListFor(map, s1)
                }
                o8.add(o5)
            }

            val collection =
                ArrayList<AccountBalance>(map.size)
            for (entry in map.entries) {
                val list1 = entry.value
                // Records without a balance get their amounts resolved before summing
                for (d_ in list1) {
                    if (d_.balance == 0.0) {
                        ViewUtils.computeReturnMoney(d_)
                    }
                }

                val o5 = g_.filterState.splitMode
                // splitMode and its negation go in as the two flags; first of the returned pair is
                // used in expense mode and second in income mode, as chosen below.
                val f_ = sumIncomeExpense(list1, o5, !o5, g_.currency, true)
                var doubleValue = (f_.first as Number).toDouble()
                val doubleValue1 = (f_.second as Number).toDouble()
                // The group's rate is taken from its first bill; first() cannot fail because every
                // group is non-empty.
                val o6 = entry.value.first().exchangeRate
                var key: CharSequence = entry.key
                // Bills with an empty key are labelled with a string resource instead.
                if (key.length == 0) {
                    key = ViewUtils.getStringSafe(R.string.hshz, "", *arrayOf())
                }
                val s1 = key as String
                val size = entry.value.size
                val d2 = g_.expOrIncSign.toDouble()
                if (!g_.isExpense) {
                    doubleValue = doubleValue1
                }
                // With expOrIncSign -1 and an expense total of 40, the entry amount is -40.
                val d3 = d2 * doubleValue
                val s_ = g_.currency
                val t_ = AccountBalance(o6, s1, size, d3, s_)
                // total sums the signed amounts, so the percents come out positive when all groups
                // share a sign: -40 and -10 give a total of -50 and percents 0.8 and 0.2.
                total += d3
                collection.add(t_)
            }

            // Percent and ratio are set on the sorted copy that is returned, so the order
            // EntryComparator gives is the order the caller sees.
            val list1 = collection.sortedWith(EntryComparator(11))
            for (t_ in list1) {
                t_.percent =
                    (if (total == 0.0) 1.0f else (t_.amount / total).toFloat()).toFloat()
            }

            // ratio scales each percent by the largest one, so the biggest entry gets 1: percents
            // 0.8 and 0.2 give ratios 1.0 and 0.25. f2 stays null only for an empty list.
            var f2: Float? = null
            if (list1.isNotEmpty()) {
                var f3 = list1[0].percent
                for (i in 1 until list1.size) {
                    f3 = Math.max(f3, list1[i].percent)
                }
                f2 = f3
            }

            if (f2 != null) {
                val floatValue = f2
                for (t_ in list1) {
                    t_.ratio = t_.percent / floatValue
                }
            }
            return list1
        }

        fun applyExpOrInc(g_: StatsSummaryView, z: Boolean) {
            g_.setExpOrInc(z)
        }

        /**
         * Acts only when z1 is true: it switches to the opposite of z, so z = true sets isExpense
         * to false, then starts an update with null arguments.
         */
        fun updateExpOrInc(g_: StatsSummaryView, z: Boolean, z1: Boolean) {
            if (z1) {
                g_.setExpOrInc(!z)
                g_.launchUpdate(null, null)
            }
        }
    }

    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.bnrl, this, false)
        addView(view)

        // Looks up a child of the inflated layout and fails with its resource name when absent
        fun requireView(id: Int): View = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val barChart = requireView(R.id.mark) as BarChart
        val linearLayout = requireView(R.id.chart) as LinearLayout
        val yesNoCard = requireView(R.id.inc_exp) as YesNoCard
        val linearLayout2 = requireView(R.id.op_modes) as LinearLayout
        val linearLayout3 = requireView(R.id.inc_expense) as LinearLayout
        val linearLayout4 = requireView(R.id.inc_expense_) as LinearLayout
        val cardView = requireView(R.id.mode_tips) as CardView
        val linearLayout5 = requireView(R.id.item_count) as LinearLayout
        val linearLayout6 = requireView(R.id.pc_txt) as LinearLayout
        val chart = requireView(R.id.pieChart) as PieChart
        val recyclerView = requireView(R.id.rv1) as RecyclerView
        val recyclerView2 = requireView(R.id.rv2) as RecyclerView
        val recyclerView3 = requireView(R.id.rv3) as RecyclerView
        val recyclerView4 = requireView(R.id.rv4) as RecyclerView
        val recyclerView5 = requireView(R.id.rv5) as RecyclerView
        val textView = requireView(R.id.title) as TextView
        val textView2 = requireView(R.id.title1) as TextView

        // The layout root must itself be a NestedScrollView or this cast throws.
        val nestedScrollView = view as NestedScrollView
        this.binding = ChartViews(
            barChart,
            linearLayout,
            yesNoCard,
            linearLayout2,
            linearLayout3,
            linearLayout4,
            cardView,
            linearLayout5,
            linearLayout6,
            chart,
            recyclerView,
            recyclerView2,
            recyclerView3,
            recyclerView4,
            recyclerView5,
            textView,
            textView2
        )
        // The view starts in expense mode with sign -1, a default filter, no bills and the
        // standard currency.
        this.expOrIncSign = -1
        this.isExpense = true
        this.filterState = CategoryItem()
        this.allItems = emptyList<BillRecord>()
        this.visibleItems = this.allItems
        this.currency = CurrencyRepository.standardCurrency

        // The fourth list gets setSpanLayout with 2 and item spacing of 15 dp, then its own
        // HomeLambda row builder.
        RecyclerHelpers.setSpanLayout(recyclerView4, 2)
        RecyclerHelpers.addItemSpacing(
            recyclerView4,
            ViewUtils.dpToPx(15.0f, null as View?).toInt(),
            2
        )
        RecyclerHelpers.setupBindingAdapter(recyclerView4, HomeLambda(context, this, 6))
        // Toggle changes and clicks on the chart row go to listeners that receive this view.
        yesNoCard.setOnChangeListener(LambdaDispatcher(4, this))
        linearLayout.setOnClickListener(ActionClickListener(7, context, this))
        // The bar chart draws no description or legend and cannot be scaled; the left axis is
        // hidden but pinned at 0 so bars grow from zero, and only the bottom x axis shows.
        barChart.description.isEnabled = false
        barChart.legend.isEnabled = false
        barChart.isScaleXEnabled = false
        barChart.isScaleYEnabled = false

        val axisLeft = barChart.axisLeft
        axisLeft.setDrawGridLines(false)
        axisLeft.setDrawLabels(false)
        axisLeft.setDrawAxisLine(false)
        axisLeft.axisMinimum = 0.0f

        barChart.axisRight.isEnabled = false

        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.valueFormatter = BarChartDayFormatter(this, barChart)

        // The axis line takes the first colour of the statsChartColors list, so that list must not
        // be empty.
        xAxis.axisLineColor = (loadCachedList()[0] as Number).toInt()
        xAxis.axisLineWidth = 1.0f
        xAxis.textColor = ViewUtils.getColorCompat(R.color.colorText, 100)
        xAxis.setDrawGridLines(false)

        // The marker knows its chart and sends clicks to a HomeLambda built with this view.
        val a_ = MarkerView(context)
        a_.setOnMarkerClickListener(HomeLambda(this, context))
        a_.chartView = barChart
        barChart.marker = a_
        // An empty no-data text keeps a chart with no entries blank instead of showing the
        // library's default message.
        barChart.setNoDataText("")
        barChart.setFitBars(true)

        // Extra offsets in pixels, converted from 5, 16, 5 and 5 dp for left, top, right and
        // bottom.
        val l = ViewUtils.dpToPx(5.0f, null as View?)
        val l2 = ViewUtils.dpToPx(16.0f, null as View?)
        val l3 = ViewUtils.dpToPx(5.0f, null as View?)
        val l4 = ViewUtils.dpToPx(5.0f, null as View?)

        barChart.setExtraLeftOffset(l.toFloat())
        barChart.setExtraTopOffset(l2.toFloat())
        barChart.setExtraRightOffset(l3.toFloat())
        barChart.setExtraBottomOffset(l4.toFloat())

        val selectedHandler = ValueSelectedHandler(29, barChart)
        barChart.setOnChartValueSelectedListener(selectedHandler)

        // The pie chart draws through PieValueLabelRenderer, built from the chart's own animator
        // and viewport handler; it is a fixed donut with a transparent hole at radius 55, no
        // rotation, no tap highlight and raw rather than percent values.
        val animator = chart.animator
        val viewPortHandler = chart.viewPortHandler
        val pieValueLabelRenderer = PieValueLabelRenderer(chart, animator, viewPortHandler)
        chart.renderer = pieValueLabelRenderer
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.isRotationEnabled = false
        chart.setHighlightPerTapEnabled(false)
        chart.setDrawHoleEnabled(true)
        chart.setDragDecelerationFrictionCoef(0.95f)
        chart.holeRadius = 55.0f
        chart.setNoDataText("")
        chart.setTransparentCircleAlpha(0)
        chart.setEntryLabelColor(-7829368)
        chart.setEntryLabelTextSize(10.0f)
        chart.setUsePercentValues(false)
        chart.setDrawCenterText(false)
        chart.setHoleColor(android.graphics.Color.TRANSPARENT)

        // Pie offsets are 10, 8, 10 and 8 dp for left, top, right and bottom.
        val l5 = ViewUtils.dpToPx(10.0f, null as View?)
        val l6 = ViewUtils.dpToPx(8.0f, null as View?)
        val l7 = ViewUtils.dpToPx(10.0f, null as View?)
        val l8 = ViewUtils.dpToPx(8.0f, null as View?)

        chart.setExtraLeftOffset(l5.toFloat())
        chart.setExtraTopOffset(l6.toFloat())
        chart.setExtraRightOffset(l7.toFloat())
        chart.setExtraBottomOffset(l8.toFloat())

        // The four remaining lists each get the same layout manager call and a HomeLambda row
        // builder of their own.
        RecyclerHelpers.setHoverLinearManager(recyclerView2, 15)
        RecyclerHelpers.setupBindingAdapter(recyclerView2, HomeLambda(context, this, 8))
        RecyclerHelpers.setHoverLinearManager(recyclerView, 15)
        RecyclerHelpers.setupBindingAdapter(recyclerView, HomeLambda(context, this, 9))
        RecyclerHelpers.setHoverLinearManager(recyclerView3, 15)
        RecyclerHelpers.setupBindingAdapter(recyclerView3, HomeLambda(context, this, 10))
        RecyclerHelpers.setHoverLinearManager(recyclerView5, 15)
        RecyclerHelpers.setupBindingAdapter(recyclerView5, HomeLambda(context, this, 11))
    }

    /**
     * The only place after init where isExpense and expOrIncSign change, which keeps the two in
     * step.
     */
    private fun setExpOrInc(z: Boolean) {
        this.isExpense = z
        this.expOrIncSign = AppUtils.toSign(z)
    }

    /**
     * Runs ChartUpdater in the activity's scope. Null arguments are passed on to ChartUpdater as
     * they are. A newer update cancels the one still running, whose figures would be stale if it
     * finished last (an update waits for the stored bills).
     */
    fun launchUpdate(u3_: CategoryItem?, list: List<BillRecord>?): Job? {
        // The previous job is told to stop before the next one starts; updateJob is null until the
        // first launch.
        updateJob?.cancel()
        updateJob = ViewUtils.launchInLifecycle(context, ChartUpdater(u3_, list, this, null))
        return updateJob
    }

    /**
     * Last job returned by launchInLifecycle, kept only so the next launch can cancel it.
     */
    private var updateJob: Job? = null

    override fun setVisibility(i: Int) {
        super.setVisibility(i)
        // Every change to visible starts a new update, while INVISIBLE and GONE
        // start none.
        if (i == View.VISIBLE) {
            launchUpdate(null as CategoryItem?, null as List<BillRecord>?)
        }
    }
}
