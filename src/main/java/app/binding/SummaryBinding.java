package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import fragment.FragmentCallbacks;

/**
 * Views of the summary page; displayGroup is the included choice row's binding.
 */
public final class SummaryBinding implements ViewBinding {
    public LinearLayout root;
    public TextView titleText;
    public FragmentCallbacks displayGroup;
    public RecyclerView resultList;
    public TextView emptyText;

    public SummaryBinding(LinearLayout p0, TextView p1, FragmentCallbacks p2, RecyclerView p3, TextView p4) {
        this.root = p0;
        this.titleText = p1;
        this.displayGroup = p2;
        this.resultList = p3;
        this.emptyText = p4;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
