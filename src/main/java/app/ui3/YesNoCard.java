/*
 * Two-option card that holds a no view and a yes view. The constructor inflates the layout, reads
 * labels, radius, elevation and minimum width from attributes, and gives each view a
 * ConfirmClickListener. updateSelection asks onChangeListener about the new value and a second
 * flag, then marks the chosen side with yesColor and the other with noColor and stores checked.
 */
package app.ui3;
import androidx.viewbinding.ViewBindings;
import app.calendar.util.ViewUtils;



import binding.YesNoCardBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.budget.ui.ConfirmClickListener;

import kotlin.jvm.functions.Function2;


import app.R;


import kotlin.jvm.internal.Intrinsics;

public final class YesNoCard extends CardView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Called with the new value and the second flag. Only an explicit Boolean FALSE returned while
     * the second flag is true blocks the update.
     */
    public Function2 onChangeListener;
    public boolean checked;
    public final int yesColor;
    public final int noColor;
    public final YesNoCardBinding binding;
    public String yesText;
    public String noText;

    /**
     * Both option views follow the card's enabled state, so a disabled card no longer passes
     * clicks to their listeners.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        YesNoCardBinding yesNoCardBinding = this.binding;
        yesNoCardBinding.yesView.setEnabled(enabled);
        yesNoCardBinding.noView.setEnabled(enabled);
    }

    // A user change that the listener answers with false leaves the selection as it was.
    public final void updateSelection(boolean z, boolean z2) {
        Function2 action2 = this.onChangeListener;
        // The listener always runs when set, even if its answer is then ignored. A null listener,
        // a null result or a false second flag all let the selection update.
        Boolean accepted = action2 != null ? (Boolean) action2.invoke(Boolean.valueOf(z), Boolean.valueOf(z2)) : null;
        if (!z2 || !Intrinsics.areEqual(accepted, Boolean.FALSE)) {
            YesNoCardBinding yesNoCardBinding = this.binding;
            TextView yesView = yesNoCardBinding.yesView;
            // z true colours yesView with yesColor and noView with noColor; z false swaps the two
            // colours.
            yesView.setTextColor(z ? this.yesColor : this.noColor);
            yesNoCardBinding.noView.setTextColor(!z ? this.yesColor : this.noColor);
            this.checked = z;
        }
    }

    public final void setNoText(int textResId) {
        // The resolved string is also stored in noText, so the field matches what the view shows.
        String stringOrDefault = this.noText = ViewUtils.getStringSafe(textResId, "", new Object[0]);
        this.binding.noView.setText(stringOrDefault);
    }

    public final void setYesText(int textResId) {
        String stringOrDefault = this.yesText = ViewUtils.getStringSafe(textResId, "", new Object[0]);
        this.binding.yesView.setText(stringOrDefault);
    }

    public YesNoCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Both colours are read once here and are final, so later theme changes do not recolour
        // the options.
        this.yesColor = context.getColor(2131100470);
        this.noColor = context.getColor(2131099685);
        View viewInflate = LayoutInflater.from(context).inflate(2131493128, this, false);
        addView(viewInflate);
        // Before each lookup, i is set to the id being looked up, so the exception below names the
        // first missing view.
        int i = 2131296628;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131296628);
        if (textView != null) {
            i = 2131296629;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131296629);
            if (textView2 != null) {
                i = 2131297059;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131297059);
                if (linearLayout != null) {
                    CardView cardView = (CardView) viewInflate;
                    // The first looked-up view becomes the binding's no view and the second its
                    // yes view, matching the labels assigned below.
                    this.binding = new YesNoCardBinding(cardView, textView, textView2, linearLayout);
                    // Sets a 140dp default for the option row's minimum width, used when attribute
                    // 0 is absent.
                    int iDpToPx = (int) ViewUtils.dpToPx(140.0f, context);
                    String string = context.getString(2131886309);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    this.yesText = string;
                    String string2 = context.getString(2131886245);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    this.noText = string2;
                    // Radius and elevation come from CardView attribute indices 3 and 4. They are
                    // applied to the inflated inner card, not to this view.
                    TypedArray cardArray = context.obtainStyledAttributes(attrs, R.styleable.CardView);
                    cardView.setRadius(cardArray.getDimension(3, 0.0f));
                    cardView.setCardElevation(cardArray.getDimension(4, 0.0f));
                    cardArray.recycle();
                    TypedArray yesNoArray = context.obtainStyledAttributes(attrs, R.styleable.YesNoCard);
                    int dimensionPixelSize = yesNoArray.getDimensionPixelSize(0, iDpToPx);
                    // Attribute 2 overrides the yes label and attribute 1 the no label. When an
                    // attribute is absent, the resource strings read just above stay.
                    String string3 = yesNoArray.getString(2);
                    if (string3 == null) {
                        string3 = this.yesText;
                    }
                    this.yesText = string3;
                    String string4 = yesNoArray.getString(1);
                    this.noText = string4 == null ? this.noText : string4;
                    yesNoArray.recycle();
                    linearLayout.setMinimumWidth(dimensionPixelSize);
                    textView2.setText(this.yesText);
                    textView2.setOnClickListener(new ConfirmClickListener(this, 0));
                    textView.setText(this.noText);
                    textView.setOnClickListener(new ConfirmClickListener(this, 1));
                    return;
                }
            }
        }
        // This is reached only when a lookup returned null. The resource name of the id held in i
        // goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    public final Function2 getOnChangeListener() {
        return this.onChangeListener;
    }

    public final void setOnChangeListener(Function2 action2) {
        this.onChangeListener = action2;
    }
}
