/*
 * Wraps a layout whose root is itself an ActionButton, so binding is just a null check and a cast.
 */
package app.ui.binding;

import android.view.View;

import app.bill.view.ActionButton;

import base.Binding;

public final class RootOnlyBinding implements Binding {
    public final ActionButton rootView;

    public RootOnlyBinding(ActionButton rootView) {
        this.rootView = rootView;
    }

    public static RootOnlyBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type throws ClassCastException from this cast.
        return new RootOnlyBinding((ActionButton) rootView);
    }
}
