/*
 * Binds a row with an icon, a label and a value under a LinearLayout root, using the androidx
 * ViewBindings child search. bind checks the three children in order and throws a
 * NullPointerException naming the first missing one. getRoot derives the root from the label's
 * parent instead of storing it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import app.R;

public final class IconLabelValueBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final TextView value;

  public IconLabelValueBinding(@NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView label, @NonNull TextView value) {
    this.icon = icon;
    this.label = label;
    this.value = value;
  }

  /** The row's root: the LinearLayout holding icon, label and value. */
  @NonNull
  @Override
  public android.view.View getRoot() {
    // Computed on each call, so if the label has been moved, its current parent is returned, and a
    // detached label gives null.
    return (android.view.View) label.getParent();
  }

  /** The factory name the list binders look up by reflection. */
  @NonNull
  public static IconLabelValueBinding a(@NonNull View rootView) {
    return bind(rootView);
  }

  @NonNull
  public static IconLabelValueBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.label_icon;
      // findChildViewById searches the root's descendants, not the root itself, so a root carrying
      // R.id.label_icon would not count.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.label_icon);
      if (icon == null) {
        break missingId;
      }

      // The cast only checks the root type, throwing ClassCastException if it is not a
      // LinearLayout, and runs only once the icon was found.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, R.id.label);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, R.id.value);
      if (value == null) {
        break missingId;
      }

      return new IconLabelValueBinding(icon, label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
