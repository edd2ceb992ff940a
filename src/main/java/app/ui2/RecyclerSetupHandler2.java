package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountFolder;
import app.bill2.BaseCategoryEditUiState;
import app.binding.BindAction;
import app.calendar.util.UiUtils;
import app.screens.SwipeListActivity;
import app.settings.ItemDetailFragment;
import app.sync2.ItemViewModel;
import app.sync2.TransactionCopier;
import helpers.EnumUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 configures the AccountFolder adapter, and 1 opens an edit dialog for the tapped
 * folder. Any other value launches TransactionCopier for it.
 */
public final class RecyclerSetupHandler2 implements Function2 {
    public final int variant;
    public final SwipeListActivity this$0;

    public RecyclerSetupHandler2(SwipeListActivity swipeListActivity, int i) {
        this.variant = i;
        this.this$0 = swipeListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitResult = Unit.INSTANCE;
        SwipeListActivity swipeListActivity = this.this$0;
        switch (this.variant) {
            case 0:
                y3.d_2 itemAdapter = (y3.d_2) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                int i = SwipeListActivity.STATIC_MARKER;
                // interface types go to a separate pool
                if (EnumUtils.isInterfaceType(itemAdapter, "$this$setup", recyclerView, "it", AccountFolder.class)) {
                    itemAdapter.n.put(t6.s_2.b(AccountFolder.class), new ResourceLambda(2, 18));
                } else {
                    itemAdapter.m.put(t6.s_2.b(AccountFolder.class), new ResourceLambda(2, 19));
                }
                UiUtils.configureAdapter(itemAdapter);
                itemAdapter.E(new F0.y_2(new ItemMoveFilter(3)));
                // Unlike RecyclerSetupHandler, this adapter also assigns f.
                itemAdapter.f = new SwipeActionHandler(22);
                itemAdapter.g = new BindAction(21);
                // The two handlers that need the activity reuse this class with variants 1 and 2.
                // The middle one uses SwipeActionHandler, which takes no activity.
                itemAdapter.A(new int[]{2131296458}, new RecyclerSetupHandler2(swipeListActivity, 1));
                itemAdapter.A(new int[]{2131296633}, new SwipeActionHandler(23));
                itemAdapter.A(new int[]{2131296461}, new RecyclerSetupHandler2(swipeListActivity, 2));
                return unitResult;
            case 1:
                y3.b_2 itemHolder = (y3.b_2) obj;
                int i2 = SwipeListActivity.STATIC_MARKER;
                // v() must return an AccountFolder. A holder bound to another type throws
                // ClassCastException.
                AccountFolder accountFolder = (AccountFolder) itemHolder.v();
                ItemDetailFragment itemDetailFragment = new ItemDetailFragment();
                Object companion = BaseCategoryEditUiState.Companion;
                String string = swipeListActivity.getString(2131886710);
                // String.valueOf turns a null name into the text "null" instead of throwing.
                String valueOf = String.valueOf(accountFolder.name);
                String string2 = swipeListActivity.getString(2131886241);
                // The current name goes in the fourth slot, and 244 replaces the 252 used by the
                // new-entry dialogs.
                BaseCategoryEditUiState baseCategoryEditUiState = new BaseCategoryEditUiState(false, string, null, valueOf, null, null, false, 0, string2, 244);
                // The folder captured at click time is handed to the callback, not looked up again
                // later.
                ActionLambda actionLambda = new ActionLambda(5, swipeListActivity, accountFolder);
                itemDetailFragment.entry = baseCategoryEditUiState;
                itemDetailFragment.callback = actionLambda;
                UiUtils.showDialogFragment(itemDetailFragment, swipeListActivity);
                return unitResult;
            default:
                y3.b_2 itemHolder2 = (y3.b_2) obj;
                int i3 = SwipeListActivity.STATIC_MARKER;
                AccountFolder accountFolder2 = (AccountFolder) itemHolder2.v();
                ItemViewModel itemViewModel = (ItemViewModel) swipeListActivity.viewModel.getValue();
                // The copy runs in a scope taken from the view model, using the folder read at
                // click time.
                C6.D_2.t(androidx.lifecycle.d0_2.g(itemViewModel), null, 0, new TransactionCopier(itemViewModel, accountFolder2, null), 3);
                return unitResult;
        }
    }
}
