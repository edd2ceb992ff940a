/*
 * Builds a screen driven by an ItemOptions parsed from the "key_home_select_args" intent extra.
 * onCreate finds ten child views, wraps one of them as a nested MetricCard, and packs all into a
 * HomeFragmentBinding. The options decide whether the name view and its listener appear, which
 * label the date view shows, how the picker is configured, and what the swipe list adapter and
 * SyncDataJob receive. The IndexViewModel comes from the viewModel field; its state flow is
 * collected into UiUpdateTask and SyncDataJob is launched on it with the same options. lockedMode,
 * periodType, startTime and endTime are the option fields read directly.
 */
package app.ui2;

import B.v_2;

import coroutines.CoroutineHelper;

import app.coroutine.UiUpdateTask;

import app.calendar.util.CalendarUtils;
import app.calendar.util.DateUtils;
import app.calendar.util.ViewUtils;

import app.ui.ActionLambda;
import app.ui.BaseActivity;
import app.ui.SwipeActionHandler;
import base.HomeClickListener;
import base.HomeSelectionListener;
import base.HomeViewModelFactory;

import app.bill.view.AppBarLayoutController;
import app.bill.view.SegmentedPicker;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.bumptech.glide.c_2;
import com.google.android.material.tabs.TabLayout;

import layouts.MetricCard;

import app.ui.binding.HomeFragmentBinding;

import app.ui.tabs.TabActionHandler;

import app.sync2.ItemOptions;
import app.sync2.SyncDataJob;
import app.sync2.IndexViewModel;

import y6.i_2;
import y6.t;

public final class HomeSelectActivity extends BaseActivity {
    public static final int FLAG_NONE = 0;
    /**
     * Assigned once onCreate has found every required view; each reader below ends in a throw when
     * it is null.
     */
    public HomeFragmentBinding binding;
    public final v_2 viewModel;

    /**
     * As with the other factories, the instances built with 0, 1 and 2 are passed in the order 1,
     * 0, 2.
     */
    public HomeSelectActivity() {
        HomeViewModelFactory functionFactoryProducer = new HomeViewModelFactory(this, 0);
        HomeViewModelFactory factory = new HomeViewModelFactory(this, 1);
        HomeViewModelFactory extrasProducer = new HomeViewModelFactory(this, 2);
        viewModel = new v_2(t.a(IndexViewModel.class), factory, functionFactoryProducer, extrasProducer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root_view = getLayoutInflater().inflate(2131492883, null, false);
        // id is set before each lookup, so if one returns null the nested ifs fall through and the
        // final exception names that resource.
        int id = 2131296393;
        AppCompatImageView im_back = (AppCompatImageView) c_2.e(root_view, 2131296393);
        if (im_back != null) {
            id = 2131296610;
            TextView tv_date = (TextView) c_2.e(root_view, 2131296610);
            if (tv_date != null) {
                // The inflated root is the LinearLayout itself and needs no lookup.
                LinearLayout my = (LinearLayout) root_view;
                id = 2131296956;
                AppBarLayoutController layout_menu = (AppBarLayoutController) c_2.e(root_view, 2131296956);
                if (layout_menu != null) {
                    id = 2131296990;
                    CardView card_note = (CardView) c_2.e(root_view, 2131296990);
                    if (card_note != null) {
                        id = 2131297011;
                        // This lookup yields a plain View that MetricCard.bind wraps; the binding
                        // exposes it as menuView, whose firstView is the picker and secondView the
                        // hint text.
                        View viewsdj = c_2.e(root_view, 2131297011);
                        if (viewsdj != null) {
                            MetricCard metricCard = MetricCard.bind(viewsdj);
                            id = 2131297012;
                            TabLayout tabLayout = (TabLayout) c_2.e(root_view, 2131297012);
                            if (tabLayout != null) {
                                id = 2131297279;
                                RecyclerView recyclerView = (RecyclerView) c_2.e(root_view, 2131297279);
                                if (recyclerView != null) {
                                    id = 2131297280;
                                    SwipeMenuRecyclerView swipeView = (SwipeMenuRecyclerView) c_2.e(root_view, 2131297280);
                                    if (swipeView != null) {
                                        id = 2131297597;
                                        TextView tv_title = (TextView) c_2.e(root_view, 2131297597);
                                        if (tv_title != null) {
                                            id = 2131297711;
                                            TextView tv_total = (TextView) c_2.e(root_view, 2131297711);
                                            if (tv_total != null) {
                                                this.binding = new HomeFragmentBinding(my, im_back, tv_date, layout_menu, card_note, metricCard, tabLayout, recyclerView, swipeView, tv_title, tv_total);
                                                setContentView(my);
                                                // If the extra is absent, parseItemOptions receives
                                                // null; the code below reads args fields with no
                                                // null check, so a null result would throw
                                                // NullPointerException at the first field access.
                                                ItemOptions args = DateUtils.parseItemOptions(getIntent().getStringExtra("key_home_select_args"));
                                                HomeFragmentBinding binding = this.binding;
                                                if (binding == null) {
                                                    i_2.l("binding");
                                                    throw null;
                                                }
                                                // HomeClickListener index 0 serves the header image;
                                                // index 1 is used for the name view below.
                                                HomeClickListener backClickListener = new HomeClickListener(this, 0);
                                                ((AppCompatImageView) binding.headerView).setOnClickListener(backClickListener);
                                                HomeFragmentBinding binding2 = this.binding;
                                                if (binding2 == null) {
                                                    i_2.l("binding");
                                                    throw null;
                                                }
                                                // 0 is View.VISIBLE and 8 is View.GONE: without
                                                // lockedMode the view shows, in lockedMode it is
                                                // removed from layout.
                                                binding2.nameView.setVisibility(!args.lockedMode ? 0 : 8);
                                                // The listener is attached only when the view ended
                                                // up visible, so in lockedMode it gets none here.
                                                if (binding2.nameView.getVisibility() == View.VISIBLE) {
                                                    binding2.nameView.setOnClickListener(new HomeClickListener(this, 1));
                                                }
                                                HomeFragmentBinding binding3 = this.binding;
                                                if (binding3 == null) {
                                                    i_2.l("binding");
                                                    throw null;
                                                }
                                                // HomeSelectionListener index 0 goes to the title
                                                // through the throttled helper; index 1 is the
                                                // picker's select listener.
                                                HomeSelectionListener titleClickListener = new HomeSelectionListener(this, 0);
                                                ViewUtils.setThrottledClickListener(binding3.titleView, titleClickListener);
                                                long startTime = args.startTime;
                                                int periodType = args.periodType;
                                                // periodType picks the label: 0 formats startTime
                                                // with first argument 3; 1 builds a week range from
                                                // startTime; 2 formats startTime with pattern
                                                // "yyyy"; 3 uses a string resource with no format
                                                // arguments; 4 fills another resource with startTime
                                                // and endTime, both formatted with 3. Any other
                                                // value gives null. For example periodType 4 is the
                                                // only case that reads endTime, and periodType 5
                                                // yields null.
                                                String formatted_string = periodType != 0 ? periodType != 1 ? periodType != 2 ? periodType != 3 ? 4 == periodType ? ViewUtils.getStringSafe(2131887042, "", new Object[]{CalendarUtils.formatDate(3, startTime, null), CalendarUtils.formatDate(3, args.endTime, null)}) : null : ViewUtils.getStringSafe(2131887043, "", new Object[0]) : CalendarUtils.formatDate(2, startTime, "yyyy") : CalendarUtils.buildWeekRangeLabel(startTime, null) : CalendarUtils.formatDate(3, startTime, null);
                                                // A null label leaves the view's text as inflated.
                                                if (formatted_string != null) {
                                                    HomeFragmentBinding binding4 = this.binding;
                                                    if (binding4 == null) {
                                                        i_2.l("binding");
                                                        throw null;
                                                    }
                                                    ((TextView) binding4.contentView).setText(formatted_string);
                                                }
                                                HomeFragmentBinding binding5 = this.binding;
                                                if (binding5 == null) {
                                                    i_2.l("binding");
                                                    throw null;
                                                }
                                                MetricCard viewsdj2 = (MetricCard) binding5.menuView;
                                                SegmentedPicker rollHorizontalPicker = (SegmentedPicker) viewsdj2.firstView;
                                                // Without lockedMode the picker gets 0 and 1, in
                                                // lockedMode -100 and -101; the remaining arguments
                                                // true, 0, null and 24 are the same in both
                                                // branches.
                                                if (!args.lockedMode) {
                                                    SegmentedPicker.configure(rollHorizontalPicker, 0, 1, true, 0, null, 24);
                                                } else {
                                                    SegmentedPicker.configure(rollHorizontalPicker, -100, -101, true, 0, null, 24);
                                                }
                                                rollHorizontalPicker.setOnSelectListener(new HomeSelectionListener(this, 1));
                                                // getString with "" as format argument fills any
                                                // placeholders in the resource with an empty string.
                                                String string = getString(2131886170, "");
                                                AppCompatTextView tvHint = (AppCompatTextView) viewsdj2.secondView;
                                                tvHint.setText(string);
                                                // The color comes from getColorWithAlpha with a
                                                // color resource and 100, and setEnabled(false) puts
                                                // the hint view in its disabled state.
                                                tvHint.setTextColor(ViewUtils.getColorWithAlpha(2131099685, 100));
                                                tvHint.setEnabled(false);
                                                HomeFragmentBinding binding6 = this.binding;
                                                if (binding6 == null) {
                                                    i_2.l("binding");
                                                    throw null;
                                                }
                                                // TabActionHandler gets index 5 and this activity.
                                                TabActionHandler tabActionHandler = new TabActionHandler(5, this);
                                                ((TabLayout) binding6.footerView).a(tabActionHandler);
                                                HomeFragmentBinding binding7 = this.binding;
                                                if (binding7 == null) {
                                                    i_2.l("binding");
                                                    throw null;
                                                }
                                                // The swipe-menu list is set up with layout 15
                                                // before its adapter, and ActionLambda(3, args)
                                                // carries the parsed options into that adapter.
                                                CalendarUtils.setHoverLinearLayout((SwipeMenuRecyclerView) binding7.emptyView, 15);
                                                CalendarUtils.bindAdapter((SwipeMenuRecyclerView) binding7.emptyView, new ActionLambda(3, args));
                                                HomeFragmentBinding binding8 = this.binding;
                                                if (binding8 == null) {
                                                    i_2.l("binding");
                                                    throw null;
                                                }
                                                // The plain list gets the same layout call, but its
                                                // adapter comes from SwipeActionHandler(17), which
                                                // does not receive args.
                                                CalendarUtils.setHoverLinearLayout((RecyclerView) binding8.listView, 15);
                                                CalendarUtils.bindAdapter((RecyclerView) binding8.listView, new SwipeActionHandler(17));
                                                // The state collector is registered before
                                                // SyncDataJob is launched; UiUpdateTask(9, this) is
                                                // the handler passed with this activity.
                                                IndexViewModel viewModel = (IndexViewModel) this.viewModel.getValue();
                                                UiUpdateTask updateState = new UiUpdateTask(9, this);
                                                ViewUtils.collectInLifecycle(viewModel.state, this, updateState);
                                                IndexViewModel viewModel2 = (IndexViewModel) this.viewModel.getValue();
                                                // SyncDataJob gets the view model, the same args
                                                // used for the views above, and null; the launch
                                                // also takes null, 0 and 3.
                                                CoroutineHelper.launch(d0_2.g(viewModel2), null, 0, new SyncDataJob(viewModel2, args, null), 3);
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
        // Reached only when a lookup returned null; getResourceName gives the package:type/entry
        // form for the message.
        String strNameRes = root_view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(strNameRes));
    }
}
