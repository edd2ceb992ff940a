/*
 * Wraps a layout whose root is itself a TextView, so binding is a null check and a cast.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextRootBinding implements ViewBinding {
    public final TextView rootView;

    public TextRootBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static TextRootBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-TextView root throws ClassCastException here, after the null check has already
        // passed.
        return new TextRootBinding((TextView) rootView);
    }
}
