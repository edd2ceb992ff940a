/*
 * Fragment built from two text views, a selector and a calendar button. updateDisplay shows or
 * hides the button depending on formatIndex and writes timestamp into it with a day, month or year
 * pattern. createContentView must run first, because every method that touches the views reads
 * binding. onViewCreated defers a DeferredAction until after the current UI pass.
 */
package app.ui5;

import P3.CalendarUtils;
import P3.ViewUtils;
import app.bill.view.ActionButton;
import app.bill.view.SelectorView;
import k6.ArrayUtils;
import o1.BindingHolder;
import app.ui4.DateRangeSelector;
import y6.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DatePreviewFragment extends BaseFragment {
    /**
     * The value that updateDisplay passes to CalendarUtils.formatDate with the chosen pattern.
     */
    public long timestamp;
    /**
     * Assigned in createContentView once all four required views are found; any read before that
     * throws.
     */
    public BindingHolder binding;
    public DateRangeSelector rangeSelector;
    /**
     * Starts at Long.MAX_VALUE, so until it is changed, no timestamp exceeds it.
     */
    public long maxTimestamp = Long.MAX_VALUE;
    /**
     * Values 0, 1 and 2 pick the day, month and year patterns in updateDisplay; any other value
     * hides the button.
     */
    public int formatIndex;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Posting defers the action to a later turn of the view's message queue, after the current
        // layout and attach work.
        view.post(new C4.DeferredAction(18, this));
    }

    public final void updateDisplay() {
        Integer[] formats = {0, 1, 2};
        // formatIndex 1, for example, makes the button visible with yyyy-MM text, while 5 sends
        // control to the else branch.
        if (ArrayUtils.contains(formatIndex, formats)) {
            BindingHolder bind = binding;
            if (bind == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ActionButton actionButton = (ActionButton) bind.button;
            actionButton.setVisibility(0);

            String pattern = null;
            int index = formatIndex;
            if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        pattern = "yyyy";
                    }
                } else {
                    pattern = "yyyy-MM";
                }
            } else {
                pattern = "yyyy-MM-dd";
            }

            if (pattern != null) {
                String formattedDate = CalendarUtils.formatDate(2, timestamp, pattern);
                actionButton.setText(formattedDate);
            }
        } else {
            BindingHolder bind = binding;
            if (bind == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ActionButton actionButton2 = (ActionButton) bind.button;
            // 8 is View.GONE, so the hidden button also takes no space; the 0 used above is
            // View.VISIBLE.
            actionButton2.setVisibility(8);
        }
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131492958, container, false);
        // id tracks the last attempted id so the exception can name the view that was not found.
        int id = 2131296434;

        TextView dateTextView = (TextView) com.bumptech.glide.c_2.e(view, 2131296434);
        if (dateTextView != null) {
            id = 2131296446;
            TextView inputDateTextView = (TextView) com.bumptech.glide.c_2.e(view, 2131296446);
            if (inputDateTextView != null) {
                id = 2131296601;
                ActionButton calendarButton = (ActionButton) com.bumptech.glide.c_2.e(view, 2131296601);
                if (calendarButton != null) {
                    id = 2131297467;
                    SelectorView pickerView = (SelectorView) com.bumptech.glide.c_2.e(view, 2131297467);
                    if (pickerView != null) {
                        // The root must be a LinearLayout for this cast. The four found views are
                        // stored in the holder.
                        binding = new BindingHolder((LinearLayout) view, dateTextView, inputDateTextView, calendarButton, pickerView, 9);

                        // The two text views get separate DatePreviewClickListener instances, with
                        // codes 0 and 1.
                        dateTextView.setOnClickListener(new DatePreviewClickListener(this, 0));

                        BindingHolder bind = binding;
                        if (bind == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        DatePreviewClickListener onDateClick = new DatePreviewClickListener(this, 1);
                        ((TextView) bind.textView).setOnClickListener(onDateClick);

                        BindingHolder bind2 = binding;
                        if (bind2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // The selector's listener is a new DateRangeSelector bound to this
                        // fragment, not the rangeSelector field.
                        DateRangeSelector rangeListener = new DateRangeSelector(1, this);
                        ((SelectorView) bind2.selector).setOnSelectListener(rangeListener);

                        BindingHolder bind3 = binding;
                        if (bind3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        DatePreviewCallback onCalendarClick = new DatePreviewCallback(this, 0);
                        ActionButton calendarActionButton = (ActionButton) bind3.button;
                        // Only the calendar button goes through the throttled listener helper; the
                        // text views use plain click listeners.
                        ViewUtils.setThrottledClickListener(calendarActionButton, onCalendarClick);

                        BindingHolder bind4 = binding;
                        if (bind4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        LinearLayout rootView = (LinearLayout) bind4.root;
                        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                        return rootView;
                    }
                }
            }
        }
        // Reached when any of the four results was null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
