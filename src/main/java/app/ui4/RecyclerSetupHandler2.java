/*
 * Sets up the category group list of the bill edit fragment. The default mode configures a
 * recycler setup scope. It registers a layout provider for CategoryGroup rows in n or m, and then
 * stores a mode 0 instance of this class in f and a mode 1 BillListBinder in g. Mode 0 receives a
 * row's click scope. It gets the row's CategoryItemBinding and sets up the nested list as a
 * four-column grid with its own adapter. BillListBinder later fills that list with each group's
 * items.
 */
package app.ui4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;

import app.calendar.util.CalendarUtils;
import app.ledger.state.CategoryGroup;
import app.ui.binding.CategoryItemBinding;
import app.ui.util.PercentFormatter;

public final class RecyclerSetupHandler2 implements x6.p_2 {
    public final int mode;
    public final BillEditFragment fragment;

    public RecyclerSetupHandler2(BillEditFragment billEditFragment, int i) {
        this.mode = i;
        this.fragment = billEditFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            j6.q_2 unitValue = j6.q_2.a;
            BillEditFragment billEditFragment = this.fragment;
            switch (this.mode) {
                case 0:
                    y3.b_2 clickScope = (y3.b_2) obj;
                    ((Number) obj2).intValue();
                    y6.i_2.f(clickScope, "$this$onCreate");
                    Y0.a_2 viewBinding = clickScope.w;
                    CategoryItemBinding binding = null;
                    if (viewBinding == null) {
                        // No cached binding yet: bind the item view through the generated static "a" method.
                        try {
                            // Calls the static "a" method on the row's root view. If it throws,
                            // binding stays null and the row is skipped.
                            Object invoke = CategoryItemBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, clickScope.a);
                            binding = (CategoryItemBinding) (!(invoke instanceof CategoryItemBinding) ? null : invoke);
                            clickScope.w = binding;
                        } catch (InvocationTargetException unused) {
                        }
                    } else {
                        // A cached binding of another type is read as null, so the row is left
                        // without a nested list.
                        binding = (CategoryItemBinding) (!(viewBinding instanceof CategoryItemBinding) ? null : viewBinding);
                    }
                    if (binding != null) {
                        RecyclerView recyclerView = binding.recyclerView;
                        y6.i_2.e(recyclerView, "rvBillEditSecCategory");
                        // The nested list gets a four-column grid.
                        CalendarUtils.setGridLayout(recyclerView, 4);
                        // The adapter is attached once for each row; each group's items are set on
                        // it later, when the row is bound.
                        CalendarUtils.setupAdapter(recyclerView, new SecCategorySetup(billEditFragment, recyclerView, 0));
                    }
                    return unitValue;
                default:
                    y3.d_2 recyclerSetupScope = (y3.d_2) obj;
                    // The result of checkSetup decides which map gets the provider: n when true, m
                    // when false. The two providers differ only in their second argument, 4 or 5.
                    if (PercentFormatter.checkSetup(recyclerSetupScope, "$this$setup", (RecyclerView) obj2, "it", CategoryGroup.class)) {
                        recyclerSetupScope.n.put(y6.t.b(CategoryGroup.class), new ItemLayoutProvider(2, 4));
                    } else {
                        recyclerSetupScope.m.put(y6.t.b(CategoryGroup.class), new ItemLayoutProvider(2, 5));
                    }
                    // Both handlers capture this fragment, so the rows they build work with the
                    // fragment's view model and binding.
                    recyclerSetupScope.f = new RecyclerSetupHandler2(billEditFragment, 0);
                    recyclerSetupScope.g = new BillListBinder(billEditFragment, 1);
                    return unitValue;
            }
        } catch (Throwable throwable) {
            // Rethrows any throwable without wrapping it, including checked reflection exceptions
            // such as a missing method.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
