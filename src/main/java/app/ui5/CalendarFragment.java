/*
 * Shows a calendar with a title and previous and next buttons, and feeds a CalendarViewModel's
 * result flow back into the screen. onCreateView inflates the layout, checks that each required
 * child exists, builds the binding and attaches listeners. onViewCreated then posts a task for
 * initialTime's calendar to the title, collects resultFlow through a UiStateHandler, and passes
 * the time range to the view model. The binding is set only in onCreateView, so any method that
 * reads it earlier throws.
 */
package app.ui5;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.haibin.calendarview.CalendarView;

import java.util.Calendar;

import H6.BuildersKt;
import O1.LazyKt;
import app.bill.view.CalendarMonthView;
import app.calendar.OnCalendarSelectListener;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.sync2.CalendarViewModel;
import app.tabs.TabConfig;
import app.tasks.TaskRunnable;
import app.tasks.ViewModelLazy;
import app.ui4.ScreenEventHandler;
import app.ui4.UiStateHandler;
import j6.Lazy;
import j6.LazyThreadSafetyMode;
import y6.Intrinsics;
import y6.Reflection;

@SuppressLint({"SetTextI18n"})
public final class CalendarFragment extends BaseFragment {
    // Holds the inflated root, calendar, previous and next buttons and title. It is built in
    // onCreateView with the view-holder constructor of ViewModelLazy, not the view-model one used
    // below.
    public ViewModelLazy binding;
    public ScreenEventHandler eventHandler;
    public final ViewModelLazy viewModel;
    // Defaults to the time the fragment was created. It is used for the title task and passed to
    // setRange along with selectedTime.
    public long initialTime = System.currentTimeMillis();
    // Stays 0 unless set from outside; it is passed as the first argument of setRange.
    public long selectedTime = 0;

    public CalendarFragment() {
        // The view model is resolved lazily. LambdaAdapter kinds 16 and 17 are wrapped in a Lazy
        // with LazyThreadSafetyMode.NONE, and the ViewModelLazy finds CalendarViewModel through it
        // on the first getValue.
        LambdaAdapter lambdaAdapter = new LambdaAdapter(16, this);
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LambdaAdapter(17, lambdaAdapter));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CalendarViewModel.class), new ViewModelStateLambda(lazy, 10), new ViewModelStoreLookup(this, lazy, 7), new ViewModelStateLambda(lazy, 11));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The task that uses this calendar is posted to the title view, so it runs from the view's
        // message queue after the current pass rather than right away.
        Calendar calendarAt = CalendarUtils.getCalendarAt(this.initialTime);
        ViewModelLazy viewModelLazy = this.binding;
        if (viewModelLazy == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) viewModelLazy.title).post(new TaskRunnable(17, calendarAt, this));
        // Collection is tied to this fragment's lifecycle through collectInLifecycle, and the
        // UiStateHandler of kind 18 receives each result.
        ViewUtils.collectInLifecycle(((CalendarViewModel) this.viewModel.getValue()).resultFlow, this, new UiStateHandler(18, this));
        ((CalendarViewModel) this.viewModel.getValue()).setRange(this.selectedTime, this.initialTime);
    }

    @Override
    public final int getIconRes() {
        return 2131231015;
    }

    @Override
    public final void onSelectedDate(U.c_2 insets) {
        ViewModelLazy viewModelLazy = this.binding;
        if (viewModelLazy != null) {
            ViewUtils.setMarginsCompat(0, insets.d, 7, (CalendarView) viewModelLazy.calendarView);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492964, viewGroup, false);
        // i is updated before each child lookup. When a lookup returns null, the exception at the
        // end names that child's id.
        int i = 2131296647;
        CalendarView calendarView = (CalendarView) com.bumptech.glide.c_2.e(inflate, 2131296647);
        if (calendarView != null) {
            i = 2131296870;
            AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.c_2.e(inflate, 2131296870);
            if (appCompatImageView != null) {
                i = 2131296871;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) com.bumptech.glide.c_2.e(inflate, 2131296871);
                if (appCompatImageView2 != null) {
                    i = 2131297635;
                    TextView textView = (TextView) com.bumptech.glide.c_2.e(inflate, 2131297635);
                    if (textView != null) {
                        this.binding = new ViewModelLazy((LinearLayout) inflate, calendarView, appCompatImageView, appCompatImageView2, textView, 9);
                        // The calendar draws its month cells with CalendarMonthView.
                        calendarView.setMonthView(CalendarMonthView.class);
                        // A ClickNavigateLambda coroutine that holds the calendar view is launched
                        // on the scope that getLifecycleScope returns for this fragment.
                        BuildersKt.launch$default(androidx.lifecycle.d0_2.getLifecycleScope(this), null, 0, new ClickNavigateLambda(calendarView, null), 3);
                        // Date selection and month changes are sent back to this fragment through
                        // listener objects of kinds 11 and 20.
                        calendarView.setOnCalendarSelectListener(new OnCalendarSelectListener(11, this));
                        calendarView.setOnMonthChangeListener(new TabConfig(20, this));
                        ViewModelLazy viewModelLazy = this.binding;
                        if (viewModelLazy == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatImageView) viewModelLazy.prevButton).setOnClickListener(new CalendarNavClickListener(this, 0));
                        ViewModelLazy viewModelLazy2 = this.binding;
                        if (viewModelLazy2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatImageView) viewModelLazy2.nextButton).setOnClickListener(new CalendarNavClickListener(this, 1));
                        ViewModelLazy viewModelLazy3 = this.binding;
                        if (viewModelLazy3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) viewModelLazy3.title).setOnClickListener(new CalendarNavClickListener(this, 2));
                        ViewModelLazy viewModelLazy4 = this.binding;
                        if (viewModelLazy4 != null) {
                            LinearLayout linearLayout = (LinearLayout) viewModelLazy4.root;
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                            return linearLayout;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        // This is reached only when a required child is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
