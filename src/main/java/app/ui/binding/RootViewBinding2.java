/*
 * Wraps a view that is itself a CardTextView as the binding root, with no child lookups. A null
 * view throws NullPointerException with the message rootView, and any other view type fails the
 * cast.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import app.ui3.CardTextView;

public final class RootViewBinding2 implements ViewBinding {

    public final CardTextView rootView;

    public RootViewBinding2(CardTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static RootViewBinding2 bind(View view) {
        if (view != null) {
            return new RootViewBinding2((CardTextView) view);
        }
        throw new NullPointerException("rootView");
    }
}
