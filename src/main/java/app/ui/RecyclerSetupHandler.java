package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindDispatcher;
import app.common.ViewUtils;
import app.bill2.BillRecord;
import app.ledger.state.CardItem;
import app.sync2.DeleteBillTask;
import app.sync2.ServiceHolder;
import app.ui.util.PercentFormatter;
import app.ui2.RecurTaskActivity;

import java.lang.reflect.Modifier;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * kind 0 configures the recycler for RecurTaskActivity. Any other kind handles a click that
 * deletes the row's BillItem.
 */
public final class RecyclerSetupHandler implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final RecurTaskActivity fragment;

    public RecyclerSetupHandler(RecurTaskActivity fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        RecurTaskActivity activity = fragment;
        switch (kind) {
            case 0: {
                com.drake.brv.BindingAdapter scope = (com.drake.brv.BindingAdapter) obj;
                RecyclerView rv = (RecyclerView) obj2;
                int mode = RecurTaskActivity.DEFAULT_TASK_ID;
                boolean skipPropertyCheck = PercentFormatter.checkSetupArgs(scope, "$this$setup", rv, "it", BillRecord.class);
                Map adapterMap = scope.getTypePool();
                Map propMap = scope.getInterfacePool();
                Class<?> cls = BillRecord.class;
                // checkSetupArgs decides which map BillItem goes into: true puts it in n and false
                // in m, each with its own Binding.
                if (skipPropertyCheck) {
                    Map targetMap = propMap;
                    Class<?> c = cls;
                    Object ref = kotlin.jvm.internal.Reflection.typeOf(c);
                    Binding binding = new Binding(2, 26);
                    targetMap.put(ref, binding);
                } else {
                    Map targetMap = adapterMap;
                    Class<?> c = cls;
                    Object ref = kotlin.jvm.internal.Reflection.typeOf(c);
                    Binding binding = new Binding(2, 27);
                    targetMap.put(ref, binding);
                }
                Class<?> clazz = CardItem.class;
                // CardItem is placed by its runtime modifiers: an interface goes into n and a
                // class into m.
                if (Modifier.isInterface(clazz.getModifiers())) {
                    Object ref = kotlin.jvm.internal.Reflection.typeOf(clazz);
                    Binding binding = new Binding(2, 28);
                    propMap.put(ref, binding);
                } else {
                    Object ref = kotlin.jvm.internal.Reflection.typeOf(clazz);
                    Binding binding = new Binding(2, 29);
                    adapterMap.put(ref, binding);
                }
                // This is registered only after both item types are in place.
                app.calendar.util.ViewUtils.registerObjectAdapter(scope);
                SwipeActionHandler swipeListener = new SwipeActionHandler(24);
                scope.onCreate(swipeListener);
                BindDispatcher loadListener = new BindDispatcher(29);
                scope.onBind(loadListener);
                ViewUtils.initializeState(scope);
                SwipeActionHandler clickListener = new SwipeActionHandler(25);
                // Each view id gets its own handler. The second one is this class again with kind
                // 1, which runs the delete branch.
                scope.z(new int[]{2131296512}, clickListener);
                RecyclerSetupHandler longListener = new RecyclerSetupHandler(activity, 1);
                scope.onClick(new int[]{2131296513}, longListener);
                SwipeActionHandler deleteListener = new SwipeActionHandler(26);
                scope.z(new int[]{2131297023}, deleteListener);
                break;
            }
            default: {
                com.drake.brv.BindingAdapter.BindingViewHolder scope = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
                // The position is unboxed from a Number, while the item itself comes from the
                // holder.
                int position = ((Number) obj2).intValue();
                int mode = RecurTaskActivity.DEFAULT_TASK_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$onClick");
                BillRecord item = (BillRecord) scope.getModel();
                ServiceHolder holder = (ServiceHolder) activity.viewModel.getValue();
                // The delete runs in a coroutine on the view model taken from the activity.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(holder), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteBillTask(holder, item, null));
                break;
            }
        }
        return unit;
    }
}
