/*
 * Shows a month calendar in a bottom sheet. onCreateView inflates the layout, requires four child
 * views, and stores them in a SheetBinding. It sets the month view class, starts a
 * WeekStartUpdater coroutine, and attaches selection, month-change and three click handlers, each
 * holding this fragment. onViewCreated then posts a first-day action onto the title view, collects
 * the view model's rangeFlow, and asks the view model for the range from startTime to currentTime.
 * binding is read without a null check after onCreateView, so the later methods rely on
 * onCreateView having run first.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.R;
import app.calendar.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import app.calendar.util.CalendarUtils;

import app.sync2.CalendarViewModel;
import app.ui3.ExpenseMonthView;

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
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * 日历弹窗 Fragment
 */
@SuppressLint({"SetTextI18n"})
public final class CalendarFragment2 extends SheetDialogFragment {
    // Assigned in onCreateView; onViewCreated and applySchemes dereference it directly.
    public SheetBinding binding;

    public final androidx.lifecycle.ViewModelLazy viewModel;

    // Defaults to the moment the fragment is constructed; it picks the calendar shown and is the
    // end of the requested range.
    public long currentTime;

    // A long field, so it starts at 0; it is passed as the range start in onViewCreated.
    public long startTime;

    public Function1 presenter;

    public CalendarFragment2() {
        DateSheetOwner ownerProducer = new DateSheetOwner(this);
        // The lazy holder is created with LazyThreadSafetyMode.NONE and is unsynchronized, so it
        // must only be read from a single thread.
        Lazy lazyFactory = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        kotlin.reflect.KClass vmClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CalendarViewModel.class);
        // The store, extras and factory producers all share lazyFactory, so they resolve against
        // the same owner object.
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(lazyFactory, 8);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(lazyFactory, 9);
        ViewModelStoreSupplier factoryProducer = new ViewModelStoreSupplier(this, lazyFactory, 6);
        this.viewModel = new androidx.lifecycle.ViewModelLazy(vmClass, storeProducer, factoryProducer, extrasProducer);
        this.currentTime = System.currentTimeMillis();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        Calendar calendar = CalendarUtils.getCalendarAt(this.currentTime);
        SheetBinding viewBinding = this.binding;

        DateSheetFirstDay action = new DateSheetFirstDay(calendar, this);
        // post queues the action on the title view's message queue, so it runs after onViewCreated
        // returns rather than inline.
        viewBinding.f.post(action);

        CalendarViewModel pair = (CalendarViewModel) this.viewModel.getValue();
        DateSheetSchemes eventHandler = new DateSheetSchemes(this);
        ViewUtils.collectInLifecycle(pair.rangeFlow, this, eventHandler);

        CalendarViewModel calViewModel = (CalendarViewModel) this.viewModel.getValue();
        long start = startTime;
        long current = this.currentTime;
        // The range request is made after the rangeFlow collector is registered above.
        calViewModel.updateRange(start, current);
    }

    @Override
    public final int getBackgroundResId() {
        return R.drawable.bg_round_corner;
    }

    public final void applySchemes(androidx.core.graphics.Insets scheme) {
        SheetBinding vb = binding;
        CalendarView calendarView = (CalendarView) vb.c;
        // Applies scheme.bottom as a margin on the calendar view.
        ViewUtils.setBottomMarginCompat(calendarView, scheme.bottom);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View linearLayout0 = inflater.inflate(R.layout.bottom_success, container, false);

        // Array order fixes the indexes used below: 0 calendar view, 1 left cursor, 2 right
        // cursor, 3 title; a missing view throws with its resource name.
        int[] requiredIds = {R.id.calendarView, R.id.cv_calendar_cursor_left, R.id.cv_calendar_cursor_right, R.id.tv_calendar_title};
        View[] views = new View[4];
        for (int i = 0; i < requiredIds.length; i++) {
            View childView = androidx.viewbinding.ViewBindings.findChildViewById(linearLayout0, requiredIds[i]);
            if (childView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(linearLayout0.getResources().getResourceName(requiredIds[i])));
            }
            views[i] = childView;
        }

        CalendarView calendarView = (CalendarView) views[0];
        // Later code reads the binding's c as the calendar, d and e as the two cursor images, and
        // f as the title.
        SheetBinding viewBinding = new SheetBinding((LinearLayout) linearLayout0, calendarView, (AppCompatImageView) views[1], (AppCompatImageView) views[2], (TextView) views[3], 7);
        this.binding = viewBinding;

        calendarView.setMonthView(ExpenseMonthView.class);

        // Launched in the lifecycle scope, so the WeekStartUpdater coroutine is cancelled when
        // this fragment's lifecycle is destroyed.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.dialog.WeekStartUpdater(calendarView, null));

        DateSheetSelect selectListener = new DateSheetSelect(this);
        calendarView.setOnCalendarSelectListener(selectListener);

        DateSheetMonth monthChangeListener = new DateSheetMonth(this);
        calendarView.setOnMonthChangeListener(monthChangeListener);

        AppCompatImageView btnPrev = (AppCompatImageView) this.binding.d;
        // The kind codes 0, 1 and 2 tell the shared DateSheetClicks handler whether the left
        // cursor, the right cursor or the title was tapped.
        DateSheetClicks prevClick = new DateSheetClicks(this, 0);
        btnPrev.setOnClickListener(prevClick);

        AppCompatImageView btnNext = (AppCompatImageView) this.binding.e;
        DateSheetClicks nextClick = new DateSheetClicks(this, 1);
        btnNext.setOnClickListener(nextClick);

        TextView titleView = (TextView) this.binding.f;
        DateSheetClicks titleClick = new DateSheetClicks(this, 2);
        titleView.setOnClickListener(titleClick);

        LinearLayout linearLayout1 = (LinearLayout) this.binding.root;
        Intrinsics.checkNotNullExpressionValue(linearLayout1, "getRoot(...)");
        return linearLayout1;
    }
}
