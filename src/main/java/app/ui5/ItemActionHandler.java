/*
 * Implements three two-argument list callbacks for an AccountFragment, selected by the type code.
 * Type 1 configures the bill list: it registers a BillItem layout, a touch callback and an
 * empty-state binder, and it wires click listeners on three view IDs. Two of those listeners are
 * new ItemActionHandler instances of types 2 and 0. Type 0 starts a ToggleItemJob for the clicked
 * item on the fragment's HomeViewModel2. Any other type opens a BillEditFragment for the clicked
 * item. All three types share the one fragment, which supplies the view model, the onDone callback
 * and the hideCard flag.
 */
package app.ui5;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.util.ViewUtils;
import app.ledger.state.BillItem;
import app.list.ClickScope;
import app.list.RecyclerSetupScope;
import app.sync2.HomeViewModel2;
import app.sync2.ToggleItemJob;
import app.touch.ActionHandler;
import app.ui.ItemStateSetter;
import app.ui.SelectionTouchCallback;
import app.ui.util.PercentFormatter;
import app.ui4.ArgsBundleLambda;
import app.ui4.BillArgsWriter;
import app.ui4.BillEditFragment;
import app.ui4.ItemActions;
import app.ui4.LayoutIdLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ItemActionHandler implements Function2 {
    public final int type;
    public final AccountFragment owner;

    public ItemActionHandler(AccountFragment accountFragment, int i) {
        this.type = i;
        this.owner = accountFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                ClickScope onClick = (ClickScope) obj;
                // The boxed position and the click scope go to itemAt, and its result is cast to
                // BillItem, so this handler must only be bound to rows whose model is a BillItem.
                BillItem billItem = (BillItem) PercentFormatter.itemAt((Integer) obj2, onClick, "$this$onClick");
                HomeViewModel2 homeViewModel2 = (HomeViewModel2) this.owner.viewModel.getValue();
                H6.D_2.t(androidx.lifecycle.d0_2.g(homeViewModel2), null, 0, new ToggleItemJob(homeViewModel2, billItem, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                RecyclerSetupScope setup = (RecyclerSetupScope) obj;
                // The BillItem layout goes into layoutIds when isBindingFor returns true and into
                // defaultLayoutIds otherwise, never into both.
                if (PercentFormatter.isBindingFor(setup, "$this$setup", (RecyclerView) obj2, "it", BillItem.class)) {
                    setup.layoutIds.put(Reflection.typeOf(BillItem.class), new LayoutIdLambda(2, 24));
                } else {
                    setup.defaultLayoutIds.put(Reflection.typeOf(BillItem.class), new LayoutIdLambda(2, 25));
                }
                AccountFragment accountFragment = this.owner;
                setup.attachTouch(new ActionHandler(new SelectionTouchCallback(accountFragment, setup, 3)));
                setup.onEmpty = new ListItemBinder(3);
                // The type 2 and type 0 handlers capture this same fragment, so their clicks read
                // and change its state.
                setup.setClickListener(new int[]{2131297025}, new ItemActionHandler(accountFragment, 2));
                setup.setClickListener(new int[]{2131296637}, new ItemActions(7));
                setup.setClickListener(new int[]{2131296462}, new ItemActionHandler(accountFragment, 0));
                setup.itemStateSetter = new ItemStateSetter(setup, 5);
                return Unit.INSTANCE;
            }
            default: {
                ClickScope clickScope = (ClickScope) obj;
                ((Integer) obj2).getClass();
                Intrinsics.checkNotNullParameter(clickScope, "$this$onClick");
                AccountFragment accountFragment2 = this.owner;
                // onDone is optional; when it is null the call is skipped and the rest of the
                // click still runs.
                Function0 function0 = accountFragment2.onDone;
                if (function0 != null) {
                    function0.invoke();
                }
                accountFragment2.X();
                BillItem billItem = (BillItem) clickScope.item();
                // With hideCard set, the editor gets its arguments from a BillArgsWriter.
                // Otherwise an ArgsBundleLambda also receives the fragment and the negated hidden
                // flag, so a hidden item passes false.
                if (accountFragment2.hideCard) {
                    x0.B_2 host = accountFragment2.i();
                    BillArgsWriter argsWriter = new BillArgsWriter(billItem, 3);
                    ViewUtils.showFragment(new BillEditFragment(), host, 2131296676, false, argsWriter, 60);
                } else {
                    boolean notHidden = !billItem.isHidden();
                    x0.B_2 host2 = accountFragment2.i();
                    ArgsBundleLambda argsBundle = new ArgsBundleLambda(2, accountFragment2, billItem, notHidden);
                    ViewUtils.showFragment(new BillEditFragment(), host2, 2131296676, false, argsBundle, 60);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
