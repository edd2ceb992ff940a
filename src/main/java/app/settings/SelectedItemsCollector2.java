package app.settings;

import java.util.ArrayList;

import app.backup.BudgetFirstCategory;
import app.backup.BudgetSecondCategory;
import app.bill2.BudgetRecord;

/* Collects the second categories of the record that are excluded from the budget. */
public final class SelectedItemsCollector2 extends k6.f_2 implements s6.p_2 {

    public final BudgetRecord record;

    public SelectedItemsCollector2(BudgetRecord budgetRecord, i6.c_2 continuation) {
        super(2, continuation);
        this.record = budgetRecord;
    }

    @Override
    public final i6.c_2 b(i6.c_2 continuation, Object value) {
        // Each call builds a fresh instance holding the same record, so one run never shares state
        // with another.
        return new SelectedItemsCollector2(this.record, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        C6.B_2 scope = (C6.B_2) coroutineScope;
        return ((SelectedItemsCollector2) b((i6.c_2) continuation, scope)).j(e6.q_2.a);
    }

    @Override
    public final Object j(Object result) {
        j6.a_2 suspended = j6.a_2.COROUTINE_SUSPENDED;
        o1.f_2.l(result);

        // Flattens the second categories of every first category in their stored order.
        Iterable firstCategories = this.record.data.categories;

        ArrayList allCategories = new ArrayList<>();

        for (BudgetFirstCategory firstCategory : (Iterable<BudgetFirstCategory>) firstCategories) {
            f6.q_2.C(allCategories, firstCategory.secondCategories);
        }

        // A new list is returned and the record is never changed. It is empty when there are no
        // categories or none has excludeBudget set.
        ArrayList excluded = new ArrayList<>();

        for (Object element : allCategories) {
            if (((BudgetSecondCategory) element).excludeBudget) {
                excluded.add(element);
            }
        }

        return excluded;
    }
}
