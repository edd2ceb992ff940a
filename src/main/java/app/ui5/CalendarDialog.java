/*
 * Builds a sheet with a clickable text view, an action button and a calendar grid whose month
 * cells are drawn by BillMonthView. onCreateView inflates the layout, finds the three required
 * child views and stores them in a MultiViewBinding, then wires listeners through that binding.
 * onViewCreated starts CalendarDialogStartTask afterwards, once binding is set. selectedDay and
 * Companion are static, so they are shared by every instance.
 */
package app.ui5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bill.view.ActionButton;
import app.bill.view.BillMonthView;
import app.settings.SettingsHelper;
import app.calendar.util.ViewUtils;
import app.viewbinding.MultiViewBinding;

import com.haibin.calendarview.CalendarView;

public final class CalendarDialog extends BaseFragment {
    public MultiViewBinding binding;
    /**
     * Static, so a value stored here is seen by every CalendarDialog and outlives any single
     * dialog; nothing in this class assigns it.
     */
    public static Integer selectedDay;
    public static final o0.k_2 Companion = new o0.k_2(6);
    public final j6.j_2 lazyBinding;

    public CalendarDialog() {
        this.lazyBinding = O1.a_2.m(new FragmentValueProvider(4, this));
    }

    @Override public void onViewCreated(View view, Bundle args) {
        y6.i_2.f(view, "view");
        super.onViewCreated(view, args);
        // This runs after super.onViewCreated, when onCreateView has already assigned binding, so
        // the task starts with the views in place.
        H6.D_2.t(androidx.lifecycle.d0_2.e(this), null, 0, new CalendarDialogStartTask(this, null), 3);
    }

    @Override 
    public Integer getPeekHeight() {
        return (int)ViewUtils.dp(50.0f, null);
    }

    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        y6.i_2.f(inflater, "inflater");
        View root = inflater.inflate(0x7F0C005A, container, false);
        // missingId is updated before each lookup, so the exception at the end names the first
        // required view that could not be found.
        int missingId = 0x7F0900B2;
        TextView textView = (TextView)com.bumptech.glide.c_2.e(root, 0x7F0900B2);
        if(textView != null) {
            missingId = 0x7F09015A;
            ActionButton actionButton = (ActionButton)com.bumptech.glide.c_2.e(root, 0x7F09015A);
            if(actionButton != null) {
                missingId = 0x7F090187;
                CalendarView calendarView = (CalendarView)com.bumptech.glide.c_2.e(root, 0x7F090187);
                if(calendarView != null) {
                    // Only reached when all three lookups succeeded, so the binding never wraps a
                    // null child view.
                    this.binding = new MultiViewBinding(((LinearLayout)root), textView, actionButton, calendarView, 16);
                    textView.setOnClickListener(new FragmentClickListener(22, this));
                    MultiViewBinding buttonBinding = this.binding;
                    // binding was assigned just above, so this branch is not expected to run; the
                    // same check guards every later read of the field.
                    if(buttonBinding == null) {
                        y6.i_2.l("binding");
                        throw null;
                    }

                    SheetCallback buttonCallback = new SheetCallback(this, 0);
                    // Button taps reach SheetCallback through the ViewUtils throttle helper, while
                    // the text view gets a plain listener.
                    ViewUtils.setThrottleClickListener(((ActionButton)buttonBinding.middleView), buttonCallback);
                    MultiViewBinding calendarBinding = this.binding;
                    if(calendarBinding == null) {
                        y6.i_2.l("binding");
                        throw null;
                    }

                    CalendarView calendar = (CalendarView)calendarBinding.bottomView;
                    // The month view class must be set before selection events go to the
                    // SettingsHelper listener, so that cells are drawn with BillMonthView.
                    calendar.setMonthView(BillMonthView.class);
                    calendar.setOnCalendarSelectListener(new SettingsHelper(6));
                    MultiViewBinding rootBinding = this.binding;
                    if(rootBinding != null) {
                        LinearLayout rootLayout = (LinearLayout)rootBinding.root;
                        y6.i_2.e(rootLayout, "getRoot(...)");
                        return rootLayout;
                    }

                    y6.i_2.l("binding");
                    throw null;
                }
            }
        }

        // Reached when any required view is absent; getResourceName turns missingId into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }
}
