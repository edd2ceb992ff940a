package a2;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the title/note/number input sheet, filled field by field after the no-argument constructor.
 */
public final class f_2 implements ViewBinding {
    public View b;
    public View c;
    public View d;
    public View e;
    public View f;
    public View g;
    public View h;
    public View i;
    public View a;

    public f_2() {
    }

    @Override
    public View getRoot() {
        return a;
    }
}
