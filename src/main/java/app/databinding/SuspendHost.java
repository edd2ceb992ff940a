package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the category picker sheet: root, title, tabs and list (the list is read as list too).
 */
public final class SuspendHost implements ViewBinding {
    public LinearLayout root;
    public TextView titleText;
    public TabLayout tabLayout;
    public RecyclerView recyclerView;
    public RecyclerView list;

    public SuspendHost(LinearLayout p0, TextView p1, TabLayout p2, RecyclerView p3, int kind) {
        this.root = p0;
        this.titleText = p1;
        this.tabLayout = p2;
        this.recyclerView = p3;
        this.list = p3;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
