/*
 * Bottom sheet that shows a list picker with either a confirm button or a label. showSheet stores
 * the options and the callback, then shows the sheet. onCreateView builds the binding by hand,
 * chooses between the button and the label, and sets up the list. onViewCreated then collects the
 * view model's state through ItemPickerUpdate. The options must be set before the view is created,
 * because onCreateView reads showConfirm. binding is assigned only in onCreateView, so any earlier
 * read hits the uninitialized-property error.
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
import app.sync2.HistoryViewModel2;
import app.ui.binding.ItemSimpleBinding;
import app.ui2.GroupListViews;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentActivity;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.JvmClassMappingKt;
import app.calendar.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;


public final class ItemPickerSheet extends SheetDialogFragment {
   public ItemSimpleBinding binding;
   /**
    * These options are read when the view is built or by the click handlers; showSheet overwrites
    * all of them on each show.
    */
   public boolean allowNone;
   public Function1 onSelected;
   public boolean readOnly;
   public boolean showConfirm;
   /**
    * Id of the current choice. PickerListHandler overwrites it with the id of the clicked account.
    */
   public long selectedId;
   public final ViewModelLazy viewModel;

   public ItemPickerSheet() {
      // The owner is resolved lazily without synchronization, so it must first be read on one
      // thread only.
      // The view model is this sheet's own: its store, factory and creation extras.
      this.viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(HistoryViewModel2.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
      // Without showSheet, the sheet shows the confirm button by default.
      this.showConfirm = true;
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      // ViewModelLazy creates or fetches the view model on the first getValue. Its state is
      // collected for this fragment through collectInLifecycle.
      HistoryViewModel2 historyViewModel = (HistoryViewModel2) this.viewModel.getValue();
      ItemPickerUpdate collector = new ItemPickerUpdate(this);
      ViewUtils.collectInLifecycle(historyViewModel.state, this, collector);
   }

   @Override
   public final Integer getPeekHeight() {
      // 200 dp converted to pixels and truncated to an int.
      return (int) ViewUtils.dpToPx(200.0F, null);
   }

   /**
    * The fields are assigned before showDialogFragment so that onCreateView sees the new
    * showConfirm.
    */
   public final void showSheet(FragmentActivity host, boolean showConfirm, boolean allowNone, boolean readOnly, long selectedId, Function1 onSelected) {
      this.showConfirm = showConfirm;
      this.allowNone = allowNone;
      this.readOnly = readOnly;
      this.selectedId = selectedId;
      this.onSelected = onSelected;
      ViewUtils.showDialogFragment(this, host);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
      // Ignores the saved state and delegates to the two-argument builder.
      return onCreateView(inflater, group);
   }

   public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(2131492970, group, false);
      // missingId always holds the id about to be looked up, so the error below names the first
      // view that is missing.
      int missingId = 2131296446;
      TextView closeView = (TextView) ViewBindings.findChildViewById(view, 2131296446);
      if (closeView != null) {
         missingId = 2131296515;
         TextView confirmView = (TextView) ViewBindings.findChildViewById(view, 2131296515);
         if (confirmView != null) {
            missingId = 2131297246;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297246);
            if (recyclerView != null) {
               this.binding = new ItemSimpleBinding((LinearLayout) view, closeView, confirmView, recyclerView, false);
               // The confirm button and the label exclude each other: showConfirm makes the button
               // VISIBLE and the label GONE, and vice versa.
               confirmView.setVisibility(this.showConfirm ? View.VISIBLE : View.GONE);
               if (confirmView.getVisibility() == View.VISIBLE) {
                  // Only a visible button gets a listener, ItemPickerClicks mode 12.
                  confirmView.setOnClickListener(new ItemPickerClicks(this, 12));
               }

               ItemSimpleBinding labelBinding = this.binding;
               if (labelBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               View label = labelBinding.label;
               label.setVisibility(this.showConfirm ? View.GONE : View.VISIBLE);
               if (label.getVisibility() == View.VISIBLE) {
                  // The label gets ItemPickerClicks mode 14, and only when it is visible, which
                  // means showConfirm is false.
                  label.setOnClickListener(new ItemPickerClicks(this, 14));
               }

               ItemSimpleBinding listBinding = this.binding;
               if (listBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               RecyclerView list = listBinding.recyclerView;
               // Sets up the list's layout manager, then builds its adapter through ItemPickerList
               // bound to this sheet.
               GroupListViews.setHoverLinearManager(list, 15);
               GroupListViews.setupBindingAdapter(list, new ItemPickerList(this));
               ItemSimpleBinding rootBinding = this.binding;
               if (rootBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               LinearLayout root = rootBinding.root;
               Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
               return root;
            }
         }
      }

      // Reached only when a lookup returned null; the resource name of that id goes into the
      // NullPointerException.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
