/*
 * A bottom sheet built around a month calendar. onCreateView binds a header view, a CardTextView
 * and a CalendarView into a SuspendHost and attaches their listeners. After it returns,
 * onViewCreated launches CalendarViewSetup in the fragment's lifecycle scope. marker and
 * selectedDate are static, so every instance shares them. adapter is produced by CalendarWeekdays
 * the first time it is read.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.haibin.calendarview.CalendarView;
import app.calendar.util.ViewUtils;


import app.ui3.CardTextView;
import app.ui3.CircleSelectMonthView;
import app.host.SuspendHost;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CalendarFragment extends SheetDialogFragment {
    /**
     * Static and created when the class loads, so a single WeekStartDayStore is shared by all
     * instances and is reachable without one.
     */
    public static final WeekStartDayStore marker = new WeekStartDayStore();
    /**
     * Static and nullable, starting as null. A value stored here stays after this fragment
     * instance is gone.
     */
    public static Integer selectedDate;
    public SuspendHost binding;
    /**
     * CalendarWeekdays builds the value on the first getValue(). kotlin's lazy with no mode
     * argument synchronizes that first build, so it runs once.
     */
    public final kotlin.Lazy adapter = kotlin.LazyKt.lazy(new CalendarWeekdays(this));

    /**
     * CalendarViewSetup starts only after onCreateView has returned, so binding is already set.
     * Because it runs in lifecycleScope, it is cancelled when the fragment's lifecycle is
     * destroyed.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalendarViewSetup(this, null));
    }

    /**
     * 50 dp converted to pixels by ViewUtils.dpToPx, then truncated toward zero by the int cast.
     */
    @Override
    public final Integer getPeekHeight() {
        return (int) ViewUtils.dpToPx(50.0F, null);
    }

    /**
     * Needs three children. viewId always holds the id currently being looked up, so if any lookup
     * returns null, the NullPointerException at the end names that view's resource.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131492972, group, false);
        int viewId = 2131296434;
        View headerView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296434);
        if (headerView != null) {
            viewId = 2131296598;
            CardTextView cardView = (CardTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296598);
            if (cardView != null) {
                viewId = 2131296643;
                CalendarView calendarView = (CalendarView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296643);
                if (calendarView != null) {
                    // 17 is passed to SuspendHost unchanged. binding is assigned before any
                    // listener is attached, so the uninitialized checks that follow cannot trip
                    // inside this method.
                    this.binding = new SuspendHost((LinearLayout) view, headerView, cardView, calendarView, 17);
                    headerView.setOnClickListener(new CalendarSheetClicks(this));
                    SuspendHost binding = this.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ThrottleClickHandler throttleHandler = new ThrottleClickHandler(this, 0);
                    // The card gets a throttled listener through ViewUtils, while the header uses
                    // a plain setOnClickListener.
                    ViewUtils.setThrottledClickListener(binding.cardView, throttleHandler);
                    SuspendHost binding1 = this.binding;
                    if (binding1 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CalendarView calendar = binding1.calendarView;
                    // The month view is given as a class for CalendarView to use. Date selections
                    // go to CalendarMonthStartPick.
                    calendar.setMonthView(CircleSelectMonthView.class);
                    calendar.setOnCalendarSelectListener(new CalendarMonthStartPick());
                    SuspendHost binding2 = this.binding;
                    if (binding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout root = binding2.root;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
