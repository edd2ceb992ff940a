package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;
import com.aitsuki.swipe.SwipeMenuRecyclerView;

/**
 * A category group row holding the nested list of its second-level categories.
 */
public final class CategoryListBinding implements ViewBinding {
    public final View root;
    public final SwipeMenuRecyclerView rvConfigSecCategory;

    private CategoryListBinding(View root, SwipeMenuRecyclerView rvConfigSecCategory) {
        this.root = root;
        this.rvConfigSecCategory = rvConfigSecCategory;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CategoryListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.category_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looked up by name through reflection by list adapters. */
    public static CategoryListBinding a(View rootView) {
        return bind(rootView);
    }

    public static CategoryListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rv_config_sec_category;
            SwipeMenuRecyclerView rvConfigSecCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvConfigSecCategory == null) {
                break missingId;
            }
            return new CategoryListBinding(rootView, rvConfigSecCategory);
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
