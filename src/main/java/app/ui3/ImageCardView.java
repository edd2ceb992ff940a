/*
 * Shows one full-size image inside a card, with a theme ripple as foreground. On Android 9 and
 * later, boolean attribute 0 chooses between coloured shadows with a 10dp lift and plain black
 * shadows with no lift; older versions skip shadow setup entirely. When the context is not a
 * MainActivity, a CardInsetsListener hosted by this view receives window insets.
 */
package app.ui3;
import app.calendar.util.ViewUtils;



import androidx.core.view.ViewCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.launch.MainActivity;

import app.R;


import android.graphics.Color;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ImageCardView extends CardView {

    public final AppCompatImageView image;

    public ImageCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // The attribute array stays open until the image resource at index 1 has been read, and is
        // recycled afterwards. A missing resource attribute yields 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageCardView);
        setCardElevation(0.0f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (typedArray.getBoolean(0, false)) {
                setOutlineSpotShadowColor(ViewUtils.getColorCompat(2131099696, 100));
                setOutlineAmbientShadowColor(ViewUtils.getColorCompat(2131099685, 100));
                setTranslationZ(ViewUtils.dpToPx(10.0f, null));
            } else {
                setOutlineSpotShadowColor(Color.BLACK);
                setOutlineAmbientShadowColor(Color.BLACK);
                setTranslationZ(0.0f);
            }
        }
        // The image fills the card in both directions. setImageResource later swaps only its
        // drawable.
        AppCompatImageView imageView = new AppCompatImageView(context, null);
        imageView.setImageResource(typedArray.getResourceId(1, 0));
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.image = imageView;
        addView(imageView);
        typedArray.recycle();

        // The ripple drawable comes from the current theme's selectableItemBackground, read
        // through a separate array that is recycled immediately.
        TypedArray themeArray = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        setForeground(themeArray.getDrawable(0));
        themeArray.recycle();
        if (!(context instanceof MainActivity)) {
            CardInsetsListener listener = new CardInsetsListener();
            listener.host = this;
            ViewCompat.setOnApplyWindowInsetsListener(this, listener);
        }
    }

    public final void setImageResource(int imageResourceId) {
        this.image.setImageResource(imageResourceId);
    }
}
