/*
 * Drives the create-account flow from SettingsActivity. The default action opens a
 * CardDetailFragment preset for a new entry and gives it a second instance of this class, with
 * action 0, as its save callback. When the dialog saves, action 0 turns the edited BillEditState
 * into an Account2, passes it to the view model's startSync and then shows a toast.
 */
package app.ui2;

import app.account.Account2;
import app.account.AccountFolder;
import app.account.LimitSettings;
import app.bill2.AccountListState;
import app.bill2.BillEditState;
import app.bill2.Debt;
import app.db.schema.Name;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.screens.SettingsActivity;
import app.settings.CardDetailFragment;
import app.sync2.MainViewModel;
import app.bind.ListUtils;
import app.calendar.util.ViewUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;


import java.util.ArrayList;

public final class BillEditLambda implements Function1 {
    public final int action;
    public final SettingsActivity activity;

    public BillEditLambda(SettingsActivity settingsActivity, int i) {
        this.action = i;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitResult = Unit.INSTANCE;
        int i = this.action;
        SettingsActivity settingsActivity = this.activity;
        switch (i) {
            case 0: {
                BillEditState billEditState = (BillEditState) obj;
                int i2 = SettingsActivity.DEFAULT_MODE;
                MainViewModel mviViewModel = settingsActivity.getViewModel();
                Name name = new Name(null, billEditState.inputName, 1);
                Debt debt = billEditState.extra;
                // A parent is set only when the state carries a Debt; otherwise the new account
                // has no LimitSettings parent, and the same extra, possibly null, is still passed
                // to startSync.
                LimitSettings parent = debt != null ? debt.creditCard : null;
                mviViewModel.startSync(new Account2(0L, billEditState.type, billEditState.createdAt, name, billEditState.iconResKey,
                        billEditState.subtitle, billEditState.decimalDigits, parent, billEditState.mainCurrency, false, 6529),
                        billEditState.extra);
                ViewUtils.showToastRes(2131887055, 0);
                return unitResult;
            }
            default: {
                int i2 = SettingsActivity.DEFAULT_MODE;
                CardDetailFragment fragment = new CardDetailFragment();
                Iterable items = ((AccountListState) ((MutableStateFlow) settingsActivity.getViewModel().listState.flow).getValue()).items;
                ArrayList folders = new ArrayList<>();
                // Only AccountFolder entries are kept: for items [Account2, folder id 5, folder id
                // 9] the list becomes [5, 9] and firstOrNull picks 5, while a list with no folder
                // gives 0L below.
                for (Object item : items) {
                    if (item instanceof AccountFolder) {
                        folders.add(item);
                    }
                }
                AccountFolder folder = (AccountFolder) ListUtils.firstOrNull(folders);
                long folderId = folder != null ? folder.id : 0L;
                String title = settingsActivity.getString(2131886161);
                BillEditState billEditState = new BillEditState(0L, true, 0, folderId, null, null, null, null, title, null, null,
                        false, false, 15853);
                // Saving the dialog calls back into case 0 of this class on the same activity.
                BillEditLambda onSave = new BillEditLambda(settingsActivity, 0);
                fragment.state = billEditState;
                fragment.onSave = onSave;
                ViewUtils.showDialogFragment(fragment, settingsActivity);
                return unitResult;
            }
        }
    }
}
