/*
 * Drives the category list of a BudgetFragment's dashboard recycler. Any id other than 0 sets the
 * list up, and that setup registers an id 0 instance as the click handler for R.id.checkboxDay. On
 * click, the handler marks only the clicked BudgetSecondCategory as selected, shows it through the
 * fragment, refreshes the old and new rows through the adapter, and stores the clicked position in
 * selectedCategoryIndex. The fragment's binding must be set at click time, or y6.i_2.l is called
 * with "binding" and a NullPointerException is thrown.
 */
package app.ui5;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DashboardBinding;
import app.budget.BudgetSecondCategory;
import app.ui4.LayoutIdLambda;
import pages.ScopeAction;
import app.ui.util.PercentFormatter;

import java.util.ArrayList;

public final class DaySelectHandler implements x6.p_2 {
    public final int classId;
    public final BudgetFragment fragment;

    public DaySelectHandler(BudgetFragment budgetFragment, int classId) {
        this.classId = classId;
        this.fragment = budgetFragment;
    }

    @Override // x6.p_2
    public final Object invoke(Object obj, Object obj2) {
        int i = 0;
        int intValue = 0;
        switch (this.classId) {
            case 0:
                y3.b_2 onClick = (y3.b_2) obj;
                ((Number) obj2).intValue();
                y6.i_2.f(onClick, "$this$onClick");
                int iPosition = onClick.u();
                BudgetFragment budgetFragment = this.fragment;
                DashboardBinding dashboardBinding = budgetFragment.binding;
                if (dashboardBinding == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                RecyclerView recyclerView = dashboardBinding.recyclerView;
                // Only BudgetSecondCategory items are kept, so the index below counts positions
                // within that filtered list; if no items come back, the previous index stays 0.
                Iterable iterable = P3.f_2.X(recyclerView);
                if (iterable != null) {
                    ArrayList<Object> list = new ArrayList<>();
                    for (Object obj3 : iterable) {
                        if (obj3 instanceof BudgetSecondCategory) {
                            list.add(obj3);
                        }
                    }
                    // Select the clicked category and remember which one was selected before
                    int i3 = 0;
                    for (Object obj3 : list) {
                        int i4 = i + 1;
                        if (i < 0) {
                            k6.k_2.O();
                            throw null;
                        }
                        BudgetSecondCategory budgetSecondCategory = (BudgetSecondCategory) obj3;
                        if (budgetSecondCategory.selected) {
                            i3 = i;
                        }
                        boolean z = i == iPosition;
                        budgetSecondCategory.selected = z;
                        if (z) {
                            budgetFragment.showItem(budgetSecondCategory);
                        }
                        i = i4;
                    }
                    intValue = i3;
                }
                // Continuing the example, rows 1 and 2 are passed to adapter.e; clicking the row
                // that was already selected makes only one call, and with no adapter nothing is
                // refreshed but the index is still stored.
                F0.J_2 adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.e(intValue);
                    if (intValue != iPosition) {
                        adapter.e(iPosition);
                    }
                }
                budgetFragment.selectedCategoryIndex = iPosition;
                return j6.q_2.a;
            default:
                y3.d_2 setup = (y3.d_2) obj;
                // Interface models go to the interface layout pool, classes to the regular one
                if (PercentFormatter.checkIsInterface(setup, "$this$setup", (RecyclerView) obj2, "it", BudgetSecondCategory.class)) {
                    setup.n.put(y6.t.b(BudgetSecondCategory.class), new LayoutIdLambda(2, 26));
                } else {
                    setup.m.put(y6.t.b(BudgetSecondCategory.class), new LayoutIdLambda(2, 27));
                }
                // The scope's g gets a ScopeAction bound to this scope, while the two layout pools
                // get LayoutIdLambda ids 26 and 27.
                setup.g = new ScopeAction(setup, 2);
                // The handler is built with id 0 so checkbox clicks run the selection branch above
                // against the same fragment.
                setup.z(new int[]{R.id.checkboxDay}, new DaySelectHandler(this.fragment, 0));
                return j6.q_2.a;
        }
    }
}
