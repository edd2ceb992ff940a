/*
 * Binds a RelativeLayout row with an icon, a title and a user text. bind looks them up in that
 * order with the root cast after the icon, then stores the root on the binding so that getRoot can
 * return it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.c_2;

public final class ImageTwoTextBinding implements ViewBinding {
    public final AppCompatImageView icon;

    public final TextView title;

    public final TextView user;

    /**
     * Assigned only by bind; instances made with the constructor alone have a null root.
     */
    private RelativeLayout rootView;

    public ImageTwoTextBinding(AppCompatImageView icon, TextView title, TextView user) {
        this.icon = icon;
        this.title = title;
        this.user = user;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ImageTwoTextBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131296897;
            AppCompatImageView icon = (AppCompatImageView) c_2.e(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // the root must be a RelativeLayout
            RelativeLayout root = (RelativeLayout) rootView;
            // This lookup runs after the cast, so a non-RelativeLayout root throws
            // ClassCastException before the title is checked.
            id = 2131297719;
            TextView title = (TextView) c_2.e(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = 2131297722;
            TextView user = (TextView) c_2.e(rootView, id);
            if (user == null) {
                break missingId;
            }

            // Only the three children go through the constructor; the root is set on the next
            // line.
            ImageTwoTextBinding binding = new ImageTwoTextBinding(icon, title, user);
            binding.rootView = root;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
