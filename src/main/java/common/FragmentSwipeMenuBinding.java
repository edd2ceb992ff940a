package common;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the swipe menu page (root and list), set after the no-argument constructor.
 */
public final class FragmentSwipeMenuBinding implements ViewBinding {
    public View list;
    public View root;

    public FragmentSwipeMenuBinding() {
    }

    @Override
    public View getRoot() {
        return root;
    }
}
