package app.ui3

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui2.GroupListViews
import app.account.Currency2
import app.background.AppUtils
import app.bill2.AccountBalance
import app.bill2.BillRecord
import app.budget.ui.MarkerView
import app.ledger.state.SelectableCategoryItem
import com.drake.brv.BindingAdapter
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/*
 * The home page's statistics panel (StatsSummaryView) with its own kinds of the shared classes it
 * used: the list helpers of app.bill.ui.RecyclerHelpers, its list set-ups and marker click
 * (HomeLambda 6, 7, 8, 9, 10 and the default), the bar selection (ValueSelectedHandler 29), the
 * account order (EntryComparator 11), the chart row click (ActionClickListener 7), the
 * expense/income switch (LambdaDispatcher 4), the chart colours (CompatHelpers.loadCachedList)
 * and MapUtils.newListFor. A category row and an account row open their bills, a totals cell
 * (StatsTotalsGrid) its type's, the bar marker its period's (StatsMarkerParts.kt); the other rows
 * (persons, ledgers, tags) show without a click.
 */

/** An amount as the panel shows it: two decimals with the currency's sign (no "+"; flags as the rows' binders pass). */
fun statsMoney(amount: Double, currency: Currency2): String =
    AppUtils.formatMoney(java.math.BigDecimal.valueOf(amount).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(), false, currency, false, 11)

/** The list helpers the panel calls (the linear manager and the adapter set-up are GroupListViews'). */
object StatsLists {
    @JvmStatic
    fun setHoverLinearManager(recyclerView: RecyclerView, defaults: Int) = GroupListViews.setHoverLinearManager(recyclerView, defaults)

    @JvmStatic
    fun setSpanLayout(recyclerView: RecyclerView, spanCount: Int) {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
    }

    /** [space] pixels between the items, on the sides that [orientation] (2 both) names. */
    @JvmStatic
    fun addItemSpacing(recyclerView: RecyclerView, space: Int, orientation: Int) {
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (orientation != 1) outRect.right = space
                if (orientation != 0) outRect.bottom = space
            }
        })
    }

    /** [space] pixels between the items of a list (the header shortcuts). */
    @JvmStatic
    fun setupItemDivider(recyclerView: RecyclerView, space: Int, orientation: Int) = addItemSpacing(recyclerView, space, orientation)

    @JvmStatic
    fun setupBindingAdapter(recyclerView: RecyclerView, block: (BindingAdapter, RecyclerView) -> Any?): BindingAdapter =
        GroupListViews.setupBindingAdapter(recyclerView, block)
}

/** A group of records by its key, made on first use. */
object StatsMaps {
    fun newListFor(map: MutableMap<String, MutableList<BillRecord>>, key: String): MutableList<BillRecord> =
        map.getOrPut(key) { ArrayList() }
}

/**
 * The chart colours (CompatHelpers.loadCachedList's rule): the colour page's palette of the theme
 * (its second one for the Classic theme, mode 3), as stored, or the page's default palette.
 */
fun statsChartColors(): List<Any?> = app.billing.settings.ColorPickerParts.loadPalette(app.ui2.ThemeModeCache.getCachedMode() != 3)

/**
 * The panel's list set-ups (kind 6 the totals grid, StatsTotalsGrid; 8 the categories, 9, 10 and the default the
 * accounts), each row a title and its amount; and (second constructor) the marker click.
 */
class StatsRows(private val context: Context?, private val host: StatsSummaryView, private val kind: Int) :
    (Any?, Any?) -> Any? {
    /** The marker click: the bar's period (its time and label) opens the period's bills (StatsMarkerOpen). */
    constructor(host: StatsSummaryView, context: Context?) : this(context, host, 7)

    override fun invoke(first: Any?, second: Any?): Any? {
        if (kind == 7) return StatsMarkerOpen.open(context, host, first as Long, second as String)
        if (kind == 6) return StatsTotalsGrid(context, host).invoke(first, second)
        val adapter = first as BindingAdapter
        adapter.typePool[Pair::class.java] = { android.R.layout.simple_list_item_2 }
        adapter.typePool[SelectableCategoryItem::class.java] = { android.R.layout.simple_list_item_2 }
        adapter.typePool[AccountBalance::class.java] = { android.R.layout.simple_list_item_2 }
        adapter.onBind {
            val title = itemView.findViewById<TextView>(android.R.id.text1)!!
            val amount = itemView.findViewById<TextView>(android.R.id.text2)!!
            when (val model = getModel<Any?>()) {
                is SelectableCategoryItem -> {
                    title.text = model.name
                    amount.text = "${statsMoney(model.amount, model.currency)}  ${model.percentText}"
                    itemView.setOnClickListener { v -> StatsRowClick.open(v.context, host, model.name, null) }
                }
                is AccountBalance -> {
                    title.text = model.name
                    amount.text = statsMoney(model.amount, model.currency)
                    if (kind == 9) itemView.setOnClickListener { v -> StatsRowClick.open(v.context, host, null, model) }
                }
                is Pair<*, *> -> {
                    title.text = model.first.toString()
                    amount.text = model.second.toString()
                }
            }
        }
        return Unit
    }
}

/**
 * A category row, or an account row, opens its bills of the panel's selection and side
 * (HomeSelectActivity), as the code's row clicks (HomeLambda 2 and 5) do.
 */
object StatsRowClick {
    fun open(context: Context, host: StatsSummaryView, category: String?, account: AccountBalance?) {
        val type = if (!host.isExpense) 1 else 0
        val args = if (account == null) app.sync2.CategoryItem.copy(host.filterState, 0L, 0L, 0L, 0, type, category, null, 0L, null, "", 0, null, 129999)
            else app.sync2.CategoryItem.copy(host.filterState, 0L, 0L, 0L, 0, type, null, null, account.id, null, account.name, 0, null, 129903)
        context.startActivity(android.content.Intent(context, app.screens.HomeSelectActivity::class.java).putExtra("key_home_select_args", args.toJson()))
    }
}

/** A bar picked on the daily chart stays highlighted; nothing picked clears it. */
class StatsBarSelect(private val kind: Int, private val chart: BarChart) : OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry?, h: Highlight?) = Unit

    override fun onNothingSelected() = chart.highlightValue(null, false)
}

/** Accounts by amount, the largest share first. */
class StatsEntryOrder(private val kind: Int) : Comparator<AccountBalance> {
    override fun compare(a: AccountBalance, b: AccountBalance): Int = compareValues(Math.abs(b.amount), Math.abs(a.amount))
}

/** The chart row opens the category ranking (HomeSelectCardActivity) of the panel's selection, on its expense or income side. */
class StatsChartClick(private val kind: Int, private val context: Context?, private val host: StatsSummaryView) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val context = context ?: return
        val args = app.sync2.CategoryItem.copy(host.filterState, 0L, 0L, 0L, 0, if (!host.isExpense) 1 else 0, null, null, 0L, null, null, 0, null, 131055)
        context.startActivity(android.content.Intent(context, app.screens.HomeSelectCardActivity::class.java).putExtra("key_home_select_args", args.toJson()))
    }
}

/** The expense/income card switched: the panel switches mode and shows its figures anew. */
class StatsExpIncChange(private val kind: Int, private val host: StatsSummaryView) : (Any?, Any?) -> Any? {
    override fun invoke(expense: Any?, changed: Any?): Any? {
        StatsSummaryView.updateExpOrInc(host, expense as Boolean, changed as Boolean)
        return true
    }
}

/** The bar marker's click: the marker's listener gets the bar's time and label. */
class MarkerClick(private val marker: MarkerView) : View.OnClickListener {
    override fun onClick(v: View?) {
        val chart = marker.chartView as? BarChart ?: return
        val highlight = chart.highlighted ?: return
        val entry = chart.barData?.dataSets?.firstOrNull()?.getEntryForIndex(highlight.x.toInt()) as? BarEntry ?: return
        val data = entry.data as? Triple<*, *, *> ?: return
        marker.markerClickListener?.invoke(data.first, data.second)
    }
}

/** dpToPx as the panel calls it, with a view (its context) or none. */
fun app.calendar.util.ViewUtils.Companion.dpToPx(dp: Float, view: View?): Float =
    app.calendar.util.ViewUtils.dpToPx(dp, view?.context)

/** A record without a balance gets its amount as balance before the accounts are summed. */
fun app.calendar.util.ViewUtils.Companion.computeReturnMoney(record: BillRecord) {
    record.balance = record.amount
}

/**
 * Whether the selection splits its figures (the account chart then sums expense and income
 * apart): the selection's hidden flag.
 */
val app.sync2.CategoryItem.splitMode: Boolean get() = hidden
