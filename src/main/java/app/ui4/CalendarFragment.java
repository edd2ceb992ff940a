/*
 * Builds a calendar screen for a bill-tracking view. onCreateView inflates a layout, fetches each
 * required child by id into SettingsBinding and DetailBinding, then sets visibility and click,
 * list and event handlers based on isVip() and a preset flag. The preset flag and calendar style
 * sit in static caches on SettingsViewModel4 and CalendarSettings. Whichever of updateRefresh,
 * updateMonthLabel or onCreateView reads them first fills those caches. Any method that reads
 * binding needs onCreateView to have run first. onViewCreated then collects the state of two
 * lazily obtained view models, and onResume refreshes the host activity when the formatted current
 * date differs from lastDate.
 */
package app.ui4;

import app.bill.event.BillDeleteEvent;
import app.bill.event.BillEvent;
import app.bill.event.BillUpdateEvent;
import app.bill.view.ActionButton;
import app.bill.view.BannerView;
import app.bill.view.MonthSelector;
import app.bill.view.MonthView;
import app.bill.view.PagerIndicator;
import app.bill.view.SegmentedPicker;
import app.bill.view.StatsPanel;
import app.ui.binding.DetailBinding;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.click.ActionLambda;
import app.click.MonthChangeListener;
import app.click.PreNavigationTask;
import app.dashboard.DashboardAction;
import app.dashboard.PostRunnable;
import app.event.EventBusHolder;
import app.eventbus.BillEventViewModel;
import app.init.FlagInitializer;
import app.lazy.LazyInitializer;
import app.model.DateFilter;
import app.sync2.CalendarViewModel;
import app.sync2.PresetFlagReader;
import app.sync2.SettingsAction;
import app.sync2.SettingsViewModel4;
import app.sync2.WeatherViewModel;
import app.ui.DispatchLambda;
import app.ui.ListItemBinder;
import app.ui.binding.CalendarSelectListener;
import app.ui.binding.MetricCard;
import app.ui.binding.SettingsBinding;
import app.ui.common.ClickCallback;
import app.ui.tabs.TabActionHandler;
import app.ui.util.HostRefresher;
import app.ui5.CalendarDialog;
import app.ui5.CalendarSettings;
import app.ui5.CalendarStyleReader;
import app.ui5.PostNavigationTask;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.drake.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarView;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import java.util.Calendar;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CalendarFragment extends BaseFragment {
    
    /**
     * Delegate built in the constructor from the WeatherViewModel class; getCalendarViewModel
     * casts its value to WeatherViewModel despite the field's name.
     */
    public final B.v_2 calendarViewModel$delegate;
    /**
     * Delegate built from the CalendarViewModel class; it is read only in onViewCreated, where its
     * state is collected.
     */
    public final B.v_2 userViewModel$delegate;
    
    /**
     * Created once in the constructor from a FlagInitializer over this fragment; isVip() reads and
     * unboxes its value on every call.
     */
    public final j6.j_2 isVip$delegate;
    /**
     * Holds the date produced by CalendarUtils.formatDate with code 3; onResume compares it with a
     * freshly formatted current date to detect a change of day.
     */
    public String lastDate;
    /**
     * Null until onCreateView assigns it; every reader checks for null and throws an
     * uninitialized-property exception, so no method that reads it may run before the view is
     * created.
     */
    public DetailBinding binding;
    public H6.u0_2 adapter;
    
    /**
     * Both view model delegates follow the same recipe: a FragmentProvider over this fragment, a
     * Lazy over a LazyInitializer, the view model's KClass, two StoreOwnerSupplier objects and a
     * ViewModelStoreProvider. Only the integer selectors differ between the two.
     */
    public CalendarFragment() {
        FragmentProvider hostProvider = new FragmentProvider(this, 0);
        // LazyThreadSafetyMode.NONE makes the Kotlin lazy do no locking, so its first read is
        // expected on a single thread, as fragment construction and lifecycle calls are.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        Lazy vmLazy = O1.a_2.l(lazyMode, new LazyInitializer(24, hostProvider));
        // vmType is WeatherViewModel, so calendarViewModel$delegate yields a WeatherViewModel,
        // which matches the cast in getCalendarViewModel.
        kotlin.reflect.KClass vmType = Reflection.getOrCreateKotlinClass(WeatherViewModel.class);
        // Both suppliers wrap the same vmLazy and differ only by the selectors 16 and 17, so they
        // resolve through one shared lazy value.
        StoreOwnerSupplier ownerSupplier = new StoreOwnerSupplier(vmLazy, 16);
        StoreOwnerSupplier storeSupplier = new StoreOwnerSupplier(vmLazy, 17);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this, vmLazy, 1);
        this.calendarViewModel$delegate = new B.v_2(vmType, ownerSupplier, storeProvider, storeSupplier);
        
        // Mirrors the first delegate with selectors 1, 25, 18, 19 and 0 and the CalendarViewModel
        // class, and stores the result in userViewModel$delegate.
        FragmentProvider hostProvider2 = new FragmentProvider(this, 1);
        Lazy vmLazy2 = O1.a_2.l(lazyMode, new LazyInitializer(25, hostProvider2));
        kotlin.reflect.KClass vmType2 = Reflection.getOrCreateKotlinClass(CalendarViewModel.class);
        StoreOwnerSupplier ownerSupplier2 = new StoreOwnerSupplier(vmLazy2, 18);
        StoreOwnerSupplier storeSupplier2 = new StoreOwnerSupplier(vmLazy2, 19);
        ViewModelStoreProvider storeProvider2 = new ViewModelStoreProvider(this, vmLazy2, 0);
        this.userViewModel$delegate = new B.v_2(vmType2, ownerSupplier2, storeProvider2, storeSupplier2);
        
        this.isVip$delegate = O1.a_2.m(new FlagInitializer(20, this));
        // Seeding lastDate with the current date means the first onResume calls HostRefresher only
        // if the date has changed since construction.
        this.lastDate = CalendarUtils.formatDate(3, System.currentTimeMillis(), null);
    }
    
    /**
     * The value is cast to Boolean and unboxed, so a null value from the delegate would throw
     * NullPointerException here. The result is not cached in this class and is re-read on each
     * call.
     */
    public final boolean isVip() {
        return (Boolean) this.isVip$delegate.getValue();
    }
    
    /**
     * Reads the current value of the WeatherViewModel's state flow and casts it to DateFilter;
     * showDatePicker uses its mode and time fields.
     */
    public final DateFilter getSelectedDate() {
        return (DateFilter) ((K6.V_2) this.getCalendarViewModel().state.flow).getValue();
    }
    
    public final WeatherViewModel getCalendarViewModel() {
        return (WeatherViewModel) this.calendarViewModel$delegate.getValue();
    }
    
    /**
     * Runs a PreNavigationTask, shows a new DetailFragment in the container with the given
     * resource id, and then runs a PostNavigationTask. The position, which may be null, goes
     * unchanged into the ShowFragmentCallback together with this fragment.
     */
    public final void openDetail(Integer position) {
        ViewUtils.launchInApp(new PreNavigationTask(2, null));
        Context context = this.getContext();
        ShowFragmentCallback callback = new ShowFragmentCallback(1, this, position);
        ViewUtils.showFragment(new DetailFragment(), context, 2131296676, false, callback, 60);
        ViewUtils.launchInApp(new PostNavigationTask(2, null));
    }
    
    /**
     * Does nothing unless the preset flag is true. When it is true, it hides the status text, asks
     * the month selector to select the given time in mode 1, redraws the calendar and updates the
     * month label for the same time.
     */
    public final void updateRefresh(long time) {
        // The preset flag is read once and cached
        Boolean presetFlag = SettingsViewModel4.cachedPresetFlag;
        boolean enabled;
        if (presetFlag != null) {
            enabled = presetFlag;
        } else {
            PresetFlagReader reader = new PresetFlagReader(2, null);
            Boolean flag = (Boolean) H6.D_2.x(n6.i_2.a, reader);
            // The getClass() call acts as a null check: a null result from the reader throws
            // NullPointerException before anything is cached, so this path never stores null.
            flag.getClass();
            SettingsViewModel4.cachedPresetFlag = flag;
            enabled = flag;
        }
        // The early return comes before the binding check, so with the flag false this method
        // works even before onCreateView has set binding.
        if (!enabled) {
            return;
        }
        DetailBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SettingsBinding header = (SettingsBinding) current.header;
        ((TextView) header.statusText).setVisibility(8);
        Integer mode = 1;
        MonthSelector selector = (MonthSelector) header.monthSelector;
        // If selectDate returns false, the selector is switched to mode 1 directly, so it ends in
        // mode 1 either way.
        if (!selector.selectDate(time, mode)) {
            selector.setMode(1);
        }
        ((CalendarView) header.calendarView).b();
        // Keeps the month label in step with the time just selected; that method checks the same
        // preset flag again, this time through the cache filled above.
        this.updateMonthLabel(time);
    }
    
    /**
     * Picks the dialog's starting time, lets the dialog show times no earlier than the view
     * model's earliest time, and hands the chosen result to ActionHandler selector 9 on this
     * fragment.
     */
    public final void showDatePicker() {
        Integer[] modes = {0, 1};
        // When the check of the current mode against modes 0 and 1 passes, the dialog opens at the
        // selected date's time. Otherwise it opens at System.currentTimeMillis().
        long time = k6.i_2.s(Integer.valueOf(this.getSelectedDate().mode), modes)
                ? this.getSelectedDate().time : System.currentTimeMillis();
        CalendarDialog dialog = new CalendarDialog();
        FragmentActivity activity = this.getActivity();
        long earliest = this.getCalendarViewModel().getEarliestTime();
        ActionHandler onSelected = new ActionHandler(this, 9);
        // All three dialog fields are set before showDialog, so the dialog already has them when
        // it is first shown.
        dialog.minTime = earliest;
        dialog.selectedTime = time;
        dialog.onSelected = onSelected;
        ViewUtils.showDialog(dialog, activity, false);
    }
    
    /**
     * Shows the month label only when the preset flag is true and the calendar style is not 1. A
     * shown label is set to the selected month in yyyy-MM form, with a localized suffix appended
     * when that month is not the current one.
     */
    public final void updateMonthLabel(long time) {
        DetailBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView label = (TextView) ((SettingsBinding) current.header).monthLabel;
        // Reads the same static preset-flag cache as updateRefresh and onCreateView, filling it on
        // first use.
        Boolean presetFlag = SettingsViewModel4.cachedPresetFlag;
        n6.i_2 emptyContext = n6.i_2.a;
        boolean enabled;
        if (presetFlag != null) {
            enabled = presetFlag;
        } else {
            Boolean flag = (Boolean) H6.D_2.x(emptyContext, new PresetFlagReader(2, null));
            flag.getClass();
            SettingsViewModel4.cachedPresetFlag = flag;
            enabled = flag;
        }
        int visible;
        if (enabled) {
            // The calendar style is read once and cached
            Integer style = CalendarSettings.calendarStyle;
            int styleValue;
            if (style != null) {
                styleValue = style;
            } else {
                Number number = (Number) H6.D_2.x(emptyContext, new CalendarStyleReader(2, null));
                CalendarSettings.calendarStyle = number.intValue();
                styleValue = number.intValue();
            }
            // Here visible is a 1/0 flag, not an Android visibility constant; for example, style 0
            // gives 1 and style 1 gives 0.
            visible = styleValue != 1 ? 1 : 0;
        } else {
            visible = 0;
        }
        // Converts the flag to a View constant: 1 becomes VISIBLE (0) and 0 becomes GONE (8).
        label.setVisibility(visible != 0 ? 0 : 8);
        // Reads the visibility back so that the text is formatted and set only while the label is
        // shown; a hidden label keeps its old text and tag.
        if (label.getVisibility() == 0) {
            String month = CalendarUtils.formatDate(2, time, "yyyy-MM");
            long now = System.currentTimeMillis();
            // Calendar.get(1) is YEAR and get(2) is MONTH. For example, the same month number one
            // year earlier differs in YEAR and gets a space plus the suffix, while the current
            // month gets no suffix.
            Calendar selected = CalendarUtils.toCalendar(time);
            Calendar today = CalendarUtils.toCalendar(now);
            // Outside the current month the label gets an extra suffix
            label.setText(month + (selected.get(1) != today.get(1) || selected.get(2) != today.get(2)
                    ? " ".concat(ViewUtils.getString(2131886166, "", new Object[0])) : ""));
            // The tag holds only the yyyy-MM string, without the suffix, so code that reads the
            // tag gets the bare month either way.
            label.setTag(month);
        }
    }
    
    @Override
    public final void onResume() {
        // areEqual handles null on either side. lastDate is updated before the refresh, so later
        // resumes on the same date do nothing. A detached fragment, with a null activity, updates
        // lastDate but skips the refresh.
        super.onResume();
        String today = CalendarUtils.formatDate(3, System.currentTimeMillis(), null);
        if (!Intrinsics.areEqual(this.lastDate, today)) {
            this.lastDate = today;
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                HostRefresher.refresh(activity);
            }
        }
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The third argument, false, leaves attaching to the caller; the fragment system adds the
        // returned root to the container.
        View rawView = inflater.inflate(2131493022, container, false);
        
        // Each com.bumptech.glide.c_2.e result for an id is null-checked, and null throws
        // NullPointerException with the name from getResourceName. A layout without any of these
        // ids therefore fails here rather than later in a listener.
        StatsPanel statsPanel = (StatsPanel) com.bumptech.glide.c_2.e(rawView, 2131296355);
        if (statsPanel == null) {
            throw new NullPointerException("Missing required view with ID: " + rawView.getResources().getResourceName(2131296355));
        }
        AppCompatImageView vipIcon = (AppCompatImageView) com.bumptech.glide.c_2.e(rawView, 2131296393);
        if (vipIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rawView.getResources().getResourceName(2131296393));
        }
        AppCompatImageView imageView1 = (AppCompatImageView) com.bumptech.glide.c_2.e(rawView, 2131296438);
        if (imageView1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rawView.getResources().getResourceName(2131296438));
        }
        AppCompatImageView imageView2 = (AppCompatImageView) com.bumptech.glide.c_2.e(rawView, 2131296439);
        if (imageView2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rawView.getResources().getResourceName(2131296439));
        }
        TextView headerText = (TextView) com.bumptech.glide.c_2.e(rawView, 2131296487);
        if (headerText == null) {
            throw new NullPointerException("Missing required view with ID: " + rawView.getResources().getResourceName(2131296487));
        }
        ShadowFrameLayout vipBadge = (ShadowFrameLayout) com.bumptech.glide.c_2.e(rawView, 2131296500);
        if (vipBadge == null) {
            throw new NullPointerException("Missing required view with ID: " + rawView.getResources().getResourceName(2131296500));
        }
        ActionButton actionButton = (ActionButton) com.bumptech.glide.c_2.e(rawView, 2131296536);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rawView.getResources().getResourceName(2131296536));
        }
        TextView emptyText = (TextView) com.bumptech.glide.c_2.e(rawView, 2131296624);
        if (emptyText == null) {
            throw new NullPointerException("Missing required view with ID: " + rawView.getResources().getResourceName(2131296624));
        }
        AppCompatImageView moreIcon = (AppCompatImageView) com.bumptech.glide.c_2.e(rawView, 2131296914);
        if (moreIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rawView.getResources().getResourceName(2131296914));
        }
        BannerView banner = (BannerView) com.bumptech.glide.c_2.e(rawView, 2131296956);
        if (banner == null) {
            throw new NullPointerException("Missing required view with ID: " + rawView.getResources().getResourceName(2131296956));
        }
        if ((FrameLayout) com.bumptech.glide.c_2.e(rawView, 2131297008) == null) {
            throw new NullPointerException("Missing required view with ID: " + rawView.getResources().getResourceName(2131297008));
        }
        // The root of the nested header; its children below are fetched from metricContainer
        // rather than rawView, and it is cast to LinearLayout further down.
        View metricContainer = com.bumptech.glide.c_2.e(rawView, 2131297009);
        if (metricContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rawView.getResources().getResourceName(2131297009));
        }
        
        // Views of the included header layout
        TextView choiceBox0 = (TextView) com.bumptech.glide.c_2.e(metricContainer, 2131296495);
        if (choiceBox0 == null) {
            throw new NullPointerException("Missing required view with ID: " + metricContainer.getResources().getResourceName(2131296495));
        }
        TextView choiceBox1 = (TextView) com.bumptech.glide.c_2.e(metricContainer, 2131296496);
        if (choiceBox1 == null) {
            throw new NullPointerException("Missing required view with ID: " + metricContainer.getResources().getResourceName(2131296496));
        }
        TextView choiceBox2 = (TextView) com.bumptech.glide.c_2.e(metricContainer, 2131296497);
        if (choiceBox2 == null) {
            throw new NullPointerException("Missing required view with ID: " + metricContainer.getResources().getResourceName(2131296497));
        }
        TextView descriptionText = (TextView) com.bumptech.glide.c_2.e(metricContainer, 2131296623);
        if (descriptionText == null) {
            throw new NullPointerException("Missing required view with ID: " + metricContainer.getResources().getResourceName(2131296623));
        }
        PagerIndicator indicator2 = (PagerIndicator) com.bumptech.glide.c_2.e(metricContainer, 2131296643);
        if (indicator2 == null) {
            throw new NullPointerException("Missing required view with ID: " + metricContainer.getResources().getResourceName(2131296643));
        }
        CalendarView calView2 = (CalendarView) com.bumptech.glide.c_2.e(metricContainer, 2131296647);
        if (calView2 == null) {
            throw new NullPointerException("Missing required view with ID: " + metricContainer.getResources().getResourceName(2131296647));
        }
        AppCompatImageView icon2 = (AppCompatImageView) com.bumptech.glide.c_2.e(metricContainer, 2131296913);
        if (icon2 == null) {
            throw new NullPointerException("Missing required view with ID: " + metricContainer.getResources().getResourceName(2131296913));
        }
        View cardView = com.bumptech.glide.c_2.e(metricContainer, 2131297011);
        if (cardView == null) {
            throw new NullPointerException("Missing required view with ID: " + metricContainer.getResources().getResourceName(2131297011));
        }
        // The card view's own children are bound through MetricCard.bind, and the result is stored
        // in SettingsBinding as header.metricCard.
        MetricCard metricCard = MetricCard.bind(cardView);
        TabLayout tabLayout = (TabLayout) com.bumptech.glide.c_2.e(metricContainer, 2131297012);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + metricContainer.getResources().getResourceName(2131297012));
        }
        LinearLayout container1 = (LinearLayout) com.bumptech.glide.c_2.e(metricContainer, 2131297067);
        if (container1 == null) {
            throw new NullPointerException("Missing required view with ID: " + metricContainer.getResources().getResourceName(2131297067));
        }
        RecyclerView recordList = (RecyclerView) com.bumptech.glide.c_2.e(metricContainer, 2131297294);
        if (recordList == null) {
            throw new NullPointerException("Missing required view with ID: " + metricContainer.getResources().getResourceName(2131297294));
        }
        MonthSelector monthSelector = (MonthSelector) com.bumptech.glide.c_2.e(metricContainer, 2131297467);
        if (monthSelector == null) {
            throw new NullPointerException("Missing required view with ID: " + metricContainer.getResources().getResourceName(2131297467));
        }
        TextView textView2a = (TextView) com.bumptech.glide.c_2.e(metricContainer, 2131297786);
        if (textView2a == null) {
            throw new NullPointerException("Missing required view with ID: " + metricContainer.getResources().getResourceName(2131297786));
        }
        TextView textView2b = (TextView) com.bumptech.glide.c_2.e(metricContainer, 2131297791);
        if (textView2b == null) {
            throw new NullPointerException("Missing required view with ID: " + metricContainer.getResources().getResourceName(2131297791));
        }
        LinearLayout settingsRoot = (LinearLayout) metricContainer;
        // Arguments are positional and several are plain TextViews, so swapping two of them would
        // still compile but attach later listeners and visibility changes to the wrong view.
        SettingsBinding settingsBinding = new SettingsBinding(
            choiceBox0, choiceBox1, choiceBox2, descriptionText, indicator2,
            calView2, icon2, metricCard, tabLayout, container1,
            recordList, monthSelector, textView2a, textView2b
        );
        
        LinearLayout mainContent = (LinearLayout) com.bumptech.glide.c_2.e(rawView, 2131297068);
        if (mainContent == null) {
            throw new NullPointerException("Missing required view with ID: " + rawView.getResources().getResourceName(2131297068));
        }
        SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) com.bumptech.glide.c_2.e(rawView, 2131297293);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rawView.getResources().getResourceName(2131297293));
        }
        StateLayout stateLayout = (StateLayout) com.bumptech.glide.c_2.e(rawView, 2131297410);
        if (stateLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rawView.getResources().getResourceName(2131297410));
        }
        TextView calendarBackLabel = (TextView) com.bumptech.glide.c_2.e(rawView, 2131297787);
        if (calendarBackLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rawView.getResources().getResourceName(2131297787));
        }
        TextView todayLabel = (TextView) com.bumptech.glide.c_2.e(rawView, 2131297789);
        if (todayLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rawView.getResources().getResourceName(2131297789));
        }
        TextView webBtn = (TextView) com.bumptech.glide.c_2.e(rawView, 2131297792);
        if (webBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rawView.getResources().getResourceName(2131297792));
        }
        LinearLayout rootLayout = (LinearLayout) rawView;
        // From this assignment on, methods that read binding, such as updateRefresh, stop
        // throwing.
        this.binding = new DetailBinding(rootLayout, statsPanel, vipIcon, imageView1, imageView2,
                headerText, vipBadge, actionButton, emptyText, moreIcon, banner, settingsBinding,
                mainContent, recyclerView, stateLayout, calendarBackLabel,
                todayLabel, webBtn);
        
        // The VIP icon is shown only for VIP users, and it gets ClickHandler selector 0 only when
        // it is visible.
        boolean vip = this.isVip();
        View vipIconView = vipIcon;
        vipIconView.setVisibility(vip ? 0 : 8);
        if (vipIconView.getVisibility() == 0) {
            vipIconView.setOnClickListener(new ClickHandler(this, 0));
        }
        
        DetailBinding b1 = this.binding;
        if (b1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) b1.toolbarContainer).setVisibility(!this.isVip() ? 0 : 8);
        
        DetailBinding b2 = this.binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The premium label is shown only for VIP users and then gets a debounced ClickCallback
        // with selector 22.
        View premiumLabel = (TextView) b2.premiumLabel;
        premiumLabel.setVisibility(this.isVip() ? 0 : 8);
        if (premiumLabel.getVisibility() == 0) {
            ViewUtils.setOnDebouncedClick(premiumLabel, new ClickCallback(22));
        }
        
        DetailBinding b3 = this.binding;
        if (b3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ActionHandler headerClick = new ActionHandler(this, 7);
        ViewUtils.setOnDebouncedClick((TextView) b3.summaryText, headerClick);
        
        DetailBinding b4 = this.binding;
        if (b4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // header holds the nested SettingsBinding and is reused for most of the wiring that
        // follows.
        SettingsBinding header = (SettingsBinding) b4.header;
        RecyclerView headerList = (RecyclerView) header.recyclerView;
        // The header list gets a layout setup with code 14, a decorator spaced at 12 dp converted
        // to pixels, and an adapter built from ActionLambda 13.
        CalendarUtils.setHoverLinearLayout(headerList, 14);
        CalendarUtils.attachHoverDecorator(headerList, (int) ViewUtils.dpToPx(12.0F, null), 2);
        CalendarUtils.bindAdapter(headerList, new ActionLambda(13));
        
        // Decides whether the month selector is visible. VIP users always see it (flag 1). For
        // non-VIP users it is hidden when the preset flag is true (0) and shown when the flag is
        // false (1).
        MonthSelector monthSelectorRef = (MonthSelector) header.monthSelector;
        boolean isVip = this.isVip();
        n6.i_2 emptyContext = n6.i_2.a;
        int monthVisibility;
        if (!isVip) {
            Boolean presetFlag = SettingsViewModel4.cachedPresetFlag;
            boolean enabled;
            if (presetFlag != null) {
                enabled = presetFlag;
            } else {
                Boolean flag = (Boolean) H6.D_2.x(emptyContext, new PresetFlagReader(2, null));
                flag.getClass();
                SettingsViewModel4.cachedPresetFlag = flag;
                enabled = flag;
            }
            monthVisibility = enabled ? 0 : 1;
        } else {
            monthVisibility = 1;
        }
        // As in updateMonthLabel, 1 maps to VISIBLE and 0 to GONE; the calendar's visibility below
        // depends on this result.
        monthSelectorRef.setVisibility(monthVisibility != 0 ? 0 : 8);
        // ScrollListener gets both this fragment and the header binding, so selection changes can
        // reach the header views.
        monthSelectorRef.setOnSelectListener(new ScrollListener(this, header));
        
        DetailBinding b5 = this.binding;
        if (b5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The debounced click on the calendar toggle dispatches through DispatchLambda 29 with
        // this fragment and the month selector.
        DispatchLambda expandDispatch = new DispatchLambda(29, this, monthSelectorRef);
        ViewUtils.setOnDebouncedClick((AppCompatImageView) b5.calendarToggle, expandDispatch);
        
        DetailBinding b6 = this.binding;
        if (b6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // filterText and accountText get ClickHandler selectors 1 and 2 on this fragment.
        ClickHandler prevClick = new ClickHandler(this, 1);
        ((TextView) b6.filterText).setOnClickListener(prevClick);
        
        DetailBinding b7 = this.binding;
        if (b7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ClickHandler nextClick = new ClickHandler(this, 2);
        ((TextView) b7.accountText).setOnClickListener(nextClick);
        
        DetailBinding b8 = this.binding;
        if (b8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // These three DashboardAction listeners, with selectors 6, 7 and 5, are bound to the month
        // selector rather than the fragment and are attached to monthText, nextButton and
        // prevButton.
        DashboardAction fetchCalendar = new DashboardAction(monthSelectorRef, 6);
        ((TextView) b8.monthText).setOnClickListener(fetchCalendar);
        
        DetailBinding b9 = this.binding;
        if (b9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DashboardAction weatherRefresh = new DashboardAction(monthSelectorRef, 7);
        ((AppCompatImageView) b9.nextButton).setOnClickListener(weatherRefresh);
        
        DetailBinding b10 = this.binding;
        if (b10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DashboardAction statsExpand = new DashboardAction(monthSelectorRef, 5);
        ((AppCompatImageView) b10.prevButton).setOnClickListener(statsExpand);
        
        ((LinearLayout) header.statsContainer).setVisibility(this.isVip() ? 0 : 8);
        // The four stats views get listeners (ClickHandler selectors 3 to 6) only for VIP users,
        // the same condition that shows statsContainer.
        if (this.isVip()) {
            ClickHandler totalClick = new ClickHandler(this, 3);
            ((AppCompatImageView) header.totalIcon).setOnClickListener(totalClick);
            
            ClickHandler avgClick = new ClickHandler(this, 4);
            ((TextView) header.incomeText).setOnClickListener(avgClick);
            
            ClickHandler maxClick = new ClickHandler(this, 5);
            ((TextView) header.outcomeText).setOnClickListener(maxClick);
            
            ClickHandler minClick = new ClickHandler(this, 6);
            ((TextView) header.balanceText).setOnClickListener(minClick);
        }
        
        // The calendar is shown only while the month selector is hidden
        CalendarView cal = (CalendarView) header.calendarView;
        // This reads the visibility set above, so the order matters. For example, a VIP user has a
        // visible selector, so the calendar is GONE; a non-VIP user with the preset flag true has
        // a hidden selector, so the calendar is shown and set up.
        cal.setVisibility((monthSelectorRef.getVisibility() == 8 ? 1 : 0) != 0 ? 0 : 8);
        if (cal.getVisibility() == 0) {
            // The calendar is configured only when it is visible; a hidden calendar gets no month
            // view, loader or listeners.
            cal.setMonthView(MonthView.class);
            H6.D_2.t(androidx.lifecycle.d0_2.e(this), null, 0, new CalendarRangeLoader(cal, null), 3);
            cal.setOnCalendarSelectListener(new CalendarSelectListener(14, header, cal));
            cal.setOnMonthChangeListener(new MonthChangeListener(3, this, header));
            // Safe to call only because binding is now set; with the preset flag true on this
            // path, updateRefresh selects the current time and updates the month label.
            this.updateRefresh(System.currentTimeMillis());
            // Clicking the month label runs a CalendarClickHandler over the calendar with selector
            // 1.
            CalendarClickHandler todayClick = new CalendarClickHandler(cal, 1);
            ViewUtils.setOnDebouncedClick((TextView) header.monthLabel, todayClick);
        }
        
        ((PagerIndicator) header.indicator).setEnabled(!this.isVip());
        // budgetText and statusText get debounced ActionHandler selectors 10 and 11; updateRefresh
        // hides statusText when the preset flag is true.
        ActionHandler undoClick = new ActionHandler(this, 10);
        ViewUtils.setOnDebouncedClick((TextView) header.budgetText, undoClick);
        ActionHandler deleteClick = new ActionHandler(this, 11);
        ViewUtils.setOnDebouncedClick((TextView) header.statusText, deleteClick);
        
        MetricCard toggleCard = (MetricCard) header.metricCard;
        SegmentedPicker sp = (SegmentedPicker) toggleCard.picker;
        // The picker is configured first, then its selectedIndex is set from the SettingsAction
        // read, and then a PostRunnable is queued with View.post so that it runs after the current
        // layout pass.
        SegmentedPicker.configure(sp, 0, 1, false, 0, null, 28);
        sp.selectedIndex = ((Number) H6.D_2.x(emptyContext, new SettingsAction(2, null))).intValue();
        sp.post(new PostRunnable(sp, 0));
        // The select listener (selector 0) and the label click (selector 1) both go to
        // ActionHandler on this fragment.
        sp.setOnSelectListener(new ActionHandler(this, 0));
        ActionHandler changeHandler = new ActionHandler(this, 1);
        ViewUtils.setOnDebouncedClick((AppCompatTextView) toggleCard.label, changeHandler);
        
        // A TabActionHandler with selector 8 is registered on the header's TabLayout.
        TabActionHandler tabHandler = new TabActionHandler(8, this);
        ((TabLayout) header.tabLayout).a(tabHandler);
        
        DetailBinding b11 = this.binding;
        if (b11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The bill list gets layout code 15 and a ListItemBinder with selector 7 tied to this
        // fragment.
        SwipeMenuRecyclerView billList = (SwipeMenuRecyclerView) b11.billList;
        CalendarUtils.setHoverLinearLayout(billList, 15);
        CalendarUtils.bindAdapter(billList, new ListItemBinder(7, this));
        
        DetailBinding b12 = this.binding;
        if (b12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The action button's title resource depends on VIP status, while its debounced click
        // always goes to ActionHandler selector 2.
        int titleRes = this.isVip() ? 2131886214 : 2131886245;
        ActionButton button = b12.actionButton;
        button.setText(titleRes);
        ViewUtils.setOnDebouncedClick(button, new ActionHandler(this, 2));
        
        DetailBinding b13 = this.binding;
        if (b13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The floating card is shown only for non-VIP users and gets ActionHandler selector 3 only
        // when visible.
        View vipCard = (ShadowFrameLayout) b13.floatingCard;
        vipCard.setVisibility(!this.isVip() ? 0 : 8);
        if (vipCard.getVisibility() == 0) {
            ViewUtils.setOnDebouncedClick(vipCard, new ActionHandler(this, 3));
        }
        
        ActionHandler billEditHandler = new ActionHandler(this, 4);
        O6.d_2 defaultDispatcher = H6.M_2.a;
        I6.e_2 mainDispatcher = M6.o_2.a;
        I6.e_2 immediate = mainDispatcher.f;
        androidx.lifecycle.o0_2 busStore = EventBusHolder.store;
        ((BillEventViewModel) EventBusHolder.getBus())
                .observe(this, BillEvent.class.getName(), immediate, billEditHandler);
        
        ActionHandler billDeleteHandler = new ActionHandler(this, 5);
        BillEventViewModel eventViewModel2 = (BillEventViewModel) EventBusHolder.getBus();
        String updateEventName = BillUpdateEvent.class.getName();
        I6.e_2 immediate2 = mainDispatcher.f;
        eventViewModel2.observe(this, updateEventName, immediate2, billDeleteHandler);
        
        // BillDeleteEvent goes to ActionHandler selector 6 only for non-VIP users; VIP users have
        // no subscription for it here.
        if (!this.isVip()) {
            ActionHandler billExpenseHandler = new ActionHandler(this, 6);
            ((BillEventViewModel) EventBusHolder.getBus())
                    .observe(this, BillDeleteEvent.class.getName(), immediate2, billExpenseHandler);
        }
        
        DetailBinding b14 = this.binding;
        if (b14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout root = (LinearLayout) b14.root;
        // Throws if the binding's root is null, so a non-null view is returned to the fragment
        // system.
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super runs first; by this point onCreateView has set binding, so the state collectors
        // below may use the views.
        super.onViewCreated(view, savedInstanceState);
        
        // Observe user view model
        CalendarViewModel userVm = (CalendarViewModel) this.userViewModel$delegate.getValue();
        StateCollector userHandler = new StateCollector(this, 0);
        // Both state flows are collected through collectInLifecycle with this fragment as the
        // owner: the CalendarViewModel with StateCollector selector 0 and the WeatherViewModel
        // with selector 1.
        ViewUtils.collectInLifecycle(userVm.state, this, userHandler);
        
        // Observe calendar view model
        WeatherViewModel calVm = this.getCalendarViewModel();
        StateCollector calHandler = new StateCollector(this, 1);
        ViewUtils.collectInLifecycle(calVm.state, this, calHandler);
    }
}
