/*
 * Configures the account list on the item list screen and supplies its two row click handlers, all
 * as one Function2 picked by kind. Kind 0 runs as the adapter setup: it registers the Account item
 * type, a setup callback, a bind action and three click targets, two of which point back to this
 * class with kinds 1 and 2. Kind 1 opens an edit dialog prefilled with the clicked account's name.
 * Kind 2 opens a two-entry action dialog for the clicked row.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.account.Account;
import app.binding.BindAction;
import app.bill2.BaseCategoryEditUiState;
import app.calendar.util.ViewUtils;

import app.screens.ItemListActivity;
import app.settings.ItemDetailFragment;
import checks.ClassRefs;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.functions.Function2;
import helpers.EnumUtils;
import kotlin.Unit;
import listeners.ListSetupCallback;

public final class SetupPageAction implements Function2 {
    /**
     * 0 handles adapter setup with (BindingAdapter, RecyclerView). 1 and any other value handle
     * row clicks with (BindingViewHolder, Integer).
     */
    public final int kind;
    public final ItemListActivity activity;

    public SetupPageAction(ItemListActivity itemListFragment, int n) {
        this.kind = n;
        this.activity = itemListFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unitResult = Unit.INSTANCE;
        ItemListActivity itemListFragment = this.activity;
        switch (this.kind) {
            case 0: {
                BindingAdapter itemAdapter = (BindingAdapter)object;
                RecyclerView recyclerView = (RecyclerView)object2;
                int defaultMode = ItemListActivity.DEFAULT_MODE;
                // When isTypeSupported holds, Account is registered in the interface pool,
                // otherwise in the type pool. The two registrations differ only in the second
                // StringResourceFunction argument.
                if (EnumUtils.isTypeSupported(itemAdapter, "$this$setup", recyclerView, "it", Account.class)) {
                    itemAdapter.getInterfacePool().put(ClassRefs.getKClass(Account.class), new StringResourceFunction(2, 8));
                } else {
                    itemAdapter.getTypePool().put(ClassRefs.getKClass(Account.class), new StringResourceFunction(2, 9));
                }
                // The NavigationHelper holds both the activity and this adapter and is run through
                // the setup callback.
                NavigationHelper navigationHelper = new NavigationHelper(itemListFragment, itemAdapter, 0);
                itemAdapter.addSetupCallback(new ListSetupCallback(navigationHelper));
                itemAdapter.onBind(new BindAction(7));
                // Each onClick binds a handler to the listed view id inside a row. The two
                // SetupPageAction handlers capture this activity, so row clicks open dialogs on
                // it.
                itemAdapter.onClick(new int[]{2131296458}, new SetupPageAction(itemListFragment, 1));
                itemAdapter.onClick(new int[]{2131296633}, new SwipeActionHandler(2));
                itemAdapter.onClick(new int[]{2131296461}, new SetupPageAction(itemListFragment, 2));
                return unitResult;
            }
            case 1: {
                BindingViewHolder itemHolder = (BindingViewHolder)object;
                ((Integer)object2).getClass();
                int defaultMode = ItemListActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter((Object)itemHolder, "$this$onClick");
                // The holder's model is cast to Account, so this handler works only on rows bound
                // to Account. The Integer argument above is only null-checked.
                Account account = (Account)itemHolder.getModel();
                ItemDetailFragment itemDetailFragment = new ItemDetailFragment();
                Object companion = BaseCategoryEditUiState.Companion;
                String string = itemListFragment.getString(2131886903);
                Intrinsics.checkNotNullExpressionValue((Object)string, "getString(...)");
                String string2 = String.valueOf(account.name);
                String string3 = itemListFragment.getString(2131886241);
                Intrinsics.checkNotNullExpressionValue((Object)string3, "getString(...)");
                // Same dialog shape as the create dialog in SettingsActionHandler3, but the first
                // flag is false and the account name fills the fourth slot. String.valueOf turns a
                // null name into the text "null".
                BaseCategoryEditUiState baseCategoryEditUiState = new BaseCategoryEditUiState(false, string, null, string2, null, null, false, 0, string3, 244);
                // ActionLambda kind 0 receives the dialog's result, with this row's account
                // captured alongside the activity.
                ActionLambda actionLambda = new ActionLambda(0, itemListFragment, account);
                itemDetailFragment.entry = baseCategoryEditUiState;
                itemDetailFragment.callback = actionLambda;
                ViewUtils.showDialogFragment(itemDetailFragment, itemListFragment);
                return unitResult;
            }
            default: {
                BindingViewHolder itemHolder = (BindingViewHolder)object;
                ((Integer)object2).getClass();
                int defaultMode = ItemListActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter((Object)itemHolder, "$this$onClick");
                MaterialAlertDialogBuilder materialAlertDialogBuilder = ViewUtils.createHelper(itemHolder.context);
                materialAlertDialogBuilder.setTitle(2131886830);
                String string = ViewUtils.getStringSafe(2131886232, "", new Object[0]);
                String string4 = ViewUtils.getStringSafe(2131886251, "", new Object[0]);
                // The second entry is tinted across its whole length. DialogClickHandler kind 2
                // gets the tapped position along with the holder and activity, so positions 0 and
                // 1 follow the order of this array.
                materialAlertDialogBuilder.setItems(new CharSequence[]{string, ViewUtils.applyColorResSpan(2131099689, 0, string4.length(), string4)}, new DialogClickHandler(2, itemHolder, itemListFragment));
                materialAlertDialogBuilder.setNegativeButton(2131886181, null);
                materialAlertDialogBuilder.show();
                return unitResult;
            }
        }
    }
}
