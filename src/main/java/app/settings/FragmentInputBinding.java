package app.settings;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the title/note/number input sheet, filled field by field after the no-argument constructor.
 */
public final class FragmentInputBinding implements ViewBinding {
    public View actionButton;
    public View yesNoCard;
    public View titleInput;
    public View noteInput;
    public View numberInput;
    public View noteCard;
    public View numberCard;
    public View modeLabel;
    public View root;

    public FragmentInputBinding() {
    }

    @Override
    public View getRoot() {
        return root;
    }
}
