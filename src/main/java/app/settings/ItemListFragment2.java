package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.bill.ui2.ClickActions;
import app.calendar.util.ViewUtils;

import app.ui.binding.RecyclerListBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Bottom sheet with a list. Views are bound in onCreateView, and content loading starts in
 * onViewCreated.
 */
public final class ItemListFragment2 extends SheetDialogFragment {
   public RecyclerListBinding binding;
   public CharSequence emptyText = "";
   public long lastUpdated;

   @Override
   public final Integer getPeekHeight() {
      // The peek height is 200dp converted to pixels, for example 600px at density 3.0.
      return (int)ViewUtils.dpToPx(200.0F, null);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(2131492945, group, false);
      // missingId tracks the view being looked up, so the exception below names the first one that
      // is absent.
      int missingId = 2131296446;
      TextView actionView = (TextView)ViewBindings.findChildViewById(view, 2131296446);
      if (actionView != null) {
         missingId = 2131297313;
         RecyclerView listView = (RecyclerView)ViewBindings.findChildViewById(view, 2131297313);
         if (listView != null) {
            this.binding = new RecyclerListBinding((LinearLayout)view, actionView, listView);
            actionView.setOnClickListener(new DialogActionListener(6, this));
            RecyclerListBinding current = this.binding;
            RecyclerListBinding checked = current;
            // binding was assigned just above, so this check cannot fail here.
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            RecyclerView recyclerView = checked.recyclerView;
            com.drake.brv.utils.RecyclerUtilsKt.linear(recyclerView);
            com.drake.brv.utils.RecyclerUtilsKt.setup(recyclerView, new ClickActions(12));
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

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      // ItemListLoadJob is created only after super.onViewCreated, when binding already exists. It
      // is handed the fragment's lifecycle scope.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemListLoadJob(this, null));
   }
}
