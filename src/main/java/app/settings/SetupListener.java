package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import actions.ActionLambda;
import callbacks.Action2;
import app.binding.DispatchHandler;
import app.util.CommonUtils;
import core.UnitResult;
import itemadapter.ItemAdapter;
import itemadapter.ItemHolder;
import app.account.Currency2;
import runtime.ClassRefs;
import setup.EnumUtils;

/**
 * Kind 0 configures the currency adapter. Any other kind handles a tap on a row's child view.
 */
public final class SetupListener implements Action2 {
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
                ItemAdapter $this$setup = (ItemAdapter) receiver;
                RecyclerView it = (RecyclerView) builder;

                // The check result decides whether the Currency2 type goes into bindingsByType or
                // renderersByType, each with its own ResourceIdLambda case.
                if (EnumUtils.checkSetupArgs($this$setup, "$this$setup", it, "it", Currency2.class)) {
                    $this$setup.bindingsByType.put(ClassRefs.typeOf(Currency2.class), new ResourceIdLambda(2, 12));
                } else {
                    $this$setup.renderersByType.put(ClassRefs.typeOf(Currency2.class), new ResourceIdLambda(2, 13));
                }

                $this$setup.dispatchHandler = new DispatchHandler(27, owner);
                // Taps on child 2131297015 of a row come back to this class as kind 1.
                $this$setup.addChildClickListener(new int[]{2131297015}, new SetupListener(owner, 1));
                return UnitResult.INSTANCE;
            }

            default: {
                ItemHolder $this$onClick = (ItemHolder) receiver;

                ActionLambda selectAction = new ActionLambda(8, owner, $this$onClick);
                Boolean selectedFlag = owner.selected;

                // The confirm dialog appears only when selected is FALSE. Null or TRUE selects at
                // once.
                if (selectedFlag != null && !selectedFlag.equals(Boolean.TRUE)) {
                    CommonUtils.showConfirmDialog($this$onClick.context, true, selectAction);
                } else {
                    selectAction.invoke();
                }

                return UnitResult.INSTANCE;
            }
        }
    }
}
