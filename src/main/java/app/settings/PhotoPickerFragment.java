package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.calendar.util.ViewUtils;

import app.layout.PhotoPickerBinding;
import app.ui3.CardTextView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet built from an inflated layout. binding is set only once every required child view
 * has been found.
 */
public final class PhotoPickerFragment extends SheetDialogFragment {
   public PhotoPickerBinding binding;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated without attaching to group, because the returned root is attached by the fragment
      // itself.
      View view = inflater.inflate(2131492965, group, false);
      // missingId always holds the ID being looked up next, so the exception at the end names the
      // first view that is absent.
      int missingId = 2131296408;
      CardTextView card = (CardTextView)ViewBindings.findChildViewById(view, 2131296408);
      if (card != null) {
         missingId = 2131296434;
         TextView actionView = (TextView)ViewBindings.findChildViewById(view, 2131296434);
         if (actionView != null) {
            missingId = 2131297483;
            TextView firstLabel = (TextView)ViewBindings.findChildViewById(view, 2131297483);
            if (firstLabel != null) {
               missingId = 2131297484;
               TextView secondLabel = (TextView)ViewBindings.findChildViewById(view, 2131297484);
               if (secondLabel != null) {
                  missingId = 2131297488;
                  TextView thirdLabel = (TextView)ViewBindings.findChildViewById(view, 2131297488);
                  if (thirdLabel != null) {
                     // The three label views only have to exist. The binding keeps just the root,
                     // the card and the action view.
                     this.binding = new PhotoPickerBinding((LinearLayout)view, card, actionView);
                     actionView.setOnClickListener(new PhotoPickerClose(this));
                     PhotoPickerBinding current = this.binding;
                     PhotoPickerBinding checked = current;
                     // binding was assigned just above, so this check cannot fail here.
                     if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }

                     CardTextView cardView = checked.card;
                     PhotoPickerCard clickHandler = new PhotoPickerCard(this);
                     ViewUtils.setThrottledClickListener(cardView, clickHandler);
                     current = this.binding;
                     if (current != null) {
                        LinearLayout root = current.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                     }

                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
               }
            }
         }
      }

      // Reached when any required view is missing. It fails at once with the resource name instead
      // of returning a partly bound view.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
