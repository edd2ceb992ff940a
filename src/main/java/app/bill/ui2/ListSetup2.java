/*
 * Supplies two callbacks for the bill list of the record list screen, selected by kind. Any kind
 * other than 0 sets up the adapter. It registers bill records and category models, binds them
 * through RebateActions kind 0, wires click, check and checkable-type handling, and routes one
 * view id back to this class with kind 0. Kind 0 starts a sync job for the clicked bill.
 */
package app.bill.ui2;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import common.BillViewUtils;
import app.bill2.BillRecord;
import app.bill2.CategoryModel;
import app.budget.ui.ResourceLabelFunction;
import app.calendar.util.ViewUtils;

import helpers.EnumUtils;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.sync2.BillSyncJob;
import app.sync2.StatusViewModel;
import app.ui2.ClickActionLambda;
import app.ui2.ClickDispatcher;
import app.ui2.ItemCheckAction;


import java.lang.reflect.Modifier;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ListSetup2
implements Function2 {
    public final int kind;
    public final RecordListFragment fragment;

    public ListSetup2(RecordListFragment recordListFragment, int n) {
        this.kind = n;
        this.fragment = recordListFragment;
    }

    @Override
    public final Object invoke(Object object, Object item) {
        // The default block handles every kind except 0; case 0 has no body, so it leaves the
        // switch and runs the click code below.
        switch (this.kind) {
            default: {
                BindingAdapter itemAdapter = (BindingAdapter)object;
                boolean n = EnumUtils.checkSetup(itemAdapter, "$this$setup", (RecyclerView)item, "it", BillRecord.class);
                Map map = itemAdapter.getTypePool();
                Map interfaceMap = itemAdapter.getInterfacePool();
                // The flag from checkSetup picks the interface pool or the type pool for
                // BillRecord, while CategoryModel is placed by whether its class is an interface.
                if (n) {
                    interfaceMap.put(Reflection.typeOf(BillRecord.class), new ResourceLabelFunction(2, 22));
                } else {
                    map.put(Reflection.typeOf(BillRecord.class), new ResourceLabelFunction(2, 23));
                }
                if (Modifier.isInterface(CategoryModel.class.getModifiers())) {
                    interfaceMap.put(Reflection.typeOf(CategoryModel.class), new ResourceLabelFunction(2, 24));
                } else {
                    map.put(Reflection.typeOf(CategoryModel.class), new ResourceLabelFunction(2, 25));
                }
                ViewUtils.registerObjectAdapter(itemAdapter);
                itemAdapter.onBind(new RebateActions(this.fragment, 0));
                BillViewUtils.resetPending(itemAdapter);
                itemAdapter.onClick(new int[]{2131296510}, new ClickDispatcher(11));
                itemAdapter.onClick(new int[]{2131296511}, new ListSetup2(this.fragment, 0));
                itemAdapter.onClick(new int[]{2131297015}, new ClickDispatcher(12));
                // Marks rows using this layout as checkable; the onChecked callback below then
                // reacts to their check changes.
                itemAdapter.setCheckableType(2131493098);
                itemAdapter.onClick(new int[]{2131296899}, new ClickActionLambda(itemAdapter, this.fragment, 11));
                itemAdapter.onChecked(new ItemCheckAction(itemAdapter, 2));
                return Unit.INSTANCE;
            }
            case 0: 
        }
        BindingViewHolder itemHolder = (BindingViewHolder)object;
        BillRecord billRecord = (BillRecord)EnumUtils.resolveItem((Integer)item, itemHolder, "$this$onClick");
        StatusViewModel statusViewModel = this.fragment.getViewModel();
        // The job is launched in the view model's scope, so it does not block the click and is
        // cancelled with the view model rather than with the view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(statusViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillSyncJob(statusViewModel, billRecord, null));
        return Unit.INSTANCE;
    }
}
