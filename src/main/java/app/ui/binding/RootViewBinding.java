/*
 * Binds a layout whose root is itself a CardTextView, so the binding's only field is that root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui3.CardTextView;

public final class RootViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CardTextView rootView;

  public RootViewBinding(@NonNull final CardTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RootViewBinding bind(@NonNull View rootView) {
    // Throws NullPointerException carrying the parameter name on a null root. A root that is not a
    // CardTextView passes this check but fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RootViewBinding((CardTextView) rootView);
  }
}
