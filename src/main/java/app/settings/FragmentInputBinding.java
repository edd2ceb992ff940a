package app.settings;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the title/note/number input sheet, filled field by field after the no-argument constructor.
 */
public final class FragmentInputBinding implements ViewBinding {
    public View b;
    public View c;
    public View d;
    public View e;
    public View f;
    public View g;
    public View h;
    public View i;
    public View a;

    public FragmentInputBinding() {
    }

    @Override
    public View getRoot() {
        return a;
    }
}
