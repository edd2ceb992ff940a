package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the calendar list page: back icon, tabs and list.
 */
public final class TabListBinding implements ViewBinding {
    public FrameLayout root;
    public AppCompatImageView imageView;
    public TabLayout tabLayout;
    public RecyclerView recyclerView;

    public TabListBinding(FrameLayout p0, AppCompatImageView p1, TabLayout p2, RecyclerView p3) {
        this.root = p0;
        this.imageView = p1;
        this.tabLayout = p2;
        this.recyclerView = p3;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
