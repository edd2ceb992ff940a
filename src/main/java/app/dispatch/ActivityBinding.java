package app.dispatch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.R;
import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.lowae.shadows.widgets.ShadowFrameLayout;

/**
 * Views of three list screens: root, then five views in the order of each screen's constructor.
 * inflate() builds the text-list screen (layout activity), whose root is also held in first.
 */
public final class ActivityBinding implements ViewBinding {
    public View root;
    public View first;
    public View second;
    public View third;
    public View fourth;
    public View fifth;
    public View tabLayout;

    private ActivityBinding() {
    }

    public ActivityBinding(FrameLayout p0, ShadowFrameLayout p1, AppCompatImageView p2, TextView p3, ShadowFrameLayout p4, SwipeMenuRecyclerView p5, int kind) {
        this.root = p0;
        this.first = p1;
        this.second = p2;
        this.third = p3;
        this.fourth = p4;
        this.fifth = p5;
    }

    public ActivityBinding(FrameLayout p0, AppCompatImageView p1, ShadowFrameLayout p2, AppCompatImageView p3, TabLayout p4, ViewPager2 p5, int kind) {
        this.root = p0;
        this.first = p1;
        this.second = p2;
        this.third = p3;
        this.fourth = p4;
        this.tabLayout = p4;
        this.fifth = p5;
    }

    @Override
    public View getRoot() {
        if (root != null) {
            return root;
        }
        return first;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.second;
            AppCompatImageView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }
            id = R.id.third;
            ShadowFrameLayout third = ViewBindings.findChildViewById(rootView, id);
            if (third == null) {
                break missingId;
            }
            id = R.id.fourth;
            SwipeMenuRecyclerView fourth = ViewBindings.findChildViewById(rootView, id);
            if (fourth == null) {
                break missingId;
            }
            id = R.id.fifth;
            TextView fifth = ViewBindings.findChildViewById(rootView, id);
            if (fifth == null) {
                break missingId;
            }
            ActivityBinding binding = new ActivityBinding();
            binding.root = rootView;
            binding.first = rootView;
            binding.second = second;
            binding.third = third;
            binding.fourth = fourth;
            binding.fifth = fifth;
            return binding;
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
