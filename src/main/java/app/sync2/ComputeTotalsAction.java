package app.sync2;

import app.account.Bill;
import app.account.Currency2;
import java.util.List;
import app.calendar.util.UiUtils;
import app.calendar.util.ViewUtils;
import util.AppUtils;

public final class ComputeTotalsAction extends k6.f_2 implements s6.p_2 {
    public final List transactions;
    public final boolean applyFilter;
    public final Currency2 settings;
    public final boolean includeTransfers;
    public final CategoryItem uiState;

    public ComputeTotalsAction(List transactions, boolean applyFilter, Currency2 settings, boolean includeTransfers, CategoryItem uiState, i6.c_2 complete) {
        super(2, complete);
        this.transactions = transactions;
        this.applyFilter = applyFilter;
        this.settings = settings;
        this.includeTransfers = includeTransfers;
        this.uiState = uiState;
    }

    @Override
    public final i6.c_2 b(i6.c_2 complete, Object value) {
        return new ComputeTotalsAction(this.transactions, this.applyFilter, this.settings, this.includeTransfers, this.uiState, complete);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ComputeTotalsAction)this.b((i6.c_2)p2, (C6.B_2)p1)).j(e6.q_2.a);
    }

    @Override
    public final Object j(Object result) {
        j6.a_2 suspended = j6.a_2.COROUTINE_SUSPENDED;
        o1.f_2.l(result);
        // applyFilter fills two argument positions. totals.a and totals.b must both be Numbers, or
        // the casts below throw.
        e6.f_2 totals = ViewUtils.calculateTotals(this.transactions, this.applyFilter, false, this.applyFilter, this.settings, this.includeTransfers, 2);
        double first = ((Number)totals.a).doubleValue();
        double second = ((Number)totals.b).doubleValue();
        // Only when applyFilter is set is the second total reduced. The first total is always
        // returned as calculated.
        if(this.applyFilter) {
            CategoryItem uiState = this.uiState;
            String categoryName = UiUtils.getStringOrDefault(0x7F1200B7, "", new Object[0]);
            String category = uiState.firstCategory;
            if(t6.h_2.a(category, categoryName) || t6.h_2.a(category, UiUtils.getStringOrDefault(0x7F120068, "", new Object[0]))) {
                // For these two categories, subtract the summed moreReturnMoneyNum of every
                // transaction. Example: values 10 and 5 lower second by 15.
                double returned = 0.0;
                for(Object item: this.transactions) {
                    returned += AppUtils.parseDoubleOrZero(((Bill)item).moreReturnMoneyNum);
                }
                second -= returned;
            }
            else if(t6.h_2.a(category, UiUtils.getStringOrDefault(0x7F120381, "", new Object[0])) || t6.h_2.a(category, UiUtils.getStringOrDefault(0x7F1202CE, "", new Object[0]))) {
                // Here each bill adds returnAmount() minus moreReturnMoneyNum. Example: 30 and 10
                // lower second by 20. If no category matches, second is unchanged.
                double returned = 0.0;
                for(Object item: this.transactions) {
                    returned += ((Bill)item).returnAmount() - AppUtils.parseDoubleOrZero(((Bill)item).moreReturnMoneyNum);
                }
                second -= returned;
            }
        }
        return new e6.f_2(first, second);
    }
}
