/*
 * A Function2 whose work is chosen by kind, with every branch returning Unit and acting on the
 * SummaryFragment2 given at construction. Kind 1 sets up a BindingAdapter for BillRecord rows and
 * registers instances of this class as click handlers. Kind 0 launches removal of a record's
 * ledger cache. Any other kind invokes the fragment's callback and opens BillEditFragment2 for the
 * clicked record.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.bill.ui2.ClickActions;
import app.bill.ui2.ResourceLookupFunction;
import app.bill.ui2.BillEditFragment2;
import app.bill.ui2.ViewActionHandler2;
import app.bill2.BillRecord;
import app.calendar.util.ViewUtils;

import app.sync2.LedgerViewModel;
import app.sync2.RemoveLedgerCacheJob;
import app.ui2.BillExtrasWriter;
import app.ui2.BillIntentBundler;
import app.ui2.ItemCheckAction;
import app.ui2.ListItemLambda;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;
import helpers.EnumUtils;
import app.list.ItemBindCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ListActionHandler implements kotlin.jvm.functions.Function2 {
    /**
     * Only 0 and 1 have their own case. Any other value, such as the 2 used in setup, runs the
     * default branch.
     */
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
                    // The arguments are the clicked holder and its position. EnumUtils.getItemAt
                    // turns them into the BillRecord.
                    BindingViewHolder holder = (BindingViewHolder) o;
                    BillRecord record = (BillRecord) EnumUtils.getItemAt((Integer) o1, holder, "$this$onClick");
                    LedgerViewModel ledgerViewModel = (LedgerViewModel) this.fragment.viewModel.getValue();
                    // RemoveLedgerCacheJob runs in the LedgerViewModel's viewModelScope. invoke
                    // returns Unit right away without waiting for it.
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(ledgerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveLedgerCacheJob(ledgerViewModel, record, null));
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    BindingAdapter adapter = (BindingAdapter) o;
                    // EnumUtils.isRecordAdapter decides whether BillRecord is registered in the
                    // interface pool, using ResourceLookupFunction selector 26, or in the type
                    // pool, using selector 27.
                    if (EnumUtils.isRecordAdapter(adapter, "$this$setup", (RecyclerView) o1, "it", BillRecord.class)) {
                        adapter.getInterfacePool().put(kotlin.jvm.internal.Reflection.typeOf(BillRecord.class), new ResourceLookupFunction(2, 26));
                    } else {
                        adapter.getTypePool().put(kotlin.jvm.internal.Reflection.typeOf(BillRecord.class), new ResourceLookupFunction(2, 27));
                    }
                    SummaryFragment2 fragment;
                    adapter.setOnSetup(new ItemBindCallback(new ListItemLambda(fragment = this.fragment, adapter, 3)));
                    adapter.onBind(new ViewActionHandler2(28));
                    // Of the three registered ids, the first opens the editor through this class's
                    // default branch. The last removes the record's cache through kind 0.
                    adapter.onClick(new int[]{2131297017}, new ListActionHandler(fragment, 2));
                    adapter.onClick(new int[]{2131296633}, new ClickActions(8));
                    adapter.onClick(new int[]{2131296461}, new ListActionHandler(fragment, 0));
                    adapter.onChecked(new ItemCheckAction(adapter, 5));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    BindingViewHolder holder = (BindingViewHolder) o;
                    ((Integer) o1).getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                    SummaryFragment2 fragment = this.fragment;
                    kotlin.jvm.functions.Function0 onTap = fragment.callback;
                    if (onTap != null) {
                        onTap.invoke();
                    }
                    // The fragment's callback runs first, then fragment.X(). The record to edit is
                    // the holder's model.
                    fragment.X();
                    BillRecord record = (BillRecord) holder.getModel();
                    // hideHeader chooses what is handed to the new BillEditFragment2: a
                    // BillExtrasWriter with just the record, or a BillIntentBundler with the
                    // fragment, the record and a flag that is true only for records that are not
                    // reimbursable.
                    if (fragment.hideHeader) {
                        androidx.fragment.app.FragmentActivity host = fragment.i();
                        BillExtrasWriter extrasWriter = new BillExtrasWriter(record, 2);
                        ViewUtils.showFragment(new BillEditFragment2(), host, 2131296672, true, false, true, extrasWriter);
                    } else {
                        boolean visible = !record.isReimbursable();
                        androidx.fragment.app.FragmentActivity host = fragment.i();
                        BillIntentBundler intentBundler = new BillIntentBundler(2, fragment, record, visible);
                        ViewUtils.showFragment(new BillEditFragment2(), host, 2131296672, true, false, true, intentBundler);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
