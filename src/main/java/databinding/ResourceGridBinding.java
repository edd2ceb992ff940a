package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the resource grid sheet.
 */
public final class ResourceGridBinding implements ViewBinding {
    public LinearLayout root;
    public TextView titleView;
    public RecyclerView recyclerView;
    public RecyclerView rvIconSelect;

    public ResourceGridBinding(LinearLayout p0, TextView p1, RecyclerView p2) {
        this.root = p0;
        this.titleView = p1;
        this.recyclerView = p2;
        this.rvIconSelect = p2;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
