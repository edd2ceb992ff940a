/*
 * Serves as one callback class for a bill detail list, with kind choosing the role. Kind 0
 * configures the list when it is set up and creates two more instances of this class, kinds 1 and
 * 2, as the click handlers of the item's two buttons. All of them share the host fragment, and
 * every branch returns Unit.
 */
package app.ui4;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.bill.ViewBinders;
import app.binding.CallbackDispatcher;
import app.ui2.SelectFilterActivity;
import app.ui.util.PercentFormatter;
import app.db.support.SuspendTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import lists.ListUtils;
import app.ledger.state.DetailItem;
import recycler.ClickScope;
import recycler.RecyclerSetupScope;
import app.calendar.util.ViewUtils;

public final class BillActionHandler implements Function2 {
    /**
     * Selects the branch in invoke: 0 for list setup, 1 for the first button, and any other value
     * for the second button.
     */
    public final int kind;
    public final BillDetailFragment host;

    public BillActionHandler(BillDetailFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        Unit unitValue = Unit.INSTANCE;
        BillDetailFragment host = this.host;
        switch (kind) {
            case 0: {
                // Registers the detail item type and the click handlers of its two buttons.
                RecyclerSetupScope setup = (RecyclerSetupScope) receiver;
                // Detail items are keyed by their type in one of two maps, depending on what
                // PercentFormatter.isInterfaceType reports for the setup scope and list; the other
                // map gets no entry.
                if (PercentFormatter.isInterfaceType(setup, "$this$setup", (RecyclerView) arg, "it", DetailItem.class)) {
                    setup.interfaceTypes.put(Reflection.typeOf(DetailItem.class), new ItemTypeProvider(2, 8));
                } else {
                    setup.itemTypes.put(Reflection.typeOf(DetailItem.class), new ItemTypeProvider(2, 9));
                }
                setup.itemBinder = new ViewBinders(17);
                BillActionHandler editHooker = new BillActionHandler(host, 1);
                setup.onClick(new int[]{2131296503}, editHooker);
                BillActionHandler billHooker = new BillActionHandler(host, 2);
                setup.onClick(new int[]{2131296504}, billHooker);
                return unitValue;
            }
            case 1: {
                ClickScope click = (ClickScope) receiver;
                // arg is the clicked position, and the model found for it is cast to DetailItem,
                // so a click on these button ids must come from a detail item row.
                DetailItem detailItem = (DetailItem) PercentFormatter.getClickedModel((Integer) arg, click, "$this$onClick");
                FragmentActivity host1 = host.getActivity();
                // getActivity returns null once the fragment is detached, and then the click does
                // nothing.
                if (host1 != null) {
                    ViewUtils.showDialogMessage(host1, new SuspendTask(9, host, detailItem, null));
                }
                return unitValue;
            }
            default: {
                ClickScope click = (ClickScope) receiver;
                DetailItem detailItem = (DetailItem) PercentFormatter.getClickedModel((Integer) arg, click, "$this$onClick");
                int billMode = SelectFilterActivity.DEFAULT_MODE;
                ListUtils.open(host.getActivity(), new CallbackDispatcher(21, detailItem));
                return unitValue;
            }
        }
    }
}
