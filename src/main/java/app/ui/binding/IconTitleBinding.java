/*
 * Binds a title row that has two image views and a title text under a RelativeLayout root. bind
 * looks up both images, casts the root, then looks up the title, throwing with the first missing
 * ID's name. The root is stored after construction through the private field that getRoot reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.c_2;

public final class IconTitleBinding implements ViewBinding {
    public final AppCompatImageView addFollowView;

    public final AppCompatImageView moreFollowView;

    public final TextView titleText;

    /**
     * Not final and not set by the constructor, so it stays null unless bind assigns it; a binding
     * made directly with the constructor returns null from getRoot.
     */
    private RelativeLayout rootView;

    public IconTitleBinding(AppCompatImageView addFollowView,
            AppCompatImageView moreFollowView, TextView titleText) {
        this.addFollowView = addFollowView;
        this.moreFollowView = moreFollowView;
        this.titleText = titleText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static IconTitleBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131296869;
            AppCompatImageView addFollowView = (AppCompatImageView) c_2.e(rootView, id);
            if (addFollowView == null) {
                break missingId;
            }

            id = 2131296889;
            AppCompatImageView moreFollowView = (AppCompatImageView) c_2.e(rootView, id);
            if (moreFollowView == null) {
                break missingId;
            }

            // the root must be a RelativeLayout
            RelativeLayout root = (RelativeLayout) rootView;
            // This lookup runs after the root cast, so a root that is not a RelativeLayout fails
            // with ClassCastException even when the title is also missing.
            id = 2131297685;
            TextView titleText = (TextView) c_2.e(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            IconTitleBinding binding = new IconTitleBinding(addFollowView, moreFollowView, titleText);
            // This must happen before the binding is returned, because getRoot has no other source
            // for the root.
            binding.rootView = root;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
