/*
 * Shows a sheet for picking a start and an end date, and reports the chosen range through
 * onRangeSelected when it closes. A caller sets optionalFlag, selectedRange and onRangeSelected
 * before showing it. y then inflates the views, stores them in binding and uses optionalFlag to
 * pick which control is visible. onViewCreated fills both date buttons through showDates, and
 * onDismiss hands back either selectedRange or a zero range. Within this class, showDates is where
 * the button labels and selectedRange are written together, so the shown text and the reported
 * range change in step.
 */
package app.ui5;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.DateRangeBinding;
import app.ui.ActionLambda;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.bill.view.ActionButton;
import app.bill.view.CounterView;

public final class DateRangeDialog extends BaseFragment {

    /**
     * Null shows the fixed button and hides the counter. Any non-null value shows the counter,
     * starts it checked when the value is FALSE, and makes onDismiss report a zero range unless
     * the counter is checked. y reads this field, so it has to be set before the view is created.
     */
    public Boolean optionalFlag;
    /**
     * Invoked once in onDismiss with the range to report; when it is null, nothing is reported.
     */
    public x6.l_2 onRangeSelected;
    public DateRangeBinding binding;
    /**
     * Both slots being zero means no range was supplied, and onViewCreated then replaces it with a
     * default span. showDates writes it back after each update.
     */
    public j6.f_2 selectedRange = new j6.f_2(0L, 0L);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        y6.i_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The counter starts as the inverse of optionalFlag: FALSE gives a checked counter and
        // TRUE an unchecked one.
        Boolean bool = optionalFlag;
        if (bool != null) {
            DateRangeBinding binding = this.binding;
            if (binding == null) y6.i_2.l("binding");
            boolean isChecked = bool.equals(Boolean.FALSE);
            CounterView counterView = (CounterView) binding.counterView;
            counterView.setChecked(isChecked, false);
        }

        // Apply range if pre-set
        if (((Number) selectedRange.a).longValue() == 0L && ((Number) selectedRange.b).longValue() == 0L) {
            // Default range: last 7 days
            long now = System.currentTimeMillis();
            // The start is the start of the day seven days before now, and the end is the end of
            // the current day, so the span covers those two calendar days and every day between
            // them.
            long startMillis = CalendarUtils.startOfDay(CalendarUtils.addDays(-7, now));
            long endMillis = CalendarUtils.endOfDay(now);
            showDates(startMillis, endMillis);
        } else {
            // The casts expect both slots to hold Long values.
            showDates((Long) selectedRange.a, (Long) selectedRange.b);
        }
    }

    /**
     * 200 dp converted to pixels, with the int cast dropping any fraction.
     */
    @Override
    public Integer getPreferredHeight() {
        return (int) ViewUtils.dpToPx(200f, null);
    }

    /**
     * Inflates the layout and looks up each required child in a fixed order. id is updated before
     * each lookup, so when a lookup returns null the exception after the nested checks names the
     * view that was not found. On success it builds DateRangeBinding, stores it in binding and
     * wires the listeners.
     */
    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        y6.i_2.f(inflater, "inflater");
        View rootView = inflater.inflate(2131492934, container, false);
        int id = 2131296390;
        CounterView counterView = (CounterView) com.bumptech.glide.c_2.e(rootView, 2131296390);
        if (counterView != null) {
            id = 2131296446;
            TextView deleteBtn = (TextView) com.bumptech.glide.c_2.e(rootView, 2131296446);
            if (deleteBtn != null) {
                id = 2131296464;
                ActionButton fixedBtn = (ActionButton) com.bumptech.glide.c_2.e(rootView, 2131296464);
                if (fixedBtn != null) {
                    id = 2131296599;
                    ActionButton endDateBtn = (ActionButton) com.bumptech.glide.c_2.e(rootView, 2131296599);
                    if (endDateBtn != null) {
                        id = 2131296600;
                        ActionButton startDateBtn = (ActionButton) com.bumptech.glide.c_2.e(rootView, 2131296600);
                        if (startDateBtn != null) {
                            id = 2131297055;
                            LinearLayout rangeLayout = (LinearLayout) com.bumptech.glide.c_2.e(rootView, 2131297055);
                            if (rangeLayout != null) {
                                DateRangeBinding dateRangeBinding = new DateRangeBinding();
                                dateRangeBinding.root = (FrameLayout) rootView;
                                dateRangeBinding.counterView = counterView;
                                dateRangeBinding.fixedButton = fixedBtn;
                                dateRangeBinding.endDateButton = endDateBtn;
                                dateRangeBinding.startDateButton = startDateBtn;
                                dateRangeBinding.rangeLayout = rangeLayout;
                                this.binding = dateRangeBinding;

                                // The delete view gets a listener but is not kept in the binding.
                                deleteBtn.setOnClickListener(new ClickDispatcher(17, this));

                                // Exactly one of the fixed button and the counter is visible: a
                                // null optionalFlag shows the button and hides the counter, and
                                // any non-null value does the reverse.
                                DateRangeBinding binding = this.binding;
                                if (binding == null) y6.i_2.l("binding");
                                ((ActionButton) binding.fixedButton).setVisibility(this.optionalFlag == null ? View.VISIBLE : View.GONE);

                                DateRangeBinding binding2 = this.binding;
                                if (binding2 == null) y6.i_2.l("binding");
                                CounterView counterView2 = (CounterView) binding2.counterView;
                                counterView2.setVisibility(this.optionalFlag == null ? View.GONE : View.VISIBLE);

                                // The change listener is attached only when the counter is
                                // visible, which means only when optionalFlag is non-null.
                                if (counterView2.getVisibility() == View.VISIBLE) {
                                    counterView2.setOnChangeListener(new ActionLambda(21, this));
                                }

                                DateRangeBinding binding3 = this.binding;
                                if (binding3 == null) y6.i_2.l("binding");
                                // Both date buttons use ThrottleClickHandler and are told apart by
                                // its second argument: 0 for the start button, 1 for the end
                                // button.
                                ThrottleClickHandler startDateClick = new ThrottleClickHandler(this, 0);
                                ViewUtils.setThrottleClickListener((ActionButton) binding3.startDateButton, startDateClick);

                                DateRangeBinding binding5 = this.binding;
                                if (binding5 == null) y6.i_2.l("binding");
                                ThrottleClickHandler endDateClick = new ThrottleClickHandler(this, 1);
                                ViewUtils.setThrottleClickListener((ActionButton) binding5.endDateButton, endDateClick);

                                DateRangeBinding binding7 = this.binding;
                                if (binding7 == null) y6.i_2.l("binding");
                                FrameLayout root = (FrameLayout) binding7.root;
                                y6.i_2.e(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds the id of that view, so the
        // message names it.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: ").concat(resourceName));
    }

    /**
     * Updates each side independently, and a null argument leaves that button and that side of
     * selectedRange unchanged. For each non-null value, the button shows the date formatted by
     * CalendarUtils.formatDate and keeps the millis as its tag. selectedRange is then replaced
     * with the result of j6.f_2.a, passing 2 for the start and 1 for the end.
     */
    public final void showDates(Long startMillis, Long endMillis) {
        if (startMillis != null) {
            long start = startMillis.longValue();
            DateRangeBinding binding = this.binding;
            if (binding == null) y6.i_2.l("binding");
            String startText = CalendarUtils.formatDate(3, start, null);
            ActionButton startButton = (ActionButton) binding.startDateButton;
            startButton.setText(startText);
            // The tag keeps the raw millis alongside the formatted text.
            startButton.setTag(Long.valueOf(start));
            selectedRange = j6.f_2.a(selectedRange, start, null, 2);
        }

        if (endMillis == null) return;
        long end = endMillis.longValue();
        DateRangeBinding binding2 = this.binding;
        if (binding2 == null) y6.i_2.l("binding");
        String endText = CalendarUtils.formatDate(3, end, null);
        ActionButton endButton = (ActionButton) binding2.endDateButton;
        endButton.setText(endText);
        endButton.setTag(Long.valueOf(end));
        selectedRange = j6.f_2.a(selectedRange, null, end, 1);
    }

    /**
     * Reports the range before the superclass handles the dismissal. With optionalFlag set, an
     * unchecked counter yields a new (0, 0) range in place of selectedRange. For example, a dialog
     * opened with optionalFlag TRUE and left untouched reports (0, 0). With optionalFlag null,
     * selectedRange is passed on unchanged.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        y6.i_2.f(dialog, "dialog");
        x6.l_2 callback = this.onRangeSelected;
        if (callback != null) {
            j6.f_2 range;
            Boolean bool = this.optionalFlag;
            if (bool != null) {
                DateRangeBinding binding = this.binding;
                if (binding == null) y6.i_2.l("binding");

                CounterView counterView = (CounterView) binding.counterView;
                boolean isChecked = counterView.checked;
                range = isChecked ? this.selectedRange : new j6.f_2(0L, 0L);
            } else {
                range = this.selectedRange;
            }
            callback.invoke(range);
        }
        super.onDismiss(dialog);
    }
}
