/*
 * Function1 handlers for MainSettingsActivity, selected by action code. Codes 0 and 2 show
 * RecordListFragment and ListFragment as dialogs, 1 opens a currency picker, and any other code
 * handles the picker's result. Actions 0 to 2 ignore their argument.
 */
package app.ui2;

import app.account.Currency2;
import app.screens.MainSettingsActivity;
import app.settings.CurrencyPickerFragment;
import app.settings.ListFragment;
import app.settings.RecordListFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import pickers.PickerMode;
import app.calendar.util.ViewUtils;


public final class ThrottleClickLambda implements Function1 {
    public final int action;
    public final MainSettingsActivity activity;

    public ThrottleClickLambda(MainSettingsActivity mainSettingsActivity, int i) {
        this.action = i;
        this.activity = mainSettingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitResult = Unit.INSTANCE;
        MainSettingsActivity mainSettingsActivity = this.activity;
        switch (this.action) {
            case 0: {
                int i = MainSettingsActivity.NONE;
                ViewUtils.showDialogFragment(new RecordListFragment(), mainSettingsActivity);
                return unitResult;
            }
            case 1: {
                int i = MainSettingsActivity.NONE;
                // The picker's callback is a new instance with action 3, so the selected currency
                // arrives in the default branch as obj.
                new CurrencyPickerFragment().showPicker(mainSettingsActivity, Boolean.FALSE, PickerMode.DEFAULT, new ThrottleClickLambda(mainSettingsActivity, 3));
                return unitResult;
            }
            case 2: {
                int i = MainSettingsActivity.NONE;
                ViewUtils.showDialogFragment(new ListFragment(), mainSettingsActivity);
                return unitResult;
            }
            default: {
                Currency2 currency2 = (Currency2) obj;
                int i = MainSettingsActivity.NONE;
                // A null currency is ignored; any other value starts CurrencyActionJob in the
                // activity's lifecycle with that currency.
                if (currency2 != null) {
                    ViewUtils.launchInLifecycle(mainSettingsActivity, new CurrencyActionJob(mainSettingsActivity, currency2, null, 3));
                }
                return unitResult;
            }
        }
    }
}
