package app.insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.ui2.BaseActivity;

/**
 * Window insets listener that BaseActivity sets on its content view: it hands the system bar
 * insets to the activity's configureInsets hook and passes the insets on unchanged.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final View view;
    public final BaseActivity activity;

    public InsetsListener(View view, BaseActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        activity.configureInsets(bars);
        return insets;
    }
}
