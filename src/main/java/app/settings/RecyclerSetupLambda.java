package app.settings;

import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.adapter.ItemAdapter;
import app.bill.ui2.ClickActions;
import app.bill2.BillRecord2;
import app.sync2.ApplyBalanceCoroutine;
import app.sync2.SplitFlagUpdater;
import app.sync2.SummaryViewModel3;
import app.util.EnumUtils;
import C6.BuildersKt;
import e6.Unit;
import s6.Function2;
import t6.Reflection;

import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Index 0 and 1 are toggle handlers: the first argument is the new state, and the second gates the
 * update. The default index configures the item adapter.
 */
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
                    // The update runs only when the second flag is true. The call returns TRUE
                    // either way.
                    if ((Boolean) obj1) {
                        SummaryViewModel3 viewModel = this.owner.getViewModel();
                        BuildersKt.t(d0_2.g(viewModel), null, 0, new SplitFlagUpdater(viewModel, enabled, null), 3);
                    }
                    return Boolean.TRUE;
                }
            case 1:
                {
                    boolean enabled = (Boolean) obj;
                    if ((Boolean) obj1) {
                        SummaryViewModel3 viewModel = this.owner.getViewModel();
                        BuildersKt.t(d0_2.g(viewModel), null, 0, new ApplyBalanceCoroutine(viewModel, enabled, null), 3);
                    }
                    return Boolean.TRUE;
                }
            default:
                {
                    ItemAdapter adapter = (ItemAdapter) obj;
                    boolean isInterface = EnumUtils.checkArgsAndIsInterface(adapter, "$this$setup", (RecyclerView) obj1, "it", Object.class);
                    Map typeMap = adapter.typeMap;
                    Map flatTypeMap = adapter.flatTypeMap;
                    // Each item type goes into flatTypeMap when it is an interface and into
                    // typeMap otherwise. Object and BillRecord2 are registered the same way.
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
                    ItemAdapter.attach(adapter, new Object());
                    adapter.bindAction = new ClickActions(16);
                    adapter.viewBinder = new ViewHolderBinder(10);
                    SettingsFragment owner;
                    // The two-argument constructor always builds index 0. The next two bindings
                    // use indexes 1 and 2.
                    adapter.addItemBinding(new int[]{R.id.cost2_input}, new ItemActionLambda(adapter, owner = this.owner));
                    adapter.addItemBinding(new int[]{R.id.date_text}, new ItemActionLambda(owner, adapter, 1));
                    adapter.addItemBinding(new int[]{R.id.home_text}, new ItemActionLambda(owner, adapter, 2));
                    return Unit.INSTANCE;
                }
        }
    }
}
