/*
 * Drives the BudgetFragment list of BudgetSecondCategory rows, choosing its behaviour by a mode
 * fixed at construction. The default mode sets up the adapter. It registers the row layout and the
 * binder, and attaches a mode-0 handler to clicks on each row's root. Mode 0 keeps exactly one row
 * selected, shows that row's amount, redraws the old and new rows and stores the new position in
 * the fragment's selectedIndex.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.bill.ui2.ItemBinder;
import app.bill.ui2.ResourceLookupFunction;
import app.ui.binding.ListScreenBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.backup.BudgetSecondCategory;
import helpers.EnumUtils;

public final class DayPickerHandler implements Function2 {
    public final int mode;
    public final BudgetFragment fragment;

    public DayPickerHandler(BudgetFragment budgetFragment, int i) {
        this.mode = i;
        this.fragment = budgetFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                com.drake.brv.BindingAdapter.BindingViewHolder holder = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                // The adapter's model position of the tapped row.
                final int position = holder.getModelPosition();
                final BudgetFragment budgetFragment = this.fragment;
                ListScreenBinding listScreenBinding = budgetFragment.binding;
                if (listScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = (RecyclerView) listScreenBinding.recycler;
                // Index of the previously selected row; it stays 0 when no row was selected.
                int i = 0;
                Iterable models = com.drake.brv.utils.RecyclerUtilsKt.getModels(recyclerView);
                if (models != null) {
                    // Indices below count only BudgetSecondCategory models, so they equal adapter
                    // positions only when no other model type comes before them.
                    ArrayList categories = new ArrayList();
                    for (Object obj3 : models) {
                        if (obj3 instanceof BudgetSecondCategory) {
                            categories.add(obj3);
                        }
                    }
                    int i2 = 0;
                    for (Object obj3 : categories) {
                        int i3 = i2 + 1;
                        // An index-overflow guard; it throws if the counter wraps below zero.
                        if (i2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        BudgetSecondCategory budgetSecondCategory = (BudgetSecondCategory) obj3;
                        if (budgetSecondCategory.selected) {
                            // Recorded before the flag is overwritten; if several rows were
                            // marked, the last one wins.
                            i = i2;
                        }
                        // Example: row 2 selected, row 4 tapped, so i becomes 2, only row 4 is
                        // flagged and shown, and rows 2 and 4 are redrawn.
                        budgetSecondCategory.selected = i2 == position;
                        if (budgetSecondCategory.selected) {
                            budgetFragment.showItemAmount(budgetSecondCategory);
                        }
                        i2 = i3;
                    }
                }
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(i);
                    // A tap on the row that is already selected makes i equal to position, so that
                    // row is redrawn only once.
                    if (i != position) {
                        adapter.notifyItemChanged(position);
                    }
                }
                // Updated even when the adapter is null and no row was redrawn.
                budgetFragment.selectedIndex = position;
                return Unit.INSTANCE;
            default:
                com.drake.brv.BindingAdapter itemAdapter = (com.drake.brv.BindingAdapter) obj;
                // EnumUtils.checkAndIsInterface decides whether the layout goes into the interface
                // pool or the type pool; the two entries differ only in the second
                // ResourceLookupFunction argument, 28 or 29.
                if (EnumUtils.checkAndIsInterface(itemAdapter, "$this$setup", (RecyclerView) obj2, "it", BudgetSecondCategory.class)) {
                    itemAdapter.getInterfacePool().put(Reflection.getOrCreateKotlinClass(BudgetSecondCategory.class), new ResourceLookupFunction(2, 28));
                } else {
                    itemAdapter.getTypePool().put(Reflection.getOrCreateKotlinClass(BudgetSecondCategory.class), new ResourceLookupFunction(2, 29));
                }
                itemAdapter.onBind(new ItemBinder(itemAdapter, 2));
                // Each row's R.id.root click is handled by a fresh mode-0 handler over the same
                // fragment.
                itemAdapter.onClick(new int[]{R.id.root}, new DayPickerHandler(this.fragment, 0));
                return Unit.INSTANCE;
        }
    }
}
