package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of PagerIndicator: the dot row and the stats pager.
 */
public final class IndicatorBinding implements ViewBinding {
    public View root;
    public LinearLayout gridContainer;
    public ViewPager2 statsPager;

    public IndicatorBinding(LinearLayout p0, ViewPager2 p1, boolean p2) {
        this.gridContainer = p0;
        this.statsPager = p1;
    }

    @Override
    public View getRoot() {
        if (root == null) {
            // no root is passed in: the root of the hierarchy gridContainer belongs to
            return gridContainer.getRootView();
        }
        return root;
    }
}
