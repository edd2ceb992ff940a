/*
 * Wraps a linear layout as a binding's root and exposes it both through the rootLayout field and
 * through getRoot. There is no bind method, so callers construct it from views they already hold.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.ui3.CardTextView;

public final class LinearBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public LinearBinding(@NonNull final LinearLayout rootLayout, @NonNull final CardTextView unused) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
