package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.bill.ui2.ClickActions;
import app.bill.ui2.ResourceLookupFunction;
import app.bill.ui2.BillEditFragment2;
import app.bill.ui2.ViewActionHandler2;
import app.bill2.BillRecord;
import app.calendar.util.UiUtils;
import app.sync2.LedgerViewModel;
import app.sync2.RemoveLedgerCacheJob;
import app.ui2.BillExtrasWriter;
import app.ui2.BillIntentBundler;
import app.ui2.ItemCheckAction;
import app.ui2.ListItemLambda;
import app.adapter.ItemHolder;
import app.adapter.ItemAdapter;
import app.helpers.EnumUtils;
import app.list.ItemBindCallback;

/**
 * Two-argument callbacks for the SummaryFragment2 list. Kind 0 removes a record, kind 1 configures
 * the adapter, and any other kind opens the tapped record.
 */
public final class ListActionHandler implements s6.p_2 {
    public final int kind;
    public final SummaryFragment2 fragment;

    public ListActionHandler(SummaryFragment2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    ItemHolder holder = (ItemHolder) o;
                    // The record is taken from the holder at the position passed in o1.
                    BillRecord record = (BillRecord) EnumUtils.getItemAt((Integer) o1, holder, "$this$onClick");
                    LedgerViewModel ledgerViewModel = (LedgerViewModel) this.fragment.viewModel.getValue();
                    C6.D_2.t(androidx.lifecycle.d0_2.g(ledgerViewModel), null, 0, new RemoveLedgerCacheJob(ledgerViewModel, record, null), 3);
                    return e6.q_2.a;
                }
            case 1:
                {
                    ItemAdapter adapter = (ItemAdapter) o;
                    // Records are registered in factories or in fallbackFactories, depending on
                    // what isRecordAdapter reports for this adapter and view.
                    if (EnumUtils.isRecordAdapter(adapter, "$this$setup", (RecyclerView) o1, "it", BillRecord.class)) {
                        adapter.factories.put(t6.s_2.b(BillRecord.class), new ResourceLookupFunction(2, 26));
                    } else {
                        adapter.fallbackFactories.put(t6.s_2.b(BillRecord.class), new ResourceLookupFunction(2, 27));
                    }
                    SummaryFragment2 fragment;
                    adapter.setOnSetup(new ItemBindCallback(new ListItemLambda(fragment = this.fragment, adapter, 3)));
                    adapter.clickHandler = new ViewActionHandler2(28);
                    // Tapping this child opens the record (the default branch). The last bound ID
                    // runs kind 0, which removes the record.
                    adapter.bindClick(new int[]{2131297017}, new ListActionHandler(fragment, 2));
                    adapter.bindClick(new int[]{2131296633}, new ClickActions(8));
                    adapter.bindClick(new int[]{2131296461}, new ListActionHandler(fragment, 0));
                    adapter.checkAction = new ItemCheckAction(adapter, 5);
                    return e6.q_2.a;
                }
            default:
                {
                    // The getClass call on o1 throws a NullPointerException if the position is
                    // null, even though the value is not used.
                    ItemHolder holder = (ItemHolder) o;
                    ((Integer) o1).getClass();
                    t6.h_2.f(holder, "$this$onClick");
                    SummaryFragment2 fragment = this.fragment;
                    s6.a_2 onTap = fragment.callback;
                    if (onTap != null) {
                        onTap.invoke();
                    }
                    fragment.X();
                    BillRecord record = (BillRecord) holder.getItem();
                    // When hideHeader is set, the editor gets the record through BillExtrasWriter.
                    // Otherwise BillIntentBundler also receives whether the record is not
                    // reimbursable.
                    if (fragment.hideHeader) {
                        x0.B_2 host = fragment.i();
                        BillExtrasWriter extrasWriter = new BillExtrasWriter(record, 2);
                        UiUtils.showFragment(new BillEditFragment2(), host, 2131296672, false, extrasWriter, 60);
                    } else {
                        boolean visible = !record.isReimbursable();
                        x0.B_2 host = fragment.i();
                        BillIntentBundler intentBundler = new BillIntentBundler(2, fragment, record, visible);
                        UiUtils.showFragment(new BillEditFragment2(), host, 2131296672, false, intentBundler, 60);
                    }
                    return e6.q_2.a;
                }
        }
    }
}
