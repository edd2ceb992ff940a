/*
 * Builds and runs a calendar and bill screen. onCreateView inflates the layout and binds every
 * required child view into a ScreenHeaderBinding, which holds a nested FragmentColorBinding for
 * the included panel. It then wires the listeners, letting the cached premium flag and a
 * statically cached feature flag decide whether the time-range view or the month calendar is
 * shown. onViewCreated then collects the calendar range flow and the page-state flow for this
 * fragment's lifecycle. selectDate and updateMonthTitle read the binding, so onCreateView must
 * have run first. onResume restarts the host activity when the formatted current date no longer
 * matches the stored one.
 */
package app.bill.ui2;




import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import app.ui3.CustomAppBarLayout;
import app.ui3.ExpenseMonthView;
import app.ui3.CardTextView;
import app.ui3.CarouselView;
import app.ui3.DualChoiceLayout;
import app.ui3.StatsSummaryView;
import app.ui3.TimeRangeView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.drake.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarView;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import java.util.Calendar;

import app.settings.MonthStartDayLoader;
import settings.MonthStartDay;

import app.sync2.CalendarViewModel;
import app.sync2.SettingsViewModel3;
import app.sync2.BillTypeCacheReader;
import app.sync2.PageStateViewModel;
import app.sync2.FeatureFlagLoader;

import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import coroutines.CoroutineHelper;
import kotlinx.coroutines.Job;


import events.RefreshEvent;
import events.ActionEvent;
import app.di.Dependencies;
import app.coroutines.EventViewModel;
import androidx.fragment.app.FragmentActivity;
import app.backup2.BackupHelper;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;

import kotlin.collections.ArraysKt;
import app.ui.binding.ScreenHeaderBinding;
import fragment.FragmentCallbacks;
import common.FragmentColorBinding;
import app.ui3.StatsLists;
import app.budget.ui.NavigationClickListener;
import app.budget.ui.DelayedHideRunnable;
import app.bill2.BillPage;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * State sits in the fields below and in the view models that the two lazies resolve. Every view
 * access goes through binding, which stays null until onCreateView has found every required view.
 */
public final class CalendarFragment2 extends InsetsFragment {
    /**
     * Assigned only once all lookups in onCreateView succeed. Each reader checks it for null and
     * calls Intrinsics.throwUninitializedPropertyAccessException, so a call before view creation
     * fails with a named "binding" error rather than a plain null dereference.
     */
    public ScreenHeaderBinding binding;
    /**
     * Resolves the PageStateViewModel on its first getValue, through getMainViewModel. Its
     * readonlyState feeds getUserInfo, showDatePicker and the page-state collector in
     * onViewCreated.
     */
    public final ViewModelLazy mainViewModel;
    /**
     * Resolves the CalendarViewModel whose rangeFlow onViewCreated collects. It is built the same
     * way as mainViewModel, from its own owner lazy.
     */
    public final ViewModelLazy recordViewModel;
    /**
     * Kotlin lazy holding the premium Boolean, computed by HomeTabNotInMain on the first isPremium
     * call and cached after that. Because of this, all of the many isPremium calls in onCreateView
     * see the same value.
     */
    public final Lazy vipFlag;
    public Job listAdapter;
    /**
     * Holds the string CalendarUtils.formatDate produces for format code 3 and the clock. It is
     * set at construction and replaced in onResume whenever the freshly formatted value differs.
     */
    public String lastMonthKey;

    /**
     * Only sets up the lazies, so building the fragment resolves no view model and computes no
     * premium flag. The single value computed eagerly is lastMonthKey, taken from the clock when
     * the object is created.
     */
    public CalendarFragment2() {
        LambdaOwnerFactory ownerProvider = new LambdaOwnerFactory(17, this);
        // NONE mode does no locking, so the owner lazies built with it must be read from one
        // thread. Their readers here are fragment callbacks, which Android runs on the main
        // thread.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        Lazy lazyValue = LazyKt.lazy(lazyMode, new LambdaOwnerFactory(18, ownerProvider));
        KClass pageStateClass = Reflection.getOrCreateKotlinClass(PageStateViewModel.class);
        ViewModelSupplier2 storeSupplier = new ViewModelSupplier2(lazyValue, 14);
        ViewModelSupplier2 factorySupplier = new ViewModelSupplier2(lazyValue, 15);
        ViewModelFactory storeProvider = new ViewModelFactory(lazyValue, 14, this);
        // ViewModelLazy takes the view-model class and then producers for the ViewModelStore, the
        // factory and the creation extras, in that order. The instance is fetched or created on
        // the first getValue and cached in the lazy for later calls.
        this.mainViewModel = new ViewModelLazy(pageStateClass, storeSupplier, storeProvider, factorySupplier);
        LambdaOwnerFactory ownerProvider2 = new LambdaOwnerFactory(17, this);
        // Same construction as for the page-state model, but with a fresh owner lazy and its own
        // supplier objects for CalendarViewModel.
        Lazy calendarLazy = LazyKt.lazy(lazyMode, new LambdaOwnerFactory(18, ownerProvider2));
        KClass calendarClass = Reflection.getOrCreateKotlinClass(CalendarViewModel.class);
        ViewModelSupplier2 calendarStore = new ViewModelSupplier2(calendarLazy, 16);
        ViewModelSupplier2 calendarFactory = new ViewModelSupplier2(calendarLazy, 17);
        ViewModelFactory calendarStoreProvider = new ViewModelFactory(calendarLazy, 14, this);
        this.recordViewModel = new ViewModelLazy(calendarClass, calendarStore, calendarStoreProvider, calendarFactory);
        // Uses Kotlin's default lazy, which is synchronized, unlike the NONE-mode owner lazies
        // above.
        this.vipFlag = LazyKt.lazy(new HomeTabNotInMain(this));
        // Computed when the fragment object is created, not when its view is. The first onResume
        // after the formatted value changes therefore sees a mismatch, even if the view was
        // recreated in between.
        this.lastMonthKey = CalendarUtils.formatDate(3, System.currentTimeMillis(), null);
    }

    /**
     * Runs on every resume. Intrinsics.areEqual compares with equals and treats two nulls as
     * equal, so a null key on either side cannot throw here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Restart the host when the formatted current date no longer matches the stored one
        String currentKey = CalendarUtils.formatDate(3, System.currentTimeMillis(), null);
        if (!Intrinsics.areEqual(this.lastMonthKey, currentKey)) {
            // The new key is stored before the restart, so a later resume that formats the same
            // value does nothing. It is also stored when no activity is attached, so that
            // particular change never causes a restart afterwards.
            this.lastMonthKey = currentKey;
            FragmentActivity host = getActivity();
            if (host != null) {
                BackupHelper.restartApp(host);
            }
        }
    }

    /**
     * Android calls this after onCreateView has returned, so binding is already assigned when the
     * two collectors start.
     */
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        // Throws a NullPointerException naming the parameter if view is null, before the
        // superclass runs.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The first getValue here creates or fetches the CalendarViewModel through the
        // recordViewModel lazy.
        CalendarViewModel calendarViewModel = (CalendarViewModel) this.recordViewModel.getValue();
        HomeTabSchemes updater = new HomeTabSchemes(this);
        // collectInLifecycle ties collection of rangeFlow to this fragment and hands each emitted
        // value to HomeTabSchemes, which holds the fragment.
        ViewUtils.collectInLifecycle(calendarViewModel.rangeFlow, this, updater);
        PageStateViewModel pageState = getMainViewModel();
        HomeTabPage updater1 = new HomeTabPage(this);
        // The page-state flow is collected the same way through HomeTabPage, while getUserInfo
        // reads the same flow's current value directly without collecting.
        ViewUtils.collectInLifecycle(pageState.readonlyState, this, updater1);
    }

    /**
     * Unboxes the lazy's value, so a null result would throw a NullPointerException here. After
     * the first call it only returns the cached Boolean.
     */
    public final boolean isPremium() {
        return (Boolean) this.vipFlag.getValue();
    }

    /**
     * Reads the current value of readonlyState's state flow once, with no subscription. The cast
     * requires the value to be a BillPage.
     */
    public final BillPage getUserInfo() {
        return (BillPage) getMainViewModel().readonlyState.getValue();
    }

    /**
     * Forces the ViewModelLazy on its first call and returns the same cached instance on every
     * later call.
     */
    public final PageStateViewModel getMainViewModel() {
        return (PageStateViewModel) this.mainViewModel.getValue();
    }

    /**
     * Opens a new BillEditFragment2 through ViewUtils.showFragment into the given container ID,
     * with three boolean options. The HomeTabNewBillArgs callback carries selectedValue, which is
     * a boxed Integer and may be null. requireContext throws IllegalStateException if the fragment
     * is not attached.
     */
    public final void showSelectDialog(Integer selectedValue) {
        Context context = requireContext();
        HomeTabNewBillArgs callback = new HomeTabNewBillArgs(this, selectedValue);
        ViewUtils.showFragment(new BillEditFragment2(), context, 2131296672, true, false, true, callback);
    }

    /**
     * Points the panel at time in four steps: hide hint1, set the range view to cover time, scroll
     * the month calendar, then rewrite the month title.
     */
    public final void selectDate(long time) {
        ScreenHeaderBinding header = this.binding;
        // A call before onCreateView reaches this branch and throws. The throw null after it is
        // never reached, because the call above always throws. Every later binding check in this
        // class follows the same pattern.
        if (header == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FragmentColorBinding calendarBinding = (FragmentColorBinding) header.stateLabel;
        calendarBinding.hint1.setVisibility(View.GONE);
        Integer one = 1;
        TimeRangeView rangeView = (TimeRangeView) calendarBinding.rangeView;
        // updateDuration is asked to cover time with duration 1. Only when it returns false does
        // selectType(1) run as a fallback. A true result leaves the range view as updateDuration
        // set it.
        if (!rangeView.updateDuration(time, one)) {
            rangeView.selectType(1);
        }
        ((CalendarView) calendarBinding.calendarView).scrollToCurrent();
        // Runs last, after the range view and calendar have been updated, so the title matches the
        // time just applied.
        updateMonthTitle(time);
    }

    /**
     * Opens the settings date picker. The picker is seeded with the page's createTime when the
     * page kind is 0 or 1, and with the current clock otherwise. For example, kind 1 starts at
     * createTime and kind 2 starts at now.
     */
    public final void showDatePicker() {
        Integer[] integers = {0, 1};
        // ArraysKt.contains boxes kind and tests it with equals against the two-element array.
        // getUserInfo is read again for createTime, and each read takes the state flow's value at
        // that moment.
        long initialTime = ArraysKt.contains(integers, Integer.valueOf(getUserInfo().kind))
                ? getUserInfo().createTime : System.currentTimeMillis();
        // Fully qualified because this type shares the simple name CalendarFragment2 with the
        // class it is created in, while being a different fragment.
        app.settings.CalendarFragment2 datePicker = new app.settings.CalendarFragment2();
        FragmentActivity host = getActivity();
        // startTime comes from the page-state view model's resolveTimestamp. It is separate from
        // currentTime, the initial selection chosen above.
        long timestamp = getMainViewModel().resolveTimestamp();
        HomeTabEvents handler = new HomeTabEvents(this, 8);
        datePicker.startTime = timestamp;
        datePicker.currentTime = initialTime;
        // All three picker fields are set before showDialogFragment, so they are in place when the
        // dialog is shown. The picker's presenter is HomeTabEvents with code 8.
        datePicker.presenter = handler;
        ViewUtils.showDialogFragment(datePicker, host);
    }

    /**
     * Decides whether the month label is visible and, while it is, rewrites its text and tag for
     * time. Both settings it needs are cached in static holders and loaded synchronously on first
     * use.
     */
    public final void updateMonthTitle(long time) {
        ScreenHeaderBinding header = this.binding;
        if (header == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView monthLabel = (TextView) ((FragmentColorBinding) header.stateLabel).monthLabel;
        // featureFlagO is a static cache shared with onCreateView. This method loads the flag only
        // while the cache is null, and reuses the cached Boolean after that.
        Boolean cached = SettingsViewModel3.featureFlagO;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        boolean enabled;
        if (cached != null) {
            enabled = cached;
        } else {
            // The loader runs on the IO dispatcher, but its result comes back as a plain return
            // value, so the calling thread waits for it.
            Boolean loaded = CoroutineHelper.runBlocking(dispatcher, new FeatureFlagLoader(2, null));
            // Dereferences the loaded value, so a null result fails here with a
            // NullPointerException before it can be cached.
            loaded.getClass();
            SettingsViewModel3.featureFlagO = loaded;
            enabled = loaded;
        }
        // The label is shown only when the flag is on and the month start day is not 1
        int visibleFlag;
        if (enabled) {
            // The month start day uses the same cache-or-load pattern, stored on
            // MonthStartDay.INSTANCE. It is read only when the flag is on.
            Integer selectedDate = MonthStartDay.INSTANCE.getCached();
            int intValue;
            if (selectedDate != null) {
                intValue = selectedDate;
            } else {
                Number loadedNumber = CoroutineHelper.runBlocking(dispatcher, new MonthStartDayLoader(2, null));
                // The loaded number is cached before it is used, so later calls skip the blocking
                // load.
                MonthStartDay.INSTANCE.setCached(loadedNumber.intValue());
                intValue = loadedNumber.intValue();
            }
            // Worked cases: flag on with start day 15 gives visibleFlag 1 and the label shows.
            // Flag on with start day 1 gives 0. Flag off gives 0 without touching the start-day
            // cache.
            boolean condition = intValue == 1;
            if (!condition) {
                visibleFlag = 1;
            } else {
                visibleFlag = 0;
            }
        } else {
            visibleFlag = 0;
        }
        // The text is refreshed only while the label is visible, so a hidden label keeps whatever text
        // it had before.
        monthLabel.setVisibility(visibleFlag != 0 ? View.VISIBLE : View.GONE);
        if (monthLabel.getVisibility() == View.VISIBLE) {
            // Format code 2 with the pattern yyyy-MM gives the base text. It is used both for the
            // label and, without any suffix, for the tag.
            String monthText = CalendarUtils.formatDate(2, time, "yyyy-MM");
            long currentTimeMillis = System.currentTimeMillis();
            // Both calendars come from the same helper, and only year and month are compared.
            // Calendar.MONTH is zero-based, but that does not matter because only equality between
            // the two is tested.
            Calendar target = CalendarUtils.getCalendarAt(time);
            Calendar today = CalendarUtils.getCalendarAt(currentTimeMillis);
            // A space and the suffix string are
            // appended whenever either differs from today. Because both are compared, the same
            // month in another year still gets the suffix. For a time in the current month, the
            // text is just the yyyy-MM value.
            monthLabel.setText(monthText + (target.get(Calendar.YEAR) != today.get(Calendar.YEAR) || target.get(Calendar.MONTH) != today.get(Calendar.MONTH) ? " ".concat(ViewUtils.getStringSafe(2131886166, "", new Object[0])) : ""));
            // The tag keeps only the plain yyyy-MM text, so code reading the tag never sees the
            // appended suffix string.
            monthLabel.setTag(monthText);
        }
    }

    /**
     * Inflates the layout, then looks up every required view by ID. The first missing view aborts
     * with a NullPointerException naming that ID, and binding is assigned only after every lookup
     * succeeds, so a failure never leaves a partial binding. The rest of the method then sets
     * visibility and listeners from the premium flag.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // 8 is the value of View.GONE. It is used only for the sixth button's visibility near the
        // end.
        int gone = 8;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so container only supplies layout parameters and the fragment
        // framework attaches the returned view itself.
        View root = inflater.inflate(2131493014, container, false);
        // currentId is updated before each root-level lookup. When a lookup returns null, the
        // throw at the end of the method then names exactly the view that was not found.
        int currentId = 2131296355;
        StatsSummaryView statsSummary = (StatsSummaryView) ViewBindings.findChildViewById(root, 2131296355);
        // The label lets a miss among the later root-level views leave all the nested ifs at once
        // and reach the final throw.
        bindViews:
        if (statsSummary != null) {
            currentId = 2131296393;
            AppCompatImageView iconFirst = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131296393);
            if (iconFirst != null) {
                currentId = 2131296438;
                AppCompatImageView iconSecond = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131296438);
                if (iconSecond != null) {
                    currentId = 2131296439;
                    AppCompatImageView iconThird = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131296439);
                    if (iconThird != null) {
                        currentId = 2131296486;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(root, 2131296486);
                        if (titleText != null) {
                            currentId = 2131296498;
                            ShadowFrameLayout shadowLayout = (ShadowFrameLayout) ViewBindings.findChildViewById(root, 2131296498);
                            if (shadowLayout != null) {
                                currentId = 2131296533;
                                CardTextView cardText = (CardTextView) ViewBindings.findChildViewById(root, 2131296533);
                                if (cardText != null) {
                                    currentId = 2131296620;
                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, 2131296620);
                                    if (subtitleText != null) {
                                        currentId = 2131296907;
                                        AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131296907);
                                        if (closeIcon != null) {
                                            currentId = 2131296948;
                                            CustomAppBarLayout appBar = (CustomAppBarLayout) ViewBindings.findChildViewById(root, 2131296948);
                                            if (appBar != null) {
                                                currentId = 2131297000;
                                                FrameLayout footerFrame = (FrameLayout) ViewBindings.findChildViewById(root, 2131297000);
                                                if (footerFrame != null) {
                                                    currentId = 2131297001;
                                                    // footerInclude is an included layout, so its
                                                    // children are looked up inside it rather than in
                                                    // root.
                                                    View footerInclude = ViewBindings.findChildViewById(root, 2131297001);
                                                    if (footerInclude != null) {
                                                        // innerId plays the role of currentId for lookups
                                                        // inside the include. A miss there is reported by
                                                        // the throw placed after the inner ifs, using the
                                                        // include's resources.
                                                        int innerId = 2131296493;
                                                        TextView hint1 = (TextView) ViewBindings.findChildViewById(footerInclude, 2131296493);
                                                        if (hint1 != null) {
                                                            innerId = 2131296494;
                                                            TextView hint2 = (TextView) ViewBindings.findChildViewById(footerInclude, 2131296494);
                                                            if (hint2 != null) {
                                                                innerId = 2131296495;
                                                                TextView hint3 = (TextView) ViewBindings.findChildViewById(footerInclude, 2131296495);
                                                                if (hint3 != null) {
                                                                    innerId = 2131296619;
                                                                    TextView hint4 = (TextView) ViewBindings.findChildViewById(footerInclude, 2131296619);
                                                                    if (hint4 != null) {
                                                                        innerId = 2131296639;
                                                                        CarouselView carousel = (CarouselView) ViewBindings.findChildViewById(footerInclude, 2131296639);
                                                                        if (carousel != null) {
                                                                            innerId = 2131296643;
                                                                            CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(footerInclude, 2131296643);
                                                                            if (calendarView != null) {
                                                                                innerId = 2131296906;
                                                                                AppCompatImageView arrowIcon = (AppCompatImageView) ViewBindings.findChildViewById(footerInclude, 2131296906);
                                                                                if (arrowIcon != null) {
                                                                                    innerId = 2131297003;
                                                                                    View navInclude = ViewBindings.findChildViewById(footerInclude, 2131297003);
                                                                                    if (navInclude != null) {
                                                                                        // The nested include is turned into a
                                                                                        // FragmentCallbacks through its own bind call
                                                                                        // instead of field by field. Its labelText and
                                                                                        // dualChoice are used further down.
                                                                                        FragmentCallbacks navCallbacks = FragmentCallbacks.bind(navInclude);
                                                                                        innerId = 2131297004;
                                                                                        TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(footerInclude, 2131297004);
                                                                                        if (tabs != null) {
                                                                                            innerId = 2131297056;
                                                                                            LinearLayout monthRow = (LinearLayout) ViewBindings.findChildViewById(footerInclude, 2131297056);
                                                                                            if (monthRow != null) {
                                                                                                innerId = 2131297280;
                                                                                                RecyclerView weekRecycler = (RecyclerView) ViewBindings.findChildViewById(footerInclude, 2131297280);
                                                                                                if (weekRecycler != null) {
                                                                                                    innerId = 2131297452;
                                                                                                    TimeRangeView rangeView = (TimeRangeView) ViewBindings.findChildViewById(footerInclude, 2131297452);
                                                                                                    if (rangeView != null) {
                                                                                                        innerId = 2131297763;
                                                                                                        TextView summaryText1 = (TextView) ViewBindings.findChildViewById(footerInclude, 2131297763);
                                                                                                        if (summaryText1 != null) {
                                                                                                            innerId = 2131297768;
                                                                                                            TextView summaryText2 = (TextView) ViewBindings.findChildViewById(footerInclude, 2131297768);
                                                                                                            if (summaryText2 != null) {
                                                                                                                // The include's root is cast to LinearLayout, so
                                                                                                                // that layout's root must be a LinearLayout, or the
                                                                                                                // cast throws ClassCastException.
                                                                                                                LinearLayout contentLayout = (LinearLayout) footerInclude;
                                                                                                                // Built only after all fourteen inner parts are
                                                                                                                // found. It becomes the stateLabel that selectDate
                                                                                                                // and updateMonthTitle cast back to
                                                                                                                // FragmentColorBinding.
                                                                                                                FragmentColorBinding colorBinding = new FragmentColorBinding(hint1, hint2, hint3, hint4, carousel, calendarView, arrowIcon, navCallbacks, tabs, monthRow, weekRecycler, rangeView, summaryText1, summaryText2);
                                                                                                                // Root-level lookups resume here. A miss from this
                                                                                                                // point on leaves through break bindViews and is
                                                                                                                // reported against root with currentId.
                                                                                                                currentId = 2131297057;
                                                                                                                LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(root, 2131297057);
                                                                                                                if (footer != null) {
                                                                                                                    currentId = 2131297279;
                                                                                                                    SwipeMenuRecyclerView swipeMenuList = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(root, 2131297279);
                                                                                                                    if (swipeMenuList != null) {
                                                                                                                        currentId = 2131297396;
                                                                                                                        StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(root, 2131297396);
                                                                                                                        if (stateLayout != null) {
                                                                                                                            currentId = 2131297764;
                                                                                                                            TextView infoText1 = (TextView) ViewBindings.findChildViewById(root, 2131297764);
                                                                                                                            if (infoText1 != null) {
                                                                                                                                currentId = 2131297766;
                                                                                                                                TextView infoText2 = (TextView) ViewBindings.findChildViewById(root, 2131297766);
                                                                                                                                if (infoText2 != null) {
                                                                                                                                    currentId = 2131297769;
                                                                                                                                    TextView infoText3 = (TextView) ViewBindings.findChildViewById(root, 2131297769);
                                                                                                                                    if (infoText3 != null) {
                                                                                                                                        // The inflated root must also be a LinearLayout, or
                                                                                                                                        // the cast throws ClassCastException.
                                                                                                                                        LinearLayout rootLayout = (LinearLayout) root;
                                                                                                                                        // The only assignment of binding in this class. Each
                                                                                                                                        // later access in this method still passes through
                                                                                                                                        // the same null check, which cannot fire once this
                                                                                                                                        // line has run.
                                                                                                                                        this.binding = new ScreenHeaderBinding(rootLayout, statsSummary, iconFirst, iconSecond, iconThird, titleText, shadowLayout, cardText, subtitleText, closeIcon, appBar, colorBinding, footer, swipeMenuList, stateLayout, infoText1, infoText2, infoText3);
                                                                                                                                        // This may be the first isPremium call, which runs
                                                                                                                                        // the HomeTabNotInMain computation. Every later call
                                                                                                                                        // in this method returns that cached value.
                                                                                                                                        boolean vip = isPremium();
                                                                                                                                        View iconView = iconFirst;
                                                                                                                                        iconView.setVisibility(vip ? View.VISIBLE : View.GONE);
                                                                                                                                        // The listener is attached only when the icon has
                                                                                                                                        // just been made visible, which happens only for
                                                                                                                                        // premium users.
                                                                                                                                        if (iconView.getVisibility() == View.VISIBLE) {
                                                                                                                                            iconView.setOnClickListener(new ClickRouter(this, 0));
                                                                                                                                        }
                                                                                                                                        ScreenHeaderBinding header = this.binding;
                                                                                                                                        if (header == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        // The inverse of the icon above: footerFrame is
                                                                                                                                        // shown only for non-premium users.
                                                                                                                                        header.footerFrame.setVisibility(!isPremium() ? View.VISIBLE : View.GONE);
                                                                                                                                        ScreenHeaderBinding header1 = this.binding;
                                                                                                                                        if (header1 == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        // The view stored as recyclerView in the binding is
                                                                                                                                        // shown only for premium users, and only then gets a
                                                                                                                                        // throttled HomeTabScrollTop listener.
                                                                                                                                        View vipBadge = header1.recyclerView;
                                                                                                                                        vipBadge.setVisibility(isPremium() ? View.VISIBLE : View.GONE);
                                                                                                                                        if (vipBadge.getVisibility() == View.VISIBLE) {
                                                                                                                                            ViewUtils.setThrottledClickListener(vipBadge, new HomeTabScrollTop());
                                                                                                                                        }
                                                                                                                                        ScreenHeaderBinding header3 = this.binding;
                                                                                                                                        if (header3 == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        HomeTabEvents clickHandler = new HomeTabEvents(this, 6);
                                                                                                                                        // The throttled listener is attached for every user,
                                                                                                                                        // with HomeTabEvents code 6.
                                                                                                                                        ViewUtils.setThrottledClickListener(header3.fifthButton, clickHandler);
                                                                                                                                        ScreenHeaderBinding header4 = this.binding;
                                                                                                                                        if (header4 == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        FragmentColorBinding calendarBinding = (FragmentColorBinding) header4.stateLabel;
                                                                                                                                        RecyclerView weekList = (RecyclerView) calendarBinding.weekRecycler;
                                                                                                                                        // Sets up the shortcut list: a hover linear manager
                                                                                                                                        // with code 14, a divider whose size is converted
                                                                                                                                        // from 12 dp and truncated to int by the cast, a
                                                                                                                                        // binding adapter fed by HomeTabShortcuts, and
                                                                                                                                        // finally showOnBillPage.
                                                                                                                                        app.ui2.GroupListViews.setHoverLinearManager(weekList, 14);
                                                                                                                                        StatsLists.setupItemDivider(weekList, (int) ViewUtils.dpToPx(12.0f, null), 2);
                                                                                                                                        app.ui2.GroupListViews.setupBindingAdapter(weekList, new HomeTabShortcuts());
                                                                                                                                        HomeHeaderFuncsParts.showOnBillPage(weekList);
                                                                                                                                        TimeRangeView timeRange = (TimeRangeView) calendarBinding.rangeView;
                                                                                                                                        // Range-view visibility follows this table. Premium
                                                                                                                                        // shows it without loading the feature flag.
                                                                                                                                        // Non-premium shows it only when the flag is off.
                                                                                                                                        // Non-premium with the flag on is the single case
                                                                                                                                        // where it is hidden.
                                                                                                                                        boolean premium = isPremium();
                                                                                                                                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                                                                                                                        boolean visible;
                                                                                                                                        if (!premium) {
                                                                                                                                            // Same static cache and blocking load as in
                                                                                                                                            // updateMonthTitle. A load here also fills the cache
                                                                                                                                            // for later title updates.
                                                                                                                                            Boolean cachedFlag = SettingsViewModel3.featureFlagO;
                                                                                                                                            boolean enabled;
                                                                                                                                            if (cachedFlag != null) {
                                                                                                                                                enabled = cachedFlag;
                                                                                                                                            } else {
                                                                                                                                                Boolean loaded = CoroutineHelper.runBlocking(dispatcher, new FeatureFlagLoader(2, null));
                                                                                                                                                loaded.getClass();
                                                                                                                                                SettingsViewModel3.featureFlagO = loaded;
                                                                                                                                                enabled = loaded;
                                                                                                                                            }
                                                                                                                                            visible = !enabled;
                                                                                                                                        } else {
                                                                                                                                            visible = true;
                                                                                                                                        }
                                                                                                                                        timeRange.setVisibility(visible ? View.VISIBLE : View.GONE);
                                                                                                                                        // The select listener is attached whether or not the
                                                                                                                                        // range view is visible. CalendarMonthChangeHandler
                                                                                                                                        // receives the fragment and the panel binding.
                                                                                                                                        timeRange.setOnSelectListener(new CalendarMonthChangeHandler(this, calendarBinding));
                                                                                                                                        ScreenHeaderBinding header5 = this.binding;
                                                                                                                                        if (header5 == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        HomeTabRangePick actionLambda = new HomeTabRangePick(this, timeRange);
                                                                                                                                        // HomeTabRangePick holds both the fragment and the
                                                                                                                                        // range view. It is attached for every user.
                                                                                                                                        ViewUtils.setThrottledClickListener(header5.eighthButton, actionLambda);
                                                                                                                                        ScreenHeaderBinding header6 = this.binding;
                                                                                                                                        if (header6 == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        ClickRouter router = new ClickRouter(this, 1);
                                                                                                                                        header6.cardView.setOnClickListener(router);
                                                                                                                                        ScreenHeaderBinding header7 = this.binding;
                                                                                                                                        if (header7 == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        ClickRouter router1 = new ClickRouter(this, 2);
                                                                                                                                        header7.footerLabel.setOnClickListener(router1);
                                                                                                                                        ScreenHeaderBinding header8 = this.binding;
                                                                                                                                        if (header8 == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        // Three buttons drive timeRange through
                                                                                                                                        // NavigationClickListener, with codes 6, 7 and 5.
                                                                                                                                        // They are wired regardless of the range view's
                                                                                                                                        // visibility.
                                                                                                                                        NavigationClickListener navListener = new NavigationClickListener(timeRange, 6);
                                                                                                                                        header8.seventhButton.setOnClickListener(navListener);
                                                                                                                                        ScreenHeaderBinding header9 = this.binding;
                                                                                                                                        if (header9 == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        NavigationClickListener navListener1 = new NavigationClickListener(timeRange, 7);
                                                                                                                                        header9.thirdButton.setOnClickListener(navListener1);
                                                                                                                                        ScreenHeaderBinding header10 = this.binding;
                                                                                                                                        if (header10 == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        NavigationClickListener navListener3 = new NavigationClickListener(timeRange, 5);
                                                                                                                                        header10.fourthButton.setOnClickListener(navListener3);
                                                                                                                                        // The month row is shown only for premium users. The
                                                                                                                                        // four click listeners below are attached only in
                                                                                                                                        // that case, so non-premium users get no listener on
                                                                                                                                        // those views from here.
                                                                                                                                        calendarBinding.monthRow.setVisibility(isPremium() ? View.VISIBLE : View.GONE);
                                                                                                                                        if (isPremium()) {
                                                                                                                                            ClickRouter router2 = new ClickRouter(this, 3);
                                                                                                                                            calendarBinding.arrowIcon.setOnClickListener(router2);
                                                                                                                                            ClickRouter router3 = new ClickRouter(this, 4);
                                                                                                                                            calendarBinding.summaryText1.setOnClickListener(router3);
                                                                                                                                            ClickRouter router4 = new ClickRouter(this, 5);
                                                                                                                                            calendarBinding.summaryText2.setOnClickListener(router4);
                                                                                                                                            ClickRouter router5 = new ClickRouter(this, 6);
                                                                                                                                            calendarBinding.hint4.setOnClickListener(router5);
                                                                                                                                        }
                                                                                                                                        CalendarView monthCalendar = (CalendarView) calendarBinding.calendarView;
                                                                                                                                        // timeRange was set to either VISIBLE or GONE, never
                                                                                                                                        // INVISIBLE, so exactly one of the range view and
                                                                                                                                        // the month calendar is shown. The calendar shows
                                                                                                                                        // only for non-premium users with the feature flag
                                                                                                                                        // on.
                                                                                                                                        monthCalendar.setVisibility((timeRange.getVisibility() == View.GONE) ? View.VISIBLE : View.GONE);
                                                                                                                                        // This block runs only when the feature flag is on.
                                                                                                                                        // In that case the month label's visibility in
                                                                                                                                        // updateMonthTitle depends solely on whether the
                                                                                                                                        // month start day is 1.
                                                                                                                                        if (monthCalendar.getVisibility() == View.VISIBLE) {
                                                                                                                                            monthCalendar.setMonthView(ExpenseMonthView.class);
                                                                                                                                            // Launched in the fragment's lifecycleScope, so it
                                                                                                                                            // is cancelled when the fragment is destroyed. It is
                                                                                                                                            // given the calendar view it works on.
                                                                                                                                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeekStartCoroutine(monthCalendar, null));
                                                                                                                                            // Both listeners are set before selectDate runs, so
                                                                                                                                            // any select or month-change callback raised while
                                                                                                                                            // the calendar scrolls reaches them. selectDate then
                                                                                                                                            // also fills the month title for the current time.
                                                                                                                                            monthCalendar.setOnCalendarSelectListener(new HomeCalendarSelect(calendarBinding, monthCalendar));
                                                                                                                                            monthCalendar.setOnMonthChangeListener(new HomeMonthChange(this, calendarBinding));
                                                                                                                                            selectDate(System.currentTimeMillis());
                                                                                                                                            HomeMonthLabelClick dateClick = new HomeMonthLabelClick(monthCalendar);
                                                                                                                                            // The month label gets a throttled
                                                                                                                                            // HomeMonthLabelClick that holds the month calendar.
                                                                                                                                            // It is wired only when the calendar is shown.
                                                                                                                                            ViewUtils.setThrottledClickListener(calendarBinding.monthLabel, dateClick);
                                                                                                                                        }
                                                                                                                                        // The carousel is enabled only for non-premium
                                                                                                                                        // users. For premium users it stays in the layout
                                                                                                                                        // but is disabled.
                                                                                                                                        boolean nonPremium = !isPremium();
                                                                                                                                        ((CarouselView) calendarBinding.carousel).setEnabled(nonPremium);
                                                                                                                                        HomeTabEvents clickHandler1 = new HomeTabEvents(this, 9);
                                                                                                                                        // hint2 and hint1 get throttled HomeTabEvents
                                                                                                                                        // handlers with codes 9 and 10. selectDate later
                                                                                                                                        // hides hint1 when the calendar is used.
                                                                                                                                        ViewUtils.setThrottledClickListener(calendarBinding.hint2, clickHandler1);
                                                                                                                                        HomeTabEvents clickHandler3 = new HomeTabEvents(this, 10);
                                                                                                                                        ViewUtils.setThrottledClickListener(calendarBinding.hint1, clickHandler3);
                                                                                                                                        FragmentCallbacks callbacks = (FragmentCallbacks) calendarBinding.navCallbacks;
                                                                                                                                        DualChoiceLayout dualChoice = (DualChoiceLayout) callbacks.dualChoice;
                                                                                                                                        DualChoiceLayout.bind(dualChoice, 0, 1, false, 0, null, 28);
                                                                                                                                        // selectedValue is read from the bill-type cache on
                                                                                                                                        // IO while the caller waits. The Number cast accepts
                                                                                                                                        // any numeric result, and intValue narrows it. It is
                                                                                                                                        // a plain field write made before the select
                                                                                                                                        // listener exists, so it does not reach
                                                                                                                                        // HomeTabEvents code 0.
                                                                                                                                        dualChoice.selectedValue = ((Number) CoroutineHelper.runBlocking(dispatcher, new BillTypeCacheReader(2, null))).intValue();
                                                                                                                                        // View.post queues DelayedHideRunnable on the main
                                                                                                                                        // thread's message queue, so it runs after
                                                                                                                                        // onCreateView returns rather than inline.
                                                                                                                                        dualChoice.post(new DelayedHideRunnable(dualChoice, 0));
                                                                                                                                        dualChoice.setOnSelectListener(new HomeTabEvents(this, 0));
                                                                                                                                        HomeTabEvents clickHandler4 = new HomeTabEvents(this, 1);
                                                                                                                                        // The label inside the nested include gets a
                                                                                                                                        // throttled HomeTabEvents handler with code 1.
                                                                                                                                        ViewUtils.setThrottledClickListener(callbacks.labelText, clickHandler4);
                                                                                                                                        HomeTabTabs tabHandler = new HomeTabTabs(this);
                                                                                                                                        ((TabLayout) calendarBinding.tabs).addOnTabSelectedListener(tabHandler);
                                                                                                                                        ScreenHeaderBinding header11 = this.binding;
                                                                                                                                        if (header11 == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        SwipeMenuRecyclerView swipeRecycler = (SwipeMenuRecyclerView) header11.swipeList;
                                                                                                                                        // The swipe list gets a hover linear manager with
                                                                                                                                        // code 15 and a binding adapter fed by
                                                                                                                                        // HomeTabBillRows, which holds this fragment.
                                                                                                                                        app.ui2.GroupListViews.setHoverLinearManager(swipeRecycler, 15);
                                                                                                                                        app.ui2.GroupListViews.setupBindingAdapter(swipeRecycler, new HomeTabBillRows(this));
                                                                                                                                        ScreenHeaderBinding header12 = this.binding;
                                                                                                                                        if (header12 == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        // The button text resource is chosen by the premium
                                                                                                                                        // flag, while the click handler, HomeTabEvents code
                                                                                                                                        // 2, is the same for both cases.
                                                                                                                                        int textRes = isPremium() ? 2131886214 : 2131886244;
                                                                                                                                        CardTextView actionText = header12.primaryButton;
                                                                                                                                        actionText.setText(textRes);
                                                                                                                                        ViewUtils.setThrottledClickListener(actionText, new HomeTabEvents(this, 2));
                                                                                                                                        ScreenHeaderBinding header13 = this.binding;
                                                                                                                                        if (header13 == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        View sixthButtonLayout = header13.sixthButton;
                                                                                                                                        // 0 is View.VISIBLE. The sixth button is shown, and
                                                                                                                                        // given its listener, only for non-premium users.
                                                                                                                                        sixthButtonLayout.setVisibility(!isPremium() ? 0 : gone);
                                                                                                                                        if (sixthButtonLayout.getVisibility() == View.VISIBLE) {
                                                                                                                                            ViewUtils.setThrottledClickListener(sixthButtonLayout, new HomeTabEvents(this, 3));
                                                                                                                                        }
                                                                                                                                        HomeTabEvents eventHandler = new HomeTabEvents(this, 4);
                                                                                                                                        CoroutineDispatcher mainCtx = Dispatchers.getDefault();
                                                                                                                                        MainCoroutineDispatcher defaultCtx = Dispatchers.getMain();
                                                                                                                                        MainCoroutineDispatcher childCtx = defaultCtx.getImmediate();
                                                                                                                                        androidx.lifecycle.ViewModelStore storeHolder = Dependencies.storeHolder;
                                                                                                                                        ((EventViewModel) Dependencies.get()).observe(this, RefreshEvent.class.getName(), childCtx, eventHandler);
                                                                                                                                        // ActionEvent is observed only for non-premium
                                                                                                                                        // users, with HomeTabEvents code 5 on the same
                                                                                                                                        // immediate main dispatcher.
                                                                                                                                        if (!isPremium()) {
                                                                                                                                            HomeTabEvents refreshHandler = new HomeTabEvents(this, 5);
                                                                                                                                            ((EventViewModel) Dependencies.get()).observe(this, ActionEvent.class.getName(), defaultCtx.getImmediate(), refreshHandler);
                                                                                                                                        }
                                                                                                                                        ScreenHeaderBinding header14 = this.binding;
                                                                                                                                        if (header14 == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        // headerView is the root LinearLayout given as the
                                                                                                                                        // first argument when the binding was built.
                                                                                                                                        // checkNotNullExpressionValue throws if it is null.
                                                                                                                                        LinearLayout rootView = (LinearLayout) header14.headerView;
                                                                                                                                        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                                                                                                                        return rootView;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                                // A view of the root layout is missing: report it against the root
                                                                                                                break bindViews;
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
                                                                }
                                                            }
                                                        }
                                                        // Reached only when a child of the include is
                                                        // missing. innerId still holds the ID of that child,
                                                        // and the include's resources turn it into a
                                                        // resource name for the message.
                                                        String message = "Missing required view with ID: ".concat(footerInclude.getResources().getResourceName(innerId));
                                                        throw new NullPointerException(message);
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
        }
        // Reached when a root-level view is missing, either because a lookup failed before the
        // include or because a later miss took break bindViews. currentId then holds the ID that
        // failed.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(currentId));
        throw new NullPointerException(message);
    }
}
