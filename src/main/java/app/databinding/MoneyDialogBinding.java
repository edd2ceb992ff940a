package app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the bill money dialog, set field by field after the no-argument constructor.
 */
public final class MoneyDialogBinding implements ViewBinding {
    public View firstButton;
    public View secondButton;
    public View amountInput;
    public View tabLayout;
    public View firstText;
    public View secondText;
    public View root;

    public MoneyDialogBinding() {
    }

    @Override
    public View getRoot() {
        if (root == null) {
            // no root is passed in: the root of the hierarchy amountInput belongs to
            return amountInput.getRootView();
        }
        return root;
    }
}
