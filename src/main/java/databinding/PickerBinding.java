package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the picker dialog: its root and option list, set after the no-argument constructor.
 */
public final class PickerBinding implements ViewBinding {
    public View list;
    public View root;

    public PickerBinding() {
    }

    @Override
    public View getRoot() {
        return root;
    }
}
