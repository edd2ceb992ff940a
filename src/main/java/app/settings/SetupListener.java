/*
 * Serves as a two-argument callback with two roles chosen by kind. Kind 0 sets up a currency list
 * adapter: it registers the Currency2 layout, binds rows through DispatchHandler 27, and routes
 * clicks on one row view to a kind 1 instance. Kind 1 handles such a click by selecting at once or
 * after a confirm dialog.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import actions.ActionLambda;
import kotlin.jvm.functions.Function2;
import app.binding.DispatchHandler;
import app.util.CommonUtils;
import kotlin.Unit;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.account.Currency2;
import runtime.ClassRefs;
import helpers.EnumUtils;

public final class SetupListener implements Function2 {
    public final int kind;
    public final CurrencyPickerFragment owner;

    public SetupListener(CurrencyPickerFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object receiver, Object builder) {
        switch (kind) {
            case 0: {
                BindingAdapter $this$setup = (BindingAdapter) receiver;
                RecyclerView it = (RecyclerView) builder;

                // The outcome of checkSetupArgs decides whether the Currency2 layout goes into the
                // interface pool (code 12) or the type pool (code 13).
                if (EnumUtils.checkSetupArgs($this$setup, "$this$setup", it, "it", Currency2.class)) {
                    $this$setup.getInterfacePool().put(ClassRefs.typeOf(Currency2.class), new ResourceIdLambda(2, 12));
                } else {
                    $this$setup.getTypePool().put(ClassRefs.typeOf(Currency2.class), new ResourceIdLambda(2, 13));
                }

                $this$setup.onBind(new DispatchHandler(27, owner));
                $this$setup.onClick(new int[]{2131297015}, new SetupListener(owner, 1));
                return Unit.INSTANCE;
            }

            default: {
                BindingViewHolder $this$onClick = (BindingViewHolder) receiver;

                ActionLambda selectAction = new ActionLambda(8, owner, $this$onClick);
                Boolean selectedFlag = owner.selected;

                // A confirm dialog appears only when selected is FALSE. When it is null or TRUE,
                // the row is selected immediately through the same action.
                if (selectedFlag != null && !selectedFlag.equals(Boolean.TRUE)) {
                    CommonUtils.showConfirmDialog($this$onClick.context, true, selectAction);
                } else {
                    selectAction.invoke();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
