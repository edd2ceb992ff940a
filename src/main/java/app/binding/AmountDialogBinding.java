package app.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the amount edit dialog, set field by field after the no-argument constructor.
 */
public final class AmountDialogBinding implements ViewBinding {
    public View firstButton;
    public View secondButton;
    public View input;
    public View tabs;
    public View firstLabel;
    public View secondLabel;
    public View root;

    public AmountDialogBinding() {
    }

    @Override
    public View getRoot() {
        if (root == null) {
            // no root is passed in: the root of the hierarchy input belongs to
            return input.getRootView();
        }
        return root;
    }
}
