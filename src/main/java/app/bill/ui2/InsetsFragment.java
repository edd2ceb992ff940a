/*
 * Base fragment that sends view creation on to simpler hooks. Once the view exists, it installs an
 * insets listener and sets top padding and background for one of three cases: a tagged view, a
 * fragment opened with key_not_in_main, or the default.
 */
package app.bill.ui2;

import app.insets.FragmentInsetsListener;
import app.background.ViewBackgroundSetter;
import app.calendar.util.ViewUtils;

import kotlin.jvm.functions.Function1;
import app.dispatch.DispatchTask;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

public class InsetsFragment extends androidx.fragment.app.Fragment {
    public void setUpInsets(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentInsetsListener insetsHandler = new FragmentInsetsListener(this);
        // The listener is set before any early return, so every view gets it, tagged or not.
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsHandler);
        // Views tagged with this drawable id keep their own background and padding.
        if (Intrinsics.areEqual(view.getTag(), 2131230874)) {
            return;
        }
        if (ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_not_in_main")) {
            // Color 0 is fully transparent. No padding is applied in this case.
            view.setBackgroundColor(0);
            return;
        }
        // Example with a 72 px status bar: by default the top padding becomes 72 and the
        // background setter receives 0. When a subclass returns false, the padding is left alone
        // and the setter receives 72.
        if (shouldApplyTopInset()) {
            int statusHeight = ViewUtils.getStatusBarHeight(getActivity());
            view.setPadding(view.getPaddingLeft(), statusHeight, view.getPaddingRight(), view.getPaddingBottom());
            // In dark mode the padding is still applied, but no background setter is posted.
            if (ViewUtils.isDarkMode(view.getContext())) {
                return;
            }
            Function1 callback = FragmentInsetsListener.IGNORE_ERROR;
            ViewBackgroundSetter setter = new ViewBackgroundSetter(view, 0, 0);
            // Posting defers the setter to the view's message queue, with
            // FragmentInsetsListener.IGNORE_ERROR passed as the callback.
            view.post(new DispatchTask(view, setter, callback));
            return;
        }
        int statusHeight2 = ViewUtils.getStatusBarHeight(getActivity());
        if (ViewUtils.isDarkMode(view.getContext())) {
            return;
        }
        Function1 callback2 = FragmentInsetsListener.IGNORE_ERROR;
        ViewBackgroundSetter setter2 = new ViewBackgroundSetter(view, statusHeight2, 0);
        view.post(new DispatchTask(view, setter2, callback2));
    }

    /**
     * Both fragments in this package keep the default true.
     */
    public boolean shouldApplyTopInset() {
        return true;
    }

    public void onThemeChanged(Insets theme) {
    }

    /**
     * Android's view creation hands on to the two-argument hook. Subclasses override it as
     * onCreateView or createView; each default hands on to the next, and the last returns no view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return createView(inflater, container);
    }

    public View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /**
     * Runs setUpInsets; subclasses that override this call super first.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpInsets(view, savedInstanceState);
    }
}
