/*
 * Handles clicks on the three editable rows of AccountEditFragment's list, with index choosing
 * which field of the clicked BillAmountInput is edited. Index 0 opens a date picker seeded from
 * the row's dateTime, index 1 a text dialog seeded with oriMoneyNum, and index 2 one seeded with
 * expenseAlert. Each path passes the row, the list setup, the click scope, the owner and the same
 * index to RowEditCallback, which receives the user's input.
 */
package app.ui5;

import android.content.Context;

import java.util.Calendar;

import adapter.ClickScope;
import adapter.RecyclerSetupScope;
import core.UnitValue;
import dialogs.DateDialog;
import functions.Action2;
import app.ui.util.PercentFormatter;
import app.settings.SettingsHelper;
import app.ledger.state.BillAmountInput;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;

public final class RowClickHandler implements Action2 {
    public final int index;
    public final AccountEditFragment owner;
    public final RecyclerSetupScope setup;

    public RowClickHandler(AccountEditFragment accountEditFragment, RecyclerSetupScope setupScope, int i) {
        this.index = i;
        this.owner = accountEditFragment;
        this.setup = setupScope;
    }

    /**
     * This shorter constructor always selects index 0, the date row. SwitchHandler uses it for the
     * first of its three click ids.
     */
    public RowClickHandler(RecyclerSetupScope setupScope, AccountEditFragment accountEditFragment) {
        this.index = 0;
        this.setup = setupScope;
        this.owner = accountEditFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        int index = this.index;
        ClickScope clickScope = (ClickScope) obj;
        // The model is fetched before the switch, so every branch casts the same clicked item to
        // BillAmountInput.
        Object model = PercentFormatter.modelAt((Integer) obj2, clickScope, "$this$onClick");
        switch (index) {
            case 0:
                BillAmountInput dateRow = (BillAmountInput) model;
                // dateTime must follow the yyyy-MM-dd pattern to be parsed before it is turned
                // into a Calendar.
                Calendar calendar = CalendarUtils.toCalendar(CalendarUtils.parseDate(dateRow.dateTime, "yyyy-MM-dd"));
                int pickerStyle = DateDialog.style;
                int year = calendar.get(1);
                // Calendar.MONTH is zero-based, so one is added to give 1 through 12. A January
                // date reads 0 and is passed as 1.
                int month = calendar.get(2) + 1;
                int day = calendar.get(5);
                RowEditCallback dateCallback = new RowEditCallback(dateRow, this.setup, clickScope, this.owner, 0);
                SettingsHelper.createPickerDialog(clickScope.context, year, month, day, dateCallback);
                return unitValue;
            case 1:
                BillAmountInput rateRow = (BillAmountInput) model;
                String rateTitle = ViewUtils.getStringSafe(2131886951, "", new Object[0]);
                String oriMoneyNum = rateRow.oriMoneyNum;
                AccountEditFragment rateOwner;
                RowEditCallback rateCallback = new RowEditCallback(rateRow, this.setup, clickScope, rateOwner = this.owner, 1);
                Context context = clickScope.context;
                // getClass() throws NullPointerException if the owner is null, before the static
                // dialog is shown.
                rateOwner.getClass();
                AccountEditFragment.showNameDialog(context, rateTitle, oriMoneyNum, rateCallback);
                return unitValue;
            default:
                BillAmountInput alertRow = (BillAmountInput) model;
                String alertTitle = ViewUtils.getStringSafe(2131886630, "", new Object[0]);
                String expenseAlert = alertRow.expenseAlert;
                AccountEditFragment alertOwner;
                RowEditCallback alertCallback = new RowEditCallback(alertRow, this.setup, clickScope, alertOwner = this.owner, 2);
                Context context2 = clickScope.context;
                alertOwner.getClass();
                AccountEditFragment.showNameDialog(context2, alertTitle, expenseAlert, alertCallback);
                return unitValue;
        }
    }
}
