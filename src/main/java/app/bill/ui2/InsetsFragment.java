package app.bill.ui2;

import app.actions.LayoutCallback;
import app.background.ViewBackgroundSetter;
import app.calendar.util.ViewUtils;

import app.insets.InsetsHandler;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base fragment that installs an insets handler and sets top padding or background according to
 * arguments and theme.
 */
public class InsetsFragment extends androidx.fragment.app.Fragment {
    @Override
    public void I(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        InsetsHandler insetsHandler = new InsetsHandler(view, this, 12);
        // Installed before any early return, so every subclass gets the insets handler even when
        // the rest is skipped.
        e0.H_2.l(view, insetsHandler);
        // Views tagged with this drawable id keep their own background and padding.
        if (Intrinsics.areEqual(view.getTag(), 2131230874)) {
            return;
        }
        if (ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_not_in_main")) {
            // Fragments shown outside the main screen get a transparent background and no
            // status-bar padding.
            view.setBackgroundColor(0);
            return;
        }
        if (shouldApplyTopInset()) {
            int statusHeight = ViewUtils.getStatusBarHeight(i());
            // Replaces any top padding from the layout with the status bar height. Left, right and
            // bottom padding are kept.
            view.setPadding(view.getPaddingLeft(), statusHeight, view.getPaddingRight(), view.getPaddingBottom());
            if (ViewUtils.isDarkMode(view.getContext())) {
                return;
            }
            LayoutCallback callback = new LayoutCallback(13);
            ViewBackgroundSetter setter = new ViewBackgroundSetter(view, 0, 0);
            // Posted so the background is set after the view has been laid out. In dark mode this
            // step is skipped entirely.
            view.post(new B.h_2(view, setter, callback));
            return;
        }
        int statusHeight2 = ViewUtils.getStatusBarHeight(i());
        if (ViewUtils.isDarkMode(view.getContext())) {
            return;
        }
        LayoutCallback callback2 = new LayoutCallback(13);
        // Without top padding, the status bar height is passed to the background setter instead. A
        // dark theme again skips it.
        ViewBackgroundSetter setter2 = new ViewBackgroundSetter(view, statusHeight2, 0);
        view.post(new B.h_2(view, setter2, callback2));
    }

    /**
     * SwipeListFragment gets no top padding; other subclasses may override this.
     */
    public boolean shouldApplyTopInset() {
        return !(this instanceof SwipeListFragment);
    }

    /**
     * Does nothing by default; subclasses override it to react to theme changes.
     */
    public void onThemeChanged(U.c_2 theme) {
    }
}
