/*
 * Binds a frame holding a title and a subtitle text view. bind finds both and casts the root to a
 * frame only after they are present. It then stores the frame on the binding for getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextPairBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Assigned only by bind, after the constructor has run.
   */
  private FrameLayout rootView;

  public TextPairBinding(@NonNull final TextView titleText,
      @NonNull final TextView subtitleText) {
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPairBinding bind(@NonNull final View view) {
    int id;
    missingId: {
      // The title is checked first, so when both views are missing the error names the title.
      id = 2131297685;
      final TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297687;
      final TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root view must be a FrameLayout.
      final FrameLayout rootView = (FrameLayout) view;
      final TextPairBinding binding = new TextPairBinding(titleText, subtitleText);
      binding.rootView = rootView;
      return binding;
    }
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
