/*
 * Binds a FrameLayout holding two required text views. bind looks up both, then casts the root and
 * stores it for getRoot, throwing with the first missing view's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.c_2;

public final class TwoTextBinding implements ViewBinding {
    public final TextView submitBtn;

    public final TextView testBtn;

    /**
     * Set only by bind; a binding made directly through the constructor returns null from getRoot.
     */
    private FrameLayout rootView;

    public TwoTextBinding(TextView submitBtn, TextView testBtn) {
        this.submitBtn = submitBtn;
        this.testBtn = testBtn;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static TwoTextBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131297708;
            TextView submitBtn = (TextView) c_2.e(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            // Checked after submitBtn, so when both are absent the error names submitBtn's ID.
            id = 2131297710;
            TextView testBtn = (TextView) c_2.e(rootView, id);
            if (testBtn == null) {
                break missingId;
            }

            // the root must be a FrameLayout
            FrameLayout root = (FrameLayout) rootView;
            // The cast result is kept as the binding's root.
            TwoTextBinding binding = new TwoTextBinding(submitBtn, testBtn);
            binding.rootView = root;
            return binding;
        }
        // id keeps the ID whose lookup broke out; the root cast above is reached only when both
        // texts exist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
