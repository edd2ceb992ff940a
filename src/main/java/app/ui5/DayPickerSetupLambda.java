/*
 * Builds and handles a day-checkbox list for a SelectListFragment. Id 0 configures the recycler
 * setup scope, and that setup registers a second instance with id 1 as the click handler, which is
 * the branch any other id takes. Setup registers an AccountHeader item layout, sets a
 * ListItemBinder(16) as the scope's g, and wires clicks on R.id.checkboxDay. A click takes the
 * bound model, hands its AccountHeader's value to the fragment's listState when that is non-null,
 * then reloads the fragment.
 */
package app.ui5;

import androidx.recyclerview.widget.RecyclerView;

import accounts.AccountHeader;
import app.ui4.ActionHandler3;
import app.ui.util.PercentFormatter;

public final class DayPickerSetupLambda implements x6.p_2 {
    public final int classId;
    public final SelectListFragment fragment;

    public DayPickerSetupLambda(SelectListFragment selectListFragment, int classId) {
        this.classId = classId;
        this.fragment = selectListFragment;
    }

    @Override // x6.p_2
    public final Object invoke(Object obj, Object obj2) {
        j6.q_2 unitValue = j6.q_2.a;
        SelectListFragment selectListFragment = this.fragment;
        switch (this.classId) {
            case 0:
                y3.d_2 recyclerSetupScope = (y3.d_2) obj;
                // Interface models go to the interface layout pool, classes to the regular one
                if (PercentFormatter.checkIsInterface(recyclerSetupScope, "$this$setup", (RecyclerView) obj2, "it", j6.f_2.class)) {
                    int projectionCompanion = D6.f_2.c;
                    // The key pairs boolean with the AccountHeader type, and the two pools get
                    // different AccountLambda ids, 12 here and 13 below.
                    recyclerSetupScope.n.put(PercentFormatter.typeOf(boolean.class, P3.g_2.s(y6.t.b(AccountHeader.class))), new AccountLambda(2, 12));
                } else {
                    int projectionCompanion = D6.f_2.c;
                    recyclerSetupScope.m.put(PercentFormatter.typeOf(boolean.class, P3.g_2.s(y6.t.b(AccountHeader.class))), new AccountLambda(2, 13));
                }
                recyclerSetupScope.g = new ListItemBinder(16);
                // The handler is created with id 1 so that checkbox clicks run the default branch
                // against the same fragment.
                recyclerSetupScope.z(new int[]{R.id.checkboxDay}, new DayPickerSetupLambda(selectListFragment, 1));
                return unitValue;
            default:
                y3.b_2 clickScope = (y3.b_2) obj;
                j6.f_2 keyValuePair = (j6.f_2) PercentFormatter.checkedModel((Integer) obj2, clickScope, "$this$onClick");
                ActionHandler3 actionHandler3 = selectListFragment.listState;
                if (actionHandler3 != null) {
                    // The model's first component is cast to AccountHeader; reload still runs when
                    // listState is null.
                    actionHandler3.invoke(((AccountHeader) keyValuePair.a).value);
                }
                selectListFragment.reload();
                return unitValue;
        }
    }
}
