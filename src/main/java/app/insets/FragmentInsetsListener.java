package app.insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.bill.ui2.InsetsFragment;

/**
 * Window insets listener that InsetsFragment sets on its view: it hands the system bar and
 * display cutout insets to the fragment's onThemeChanged hook and passes the insets on unchanged.
 * A failing hook is logged, never thrown.
 */
public final class FragmentInsetsListener implements OnApplyWindowInsetsListener {
    /** The error callback of the posted background step: the error is dropped. */
    public static final kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> IGNORE_ERROR = e -> kotlin.Unit.INSTANCE;

    public final InsetsFragment fragment;

    public FragmentInsetsListener(InsetsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // System bars | display cutout.
        Insets platform = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        try {
            this.fragment.onThemeChanged(platform);
        } catch (Throwable e) {
            android.util.Log.w("FragmentInsetsListener", e);
        }
        return insets;
    }
}
