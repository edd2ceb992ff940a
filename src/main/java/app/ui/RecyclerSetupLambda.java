/*
 * Sets up and handles the account-header list of a MainFragmentE. caseIndex 0 configures the
 * adapter: it registers AccountHeader rows, installs drag reordering and binds click handlers, two
 * of which are new RecyclerSetupLambda instances for the same owner with indexes 1 and 2. Index 1
 * opens an ItemDetailFragment2 dialog built from a DialogConfig holding the header's title, whose
 * selection callback is a DispatchLambda carrying the owner and the header. Any other index passes
 * a SuspendTask for the header to showDialogMessage.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountHeader;
import app.action.ActionHandler;
import app.calendar.util.ViewUtils;

import app.db.support.SuspendTask;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.kotlin.Reflection;
import kotlin.Unit;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;
import helpers.EnumUtils;
import app.ui2.MainFragmentE;
import app.ui5.ItemDetailFragment2;
import app.ledger.state.DialogConfig;

public final class RecyclerSetupLambda implements Function2 {
    public final int caseIndex;
    public final MainFragmentE owner;

    public RecyclerSetupLambda(MainFragmentE owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        MainFragmentE owner = this.owner;
        switch (caseIndex) {
            case 0: {
                BindingAdapter setup = (BindingAdapter) first;
                RecyclerView listView = (RecyclerView) second;
                int flag = MainFragmentE.DEFAULT_FLAG;
                if (EnumUtils.checkSetupType(setup, "$this$setup", listView, "it", AccountHeader.class)) {
                    setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(AccountHeader.class), new ResourceIdResolver(2, 4));
                } else {
                    setup.getTypePool().put(Reflection.getOrCreateKotlinClass(AccountHeader.class), new ResourceIdResolver(2, 5));
                }
                // The drag callback captures the owner fragment, and ActionHandler wraps it before
                // it becomes the adapter's touch helper.
                ItemMoveCallback dragCallback = new ItemMoveCallback(1, owner);
                setup.setItemTouchHelper(new ActionHandler(dragCallback));
                setup.onBind(new AccountAction(7));
                // Clicks on this view and on the one two lines below re-enter this class as cases
                // 1 and 2, sharing the same owner.
                setup.onClick(new int[]{2131296458}, new RecyclerSetupLambda(owner, 1));
                setup.onClick(new int[]{2131296637}, new SwipeActionHandler(29));
                setup.onClick(new int[]{2131296462}, new RecyclerSetupLambda(owner, 2));
                return unit;
            }
            case 1: {
                BindingViewHolder setup = (BindingViewHolder) first;
                int i = ((Integer) second).intValue();
                int flag = MainFragmentE.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(setup, "$this$onClick");
                // Class.cast fails with ClassCastException if the row model is not an
                // AccountHeader.
                AccountHeader data = AccountHeader.class.cast(setup.getModel());
                ItemDetailFragment2 configdialog = new ItemDetailFragment2();
                Object obijct = DialogConfig.Companion;
                String cancel = owner.getString(2131886631);
                Intrinsics.checkNotNullExpressionValue(cancel, "getString(...)");
                String deln = data.getTitle();
                String confirm = owner.getString(2131886242);
                Intrinsics.checkNotNullExpressionValue(confirm, "getString(...)");
                // The header's title goes in the fourth slot and the two localized strings in the
                // second and ninth; the remaining values are passed as they stand.
                DialogConfig config = new DialogConfig(false, cancel, null, deln, null, null, false, 0, confirm, 244);
                DispatchLambda gaction = new DispatchLambda(6, owner, data);
                // The config and the callback are set on the dialog before it is shown, so they
                // are present when it first displays.
                configdialog.item = config;
                configdialog.onItemTagSelected = gaction;
                ViewUtils.showDialogFragment(configdialog, owner, false);
                return unit;
            }
            default: {
                BindingViewHolder $this$onClick = (BindingViewHolder) first;
                int index = ((Integer) second).intValue();
                int flag = MainFragmentE.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter($this$onClick, "$this$onClick");
                AccountHeader data = AccountHeader.class.cast($this$onClick.getModel());
                // The SuspendTask carries the owner and the clicked header; showDialogMessage
                // takes the owner as its host.
                ViewUtils.showDialogMessage(owner, new SuspendTask(7, owner, data, null));
                return unit;
            }
        }
    }
}
