/*
 * Two-case callback for the CategoryPickerDialog list. Case 0 registers a CategoryItem layout in
 * map n or m depending on checkSetupArgs, sets the item actions and binder, and routes clicks on
 * card_item_btn_start to a case 1 instance. Case 1 marks only the clicked index as selected and
 * stores that item's category as secCategory. It then notifies the adapter for the old and new
 * rows, passes fstCategory and secCategory to onConfirm, and calls the dialog's X. The selected
 * state lives in each adapter item's selected flag, which this code both reads and rewrites.
 */
package app.ui5;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.calendar.util.CalendarUtils;
import app.ledger.state.CategoryItem;
import app.ui.util.PercentFormatter;
import app.ui4.AdapterBinder;
import app.ui4.ItemActions;
import app.ui4.LayoutIdLambda;
import dialogs.CategoryPickerBinding;

public final class SetupAndClickLambda implements x6.p_2 {
    public final int caseIndex;
    public final CategoryPickerDialog owner;

    public SetupAndClickLambda(CategoryPickerDialog categoryPickerDialog, int i) {
        this.caseIndex = i;
        this.owner = categoryPickerDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                y3.d_2 setup = (y3.d_2) obj;
                if (PercentFormatter.checkSetupArgs(setup, "$this$setup", (RecyclerView) obj2, "it", CategoryItem.class)) {
                    // True puts LayoutIdLambda case 20 into n, and false puts case 21 into m, both
                    // keyed by the CategoryItem type.
                    setup.n.put(y6.t.b(CategoryItem.class), new LayoutIdLambda(2, 20));
                } else {
                    setup.m.put(y6.t.b(CategoryItem.class), new LayoutIdLambda(2, 21));
                }
                setup.f = new ItemActions(5);
                setup.g = new AdapterBinder(setup, 1);
                setup.z(new int[]{R.id.card_item_btn_start}, new SetupAndClickLambda(this.owner, 1));
                return j6.q_2.a;
            default:
                y3.b_2 onClick = (y3.b_2) obj;
                ((Integer) obj2).intValue();
                y6.i_2.f(onClick, "$this$onClick");
                int pos = onClick.u();
                CategoryPickerDialog categoryPickerDialog = this.owner;
                CategoryPickerBinding categoryPickerBinding = categoryPickerDialog.binding;
                if (categoryPickerBinding != null) {
                    RecyclerView recyclerView = (RecyclerView) categoryPickerBinding.recyclerView;
                    Iterable iterable = CalendarUtils.getAdapterItems(recyclerView);
                    // Index of the previously selected item, refreshed together with the new one.
                    int i = 0;
                    if (iterable != null) {
                        // Entries that are not CategoryItem are dropped before indexing, so index
                        // counts CategoryItems only.
                        ArrayList items = new ArrayList();
                        for (Object item : iterable) {
                            if (item instanceof CategoryItem) {
                                items.add(item);
                            }
                        }
                        int index = 0;
                        for (Object element : items) {
                            int next = index + 1;
                            // Guards against the counter turning negative through overflow; that
                            // branch ends in a throw.
                            if (index < 0) {
                                k6.k_2.O();
                                throw null;
                            }
                            CategoryItem categoryItem = (CategoryItem) element;
                            if (categoryItem.selected) {
                                i = index;
                            }
                            // Example: item 1 was selected and pos is 3. i becomes 1, only item 3
                            // ends up selected and secCategory takes its category. Every item is
                            // rewritten, so exactly one stays selected when pos is in range.
                            categoryItem.selected = index == pos;
                            if (categoryItem.selected) {
                                categoryPickerDialog.secCategory = categoryItem.category;
                            }
                            index = next;
                        }
                    }
                    F0.J_2 adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        // e is called for i, and again for pos only when it differs, so picking
                        // the already selected row makes a single call. With no prior selection, i
                        // stays 0 and row 0 is passed.
                        adapter.e(i);
                        if (i != pos) {
                            adapter.e(pos);
                        }
                    }
                    x6.p_2 listener = categoryPickerDialog.onConfirm;
                    if (listener != null) {
                        // Called even when no item matched pos, in which case secCategory keeps
                        // its earlier value.
                        listener.invoke(categoryPickerDialog.fstCategory, categoryPickerDialog.secCategory);
                    }
                    categoryPickerDialog.X();
                    return j6.q_2.a;
                }
                // Reached only when the dialog's binding is null.
                y6.i_2.l("binding");
                throw null;
        }
    }
}
