package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

/**
 * A custom sub-item row of a list: only its sort handle is used.
 */
public final class CustomSubItemBinding implements ViewBinding {
    public final View root;
    public final AppCompatImageView ivCustomSubItemSort;

    private CustomSubItemBinding(View root, AppCompatImageView ivCustomSubItemSort) {
        this.root = root;
        this.ivCustomSubItemSort = ivCustomSubItemSort;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CustomSubItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomSubItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_sub_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looked up by name through reflection by list adapters. */
    public static CustomSubItemBinding a(View rootView) {
        return bind(rootView);
    }

    public static CustomSubItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_custom_sub_item_sort;
            AppCompatImageView ivCustomSubItemSort = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomSubItemSort == null) {
                break missingId;
            }
            return new CustomSubItemBinding(rootView, ivCustomSubItemSort);
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
