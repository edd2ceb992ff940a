package app.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The home-header functions page's views (app.bill.ui2.HomeHeaderFuncsFragment, layout
 * fragment_home_header_funcs): the root, the back icon, the shadowed options button and the list.
 */
public final class User1 implements ViewBinding {
    public final ViewGroup root;
    public final View actionButton;
    public final FrameLayout shadowLayout;
    public final ViewGroup recycler;

    /** The last argument is the form's mask of the original binding; every view is given here. */
    public User1(ViewGroup root, View actionButton, FrameLayout shadowLayout, ViewGroup recycler, int mask) {
        this.root = root;
        this.actionButton = actionButton;
        this.shadowLayout = shadowLayout;
        this.recycler = recycler;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
