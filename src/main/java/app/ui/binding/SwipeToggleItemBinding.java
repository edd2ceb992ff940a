/*
 * Binds a SwipeLayout-rooted item to a MaterialSwitch, a CardView, a LinearLayout, an avatar
 * image, two side images and three text views. bind uses androidx ViewBindings.findChildViewById,
 * which searches the root's direct children with findViewById and returns null when the root is
 * not a ViewGroup. Children are checked in a fixed order and the first absent one is named in a
 * NullPointerException. The SwipeLayout root is passed to the constructor, so getRoot works for
 * any instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.aitsuki.swipe.SwipeLayout;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Holds references to the views of a layout.
 * Children are looked up with a compat helper instead of `findViewById`.
 */
public final class SwipeToggleItemBinding implements ViewBinding {
    /**
     * Root container of this layout.
     */
    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CardView card;

    @NonNull
    public final MaterialSwitch toggle;

    @NonNull
    public final TextView name;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final AppCompatImageView rightIcon;

    /**
     * Parameter order differs from the field order; bind must pass arguments in this order, and
     * since leftIcon and rightIcon share a type, as do title and subtitle, a swap would compile
     * without error.
     */
    public SwipeToggleItemBinding(@NonNull AppCompatImageView avatar,
                                  @NonNull TextView name,
                                  @NonNull AppCompatImageView leftIcon,
                                  @NonNull AppCompatImageView rightIcon,
                                  @NonNull CardView card,
                                  @NonNull LinearLayout container,
                                  @NonNull SwipeLayout swipeLayout,
                                  @NonNull MaterialSwitch toggle,
                                  @NonNull TextView title,
                                  @NonNull TextView subtitle) {
        this.swipeLayout = swipeLayout;
        this.avatar = avatar;
        this.container = container;
        this.card = card;
        this.toggle = toggle;
        this.name = name;
        this.leftIcon = leftIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.rightIcon = rightIcon;
    }

    @NonNull
    public static SwipeToggleItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported.
        int id;
        // On a null lookup id still holds the ID just tried; with both toggle and title missing,
        // toggle's ID is the one reported.
        missingId: {
            id = 2131296458;
            // If rootView is not a ViewGroup, findChildViewById returns null here, so the avatar's
            // ID is reported rather than a cast failing.
            AppCompatImageView avatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // Required but not kept.
            id = 2131296461;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = 2131296633;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = 2131296862;
            AppCompatImageView leftIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = 2131296863;
            AppCompatImageView rightIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = 2131296995;
            CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = 2131296996;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // Cast after seven lookups, so a non-SwipeLayout root that still has those children
            // fails with ClassCastException only here.
            SwipeLayout rootView_ = (SwipeLayout) rootView;

            id = 2131297407;
            MaterialSwitch toggle = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }

            id = 2131297613;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = 2131297614;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // rootView_ goes into the swipeLayout slot, seventh in the constructor, and becomes
            // what getRoot returns.
            return new SwipeToggleItemBinding(avatar, name, leftIcon, rightIcon, card, container,
                    rootView_, toggle, title, subtitle
            );
        }
        // getResourceName produces the package:type/entry name for the message and throws
        // Resources.NotFoundException for an unknown ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return swipeLayout;
    }
}
