/*
 * Sets up the repay selector's list and handles taps on a row's avatar, with the action code
 * choosing the role. Action 0 runs as the BindingAdapter setup. It registers the row layout in the
 * interface or type pool according to PickerValue's kind, sets the bind callback and attaches an
 * action-1 handler to the avatar view. That handler reads the tapped row's PairValue and passes
 * the value of its OtherMoney part to the fragment's viewModel callback when one is set. It then
 * dismisses the sheet.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.account.OtherMoney;
import app.bill.ui2.LedgerActionHandler;
import kotlin.jvm.functions.Function2;
import app.kt.ClassRefs;
import app.lazy.PairValue;
import kotlin.Unit;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import helpers.EnumUtils;
import app.work.runner.AppUtilKt;

public final class RecyclerSetupHandler2 implements Function2 {
    public final int action;
    public final RepaySelectorFragment owner;

    public RecyclerSetupHandler2(RepaySelectorFragment repaySelectorFragment, int action) {
        this.action = action;
        this.owner = repaySelectorFragment;
    }

    @Override
    public final Object invoke(Object object, Object obj2) {
        Unit unit = Unit.INSTANCE;
        RepaySelectorFragment loginFragment = this.owner;
        switch (this.action) {
            case 0: {
                BindingAdapter setup = (BindingAdapter) object;
                if (EnumUtils.isInterfaceModel(setup, "$this$setup", (RecyclerView) obj2, "it", PairValue.class)) {
                    setup.getInterfacePool().put(EnumUtils.typeOf(boolean.class, AppUtilKt.invariantTypeProjection(ClassRefs.b(OtherMoney.class))), new StringResLambda(2, 14));
                } else {
                    setup.getTypePool().put(EnumUtils.typeOf(boolean.class, AppUtilKt.invariantTypeProjection(ClassRefs.b(OtherMoney.class))), new StringResLambda(2, 15));
                }
                setup.onBind(new ViewHolderBinder(11));
                setup.onClick(new int[]{R.id.img_avatar}, new RecyclerSetupHandler2(loginFragment, 1));
                return unit;
            }
            default: {
                BindingViewHolder this_$iv = (BindingViewHolder) object;
                // The row model is cast to PairValue and the part read below to OtherMoney, so a
                // row holding other types fails with a ClassCastException on tap.
                PairValue pairValue2 = (PairValue) EnumUtils.getModel((Integer) obj2, this_$iv, "$this$onClick");
                LedgerActionHandler actionHandler = loginFragment.viewModel;
                if (actionHandler != null) {
                    actionHandler.invoke(((OtherMoney) pairValue2.a).value);
                }
                // The sheet closes even when no viewModel callback is set.
                loginFragment.dismissSafely();
                return unit;
            }
        }
    }
}
