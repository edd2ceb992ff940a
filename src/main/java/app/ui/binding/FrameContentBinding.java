/*
 * Binds a frame layout whose only tracked child is one CardTextView. bind checks that this child
 * exists before casting the root, then stores the frame on the binding for getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.ui3.CardTextView;

public final class FrameContentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CardTextView contentView;

  private FrameLayout rootView;

  public FrameContentBinding(@NonNull final CardTextView contentView) {
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameContentBinding bind(@NonNull final View view) {
    // There is a single lookup, so the id is written inline in both the lookup and the error
    // message, and the two must stay equal.
    final CardTextView contentView = (CardTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296561);
    if (contentView == null) {
      String missingId = view.getResources().getResourceName(2131296561);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root view must be a FrameLayout.
    final FrameLayout rootView = (FrameLayout) view;
    final FrameContentBinding binding = new FrameContentBinding(contentView);
    binding.rootView = rootView;
    return binding;
  }
}
