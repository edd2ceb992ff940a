package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.account.OtherMoney;
import app.bill.ui2.LedgerActionHandler;
import app.func.Action2;
import app.kt.ClassRefs;
import app.lazy.PairValue;
import app.lazy.UnitResult;
import app.recycler.ItemAdapter;
import app.recycler.ItemHolder;
import app.util1.EnumUtils;
import app.work.runner.AppUtilKt;

/**
 * Action 0 configures the adapter. Any other action handles a tap on an item's avatar.
 */
public final class RecyclerSetupHandler2 implements Action2 {
    public final int action;
    public final RepaySelectorFragment owner;

    public RecyclerSetupHandler2(RepaySelectorFragment repaySelectorFragment, int action) {
        this.action = action;
        this.owner = repaySelectorFragment;
    }

    @Override
    public final Object invoke(Object object, Object obj2) {
        UnitResult unit = UnitResult.a;
        RepaySelectorFragment loginFragment = this.owner;
        switch (this.action) {
            case 0: {
                ItemAdapter setup = (ItemAdapter) object;
                // The OtherMoney layout goes into interfaceMap or plainMap depending on the check,
                // and each map gets its own layout lambda.
                if (EnumUtils.x(setup, "$this$setup", (RecyclerView) obj2, "it", PairValue.class)) {
                    setup.interfaceMap.put(EnumUtils.u(boolean.class, AppUtilKt.invariantTypeProjection(ClassRefs.b(OtherMoney.class))), new StringResLambda(2, 14));
                } else {
                    setup.plainMap.put(EnumUtils.u(boolean.class, AppUtilKt.invariantTypeProjection(ClassRefs.b(OtherMoney.class))), new StringResLambda(2, 15));
                }
                setup.onBind = new ViewHolderBinder(11);
                // Avatar taps are routed to a new handler with action 1 that shares this fragment.
                setup.onClick(new int[]{R.id.img_avatar}, new RecyclerSetupHandler2(loginFragment, 1));
                return unit;
            }
            default: {
                ItemHolder this_$iv = (ItemHolder) object;
                // The tapped position is read as a PairValue whose first element is the OtherMoney
                // item.
                PairValue pairValue2 = (PairValue) EnumUtils.j((Integer) obj2, this_$iv, "$this$onClick");
                LedgerActionHandler actionHandler = loginFragment.viewModel;
                // viewModel may be null. The sheet is dismissed either way, so the tap always
                // closes it.
                if (actionHandler != null) {
                    actionHandler.invoke(((OtherMoney) pairValue2.a).value);
                }
                loginFragment.dismissSafely();
                return unit;
            }
        }
    }
}
