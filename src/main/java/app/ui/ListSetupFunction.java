/*
 * Configures the HomeFragment list of Account rows and handles clicks on those rows. Kind 0
 * registers the Account binding, a drag handler, a bind hook and three click handlers, two of
 * which are new instances of this class with kinds 1 and 2. Kind 1 opens a SimpleDetailFragment
 * filled from the clicked Account's count and rate, with a DispatchLambda as its action callback.
 * Any other kind shows a two-item dialog whose choice goes to a DialogClickHandler of kind 2 that
 * holds the holder and fragment.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindDispatcher;
import app.calendar.util.ViewUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.account.Currency2;
import app.account.Account;
import app.ledger.state.RowState;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;
import app.recycler.ActionHandler;
import app.sync.CurrencyRepository;
import helpers.EnumUtils;
import app.ui2.HomeFragment;
import app.ui5.SimpleDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import runtime.jvm.Reflection;

/**
 * Function2 for the HomeFragment count list. Kind 0 configures the list, and kinds 1 and 2 are the
 * row click handlers it registers.
 */
public final class ListSetupFunction implements Function2 {
    /**
     * 0 sets up the list, 1 opens the detail dialog, and any other value opens the item dialog.
     */
    public final int kind;
    public final HomeFragment fragment;

    public ListSetupFunction(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        HomeFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                BindingAdapter setup = (BindingAdapter) obj;
                RecyclerView it = (RecyclerView) obj2;
                int setupFlag = HomeFragment.DEFAULT_FLAG;
                boolean matchesType = EnumUtils.matchesType(setup, "$this$setup", it, "it", Account.class);
                if (matchesType) {
                    // Account goes into interfaceBindings when matchesType holds and into
                    // classBindings otherwise.
                    setup.getInterfacePool().put(Reflection.getKotlinClass(Account.class), new ItemBinding(2, 6));
                } else {
                    setup.getTypePool().put(Reflection.getKotlinClass(Account.class), new ItemBinding(2, 7));
                }
                // Dragging uses SelectionTouchCallback kind 0, which saves the new Account order
                // after a move.
                setup.setItemTouchHelper(new ActionHandler(new SelectionTouchCallback(fragment, setup, 0)));
                setup.onBind(new BindDispatcher(10));
                // The first and third ids are wired to kinds 1 and 2 of this class. The middle id
                // is handled by SetupAction(2).
                setup.onClick(new int[]{2131296458}, new ListSetupFunction(fragment, 1));
                setup.onClick(new int[]{2131296637}, new SetupAction(2));
                setup.onClick(new int[]{2131296462}, new ListSetupFunction(fragment, 2));
                return unitValue;
            case 1:
                BindingViewHolder onClick = (BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                int detailFlag = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                Account countItem = (Account) onClick.getModel();
                SimpleDetailFragment simpleDetailFragment = new SimpleDetailFragment();
                // rate and its symbol must be non-null, or this throws NullPointerException. The
                // account's rate is kept only when its symbol has at least one character;
                // otherwise selectedRate is null and CurrencyRepository.defaultRate is used.
                Currency2 accountRate = countItem.rate;
                Currency2 selectedRate = accountRate.symbol.length() > 0 ? accountRate : null;
                // The count is passed as text, for example a count of 12 becomes "12". The first
                // argument is false here, whereas ThrottleClickFunction builds its RowState with
                // true.
                RowState rowState = new RowState(false, String.valueOf(countItem.count), selectedRate == null ? CurrencyRepository.defaultRate : selectedRate, 4);
                DispatchLambda dispatchLambda = new DispatchLambda(0, fragment, countItem);
                // The state and callback are set before the fragment is shown, so both are in
                // place when the dialog opens.
                simpleDetailFragment.state = rowState;
                simpleDetailFragment.onActionSelected = dispatchLambda;
                ViewUtils.showDialogFragment(simpleDetailFragment, fragment, false);
                return unitValue;
            default:
                BindingViewHolder onClick2 = (BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                int dialogFlag = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(onClick2, "$this$onClick");
                // The dialog is built from the holder's context rather than from the fragment.
                MaterialAlertDialogBuilder dialog = ViewUtils.createHelper(onClick2.context);
                dialog.setTitle(2131886845);
                CharSequence[] items = new CharSequence[2];
                items[0] = ViewUtils.getStringSafe(2131886232, "", new Object[0]);
                // Only the second item gets a color span.
                items[1] = ViewUtils.applyColorResSpan(2131099689, ViewUtils.getStringSafe(2131886252, "", new Object[0]));
                dialog.setItems(items, new DialogClickHandler(2, onClick2, fragment));
                dialog.setNegativeButton(2131886181, null);
                dialog.show();
                return unitValue;
        }
    }
}
