/*
 * Groups the views of three different layouts behind one set of fields, so code can keep a single
 * binding type. There is no bind method here: a caller passes the views to the constructor that
 * matches the layout, and getRoot returns whichever root that constructor stored. Fields are typed
 * as View, ViewGroup or a shared supertype, so the concrete class behind a field depends on the
 * constructor used. Callers must cast to the type they expect for that layout.
 */
package app.ui.binding;

import app.bill.view.ActionButton;
import app.bill.view.AmountInput;
import app.bill.view.CounterView;
import app.bill.view.ScrollAwareBarChart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;

// Holds the views of several layouts; each constructor fills the fields for one of them.
public final class DashboardBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Holds a FrameLayout when built by the first two constructors and a ScrollAwareBarChart when
     * built by the third; getRoot returns it.
     */
    public final ViewGroup rootLayout;
    /**
     * Holds an AppCompatImageView for the first two layouts but a CounterView for the third.
     */
    public final View imageView;
    public final LinearLayout listLayout;
    public final View filterView;
    public final ViewGroup headerLayout;
    public final CardView summaryCard;
    public final View titleView;
    public final View subtitleView;
    public final View chartView;
    public final RecyclerView recyclerView;
    /**
     * Holds a TabLayout from the first constructor but a RecyclerView from the other two, so a
     * cast to either type fails for the other layouts.
     */
    public final ViewGroup tabsLayout;
    public final View historyView;
    public final View footerView;
    public final View gridView;
    public final View menuView;
    public final View sortView;

    /**
     * Layout with a FrameLayout root, a TabLayout and an AmountInput. Every constructor must
     * assign each of the sixteen final fields exactly once, as Java requires.
     */
    public DashboardBinding(FrameLayout rootLayout, TextView titleView, TextView subtitleView, TextView chartView, TextView labelView, ActionButton headerLayout, TextView gridView, TextView menuView, TextView sortView, ActionButton summaryCard, AmountInput filterView, AppCompatImageView imageView, TabLayout tabsLayout, LinearLayout listLayout, RecyclerView recyclerView, TextView historyView, TextView footerView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.chartView = chartView;
        this.headerLayout = headerLayout;
        this.gridView = gridView;
        this.menuView = menuView;
        this.sortView = sortView;
        this.summaryCard = summaryCard;
        this.filterView = filterView;
        this.imageView = imageView;
        this.tabsLayout = tabsLayout;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.historyView = historyView;
        this.footerView = footerView;
    }

    /**
     * Layout built mostly from ActionButtons and four RecyclerViews. Here filterView is a
     * LinearLayout rather than an AmountInput, and tabsLayout is a RecyclerView.
     */
    public DashboardBinding(FrameLayout rootLayout, AppCompatImageView imageView, ActionButton headerLayout, ActionButton summaryCard, ActionButton titleView, ActionButton subtitleView, ActionButton chartView, ActionButton gridView, ActionButton menuView, ActionButton sortView, LinearLayout listLayout, LinearLayout filterView, RecyclerView recyclerView, RecyclerView tabsLayout, RecyclerView historyView, RecyclerView footerView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.summaryCard = summaryCard;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.chartView = chartView;
        this.gridView = gridView;
        this.menuView = menuView;
        this.sortView = sortView;
        this.listLayout = listLayout;
        this.filterView = filterView;
        this.recyclerView = recyclerView;
        this.tabsLayout = tabsLayout;
        this.historyView = historyView;
        this.footerView = footerView;
    }

    /**
     * Layout rooted at a ScrollAwareBarChart. Here chartView holds a PieChart, summaryCard a
     * CardView, and gridView is a fifth RecyclerView.
     */
    public DashboardBinding(ScrollAwareBarChart rootLayout, LinearLayout containerView, CounterView imageView, LinearLayout listLayout, LinearLayout filterView, LinearLayout headerLayout, CardView summaryCard, LinearLayout titleView, LinearLayout subtitleView, PieChart chartView, RecyclerView recyclerView, RecyclerView tabsLayout, RecyclerView historyView, RecyclerView footerView, RecyclerView gridView, TextView menuView, TextView sortView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.listLayout = listLayout;
        this.filterView = filterView;
        this.headerLayout = headerLayout;
        this.summaryCard = summaryCard;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.chartView = chartView;
        this.recyclerView = recyclerView;
        this.tabsLayout = tabsLayout;
        this.historyView = historyView;
        this.footerView = footerView;
        this.gridView = gridView;
        this.menuView = menuView;
        this.sortView = sortView;
    }

    /**
     * Returns the root stored by whichever constructor ran, typed only as View.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
