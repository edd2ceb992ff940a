/*
 * Two-segment picker: the constructor inflates left and right cards with value and label text
 * views into SegmentViews and gives each card a SegmentClickListener. bind$default fills omitted
 * arguments by mask, reads a cached swap flag that decides which theme color goes on which card,
 * stores values and texts, and posts a SegmentRunnable. updateSelection marks the cards from
 * selection, where Integer.MAX_VALUE means both, and may show a toast. The select listener and
 * labels are only stored or shown here.
 */
package app.bill.view;


import kotlinx.coroutines.BuildersKt;
import app.calendar.util.DateUtils;
import app.calendar.util.ViewUtils;


import binding.SegmentViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.c_2;

import helpers.EnumUtils;

import lang.KeyValuePair;

import app.sync2.MoneyColorLoader;
import app.sync2.SettingsViewModel4;

import coroutines.CoroutineHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.dashboard.SegmentClickListener;
import app.dashboard.SegmentRunnable;
import kotlinx.coroutines.Dispatchers;

public final class SegmentedPicker extends LinearLayout {
    public static final int DEFAULT_VALUE;

    public int leftValue;
    public Function1 onSelectListener;
    public int rightValue;
    /**
     * When false, selection is kept at Integer.MAX_VALUE and notified updates show a toast.
     */
    public boolean singleSelection;
    /**
     * Integer.MAX_VALUE selects both cards; leftValue or rightValue selects one; any other value
     * leaves the cards' selected states unchanged.
     */
    public int selection;
    public final SegmentViews views;

    public SegmentedPicker(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        super(context, attrs);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        int viewId = 2131493129;
        View root = layoutInflater.inflate(viewId, this, false);
        addView(root);

        // Id of the child looked up last, reported when it is missing
        int missingId = 2131296518;
        CardView leftCard = (CardView) c_2.e(root, missingId);
        if (leftCard != null) {
            missingId = 2131296575;
            CardView rightCard = (CardView) c_2.e(root, missingId);
            if (rightCard != null) {
                missingId = 2131297770;
                TextView leftValueText = (TextView) c_2.e(root, missingId);
                if (leftValueText != null) {
                    missingId = 2131297771;
                    AppCompatTextView leftLabel = (AppCompatTextView) c_2.e(root, missingId);
                    if (leftLabel != null) {
                        missingId = 2131297772;
                        TextView rightValueText = (TextView) c_2.e(root, missingId);
                        if (rightValueText != null) {
                            missingId = 2131297773;
                            AppCompatTextView rightLabel = (AppCompatTextView) c_2.e(root, missingId);
                            if (rightLabel != null) {
                                LinearLayout rootView = (LinearLayout) root;
                                SegmentViews segmentViews = new SegmentViews();
                                segmentViews.leftCard = leftCard;
                                segmentViews.rightCard = rightCard;
                                segmentViews.leftValueText = leftValueText;
                                segmentViews.leftLabel = leftLabel;
                                segmentViews.rightValueText = rightValueText;
                                segmentViews.rightLabel = rightLabel;
                                views = segmentViews;

                                // Defaults until bind$default runs: leftValue 0, rightValue 1,
                                // both cards selected.
                                rightValue = 1;
                                selection = Integer.MAX_VALUE;

                                leftCard.setOnClickListener(new SegmentClickListener(this, 0));
                                rightCard.setOnClickListener(new SegmentClickListener(this, 1));

                                return;
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ";
        message = message.concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Bits 4, 8 and 16 of mask replace single, selected and colors with false, left and null; left
     * and right are always taken as passed. Example: mask 24 keeps single but selects left and
     * uses theme colors.
     */
    public static void bind$default(SegmentedPicker picker, int left, int right, boolean single, int selected, KeyValuePair colors, int mask) {
        if ((mask & 4) != 0) {
            single = false;
        }

        if ((mask & 8) != 0) {
            selected = left;
        }

        if ((mask & 16) != 0) {
            colors = null;
        }

        // The setting is loaded once and cached afterwards
        Boolean cached = SettingsViewModel4.cachedFlag9;
        boolean swapped;
        if (cached != null) {
            swapped = cached;
        } else {
            MoneyColorLoader loader = new MoneyColorLoader(2, null);
            // runBlocking holds the calling thread until the loader finishes on the default
            // dispatcher; this happens only while the cache is empty.
            Boolean loaded = (Boolean) BuildersKt.runBlocking(Dispatchers.getDefault(), loader);
            swapped = loaded.booleanValue();
            SettingsViewModel4.cachedFlag9 = loaded;
        }

        SegmentViews leftPalette = picker.views;
        // Explicit colors are used as given; otherwise swapped exchanges the two theme attributes
        // between the left and right cards, with android.R.color.transparent as the other argument
        // to resolveThemeAttr.
        int leftColor = colors != null ? ((Number) colors.first).intValue() : ViewUtils.resolveThemeAttr(!swapped ? 2130969972 : 2130969970, android.R.color.transparent);
        ((CardView) leftPalette.leftCard).setCardBackgroundColor(ViewUtils.createCheckedColorStateList(leftColor));
        int rightColor = colors != null ? ((Number) colors.second).intValue() : ViewUtils.resolveThemeAttr(swapped ? 2130969972 : 2130969970, android.R.color.transparent);
        SegmentViews segment = picker.views;
        ((CardView) segment.rightCard).setCardBackgroundColor(ViewUtils.createCheckedColorStateList(rightColor));
        picker.singleSelection = single;
        picker.leftValue = left;
        picker.rightValue = right;
        ((TextView) segment.leftValueText).setText(DateUtils.format(left));
        ((TextView) segment.rightValueText).setText(DateUtils.format(right));

        // selected applies only in single mode: bind with single false and selected 5 still gives
        // MAX_VALUE, while single true gives 5.
        picker.selection = !single ? Integer.MAX_VALUE : selected;
        // Posted, so the runnable runs after bind$default returns rather than during it.
        picker.post(new SegmentRunnable(picker, 1));
    }

    public final void updateSelection(boolean notify) {
        int value = selection;
        SegmentViews leftCard = this.views;
        // A leftValue or rightValue equal to Integer.MAX_VALUE would be read as both selected.
        if (value == Integer.MAX_VALUE) {
            ((CardView) leftCard.leftCard).setSelected(true);
            ((CardView) leftCard.rightCard).setSelected(true);
        } else if (value == leftValue) {
            ((CardView) leftCard.leftCard).setSelected(true);
            ((CardView) leftCard.rightCard).setSelected(false);
        } else if (value == rightValue) {
            ((CardView) leftCard.leftCard).setSelected(false);
            ((CardView) leftCard.rightCard).setSelected(true);
        }

        // Example: left 3, right 7 and selection MAX_VALUE give the two formatted values joined
        // with " & ".
        if (!singleSelection && notify) {
            int current = selection;
            String message;
            if (current == Integer.MAX_VALUE) {
                message = EnumUtils.concat(DateUtils.format(leftValue), " & ", DateUtils.format(rightValue));
            } else {
                message = DateUtils.format(current);
            }
            // DEFAULT_VALUE, always 0, is passed as the first argument to showToast.
            ViewUtils.showToast(DEFAULT_VALUE, message);
        }
    }

    public final Function1 getOnSelectListener() {
        return onSelectListener;
    }

    @Override
    public void setClickable(final boolean clickable) {
        // Both cards take the same clickable state as this view.
        super.setClickable(clickable);
        SegmentViews segment = this.views;
        ((CardView) segment.leftCard).setClickable(clickable);
        ((CardView) segment.rightCard).setClickable(clickable);
    }

    public final void setLabels(final String left, final String right) {
        Intrinsics.checkNotNullParameter(left, "left");
        Intrinsics.checkNotNullParameter(right, "right");
        SegmentViews segment = this.views;
        ((AppCompatTextView) segment.leftLabel).setText(left);
        ((AppCompatTextView) segment.rightLabel).setText(right);
    }

    public final void setOnSelectListener(Function1 listener) {
        onSelectListener = listener;
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
