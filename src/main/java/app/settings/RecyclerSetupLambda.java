/*
 * Serves three Function2 callbacks for the settings list: two toggle handlers and the list adapter
 * setup. Toggle indices 0 and 1 store the new state through a view-model coroutine. The setup
 * branch registers the row types, adds one header and wires three click ids to ItemActionLambda.
 */
package app.settings;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import com.drake.brv.BindingAdapter;
import app.bill.ui2.ClickActions;
import app.bill2.BillRecord2;
import app.sync2.ApplyBalanceCoroutine;
import app.sync2.SplitFlagUpdater;
import app.sync2.SummaryViewModel3;
import helpers.EnumUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import t6.Reflection;

import java.lang.reflect.Modifier;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RecyclerSetupLambda implements Function2 {
    public final int index;
    public final SettingsFragment owner;

    public RecyclerSetupLambda(SettingsFragment settingsfragment, int index) {
        this.index = index;
        owner = settingsfragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        switch (index) {
            case 0:
                {
                    boolean enabled = (Boolean) obj;
                    // The second argument gates the write: when it is false nothing is stored, yet
                    // the handler still returns TRUE.
                    if ((Boolean) obj1) {
                        SummaryViewModel3 viewModel = this.owner.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplitFlagUpdater(viewModel, enabled, null));
                    }
                    return Boolean.TRUE;
                }
            case 1:
                {
                    boolean enabled = (Boolean) obj;
                    if ((Boolean) obj1) {
                        SummaryViewModel3 viewModel = this.owner.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyBalanceCoroutine(viewModel, enabled, null));
                    }
                    return Boolean.TRUE;
                }
            default:
                {
                    BindingAdapter adapter = (BindingAdapter) obj;
                    // checkArgsAndIsInterface checks both arguments and yields the flag used for
                    // the Object registration below.
                    boolean isInterface = EnumUtils.checkArgsAndIsInterface(adapter, "$this$setup", (RecyclerView) obj1, "it", Object.class);
                    Map typeMap = adapter.getTypePool();
                    Map flatTypeMap = adapter.getInterfacePool();
                    // Each type goes into the interface pool when it is an interface and into the
                    // plain type pool otherwise, each with its own StringResLambda variant.
                    if (isInterface) {
                        flatTypeMap.put(Reflection.typeOf(Object.class), new StringResLambda(2, 4));
                    } else {
                        typeMap.put(Reflection.typeOf(Object.class), new StringResLambda(2, 5));
                    }
                    if (Modifier.isInterface(BillRecord2.class.getModifiers())) {
                        flatTypeMap.put(Reflection.typeOf(BillRecord2.class), new StringResLambda(2, 6));
                    } else {
                        typeMap.put(Reflection.typeOf(BillRecord2.class), new StringResLambda(2, 7));
                    }
                    // A single placeholder header object is added ahead of the data rows.
                    adapter.addHeader(new Object());
                    adapter.onCreate(new ClickActions(16));
                    adapter.onBind(new ViewHolderBinder(10));
                    SettingsFragment owner;
                    // Click ids map to ItemActionLambda indices: cost2_input to 0 (date picker),
                    // date_text to 1 (oriMoneyNum edit) and home_text to 2 (otherMoneyNum edit).
                    adapter.onClick(new int[]{R.id.cost2_input}, new ItemActionLambda(adapter, owner = this.owner));
                    adapter.onClick(new int[]{R.id.date_text}, new ItemActionLambda(owner, adapter, 1));
                    adapter.onClick(new int[]{R.id.home_text}, new ItemActionLambda(owner, adapter, 2));
                    return Unit.INSTANCE;
                }
        }
    }
}
