/*
 * Inflates a filtered-list layout, checks that every required child view exists, and then builds a
 * screen from the filter arguments carried in the Intent. The arguments decide the composed title,
 * the period label, the picker range and tab visibility. The static ItemOptions.selectedColor
 * decides whether the bottom bar and the cancel-filter view show. The PendingDataViewModel is read
 * through the lazy holder. onCreate subscribes LiveDataObserver to its UI state flow before
 * launching RebateLoadCoroutine in the view-model scope. The binding field holds the views that
 * every later step reads back.
 */
package app.ui2;

import app.tasks.ViewModelLazy;

import app.setup.StringMatcher;

import app.db.support.LiveDataObserver;

import coroutines.CoroutineHelper;

import app.calendar.util.CalendarUtils;
import app.calendar.util.DateUtils;
import app.calendar.util.ViewUtils;

import app.actions.ClickAction;

import app.ui.BaseActivity;
import app.ui.FilterDelegateLambda;
import app.ui.ClickHandler;
import app.ui.ClickLambda;

import app.budget.ColorUtils;

import app.ui.tabs.TabActionHandler;

import app.bill.view.AppBarLayoutController;
import app.bill.view.SegmentedPicker;
import app.bill.view.StatsPanel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelKt;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.bumptech.glide.c_2;
import com.google.android.material.tabs.TabLayout;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import java.util.ArrayList;

import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;

import app.panel.MetricCard;

import app.ui.binding.HomeFragmentBinding;

import app.sync2.RebateLoadCoroutine;
import app.sync2.ItemOptions;
import app.sync2.PendingDataViewModel;

import app.internal.Intrinsics;
import app.internal.Reflection;

/**
 * Activity holding only the binding, assigned once in onCreate, and the lazy view-model holder.
 */
public final class SelectFilterActivity extends BaseActivity {

// region 常量定义
public static final int DEFAULT_MODE = 0b000;
// endregion

// region 类属性定义
public final ViewModelLazy viewModel;

/**
 * Stays null until every required child is found. Each later read re-checks it and raises an
 * uninitialized-property error if it is null.
 */
public HomeFragmentBinding binding;
// endregion

public SelectFilterActivity() {
    super();

    // Only the lazy holder for PendingDataViewModel is created here, with FilterDelegateLambda
    // selectors 1, 0 and 2. The instance is obtained via getValue in onCreate.
    viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PendingDataViewModel.class), new FilterDelegateLambda(this, 1), new FilterDelegateLambda(this, 0), new FilterDelegateLambda(this, 2));
}

// region 生命周期方法
@Override
public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Inflated without attaching to a parent, so setContentView can take the root after
    // validation.
    View rootView = getLayoutInflater().inflate(2131492864, null, false);
    // 记录当前查找的视图 ID，缺失时用于报错。
    int missingId = 2131296355;
    // missingId is updated before each lookup. The first null result drops through the nested ifs
    // to the final throw, which reports that ID. Example: if only the tab layout lookup fails,
    // missingId holds that ID when the exception is built.
    StatsPanel statsPanel = (StatsPanel) c_2.e(rootView, 2131296355);
    if (statsPanel != null) {
        missingId = 2131296393;
        AppCompatImageView headerView = (AppCompatImageView) c_2.e(rootView, 2131296393);
        if (headerView != null) {
            missingId = 2131296502;
            ShadowFrameLayout emptyView = (ShadowFrameLayout) c_2.e(rootView, 2131296502);
            if (emptyView != null) {
                missingId = 2131296676;
                // This FrameLayout is required to exist but is not kept; it is not passed into the
                // binding.
                if ((FrameLayout) c_2.e(rootView, 2131296676) != null) {
                    missingId = 2131296956;
                    AppBarLayoutController quickFilterView = (AppBarLayoutController) c_2.e(rootView, 2131296956);
                    if (quickFilterView != null) {
                        missingId = 2131297011;
                        View menuView = c_2.e(rootView, 2131297011);
                        if (menuView != null) {
                            // The nested panel is bound from the found view only after its null
                            // check, and the binding stores the panel rather than the raw view.
                            MetricCard minimalPanel = MetricCard.bind(menuView);
                            missingId = 2131297012;
                            TabLayout listView = (TabLayout) c_2.e(rootView, 2131297012);
                            if (listView != null) {
                                missingId = 2131297066;
                                LinearLayout bottomBarView = (LinearLayout) c_2.e(rootView, 2131297066);
                                if (bottomBarView != null) {
                                    missingId = 2131297277;
                                    SwipeMenuRecyclerView quickFilterRecycler = (SwipeMenuRecyclerView) c_2.e(rootView, 2131297277);
                                    if (quickFilterRecycler != null) {
                                        missingId = 2131297587;
                                        TextView quickFilterView2 = (TextView) c_2.e(rootView, 2131297587);
                                        if (quickFilterView2 != null) {
                                            missingId = 2131297592;
                                            TextView menuView2 = (TextView) c_2.e(rootView, 2131297592);
                                            if (menuView2 != null) {
                                                // The layout root is cast to FrameLayout; any other
                                                // root type fails with a ClassCastException.
                                                FrameLayout rootView3 = (FrameLayout) rootView;
                                                binding = new HomeFragmentBinding(rootView3, statsPanel, headerView, emptyView, quickFilterView, minimalPanel, listView, bottomBarView, quickFilterRecycler, quickFilterView2, menuView2);
                                                setContentView((View) rootView3);

                                                // 从 Intent 中恢复筛选参数。
                                                Intent intent = getIntent();
                                                String filterParams = intent.getStringExtra("key_home_select_args");
                                                // Unlike the detail screen, only the home-select
                                                // extra is read here; the parsed arguments drive the
                                                // rest of onCreate and the load job.
                                                ItemOptions selectArgs = DateUtils.parseFilterParams(filterParams);

                                                HomeFragmentBinding binding2 = binding;
                                                if (binding2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((AppCompatImageView) binding2.headerView).setOnClickListener(new ClickAction(7, this));

                                                HomeFragmentBinding binding3 = binding;
                                                if (binding3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                TextView titleView = binding3.titleView;
                                                String title = selectArgs.title;
                                                // 未设置标题时，用两个非空名称以“-”拼接作为标题。
                                                if (title.length() == 0) {
                                                    // The two color names are filtered and only
                                                    // non-empty ones kept. Example: names "Red" and ""
                                                    // give the list ["Red"], joined into "Red".
                                                    ArrayList<Object> names = new ArrayList<>();
                                                    for (Object name : CollectionUtils2.toList(new String[]{ColorUtils.getColorName(selectArgs.firstColor), ColorUtils.getColorName(selectArgs.secondColor)})) {
                                                        if (((String) name).length() > 0) {
                                                            names.add(name);
                                                        }
                                                    }
                                                    title = CollectionUtils.joinToString(names, "-", null, null, null, 62);
                                                }
                                                // The group name and the title are combined the same
                                                // way, dropping empty parts. Example: group "Food"
                                                // with title "Red" gives "Food-Red", an empty group
                                                // gives "Red", and both empty give an empty title.
                                                ArrayList<Object> titleParts = new ArrayList<>();
                                                for (Object part : CollectionUtils2.toList(new String[]{selectArgs.groupName, title})) {
                                                    if (((String) part).length() > 0) {
                                                        titleParts.add(part);
                                                    }
                                                }
                                                titleView.setText(CollectionUtils.joinToString(titleParts, "-", null, null, null, 62));
                                                // The composed title gets its own throttled
                                                // listener, ClickLambda selector 0.
                                                ViewUtils.setThrottledClickListener(titleView, new ClickLambda(this, 0));

                                                String titleText = null;
                                                long startMillis = selectArgs.startMillis;
                                                // periodType picks the period label: 0 is a style-3
                                                // date, 1 is a week range, 2 is a "yyyy" date, 3 is
                                                // a fixed resource, and 4 is a resource formatted
                                                // with the start and end dates. Unknown values fall
                                                // back to the empty string below.
                                                switch (selectArgs.periodType) {
                                                    case 0:
                                                        titleText = CalendarUtils.formatDate(3, startMillis, null);
                                                        break;
                                                    case 1:
                                                        titleText = CalendarUtils.buildWeekRangeLabel(startMillis, null);
                                                        break;
                                                    case 2:
                                                        titleText = CalendarUtils.formatDate(2, startMillis, "yyyy");
                                                        break;
                                                    case 3:
                                                        titleText = ViewUtils.getStringSafe(2131887043, "", new Object[0]);
                                                        break;
                                                    case 4:
                                                        titleText = ViewUtils.getStringSafe(2131887042, "", new Object[]{CalendarUtils.formatDate(3, startMillis, null), CalendarUtils.formatDate(3, selectArgs.endMillis, null)});
                                                        break;
                                                }
                                                // The label is forced non-null so setText and the
                                                // contains check below never see null.
                                                if (titleText == null)
                                                    titleText = "";

                                                HomeFragmentBinding binding4 = binding;
                                                if (binding4 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                TextView nameView = binding4.nameView;
                                                nameView.setText(titleText);

                                                HomeFragmentBinding binding5 = binding;
                                                if (binding5 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                LinearLayout bottomBarView2 = (LinearLayout) binding5.listView;
                                                // The bottom bar is GONE when the title text already
                                                // contains the period label or when the static
                                                // selectedColor is set, and VISIBLE otherwise.
                                                // selectedColor is static state shared with other
                                                // code, not taken from this Intent.
                                                bottomBarView2.setVisibility((StringMatcher.contains(binding5.titleView.getText(), titleText, false) || ItemOptions.selectedColor != null) ? 8 : 0);

                                                HomeFragmentBinding binding7 = binding;
                                                if (binding7 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                MetricCard minimalPanel2 = (MetricCard) binding7.menuView;
                                                SegmentedPicker quickFilterPicker = (SegmentedPicker) minimalPanel2.pickerView;
                                                // The picker is configured with one of two value
                                                // pairs depending on useSpecialRange. All other
                                                // configure arguments are the same in both branches.
                                                if (!selectArgs.useSpecialRange) {
                                                    SegmentedPicker.configure(quickFilterPicker, 0, 1, false, 0, null, 28);
                                                } else {
                                                    SegmentedPicker.configure(quickFilterPicker, -100, -101, false, 0, null, 28);
                                                }
                                                // Selection changes go to ClickLambda selector 1,
                                                // set after configure so the listener sees only
                                                // later selections.
                                                quickFilterPicker.setOnSelectListener(new ClickLambda(this, 1));

                                                {
                                                    // The panel label shows a string resource with a
                                                    // color at alpha 100. It is disabled so it stays
                                                    // display-only.
                                                    String statusLabel = getString(2131886170, "");
                                                    AppCompatTextView statusIconView = (AppCompatTextView) minimalPanel2.labelView;
                                                    statusIconView.setText(statusLabel);
                                                    statusIconView.setTextColor(ViewUtils.getColorWithAlpha(2131099685, 100));
                                                    statusIconView.setEnabled(false);
                                                }

                                                HomeFragmentBinding binding8 = binding;
                                                if (binding8 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                TabLayout listView2 = (TabLayout) binding8.footerView;
                                                // The tab layout is visible only when tabMode is 0,
                                                // and the TabActionHandler is registered only in
                                                // that case.
                                                listView2.setVisibility(selectArgs.tabMode == 0 ? 0 : 8);
                                                if (listView2.getVisibility() == 0) {
                                                    listView2.a(new TabActionHandler(4, this));
                                                }

                                                HomeFragmentBinding binding9 = binding;
                                                if (binding9 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                SwipeMenuRecyclerView recycler = (SwipeMenuRecyclerView) binding9.emptyView;

                                                CalendarUtils.setHoverLinearLayout(recycler, 15);
                                                // The layout helper is applied first, then the
                                                // adapter is bound through ClickHandler selector 6
                                                // with the filter arguments and this activity.
                                                CalendarUtils.bindAdapter(recycler, new ClickHandler(6, selectArgs, this));

                                                HomeFragmentBinding binding10 = binding;
                                                if (binding10 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ShadowFrameLayout cancelFilterView = (ShadowFrameLayout) binding10.toolbarView;
                                                // The cancel-filter view appears only while the
                                                // static selectedColor is non-null. Its listener,
                                                // ClickLambda selector 2, is attached only then.
                                                cancelFilterView.setVisibility(ItemOptions.selectedColor != null ? 0 : 8);
                                                if (cancelFilterView.getVisibility() == 0) {
                                                    ViewUtils.setThrottledClickListener(cancelFilterView, new ClickLambda(this, 2));
                                                }

                                                // Subscribes LiveDataObserver, which also receives
                                                // the filter arguments, to the UI state flow for
                                                // this lifecycle before the load is launched.
                                                PendingDataViewModel pendingDataViewModel = (PendingDataViewModel) viewModel.getValue();
                                                LiveDataObserver observer = new LiveDataObserver(4, this, selectArgs);
                                                ViewUtils.collectInLifecycle(pendingDataViewModel.uiStateFlow, this, observer);

                                                PendingDataViewModel pendingDataViewModel2 = (PendingDataViewModel) viewModel.getValue();
                                                // The rebate load runs in the view model's scope
                                                // with the same filter arguments, so it outlives a
                                                // configuration change of this activity.
                                                CoroutineHelper.launch(ViewModelKt.getViewModelScope(pendingDataViewModel2), null, 0, new RebateLoadCoroutine(pendingDataViewModel2, selectArgs, null), 3);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Reached only when a required lookup returned null. The message names the resource for the ID
    // last stored in missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
}
// endregion

}
