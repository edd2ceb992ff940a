/*
 * Binds three ActionButtons and a caption TextView under a RelativeLayout root. bind nests one
 * null check per lookup, and getRoot returns a view only on bindings that bind produced, because
 * the constructor does not take the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.bill.view.ActionButton;

import com.bumptech.glide.c_2;

import androidx.viewbinding.ViewBinding;

public final class ItemTripleBinding implements ViewBinding {
    @NonNull
    public final ActionButton primary;

    @NonNull
    public final ActionButton secondary;

    @NonNull
    public final ActionButton tertiary;

    @NonNull
    public final TextView caption;

    /**
     * Assigned by bind after the constructor returns; null for a binding built any other way.
     */
    private RelativeLayout root;

    public ItemTripleBinding(
            @NonNull ActionButton primary,
            @NonNull ActionButton secondary,
            @NonNull ActionButton tertiary,
            @NonNull TextView caption) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.caption = caption;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTripleBinding bind(@NonNull View rootView) {
        // Each id assignment comes before its lookup, so a failed check leaves the ID of the
        // missing view in id for the final exception.
        int id = 2131296488;
        ActionButton primary = (ActionButton) c_2.e(rootView, id);
        if (primary != null) {
            id = 2131296533;
            ActionButton secondary = (ActionButton) c_2.e(rootView, id);
            if (secondary != null) {
                id = 2131296556;
                ActionButton tertiary = (ActionButton) c_2.e(rootView, id);
                if (tertiary != null) {
                    id = 2131297649;
                    TextView caption = (TextView) c_2.e(rootView, id);
                    if (caption != null) {
                        // the root view must be a RelativeLayout
                        RelativeLayout root = (RelativeLayout) rootView;
                        ItemTripleBinding binding = new ItemTripleBinding(primary, secondary, tertiary, caption);
                        // The root is attached only after the cast succeeds, so a
                        // non-RelativeLayout root throws ClassCastException and no binding is
                        // returned.
                        binding.root = root;
                        return binding;
                    }
                }
            }
        }
        // Any null lookup ends up here; for example, if all three buttons exist but the caption
        // does not, the message names the caption's resource.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
