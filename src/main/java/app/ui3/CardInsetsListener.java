package app.ui3;

import android.view.View;
import android.view.ViewParent;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.lowae.shadows.widgets.ShadowFrameLayout;

import app.calendar.util.ViewUtils;

/**
 * The window-insets listener that a CardTextView (outside the main screen, or when its suppress
 * attribute is set) and an ImageCardView (outside the main screen) attach: the bottom system-bar
 * inset pads the card itself (plus 20dp) when suppressed is set, and otherwise pads a
 * ShadowFrameLayout that holds the card. Failures are
 * dropped and the insets are handed on unchanged.
 */
public final class CardInsetsListener implements OnApplyWindowInsetsListener {
    public boolean suppressed;

    public View host;

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // 519: the system bars (status, navigation, caption) with the system overlays.
        Insets insets = windowInsets.getInsets(519);
        int bottomInset = insets.bottom;
        try {
            if (this.suppressed) {
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomInset + ((int) ViewUtils.dpToPx(20.0f, null)));
            } else {
                ViewParent parent = this.host.getParent();
                if (parent instanceof ShadowFrameLayout) {
                    ShadowFrameLayout frame = (ShadowFrameLayout) parent;
                    frame.setPadding(frame.getPaddingLeft(), frame.getPaddingTop(), frame.getPaddingRight(), bottomInset);
                }
            }
        } catch (Throwable error) {
            kotlin.ResultKt.createFailure(error);
        }
        return windowInsets;
    }
}
