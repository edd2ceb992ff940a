/*
 * Groups two SettingsActivity callbacks and one database write, selected by kind. Kind 1, built
 * with the three-argument constructor, opens a number picker on a button click and passes a kind 0
 * instance to it as the result callback. Kind 0 receives the picked Integer, updates the button's
 * label and launches LaunchPwdTimeoutJob with that value in the view model's scope. Kind 2 runs
 * the SQL held in owner on a connection, binding one string followed by a list of numbers.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineHelper;
import app.async.MainDispatcher;
import app.bill.view.ActionButton;
import app.collections.CollectionUtils2;
import app.core.UnitValue;
import app.database.DbStatement;
import app.database.SqlConnection;
import app.function.ActionBlock;
import app.internal.Intrinsics;
import app.internal.PickerValue;
import app.sync2.LaunchPwdTimeoutJob;
import app.theme.ThemeConstants;
import app.ui2.SettingsActivity;
import app.ui3.AppHelpers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class SelectionActions implements ActionBlock {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Serializable payload2;

    /**
     * The argument order differs from the field order: the Serializable becomes payload2, the
     * first Object becomes owner and the second becomes payload.
     */
    public SelectionActions(int n, Serializable serializable, Object object, Object object2) {
        this.kind = n;
        this.owner = object;
        this.payload = object2;
        this.payload2 = serializable;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            int n = this.kind;
            // Any kind other than 1 and 2 takes the picker-result path below.
            if (n != 1) {
                if (n != 2) {
                    Integer value = (Integer)object;
                    int seconds = value;
                    SettingsActivity.updateCountLabel((ActionButton)this.payload, (PickerValue)this.payload2, value);
                    // The job runs on the main dispatcher inside the view model's scope, so it is
                    // cancelled when that view model is cleared.
                    CoroutineHelper.launch(ViewModelKt.getViewModelScope(((SettingsActivity)this.owner).getViewModel()), MainDispatcher.main, 0, new LaunchPwdTimeoutJob(seconds, null), 2);
                    return UnitValue.INSTANCE;
                }
                String string2 = (String)this.payload;
                ArrayList arrayList = (ArrayList)this.payload2;
                SqlConnection connection = (SqlConnection)object;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // owner must hold the SQL text here, and its placeholders must number one more
                // than the size of the list.
                DbStatement statement = connection.prepare((String)this.owner);
                try {
                    statement.bindString(1, string2);
                    // ids are bound after the first parameter
                    int index = 2;
                    // For example, a list of 7 and 9 binds 7 to parameter 2 and 9 to parameter 3.
                    for (Number number : (ArrayList<Number>)arrayList) {
                        statement.bindLong(index, number.longValue());
                        index++;
                    }
                    statement.execute();
                }
                finally {
                    // The statement is closed even when binding or execution throws; the exception
                    // still propagates.
                    statement.close();
                }
                return UnitValue.INSTANCE;
            }
            View view = (ActionButton)object;
            int flag = SettingsActivity.REQUEST_NONE;
            Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
            int alpha = ThemeConstants.defaultAlpha;
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            PickerValue pickerValue = (PickerValue)this.payload2;
            // current comes from the same PickerValue that the result callback later passes to
            // updateCountLabel.
            int current = pickerValue.value;
            // The picker offers these seven fixed values, from 0 up to 300.
            List list = CollectionUtils2.asList(new Integer[]{0, 15, 30, 60, 120, 180, 300});
            ActionButton actionButton = (ActionButton)this.payload;
            // The callback reuses this instance's PickerValue, activity and button, so the label
            // update targets the button that was clicked.
            SelectionActions selectionActions = new SelectionActions(0, pickerValue, (SettingsActivity)this.owner, actionButton);
            AppHelpers.showNumberPicker(context, current, list, selectionActions);
            return UnitValue.INSTANCE;
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw is never reached.
            throw rethrow(throwable);
        }
    }

    /**
     * Sets the fields directly for kind 1; payload2 carries the PickerValue and payload carries
     * the button.
     */
    public SelectionActions(PickerValue pickerValue, SettingsActivity settingsActivity, ActionButton actionButton) {
        this.kind = 1;
        this.payload2 = pickerValue;
        this.owner = settingsActivity;
        this.payload = actionButton;
    }

    // rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
