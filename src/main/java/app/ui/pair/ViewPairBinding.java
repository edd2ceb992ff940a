package app.ui.pair;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of CarouselView: the dot row (firstView) and the pager (secondView).
 */
public final class ViewPairBinding implements ViewBinding {
    public View firstView;
    public View secondView;
    public View root;

    public ViewPairBinding(int kind, LinearLayout p1, ViewPager2 p2) {
        this.firstView = p1;
        this.secondView = p2;
    }

    @Override
    public View getRoot() {
        if (root == null) {
            // no root is passed in: the root of the hierarchy firstView belongs to
            return firstView.getRootView();
        }
        return root;
    }
}
