/*
 * Holds two callbacks for a MainFragmentE. Case 0 handles a throttled click on a ShadowFrameLayout
 * by showing an ItemDetailFragment2 dialog, and any other index handles that dialog's result. The
 * dialog's callback is a new ThrottleClickLambda with index 1 on the same owner, so the selected
 * LoadRequest comes back into the default branch, which passes it with the owner to a SuspendTask
 * run through showDialogMessage.
 */
package app.ui;

import com.lowae.shadows.widgets.ShadowFrameLayout;
import app.calendar.util.ViewUtils;


import app.db.support.SuspendTask;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ledger.state.DialogConfig;
import app.ledger.state.LoadRequest;
import kotlin.Unit;
import app.ui2.MainFragmentE;
import app.ui5.ItemDetailFragment2;

public final class ThrottleClickLambda implements Function1 {
    public final int caseIndex;
    public final MainFragmentE owner;

    public ThrottleClickLambda(MainFragmentE owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope) {
        Unit unit = Unit.INSTANCE;
        MainFragmentE owner = this.owner;
        switch (caseIndex) {
            case 0: {
                ShadowFrameLayout holder = (ShadowFrameLayout) scope;
                int flag = MainFragmentE.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(holder, "$this$setThrottleClickListener");
                ItemDetailFragment2 item = new ItemDetailFragment2();
                Object companion = DialogConfig.Companion;
                String title = owner.getString(2131886631);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = owner.getString(2131886161);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                // Unlike the account-header dialog, the first flag is true and no text from a row
                // is supplied; only the two localized strings fill the second and ninth slots.
                DialogConfig config = new DialogConfig(true, title, null, null, null, null, false, 0, message, 252);
                ThrottleClickLambda nextAction = new ThrottleClickLambda(owner, 1);
                // Config and callback are assigned before showDialogFragment, so the dialog has
                // both when it appears.
                item.item = config;
                item.onItemTagSelected = nextAction;
                ViewUtils.showDialogFragment(item, owner, false);
                return unit;
            }
            default: {
                LoadRequest it = (LoadRequest) scope;
                int flag = MainFragmentE.DEFAULT_FLAG;
                // Rejects a null LoadRequest before the task is built.
                Intrinsics.checkNotNullParameter(it, "it");
                ViewUtils.showDialogMessage(owner, new SuspendTask(6, owner, it, null));
                return unit;
            }
        }
    }
}
