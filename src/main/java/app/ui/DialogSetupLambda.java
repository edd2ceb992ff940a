package app.ui;

import app.calendar.util.ViewUtils;
import app.ledger.state.CategoryGroup;
import app.ledger.state.CategoryItem;
import app.ledger.state.LoadRequest;
import app.ui2.LedgerActivity;

/**
 * Shows a two-entry choice dialog for a load request. Picking an entry passes this holder, group,
 * item and adapter to ConfirmClickListener.
 */
public final class DialogSetupLambda implements x6.l_2 {
    public final LedgerActivity activity;
    public final y3.b_2 holder;
    public final CategoryGroup group;
    public final CategoryItem item;
    public final y3.d_2 adapter;

    public DialogSetupLambda(LedgerActivity ledgerActivity, y3.b_2 holder, CategoryGroup categoryGroup, CategoryItem categoryItem, y3.d_2 adapter) {
        this.activity = ledgerActivity;
        this.holder = holder;
        this.group = categoryGroup;
        this.item = categoryItem;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        LoadRequest loadRequest = (LoadRequest) obj;
        int i = LedgerActivity.DEFAULT_TAB;
        y6.i_2.f(loadRequest, "it");
        LedgerActivity ledgerActivity = this.activity;
        G4.b_2 builder = ViewUtils.createHelper(ledgerActivity);
        builder.q(2131887062);
        // Entry order matters: ConfirmClickListener treats a click on index 1 (the second entry,
        // colored over characters 0 to 6) as its flag.
        CharSequence[] items = {ViewUtils.getStringSafe(2131886254, "", new Object[0]), ViewUtils.applyColorSpanDefault(2131099689, 0, 6, ViewUtils.getStringSafe(2131886300, "", new Object[0]))};
        final CategoryItem categoryItem = this.item;
        final y3.d_2 adapter = this.adapter;
        final y3.b_2 holder = this.holder;
        final CategoryGroup categoryGroup = this.group;
        builder.k(items, new ConfirmClickListener(ledgerActivity, holder, loadRequest, categoryGroup, categoryItem, adapter));
        builder.m(2131886181, null);
        builder.i();
        return j6.q_2.a;
    }
}
