/*
 * Card wrapping one full-size image: the constructor reads an elevated flag and an icon resource
 * from styled attributes, sets up shadows on API 28 and above, adds the image view and a
 * selectable-item foreground, and registers an InsetsCallback unless the context is a
 * MainActivity. setImageResource forwards to that image view.
 */
package app.bill.view;
import app.calendar.util.ViewUtils;



import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.startup.MainActivity;

import compat.ShadowCompat;

import res.AppStyleable;

import insets.FragmentScopeFactory;
import insets.ViewInsetsHelper;

import listeners.InsetsCallback;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class RatingBar extends CardView {
    public final AppCompatImageView imageView;

    public RatingBar(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        super(context, attrs);


        int[] rattrsId = AppStyleable.ratingBar;
        TypedArray rattrs = context.obtainStyledAttributes(attrs, rattrsId);

        // Card elevation is always 0; on API 28 and above any depth comes from translationZ
        // instead.
        setCardElevation(0.0F);

        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            // Attribute index 0 is the elevated flag, default false; index 1 below is the icon,
            // default 0.
            boolean elevated = rattrs.getBoolean(0, false);
            if (elevated) {
                int color32 = 2131099696;
                int color33 = 100;
                int shadowColor = ViewUtils.getColorCompat(color32, color33);
                setOutlineSpotShadowColor(shadowColor);
                color32 = 2131099685;
                color33 = 100;
                shadowColor = ViewUtils.getColorCompat(color32, color33);
                setOutlineAmbientShadowColor(shadowColor);
                // Lifts the card by 10 dp converted to pixels.
                setTranslationZ(ViewUtils.dpToPx(10.0F, null));
            } else {
                // Without the flag, shadow colors are reset and no lift is applied.
                ShadowCompat.resetSpotShadow(this);
                ShadowCompat.resetAmbientShadow(this);
                setTranslationZ(0.0F);
            }
        }

        AppCompatImageView view = new AppCompatImageView(context, null);
        int icon = rattrs.getResourceId(1, 0);
        view.setImageResource(icon);
        // -1 for both dimensions is MATCH_PARENT, so the image fills the card.
        view.setLayoutParams(new LayoutParams(-1, -1));
        imageView = view;
        addView(imageView);

        // Recycled only after the icon, the last attribute, has been read.
        rattrs.recycle();

        // Foreground is the theme's selectableItemBackground, giving touch feedback over the
        // image.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        setForeground(typedArray.getDrawable(0));
        typedArray.recycle();

        if (!(context instanceof MainActivity)) {
            int code = 25;
            InsetsCallback listener = new InsetsCallback(this, this, code);
            WeakHashMap registry = ViewInsetsHelper.registry;
            FragmentScopeFactory.setInsetsListener(this, listener);
        }
    }

    public final void setImageResource(int resId) {
        imageView.setImageResource(resId);
    }
}
