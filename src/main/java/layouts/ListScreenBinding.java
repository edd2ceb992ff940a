package layouts;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.lowae.shadows.widgets.ShadowFrameLayout;

/**
 * Views of the bill list screen.
 */
public final class ListScreenBinding implements ViewBinding {
    public FrameLayout root;
    public AppCompatImageView backButton;
    public ShadowFrameLayout shadowLayout;
    public SwipeMenuRecyclerView recyclerView;

    public ListScreenBinding(FrameLayout p0, AppCompatImageView p1, ShadowFrameLayout p2, SwipeMenuRecyclerView p3, int kind) {
        this.root = p0;
        this.backButton = p1;
        this.shadowLayout = p2;
        this.recyclerView = p3;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
