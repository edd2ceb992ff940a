/*
 * Binds a LinearLayout containing a single required text view, throwing with the resource name if
 * that view is absent and storing the cast root for getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.c_2;

public final class SingleTextBinding2 implements ViewBinding {
    public final TextView test;

    /**
     * Assigned only by bind, so getRoot returns null for a binding built with the constructor
     * alone.
     */
    private LinearLayout root;

    public SingleTextBinding2(TextView test) {
        this.test = test;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SingleTextBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = 2131297709;
            TextView test = (TextView) c_2.e(rootView, id);
            if (test == null) {
                break missingId;
            }

            // the root must be a LinearLayout
            LinearLayout root = (LinearLayout) rootView;
            // The cast above throws if the root is not a LinearLayout.
            SingleTextBinding2 binding = new SingleTextBinding2(test);
            // getRoot depends on this assignment, which the constructor does not perform.
            binding.root = root;
            return binding;
        }
        // The only lookup is the text, so this message always names its ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
