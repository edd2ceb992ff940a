/*
 * Bottom sheet for creating or editing one Currency2 entry, with a name input and a value input.
 * onCreateView inflates the layout, checks that the required views exist, builds the
 * EntryEditBinding and wires the clicks through EntryEditClicks, whose kind number chooses the
 * action. With no entry the sheet runs in create mode; otherwise it runs in edit mode with a
 * visible clear view. onViewCreated then fills both inputs from an existing entry. The value
 * input's hint is the symbol of the standard currency in CurrencyRepository.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import app.account.Currency2;
import app.account2.CurrencyRepository;
import app.calendar.util.ViewUtils;

import app.dispatch.EntryEditBinding;
import app.ui3.CardTextView;
import app.ui3.ImeEditText;
import kotlin.jvm.internal.Intrinsics;

public final class EntryEditSheet extends SheetDialogFragment {
   public String dateText = "";
   public Currency2 entry;
   /**
    * Set in onCreateView. Every later read checks it and throws
    * UninitializedPropertyAccessException if the view was never created.
    */
   public EntryEditBinding binding;
   public String timeText = "";

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(2131492953, group, false);
      // missingId moves ahead of each lookup, so the exception at the end names the first view
      // missing from the layout.
      int missingId = 2131296408;
      CardTextView cardText = (CardTextView) ViewBindings.findChildViewById(view, 2131296408);
      if (cardText != null) {
         missingId = 2131296434;
         TextView actionView = (TextView) ViewBindings.findChildViewById(view, 2131296434);
         if (actionView != null) {
            missingId = 2131296459;
            TextView clearView = (TextView) ViewBindings.findChildViewById(view, 2131296459);
            if (clearView != null) {
               missingId = 2131296740;
               ImeEditText nameInput = (ImeEditText) ViewBindings.findChildViewById(view, 2131296740);
               if (nameInput != null) {
                  missingId = 2131296745;
                  ImeEditText valueInput = (ImeEditText) ViewBindings.findChildViewById(view, 2131296745);
                  if (valueInput != null) {
                     missingId = 2131297495;
                     // These two views must exist, but the binding keeps no reference to them.
                     if ((TextView) ViewBindings.findChildViewById(view, 2131297495) != null) {
                        missingId = 2131297496;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131297496) != null) {
                           // The root is cast to LinearLayout, so a layout with another root type
                           // throws ClassCastException.
                           this.binding = new EntryEditBinding((LinearLayout) view, cardText, actionView, clearView, nameInput, valueInput);
                           // The action view gets EntryEditClicks kind 8 in both modes.
                           actionView.setOnClickListener(new EntryEditClicks(this, 8));
                           Currency2 entry = this.entry;
                           String fallback = "";
                           // With no entry, the sheet is in create mode: the clear view is hidden
                           // and the card uses dispatcher 0.
                           if (entry == null) {
                              EntryEditBinding binding = this.binding;
                              if (binding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              binding.clearView.setVisibility(View.GONE);
                              EntryEditBinding currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              // Create mode labels the card with string resource 2131886161, read
                              // through ViewUtils.getStringSafe with an empty default.
                              String label = ViewUtils.getStringSafe(2131886161, "", new Object[0]);
                              CardTextView card = currentBinding.cardText;
                              card.setText(label);
                              ViewUtils.setThrottledClickListener(card, new EntryEditClicks(this, 0));
                           } else {
                              // In edit mode the clear view is shown with
                              // dispatcher 1, and the card uses dispatcher 2.
                              EntryEditBinding binding = this.binding;
                              if (binding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              View clear = binding.clearView;
                              clear.setVisibility(View.VISIBLE);
                              ViewUtils.setThrottledClickListener(clear, new EntryEditClicks(this, 1));
                              EntryEditBinding currentBinding = this.binding;
                              if (currentBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              // Edit mode labels the card with string resource 2131886241.
                              String label = ViewUtils.getStringSafe(2131886241, "", new Object[0]);
                              CardTextView card = currentBinding.cardText;
                              card.setText(label);
                              ViewUtils.setThrottledClickListener(card, new EntryEditClicks(this, 2));
                           }

                           EntryEditBinding binding = this.binding;
                           if (binding == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }

                           CurrencyRepository repository = CurrencyRepository.INSTANCE;
                           // The hint is the symbol stored in activeSymbols under
                           // standardCurrencyCode. When that code has no symbol, the hint is the
                           // empty string.
                           String symbol = CurrencyRepository.activeSymbols.get(CurrencyRepository.standardCurrencyCode);
                           String hint = symbol != null ? symbol : fallback;
                           binding.valueInput.setHint(hint);
                           EntryEditBinding currentBinding = this.binding;
                           if (currentBinding == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }

                           // The root LinearLayout becomes the sheet's view.
                           LinearLayout root = currentBinding.root;
                           Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                           return root;
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when one of the lookups returned null.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      // super.onViewCreated runs first, so the bottom-sheet window, expanded state and height are
      // set before the inputs are filled.
      super.onViewCreated(view, bundle);
      Currency2 entry = this.entry;
      // Only edit mode pre-fills the inputs; in create mode they keep whatever the layout gives
      // them.
      if (entry != null) {
         EntryEditBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // displayName goes to the name input and symbol to the value input; SaveInputCoroutine
         // later reads both inputs back through this binding.
         binding.nameInput.setText(entry.displayName());
         EntryEditBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         currentBinding.valueInput.setText(entry.symbol());
      }

   }

   @Override
   public final Integer getPeekHeight() {
      // The superclass subtracts this value from the screen height to size the view. If dpToPx
      // returns 150 on a 2000-pixel screen, the view gets 1850 pixels.
      return (int) ViewUtils.dpToPx(50.0F, null);
   }
}
