/*
 * Bottom sheet that lists names and reports the picked index. showWithItems sets the selected
 * index, the names and the callback, then shows the sheet. onCreateView builds the binding by hand
 * with a close button and the list adapter. onViewCreated then loads typeNames into the list as
 * its models. binding is assigned only in onCreateView, so onViewCreated relies on that having run
 * first.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import java.util.List;

import kotlin.collections.EmptyList;
import app.ui.binding.RecyclerListBinding;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentActivity;
import app.background.AppUtils;
import app.calendar.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;


public final class StringPickerSheet extends SheetDialogFragment {
   public RecyclerListBinding binding;
   public Function1 onSelected;
   public int selectedIndex;
   public boolean showConfirm = true;
   /**
    * Starts as the empty list, so a sheet shown without showWithItems gets no rows instead of
    * null.
    */
   public List typeNames;

   public StringPickerSheet() {
      this.typeNames = EmptyList.INSTANCE;
   }

   /**
    * Static helper that works on the sheet it is given. It always turns showConfirm on, and
    * typeNames must not be null.
    */
   public static void showWithItems(StringPickerSheet sheet, FragmentActivity host, int selectedIndex, List typeNames, Function1 onSelected) {
      Intrinsics.checkNotNullParameter(typeNames, "typeNames");
      sheet.selectedIndex = selectedIndex;
      sheet.typeNames = typeNames;
      sheet.showConfirm = true;
      sheet.onSelected = onSelected;
      ViewUtils.showDialogFragment(sheet, host);
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      RecyclerListBinding listBinding = this.binding;
      if (listBinding != null) {
         // The models are set once the view exists, from whatever typeNames holds at that moment.
         AppUtils.setModels(listBinding.recyclerView, this.typeNames);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public final Integer getPeekHeight() {
      // 200 dp converted to pixels and truncated to an int.
      return (int) ViewUtils.dpToPx(200.0F, null);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(2131492967, group, false);
      // missingId follows the lookup in progress, so the error names the first view that is
      // missing.
      int missingId = 2131296446;
      TextView closeView = (TextView) ViewBindings.findChildViewById(view, 2131296446);
      if (closeView != null) {
         missingId = 2131297289;
         RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297289);
         if (recyclerView != null) {
            this.binding = new RecyclerListBinding((LinearLayout) view, closeView, recyclerView);
            // StringPickerClose handles clicks on the close button.
            closeView.setOnClickListener(new StringPickerClose(this));
            RecyclerListBinding listBinding = this.binding;
            if (listBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            RecyclerView list = listBinding.recyclerView;
            // Sets up the layout manager and the adapter before the root is returned; rows come
            // from StringPickerRows bound to this sheet.
            AppUtils.setHoverLinearManager(list, 15);
            AppUtils.setupBindingAdapter(list, new StringPickerRows(this));
            RecyclerListBinding rootBinding = this.binding;
            if (rootBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            LinearLayout root = rootBinding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
         }
      }

      // Reached only when a lookup returned null.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
