/*
 * Binds a LinearLayout holding an icon and a text. bind finds both children in that order and
 * fails with a NullPointerException naming the first missing id. Otherwise it casts the root and
 * stores it on the new binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.R;
import app.bind.CompatHelpers;

public final class IconTextBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Set only by bind after construction; a binding built with the constructor alone returns null
   * from getRoot.
   */
  private LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView text;

  public IconTextBinding(@NonNull AppCompatImageView icon, @NonNull TextView text) {
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.text_icon;
      AppCompatImageView icon = CompatHelpers.findViewInChildren(rootView, R.id.text_icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = CompatHelpers.findViewInChildren(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      // The cast follows both lookups, so a wrong root type surfaces as ClassCastException only
      // when both views exist.
      LinearLayout layout = (LinearLayout) rootView;

      IconTextBinding binding = new IconTextBinding(icon, text);
      binding.rootView = layout;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
