/*
 * Handles clicks for MoneyListFragment based on kind. Kind 0 finishes the activity returned by
 * fragment.i() when there is one. Any other kind forwards the click by calling performClick on the
 * binding's actionText, which throws if the binding is null.
 */
package app.ui4;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.MainLayoutBinding;

public final class CloseClickListener implements View.OnClickListener {
   public final int kind;
   public final MoneyListFragment fragment;

   public CloseClickListener(MoneyListFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (kind) {
         case 0: {
            Activity activity = fragment.i();
            if (activity != null) {
               activity.finish();
            }
            return;
         }
         default: {
            MainLayoutBinding binding = fragment.binding;
            if (binding == null) {
               y6.i_2.l("binding");
               throw null;
            }
            ((TextView) binding.actionText).performClick();
            return;
         }
      }
   }
}
