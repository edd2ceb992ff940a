package forms;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of PinEntryView: the text field and its layout (the layout is the root).
 */
public final class PinEntryBinding implements ViewBinding {
    public View editText;
    public View inputLayout;

    public PinEntryBinding(int kind, TextInputEditText p1, TextInputLayout p2) {
        this.editText = p1;
        this.inputLayout = p2;
    }

    @Override
    public View getRoot() {
        return inputLayout;
    }
}
