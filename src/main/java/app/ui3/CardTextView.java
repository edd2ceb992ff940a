/*
 * A CardView that builds one centred, single-line TextView child from the CardTextView styled
 * attributes: text, colour, pixel size, style, optional max width and auto-sizing. The constructor
 * also zeroes elevation and, on API 28 and above, picks either a coloured raised shadow or flat
 * black shadows. It installs a CardInsetsListener outside MainActivity or when binds are
 * suppressed, and sets the theme's selectable background as foreground. The other methods act on
 * that child through innerText.
 */
package app.ui3;
import app.calendar.util.ViewUtils;



import androidx.core.view.ViewCompat;

import android.graphics.Color;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.launch.MainActivity;

import app.R;


import androidx.core.widget.AutoSizeableTextView;

import androidx.core.widget.TextViewCompat;

import kotlin.jvm.internal.Intrinsics;

public final class CardTextView extends CardView {
    public final TextView innerText;

    public CardTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attribute indices 0 to 7 are read by position. The array is still read for the auto-size
        // flag further down, so it may only be recycled after that read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardTextView);
        String cardText = typedArray.getString(3);
        int textColor = typedArray.getColor(5, context.getColor(2131100470));
        // The default 14 is raw pixels rather than sp, so it gives 14 px on every screen density.
        int textSize = typedArray.getDimensionPixelSize(6, 14);
        int textStyle = typedArray.getInt(7, Typeface.NORMAL);
        // During construction the view has no layout yet, so getWidth() is normally 0 and, without
        // the attribute, the max-width check below skips setMaxWidth.
        int maxWidth = typedArray.getDimensionPixelSize(1, getWidth());
        boolean CardTextViewSuppressBinds = typedArray.getBoolean(0, false);

        // The insets listener is installed in any host other than MainActivity, and also in
        // MainActivity when the suppress flag is true; the flag is copied into the listener.
        if (!(context instanceof MainActivity) || CardTextViewSuppressBinds) {
            CardInsetsListener dispatcher = new CardInsetsListener();
            dispatcher.suppressed = CardTextViewSuppressBinds;
            dispatcher.host = this;
            ViewCompat.setOnApplyWindowInsetsListener(this, dispatcher);
        }

        setCardElevation(0.0F);
        // Outline shadow colours exist only from API 28, so older devices keep the default shadow
        // and leave translationZ untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (typedArray.getBoolean(2, false)) {
                int color = ViewUtils.getColorCompat(2131099696, 100);
                setOutlineSpotShadowColor(color);
                setOutlineAmbientShadowColor(ViewUtils.getColorCompat(2131099685, 100));
                setTranslationZ(ViewUtils.dpToPx(10.0F, null));
            } else {
                setOutlineSpotShadowColor(Color.BLACK);
                setOutlineAmbientShadowColor(Color.BLACK);

                setTranslationZ(0.0F);
            }
        }

        TextView textView = new TextView(context);
        textView.setText(cardText);
        textView.setTextColor(textColor);
        // The pixel size from the attributes is used as
        // is.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setGravity(Gravity.CENTER);
        // Applies the style flags to the TextView's current typeface instead of replacing the
        // family.
        textView.setTypeface(textView.getTypeface(), textStyle);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                -2, -2);
        layoutParams.gravity = Gravity.CENTER;
        textView.setLayoutParams(layoutParams);
        textView.setMaxLines(1);

        if (maxWidth > 0) {
            textView.setMaxWidth(maxWidth);
        }

        boolean autoSizeTextView = typedArray.getBoolean(4, true);
        if (autoSizeTextView) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                // Mode 1 is uniform auto-sizing; with one max line, long text shrinks to fit
                // instead of wrapping.
                TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, 1);
            } else if (textView instanceof AutoSizeableTextView) {
                ((AutoSizeableTextView)textView).setAutoSizeTextTypeWithDefaults(1);
            }
        }

        innerText = textView;
        addView(innerText);
        typedArray.recycle();
        // Reads selectableItemBackground from the context's theme so taps show the standard touch
        // feedback over the card.
        TypedArray clickArray = context.obtainStyledAttributes((new int[]{android.R.attr.selectableItemBackground}));
        setForeground(clickArray.getDrawable(0));
        clickArray.recycle();
    }

    // Getter
    public final CharSequence getText() {
        CharSequence text = this.innerText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        return text;
    }

    public final TextView getTextView() {
        return this.innerText;
    }

    // Setter
    public final void setText(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.innerText.setText(text);
    }

    public final void setTextColor(int color) {
        this.innerText.setTextColor(color);
    }

    public final void setTextMaxLines(int maxLines) {
        this.innerText.setMaxLines(maxLines);
    }

    public final void setTextScale(float scale) {
        this.innerText.setScaleX(scale);
        this.innerText.setScaleY(scale);
    }

    /**
     * Takes a dimension resource id, not a size. getDimension converts it to pixels for the
     * current density before it is applied as px.
     */
    public final void setTextSize(int textSizeResId) {
        this.innerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(textSizeResId));
    }

    public final void setText(int textResId) {
        this.innerText.setText(textResId);
    }
}
