/*
 * Binds a layout whose root must be a FrameLayout and whose required child is an ActionButton,
 * keeping only the button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import app.bill.view.ActionButton;

import base.Binding;

import com.bumptech.glide.c_2;

public final class FrameRootBinding implements Binding {
    public final ActionButton actionButton;

    public FrameRootBinding(ActionButton actionButton) {
        this.actionButton = actionButton;
    }

    public static FrameRootBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131296565;
            ActionButton actionButton = (ActionButton) c_2.e(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // the root must be a FrameLayout
            FrameLayout root = (FrameLayout) rootView;
            // The cast just above throws ClassCastException for any other root type before a
            // binding is made, and the root itself is not stored.
            return new FrameRootBinding(actionButton);
        }
        // id still holds the button's ID, the only lookup that can break out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
