/*
 * Two-mode callback for CategoryPickerFragment's sub-category list: mode 0 sets up the
 * BindingAdapter and mode 1 handles a click on a row's iconView. A click marks only the clicked
 * row as selected and stores its name as secondCategory. It then refreshes the old and new rows,
 * passes firstCategory and secondCategory to onSelected and closes the picker.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.bind.CollectionUtils;
import kotlin.jvm.functions.Function2;
import helpers.EnumUtils;
import kotlin.Unit;
import app.bill.ui2.ClickActions;
import app.bill.ui2.ItemBinder;
import app.bill.ui2.ResourceLookupFunction;
import recycler.AppUtils;
import runtime.ClassRefs;
import kotlin.jvm.internal.Intrinsics;
import app.bill2.BillSecCategoryUiState;
import app.databinding.SuspendHost;

public final class SingleChoiceHandler implements Function2 {
   public final int mode;
   public final CategoryPickerFragment fragment;

   public SingleChoiceHandler(CategoryPickerFragment categoryPickerFragment, int i) {
      this.mode = i;
      this.fragment = categoryPickerFragment;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch(this.mode) {
         case 0: {
            BindingAdapter adapter = (BindingAdapter) obj;
            // BillSecCategoryUiState rows go into the interface or type pool with
            // ResourceLookupFunction mode 22 or 23. They get ClickActions mode 6 when created and
            // ItemBinder when bound.
            if (EnumUtils.isInterfaceModel(adapter, "$this$setup", (RecyclerView) obj2, "it", BillSecCategoryUiState.class)) {
               adapter.getInterfacePool().put(ClassRefs.typeOf(BillSecCategoryUiState.class), new ResourceLookupFunction(2, 22));
            } else {
               adapter.getTypePool().put(ClassRefs.typeOf(BillSecCategoryUiState.class), new ResourceLookupFunction(2, 23));
            }

            adapter.onCreate(new ClickActions(6));
            adapter.onBind(new ItemBinder(adapter, 1));
            adapter.onClick(new int[]{R.id.iconView}, new SingleChoiceHandler(this.fragment, 1));
            return Unit.INSTANCE;
         }
         default: {
            BindingViewHolder holder = (BindingViewHolder) obj;
            ((Integer) obj2).getClass();
            Intrinsics.checkNotNullParameter(holder, "$this$onClick");
            // Adapter position of the clicked row. It is compared with the index among the
            // filtered states below, and the two line up when every model is a
            // BillSecCategoryUiState.
            int position = holder.getModelPosition();
            CategoryPickerFragment fragment = this.fragment;
            SuspendHost pickerBinding = fragment.binding;
            if (pickerBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            RecyclerView recyclerView = (RecyclerView) pickerBinding.list;
            Iterable models = AppUtils.getModels(recyclerView);
            // Stays 0 when there are no models or no row was selected, so row 0 is refreshed in
            // that case.
            int previous = 0;
            if (models != null) {
               ArrayList states = new ArrayList<>();
               for (Object model : models) {
                  if (model instanceof BillSecCategoryUiState) {
                     states.add(model);
                  }
               }

               // Moves the single selection to the clicked row, remembering the old one.
               previous = 0;
               int index = 0;
               for (Object model : states) {
                  int next = index + 1;
                  // The index turns negative only after int overflow, and then this throws.
                  if (index < 0) {
                     CollectionUtils.throwIndexOverflow();
                     throw null;
                  }

                  BillSecCategoryUiState state = (BillSecCategoryUiState) model;
                  if (state.selected) {
                     // If several rows were selected, the index of the last one is kept.
                     previous = index;
                  }

                  boolean selected;
                  if (index == position) {
                     selected = true;
                  } else {
                     selected = false;
                  }

                  state.selected = selected;
                  if (selected) {
                     // Only the clicked row writes secondCategory; if position matches no state,
                     // the old value stays.
                     fragment.secondCategory = state.name;
                  }

                  index = next;
               }
            }

            RecyclerView.Adapter recyclerAdapter = recyclerView.getAdapter();
            if (recyclerAdapter != null) {
               recyclerAdapter.notifyItemChanged(previous);
               // For example, with the old selection at 0 and a click at 2, rows 0 and 2 are
               // refreshed. Clicking the row that was already selected refreshes it only once.
               if (previous != position) {
                  recyclerAdapter.notifyItemChanged(position);
               }
            }

            Function2 onSelected = fragment.onSelected;
            if (onSelected != null) {
               // Runs after the list update, even when the clicked position matched no state.
               onSelected.invoke(fragment.firstCategory, fragment.secondCategory);
            }

            fragment.dismiss();
            return Unit.INSTANCE;
         }
      }
   }
}
