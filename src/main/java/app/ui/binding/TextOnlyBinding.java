/*
 * Binds a layout that is a single text view, which serves both as the root and as the label field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextOnlyBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final TextView label;

  public TextOnlyBinding(@NonNull final TextView rootView) {
    this.label = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return label;
  }

  @NonNull
  public static TextOnlyBinding bind(@NonNull final View rootView) {
    // A null root throws NullPointerException naming the parameter, and a root that is not a
    // TextView fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextOnlyBinding((TextView) rootView);
  }
}
