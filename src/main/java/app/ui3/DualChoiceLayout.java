/*
 * Two-card choice control. The constructor inflates its layout, collects the two cards, two value
 * texts and two labels into a ChoiceViewHolder, and gives each card a ToggleClickListener with
 * index 0 or 1. bind assigns the two values, the colours and the selection mode, then posts a
 * DelayedHideRunnable. updateSelection turns selectedValue into the cards' selected states and may
 * toast the result. firstValue, secondValue, selectedValue and multiSelect are the state these
 * methods share.
 */
package app.ui3;

import app.binding.ChoiceViewHolder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.budget.ui.DelayedHideRunnable;

import app.budget.ui.ToggleClickListener;
import app.calendar.util.ViewUtils;




import app.sync2.ReadMoneyColorType;
import app.sync2.SettingsViewModel3;

import kotlinx.coroutines.BuildersKt;

import kotlin.Pair;

import androidx.viewbinding.ViewBindings;

import helpers.EnumUtils;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DualChoiceLayout extends LinearLayout {
    public final ChoiceViewHolder views;
    public int firstValue;
    public int secondValue;
    public boolean multiSelect;
    public static final int DEFAULT_STATE = 0;
    /**
     * Integer.MAX_VALUE is the sentinel for both cards selected; any other value is compared with
     * firstValue and secondValue.
     */
    public int selectedValue;

    public DualChoiceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        // Inflated with attachToRoot false and then added explicitly, so binding is the layout's
        // own root rather than this view.
        View binding = LayoutInflater.from(context).inflate(2131493125, this, false);
        this.addView(binding);

        // Id of the child that is looked up next, reported if it is missing
        int missingId = 2131296516;
        // Each lookup is nested inside the previous one, so the first missing child ends the chain
        // and its id is the one reported.
        View view1 = ViewBindings.findChildViewById(binding, 2131296516);
        if (view1 != null) {
            missingId = 2131296571;
            View view2 = ViewBindings.findChildViewById(binding, 2131296571);
            if (view2 != null) {
                missingId = 2131297747;
                TextView view3 = (TextView) ViewBindings.findChildViewById(binding, 2131297747);
                if (view3 != null) {
                    missingId = 2131297748;
                    AppCompatTextView view4 = (AppCompatTextView) ViewBindings.findChildViewById(binding, 2131297748);
                    if (view4 != null) {
                        missingId = 2131297749;
                        TextView view5 = (TextView) ViewBindings.findChildViewById(binding, 2131297749);
                        if (view5 != null) {
                            missingId = 2131297750;
                            AppCompatTextView view6 = (AppCompatTextView) ViewBindings.findChildViewById(binding, 2131297750);
                            if (view6 != null) {
                                // The inflated root must be a LinearLayout
                                LinearLayout root = (LinearLayout) binding;
                                ChoiceViewHolder holder = new ChoiceViewHolder();
                                holder.firstCard = view1;
                                holder.secondCard = view2;
                                holder.firstValueText = view3;
                                holder.firstLabel = view4;
                                holder.secondValueText = view5;
                                holder.secondLabel = view6;
                                this.views = holder;
                                // Until bind runs, the values are 0 and 1 and both cards count as
                                // selected.
                                this.selectedValue = Integer.MAX_VALUE;
                                this.secondValue = 1;

                                // Click Listeners
                                view1.setOnClickListener(new ToggleClickListener(this, 0));
                                view2.setOnClickListener(new ToggleClickListener(this, 1));
                                return;
                            }
                        }
                    }
                }
            }
        }

        String message = "Missing required view with ID: ";
        throw new NullPointerException(message.concat(binding.getResources().getResourceName(missingId)));
    }

    /**
     * Bits 4, 8 and 16 of mask reset doubleSwitch, activeId and colorRes to their defaults. No
     * other bits are read, so title1 and title2 are always used as passed. Example: mask 28 sets
     * all three bits, giving false, title1 and null.
     */
    public static void bind(DualChoiceLayout view, int title1,
            int title2, boolean doubleSwitch,
            int activeId, Pair colorRes, int mask) {
        if ((mask & 4) != 0) {
            doubleSwitch = false;
        }

        if ((mask & 8) != 0) {
            activeId = title1;
        }

        if ((mask & 16) != 0) {
            colorRes = null;
        }

        // Initialize
        Boolean getSwitch = SettingsViewModel3.moneyColorType;
        // A null SettingsViewModel3.moneyColorType falls back to ColorUtils.isMoneyColorSwapped().
        boolean isDark = (getSwitch != null ? getSwitch :
                app.calendar.util.ColorUtils.isMoneyColorSwapped());

        ((CardView) view.views.firstCard).setCardBackgroundColor(
                ViewUtils.createCheckedColorStateList(colorRes != null ? ((Number) colorRes.getFirst()).intValue() : ViewUtils.resolveThemeAttr(
                !isDark ? 2130969972 : 2130969970,
                android.R.color.transparent)));
        // Without colorRes the two cards take opposite theme attributes of the same pair, so
        // flipping isDark swaps their colours. With colorRes, its first value goes to the first
        // card and its second to the second card.
        ColorStateList ll = ViewUtils.createCheckedColorStateList((colorRes != null ? ((Number) colorRes.getSecond()).intValue() : ViewUtils.resolveThemeAttr(
                isDark ? 2130969972 : 2130969970,
                android.R.color.transparent)));
        ((CardView) view.views.secondCard).setCardBackgroundColor(ll);

        // Set bindings to variable
        view.multiSelect = doubleSwitch;
        view.firstValue = title1;
        view.secondValue = title2;

        // Bind Values to TextViews
        ((TextView) view.views.firstValueText).setText(ViewUtils.getStatusText(title1));
        ((TextView) view.views.secondValueText).setText(ViewUtils.getStatusText(title2));

        // Only a double switch keeps a single active value; otherwise both are selected
        view.selectedValue = !doubleSwitch ? Integer.MAX_VALUE : activeId;

        // post queues the runnable on the view's UI thread message queue, so it runs after bind
        // returns rather than inside it.
        view.post(new DelayedHideRunnable(view, 1));
    }

    /** bind under the name its Java callers use for the call with defaults (the same mask). */
    public static void bind$default(DualChoiceLayout view, int title1, int title2, boolean doubleSwitch,
            int activeId, Pair colorRes, int mask) {
        // Delegates unchanged; mask handling lives in bind itself.
        bind(view, title1, title2, doubleSwitch, activeId, colorRes, mask);
    }

    /** bind(view, title1, title2) with the defaults: single switch, title1 active, theme colours. */
    public final void bind(int title1, int title2) {
        // 28 is 4 + 8 + 16, so doubleSwitch, activeId and colorRes all take defaults. With
        // doubleSwitch false, the selection ends as both cards.
        bind(this, title1, title2, false, 0, null, 28);
    }

    public final void updateSelection(boolean showToast) {
        // If firstValue equals secondValue, the first-card branch wins. A selectedValue that
        // matches neither leaves both cards' states unchanged.
        if (this.selectedValue == Integer.MAX_VALUE) {
            this.views.firstCard.setSelected(true);
            this.views.secondCard.setSelected(true);
        } else if (this.selectedValue == this.firstValue) {
            this.views.firstCard.setSelected(true);
            this.views.secondCard.setSelected(false);
        } else if (this.selectedValue == this.secondValue) {
            this.views.firstCard.setSelected(false);
            this.views.secondCard.setSelected(true);
        }

        // The toast appears only in single-switch mode. Example: firstValue 0, secondValue 1 and
        // selectedValue MAX_VALUE give the status texts of 0 and 1 joined by " & ".
        if (!this.multiSelect && showToast) {
            ViewUtils.showToast(0,
                    this.selectedValue == Integer.MAX_VALUE ? EnumUtils.concat(ViewUtils.getStatusText(this.firstValue),
                    " & ", ViewUtils.getStatusText(this.secondValue)) :
                            ViewUtils.getStatusText(this.selectedValue));
        }

    }

    // Setters and Getters
    public final void setLabels(String left, String right) {
        Intrinsics.checkNotNullParameter(left, "left");
        Intrinsics.checkNotNullParameter(right, "right");
        ((AppCompatTextView) this.views.firstLabel).setText(left);
        ((AppCompatTextView) this.views.secondLabel).setText(right);
    }

    public final Function1 getOnSelectListener() {
        return this.onSelectListener;
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // Clickability is forwarded to both cards, since they carry the click listeners.
        this.views.firstCard.setClickable(clickable);
        this.views.secondCard.setClickable(clickable);
    }

    /**
     * Only stores the callback; getOnSelectListener returns the same reference.
     */
    public final void setOnSelectListener(Function1 actionCallback) {
        this.onSelectListener = actionCallback;
    }

    public Function1 onSelectListener;
}
