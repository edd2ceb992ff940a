/*
 * Binds a CardView-rooted layout to an image, a FrameLayout, a ProgressRingView and four text
 * views, each found by fixed resource ID via CompatHelpers.findViewInChildren. bind checks the
 * children in a fixed order, casts the root to CardView, constructs the binding and only then
 * assigns the root field read by getRoot. The first child that comes back null ends the lookups
 * and is reported by name in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.bind.CompatHelpers;
import androidx.viewbinding.ViewBinding;
import app.ui3.ProgressRingView;

/**
 * Holds references to the views of a layout.
 * Children are looked up with a compat helper instead of `findViewById`.
 */
public final class CardFrameBinding implements ViewBinding {
    /**
     * Declared first but filled last: bind writes it after the constructor returns, and direct
     * construction leaves it null.
     */
    private CardView rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ProgressRingView content;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView note;

    @NonNull
    public final TextView status;

    public CardFrameBinding(@NonNull AppCompatImageView icon,
                            @NonNull FrameLayout container,
                            @NonNull ProgressRingView content,
                            @NonNull TextView title,
                            @NonNull TextView subtitle,
                            @NonNull TextView note,
                            @NonNull TextView status) {
        this.icon = icon;
        this.container = container;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.note = note;
        this.status = status;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardFrameBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported.
        int id;
        // Each break leaves id at the ID of the lookup that failed, so only the earliest missing
        // child in this sequence is reported; if content and status are both missing, content's ID
        // is named.
        missingId: {
            id = 2131296855;
            AppCompatImageView icon = (AppCompatImageView) CompatHelpers.findViewInChildren(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // A root that is not a CardView throws ClassCastException here, but only once the icon
            // has been found.
            CardView __container = (CardView) rootView;

            id = 2131297033;
            FrameLayout container = (FrameLayout) CompatHelpers.findViewInChildren(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = 2131297215;
            ProgressRingView content = (ProgressRingView) CompatHelpers.findViewInChildren(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = 2131297554;
            TextView title = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = 2131297555;
            TextView subtitle = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = 2131297556;
            TextView note = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (note == null) {
                break missingId;
            }

            id = 2131297684;
            TextView status = (TextView) CompatHelpers.findViewInChildren(rootView, id);
            if (status == null) {
                break missingId;
            }

            // Arguments follow the constructor's order; title, subtitle, note and status are all
            // TextView, so swapping two of them would still compile.
            CardFrameBinding binding = new CardFrameBinding(icon, container, content, title, subtitle, note, status);
            binding.rootView = __container;
            return binding;
        }
        // The name lookup itself throws Resources.NotFoundException if id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
