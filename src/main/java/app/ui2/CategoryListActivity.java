/*
 * Shows a screen with a back button and a RecyclerView. onCreate builds a MetricCard binding from
 * the inflated layout, binds the list's adapter through CategoryLambda and launches CategoryLoader
 * through CoroutineHelper. RECORD_TYPES is a fixed table of eight entries, each pairing a string
 * key with a class and an int.
 */
package app.ui2;

import coroutines.CoroutineHelper;

import app.calendar.util.CalendarUtils;

import tabs.TabKey;

import actions.ClickAction;

import app.ui.CategoryLambda;
import base.CategoryLoader;
import app.ui.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;

import model.ItemOwner;

import collections.CollectionUtils2;

import java.util.List;

import layouts.MetricCard;

import app.ui4.BillRecordsFragment;
import app.ui4.RecordListFragment;
import app.ui4.BillListFragment;
import app.ui4.MainViewModel;
import app.ui4.HomeFragment;
import app.ui4.ListTabFragment;
import app.ui4.RecurringFragment;
import app.ui4.MoneyListFragment;

import y6.i_2;

public final class CategoryListActivity extends BaseActivity {
    public static final TabKey FACTORY = new TabKey(29);
    /**
     * Entries keep the array order, LendBorrow first and Budget last, and each key appears once.
     */
    public static final List RECORD_TYPES = CollectionUtils2.listOf(new ItemOwner[]{new ItemOwner("LendBorrow", BillListFragment.class, 2131886920), new ItemOwner("ClaimRefund", ListTabFragment.class, 2131886813), new ItemOwner("Installment", BillRecordsFragment.class, 2131886905), new ItemOwner("Search", RecordListFragment.class, 2131886778), new ItemOwner("RecurringTask", RecurringFragment.class, 2131886994), new ItemOwner("PreOrder", HomeFragment.class, 2131886961), new ItemOwner("SaveMoney", MoneyListFragment.class, 2131887010), new ItemOwner("Budget", MainViewModel.class, 2131886798)});
    /**
     * Null until onCreate has found both required views.
     */
    public MetricCard binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(2131492879, null, false);
        // id is updated before each lookup, so the exception at the end names whichever resource
        // was missing.
        int id = 2131296393;
        AppCompatImageView ivBack = (AppCompatImageView) c_2.e(rootView, 2131296393);
        if (ivBack != null) {
            LinearLayout llRoot = (LinearLayout) rootView;
            id = 2131297331;
            RecyclerView recyclerView = (RecyclerView) c_2.e(rootView, 2131297331);
            if (recyclerView != null) {
                // The casts below treat firstView as the back image and secondView as the list,
                // matching the order the constructor gets them.
                MetricCard layoutChartContainerBinding = new MetricCard(llRoot, ivBack, recyclerView);
                this.binding = layoutChartContainerBinding;
                setContentView(llRoot);
                MetricCard bind = this.binding;
                if (bind == null) {
                    i_2.l("binding");
                    throw null;
                }
                ((AppCompatImageView) bind.firstView).setOnClickListener(new ClickAction(9, this));
                MetricCard bind2 = this.binding;
                if (bind2 == null) {
                    i_2.l("binding");
                    throw null;
                }
                // The layout is configured with 15 before the adapter is bound.
                CalendarUtils.setHoverLinearLayout((RecyclerView) bind2.secondView, 15);
                CalendarUtils.bindAdapter((RecyclerView) bind2.secondView, new CategoryLambda(this, 0));
                // Launched last, after the adapter is bound; CategoryLoader gets this activity and
                // null, and the launch also takes null, 0 and 3.
                CoroutineHelper.launch(d0_2.e(this), null, 0, new CategoryLoader(this, null), 3);
                return;
            }
        }
        // Reached only when a lookup returned null.
        String strNameRes = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(strNameRes));
    }
}
