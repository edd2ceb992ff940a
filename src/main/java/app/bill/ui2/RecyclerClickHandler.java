/*
 * Two-argument callbacks for SwipeListFragment's list of ImportRecord rows, with kind choosing the
 * role. Kind 0 is the list setup: it registers the row layout and bind handler, then attaches a
 * kind 1 instance and a kind 2 instance to two row views. Kind 1 takes the clicked record and
 * launches a PageLoadContinuation within the host activity's lifecycle. Any other kind opens a
 * bill activity through BillUtil, with a DispatchHandler that carries the record.
 */
package app.bill.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.bill.BillUtil;
import app.bill.db.ActionHandler;
import app.bill2.ImportRecord;
import app.binding.DispatchHandler;
import app.budget.ui.ResourceLabelFunction;
import app.calendar.util.ViewUtils;

import app.screens.HomeSelectActivity;
import app.ui2.PageLoadContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import host.ActivityHost;
import runtime.ClassRefs;
import support.AdapterSupport;

public final class RecyclerClickHandler implements Function2 {
    public final int kind;
    public final SwipeListFragment fragment;

    public RecyclerClickHandler(SwipeListFragment swipeListFragment, int kind) {
        this.kind = kind;
        this.fragment = swipeListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitResult = Unit.INSTANCE;
        SwipeListFragment swipeListFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // list setup: item type registration and the two row buttons
                BindingAdapter itemAdapter = (BindingAdapter) obj;
                // The interface pool is used when isInterfaceModel is true and the type pool
                // otherwise. The ResourceLabelFunction kind differs too, 10 against 11.
                if (AdapterSupport.isInterfaceModel(itemAdapter, "$this$setup", (RecyclerView) obj2, "it", ImportRecord.class)) {
                    itemAdapter.getInterfacePool().put(ClassRefs.typeOf(ImportRecord.class), new ResourceLabelFunction(2, 10));
                } else {
                    itemAdapter.getTypePool().put(ClassRefs.typeOf(ImportRecord.class), new ResourceLabelFunction(2, 11));
                }
                itemAdapter.onBind(new ActionHandler(14));
                // The two row view ids each get their own handler instance, and both handlers
                // share this fragment.
                itemAdapter.onClick(new int[]{2131296501}, new RecyclerClickHandler(swipeListFragment, 1));
                itemAdapter.onClick(new int[]{2131296502}, new RecyclerClickHandler(swipeListFragment, 2));
                return unitResult;
            case 1:
                BindingViewHolder itemHolder = (BindingViewHolder) obj;
                // obj2 is the clicked adapter position, which modelAt resolves to that row's
                // ImportRecord.
                ImportRecord importRecord = (ImportRecord) AdapterSupport.modelAt((Integer) obj2, itemHolder, "$this$onClick");
                ActivityHost activity = swipeListFragment.getHostActivity();
                // With no host activity, the click launches nothing.
                if (activity != null) {
                    ViewUtils.launchInLifecycle(activity, new PageLoadContinuation(swipeListFragment, importRecord, null, 8));
                }
                return unitResult;
            default:
                BindingViewHolder itemHolder2 = (BindingViewHolder) obj;
                ImportRecord importRecord2 = (ImportRecord) AdapterSupport.modelAt((Integer) obj2, itemHolder2, "$this$onClick");
                int selectMode = HomeSelectActivity.NONE;
                // Unlike kind 1, this path does not check the host activity for null;
                // startBillActivity receives it as it is.
                BillUtil.startBillActivity(swipeListFragment.getHostActivity(), new DispatchHandler(18, importRecord2));
                return unitResult;
        }
    }
}
