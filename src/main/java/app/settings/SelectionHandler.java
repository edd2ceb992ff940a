/*
 * Handles the list of BillSecCategoryUiState rows inside the owning picker dialog. The default
 * kind configures the list's adapter and attaches a kind-0 instance, sharing the same owner, as
 * the click handler on each row's name view. A kind-0 click moves the single selected flag to the
 * clicked row. It copies the owner's selected tab name and the row name into the view model as
 * categoryName and tagName. It then passes the old and new positions to the adapter.
 */
package app.settings;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import app.bill.ui.AppUtils;
import app.bill.ui2.ResourceLookupFunction;
import app.bill.ui2.ViewActionHandler2;
import app.bill2.BillFstCategoryUiState;
import app.bill2.BillSecCategoryUiState;
import app.bind.CollectionUtils;
import app.sketch.SketchConfigDump;
import app.sync2.CategoryViewModel3;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;

public final class SelectionHandler implements kotlin.jvm.functions.Function2 {
    
    /**
     * 0 runs the row click; any other value runs the adapter setup.
     */
    public final int kind;
    
    public final OptionPickerDialog2 owner;
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                BindingViewHolder holder = (BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                int currentPosition = holder.getPosition();
                SketchConfigDump configDump = this.owner.binding;
                if (configDump != null) {
                    RecyclerView billFstCategoryWheel = (RecyclerView) configDump.requestFactory;
                    Iterable<?> models = AppUtils.getModels(billFstCategoryWheel);
                    // Stays 0 when no row was selected before or when the list has no models.
                    int oldCheckedPosition = 0;
                    if (models != null) {
                        ArrayList arrayList = new ArrayList();
                        for (Object item : models) {
                            if (item instanceof BillSecCategoryUiState) {
                                arrayList.add(item);
                            }
                        }
                        int index = 0;
                        for (Object item : arrayList) {
                            int nextIndex = index + 1;
                            // index only goes negative after int overflow, which aborts the walk.
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            BillSecCategoryUiState model2 = (BillSecCategoryUiState) item;
                            if (model2.selected) {
                                oldCheckedPosition = index;
                            }
                            // Only the row whose index equals the clicked position stays selected.
                            // Example: rows A (selected), B and C, and a click on C at 2:
                            // oldCheckedPosition becomes 0, A is cleared and C is set.
                            model2.selected = index == currentPosition;
                            if (model2.selected) {
                                BillFstCategoryUiState model1 = this.owner.getSelectedTabItem();
                                // With no selected tab item the view model keeps its previous
                                // names.
                                if (model1 != null) {
                                    CategoryViewModel3 viewModel = this.owner.getViewModel();
                                    String str = model1.name;
                                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<set-?>");
                                    viewModel.categoryName = str;
                                    String str2 = model2.name;
                                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "<set-?>");
                                    viewModel.tagName = str2;
                                }
                            }
                            index = nextIndex;
                        }
                    }
                    F0.K_2 adapter = billFstCategoryWheel.getAdapter();
                    if (adapter != null) {
                        adapter.e(oldCheckedPosition);
                        // Skipping the second call when the click lands on the already selected
                        // row keeps the same position from being passed twice.
                        if (oldCheckedPosition != currentPosition) {
                            adapter.e(currentPosition);
                        }
                    }
                    return result;
                }
                // Reached when the owner's binding is still null.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
                
            default: {
                BindingAdapter setup = (BindingAdapter) obj;
                RecyclerView it = (RecyclerView) obj2;
                // The result of this check picks which pool, interface or type, receives the row's
                // lookup function for BillSecCategoryUiState.
                if (f1.y_2.x(setup, "$this$setup", it, "it", BillSecCategoryUiState.class)) {
                    setup.getInterfacePool().put(kotlin.jvm.internal.Reflection.typeOf(BillSecCategoryUiState.class), new ResourceLookupFunction(2, 16));
                } else {
                    setup.getTypePool().put(kotlin.jvm.internal.Reflection.typeOf(BillSecCategoryUiState.class), new ResourceLookupFunction(2, 17));
                }
                
                setup.onBind(new ViewActionHandler2(24));
                // The click handler shares this owner, so its selection writes into the same
                // dialog's view model.
                setup.onClick(new int[]{R.id.secCategoryName}, new SelectionHandler(this.owner, 0));
                return result;
            }
        }
    }
    
    public SelectionHandler(OptionPickerDialog2 owner, int kind) {
        this.kind = kind;
        
        this.owner = owner;
    }
    
}
