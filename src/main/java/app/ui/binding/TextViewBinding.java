/*
 * Wraps a layout whose root is itself a TextView, returning that view from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final TextView textView;

  public TextViewBinding(@NonNull TextView textView) {
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return textView;
  }

  @NonNull
  public static TextViewBinding bind(@NonNull View rootView) {
    // Rejects null before the cast, because a cast of null would pass and produce a binding with a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new TextViewBinding(textView);
  }
}
