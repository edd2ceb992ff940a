/*
 * Lets the user choose a start and an end timestamp in a bottom sheet, optionally guarded by a
 * yes/no switch. selectedRange holds the pair. updateDates writes each non-null side into the
 * range, the matching card's text and that card's tag. onViewCreated seeds the range with either a
 * default week or the stored pair. onDismiss reports the result to resultCallback, replacing it
 * with (0, 0) when the switch is shown but not checked.
 */
package app.settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.R;
import choice.ChoiceViewHolder;
import app.calendar.util.ViewUtils;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.calendar.util.CalendarUtils;

import app.ui3.CardTextView;
import app.ui3.YesNoCard;

public final class DateRangeDialogFragment extends SheetDialogFragment {

    public ChoiceViewHolder binding;
    public Function1 resultCallback;
    /**
     * null means no yes/no switch is used; TRUE or FALSE shows the switch and gives its initial
     * state.
     */
    public Boolean switchEnabled;
    /**
     * (0, 0) serves as "no range chosen" both on entry and in the result.
     */
    public Pair selectedRange;

    public DateRangeDialogFragment() {
        Long zero = 0L;
        this.selectedRange = new Pair(zero, zero);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Boolean enabled = this.switchEnabled;
        if (enabled != null) {
            // updateSelection gets true exactly when switchEnabled is FALSE.
            boolean isOffState = enabled.equals(Boolean.FALSE);
            YesNoCard yesNo = (YesNoCard) this.binding.yesNo;
            int defaultFlags = YesNoCard.DEFAULT_VALUE;
            yesNo.updateSelection(isOffState, false);
        }

        // Only when both sides are 0 is a default used: start of the day seven days before now
        // through end of today. A pair with a single 0, such as (0, t), is displayed as stored.
        if (((Number) this.selectedRange.getFirst()).longValue() == 0L &&
            ((Number) this.selectedRange.getSecond()).longValue() == 0L) {
            long now = System.currentTimeMillis();
            long startOfWeek = CalendarUtils.startOfDay(CalendarUtils.addDays(-7, now));
            long endOfWeek = CalendarUtils.endOfDay(now);
            updateDates(startOfWeek, endOfWeek);
        } else {
            Pair range = this.selectedRange;
            updateDates((Long) range.getFirst(), (Long) range.getSecond());
        }
    }

    @Override
    public final Integer getPeekHeight() {
        // The peek height is 200dp converted to pixels and truncated to an int.
        return Integer.valueOf((int) ViewUtils.dpToPx(200.0f, null));
    }

    public final void updateDates(Long startTs, Long endTs) {
        if (startTs != null) {
            long start = startTs.longValue();

            String startText = CalendarUtils.formatDate(3, start, null);
            CardTextView startView = (CardTextView) this.binding.tvStartDate;
            startView.setText(startText);
            // The Long tag is what DateClickHandler reads back to prefill its picker for this
            // card.
            startView.setTag(Long.valueOf(start));

            // Pair is immutable, so a new one is built that keeps the other side.
            this.selectedRange = new Pair(Long.valueOf(start), this.selectedRange.getSecond());
        }

        if (endTs != null) {
            long end = endTs.longValue();

            String endText = CalendarUtils.formatDate(3, end, null);
            CardTextView endView = (CardTextView) this.binding.tvEndDate;
            endView.setText(endText);
            endView.setTag(Long.valueOf(end));

            this.selectedRange = new Pair(this.selectedRange.getFirst(), Long.valueOf(end));
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");

        Function1 callback = this.resultCallback;
        if (callback != null) {
            Pair result;
            // Without a switch the range is always reported. With a switch, an unchecked state
            // reports (0, 0) and a checked state reports the range.
            if (this.switchEnabled == null) {
                result = this.selectedRange;
            } else {
                YesNoCard yesNo = (YesNoCard) this.binding.yesNo;
                if (!yesNo.checked) {
                    result = new Pair(0L, 0L);
                } else {
                    result = this.selectedRange;
                }
            }
            callback.invoke(result);
        }
        // The callback runs before the superclass dismiss handling.
        super.onDismiss(dialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View rootView = inflater.inflate(R.layout.item_time_range, container, false);

        // Array order fixes the indexes below: 0 yesNo, 1 okButton, 2 switchView, 3 tvEndDate, 4
        // tvStartDate, 5 viewContainer.
        int[] requiredIds = {
                R.id.yesNo,
                R.id.okButton,
                R.id.switchView,
                R.id.tvEndDate,
                R.id.tvStartDate,
                R.id.viewContainer
        };

        View[] views = new View[requiredIds.length];
        for (int i = 0; i < requiredIds.length; i++) {
            View view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, requiredIds[i]);
            if (view == null) {
                String resourceName = rootView.getResources().getResourceName(requiredIds[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            views[i] = view;
        }

        TextView okButton = (TextView) views[1];
        // The OK button is only given a listener and is not kept in the holder.
        ChoiceViewHolder holder = new ChoiceViewHolder();
        holder.root = rootView;
        holder.yesNo = views[0];
        holder.switchView = views[2];
        holder.tvEndDate = views[3];
        holder.tvStartDate = views[4];
        holder.viewContainer = views[5];
        this.binding = holder;

        okButton.setOnClickListener(new DateRangeOk(this));

        CardTextView switchView = (CardTextView) this.binding.switchView;
        // The plain switch card and the yes/no card have opposite visibility, decided by whether
        // switchEnabled is null.
        boolean isVisible = (this.switchEnabled == null);
        int visibility = isVisible ? View.VISIBLE : View.GONE;
        switchView.setVisibility(visibility);
        YesNoCard yesNo = (YesNoCard) this.binding.yesNo;
        yesNo.setVisibility(this.switchEnabled == null ? View.GONE : View.VISIBLE);
        // The change listener is attached only when the yes/no card is visible, that is, when
        // switchEnabled is not null.
        if (yesNo.getVisibility() == View.VISIBLE) {
            yesNo.setOnChangeListener(new DateRangeSwitch(this));
        }

        CardTextView startCard = (CardTextView) this.binding.tvStartDate;
        DateRangePick startHandler = new DateRangePick(this, 0);
        ViewUtils.setThrottledClickListener(startCard, startHandler);

        CardTextView endCard = (CardTextView) this.binding.tvEndDate;
        DateRangePick endHandler = new DateRangePick(this, 1);
        ViewUtils.setThrottledClickListener(endCard, endHandler);

        // The layout's root view must be a FrameLayout, or this cast throws.
        FrameLayout root = (FrameLayout) this.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
