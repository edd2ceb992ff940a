package app.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the time range sheet (root, range label, caption, range picker), set after the
 * no-argument constructor.
 */
public final class TimeRangeBinding implements ViewBinding {
    public View rangeLabel;
    public View caption;
    public View range;
    public View root;

    public TimeRangeBinding() {
    }

    @Override
    public View getRoot() {
        return root;
    }
}
