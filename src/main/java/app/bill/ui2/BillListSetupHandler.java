/*
 * Configures the first-level category list of the bill edit screen. Variant 0 registers the
 * BillFstCategoryUiState row type on the adapter and attaches create and bind callbacks. The
 * create callback, any other variant, builds each row's nested second-level list. Rows therefore
 * get their nested layout manager and adapter once at creation, while BillItemBindingLambda
 * variant 1 supplies the nested models at each bind. Throwables are rethrown unchanged.
 */
package app.bill.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import kotlin.Unit;
import app.ui.binding.RecyclerViewBinding;
import kotlin.jvm.functions.Function2;
import helpers.EnumUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.budget.ui.ResourceLabelFunction;
import app.bill2.BillFstCategoryUiState;
import app.background.AppUtils;
import androidx.viewbinding.ViewBinding;

public final class BillListSetupHandler implements Function2 {
    public final int variant;
    public final BillEditFragment2 fragment;

    public BillListSetupHandler(BillEditFragment2 billEditFragment2, int variant) {
        this.variant = variant;
        this.fragment = billEditFragment2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        try {
            Unit unit = Unit.INSTANCE;
            BillEditFragment2 fragment = this.fragment;
            switch (this.variant) {
                case 0: {
                    BindingAdapter itemAdapter = (BindingAdapter) first;
                    // The helper's result picks the pool: the interface pool when true and the
                    // type pool when false, each with a different ResourceLabelFunction variant.
                    if (EnumUtils.isAdapterSetup(itemAdapter, "$this$setup", second, "it", BillFstCategoryUiState.class)) {
                        itemAdapter.getInterfacePool().put(Reflection.getOrCreateKotlinClass(BillFstCategoryUiState.class), new ResourceLabelFunction(2, 6));
                    } else {
                        itemAdapter.getTypePool().put(Reflection.getOrCreateKotlinClass(BillFstCategoryUiState.class), new ResourceLabelFunction(2, 7));
                    }
                    // A new handler with variant 1 becomes the create callback, so this class
                    // serves both setup and row creation.
                    itemAdapter.onCreate(new BillListSetupHandler(fragment, 1));
                    itemAdapter.onBind(new BillItemBindingLambda(fragment, 1));
                    return unit;
                }
                default: {
                    BindingViewHolder holder = (BindingViewHolder) first;
                    ((Integer) second).getClass();
                    // The position above is only unboxed; a null position throws before the row is
                    // touched.
                    Intrinsics.checkNotNullParameter(holder, "$this$onCreate");
                    ViewBinding viewBinding = holder.viewBinding;
                    RecyclerViewBinding recyclerViewBinding = null;
                    if (viewBinding == null) {
                        // An exception thrown by the factory is caught, and the row is then
                        // created without a nested list.
                        try {
                            // Binds the item view through the binding's static factory method.
                            Class[] parameterTypes = {View.class};
                            Object bound = RecyclerViewBinding.class.getMethod("a", parameterTypes).invoke(null, holder.itemView);
                            RecyclerViewBinding created = (RecyclerViewBinding) (!(bound instanceof RecyclerViewBinding) ? null : bound);
                            holder.viewBinding = created;
                            recyclerViewBinding = created;
                        } catch (InvocationTargetException e) {}
                    } else {
                        // A cached binding of another type yields null and skips the nested setup.
                        recyclerViewBinding = (RecyclerViewBinding) (!(viewBinding instanceof RecyclerViewBinding) ? null : viewBinding);
                    }
                    if (recyclerViewBinding != null) {
                        RecyclerView recyclerView = recyclerViewBinding.rvBillEditSecCategory;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvBillEditSecCategory");
                        fragment.getClass();
                        // The nested list's layout manager, set up with a count of 4, is installed
                        // before its adapter.
                        AppUtils.setHoverGridManager(recyclerView, 4);
                        // BillTabSetupLambda variant 0 registers the second-level row type, binder
                        // and click handler on the nested adapter.
                        AppUtils.setupBindingAdapter(recyclerView, new BillTabSetupLambda(fragment, recyclerView, 0));
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the reflective lookup pass through unchanged instead of
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reflective lookup without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
