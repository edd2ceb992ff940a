package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.lowae.shadows.widgets.ShadowFrameLayout;

/**
 * Views of the rebate list page (RebateFragment) and the ended-installments page, which share a layout
 * shape; each page uses its own constructor and names.
 */
public final class FragmentRebateBinding implements ViewBinding {
    public FrameLayout root;
    public ShadowFrameLayout shadowLayout;
    public AppCompatImageView imageView;
    public AppCompatImageView backButton;
    public TextView textView;
    public TextView closeText;
    public SwipeMenuRecyclerView recyclerView;
    public SwipeMenuRecyclerView amountView;
    public TextView ruleButton;
    public TextView startButton;
    public TextView actionText;
    public TextView confirmButton;
    public TextView titleText;

    public FragmentRebateBinding(FrameLayout p0, ShadowFrameLayout p1, AppCompatImageView p2, TextView p3, SwipeMenuRecyclerView p4, TextView p5, TextView p6) {
        this.root = p0;
        this.shadowLayout = p1;
        this.imageView = p2;
        this.textView = p3;
        this.recyclerView = p4;
        this.ruleButton = p5;
        this.startButton = p6;
    }

    public FragmentRebateBinding(FrameLayout p0, AppCompatImageView p1, TextView p2, ShadowFrameLayout p3, SwipeMenuRecyclerView p4, TextView p5, TextView p6) {
        this.root = p0;
        this.backButton = p1;
        this.closeText = p2;
        this.shadowLayout = p3;
        this.recyclerView = p4;
        this.amountView = p4;
        this.actionText = p5;
        this.confirmButton = p5;
        this.titleText = p6;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
