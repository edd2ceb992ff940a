/*
 * Provides two callbacks for ReminderFragment, picked by caseIndex. Case 0 configures a list of
 * AccountDetails rows: it registers an item binder in one of two binder maps depending on
 * PercentFormatter.isSimpleType, sets a click action and attaches case 1 as the child click
 * handler. Case 1 hands the clicked AccountDetails to the fragment's helper, if one is set, and
 * then closes the dialog.
 */
package app.ui5;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClickScope;
import app.adapter.RecordSetupScope;
import app.core.UnitValue;
import app.dialogs.SelectionListener;
import app.ui.util.PercentFormatter;
import app.model.AccountDetails;
import app.runtime.Reflection;
import app.ui.util.Action2;

public final class CategoryListActions implements Action2 {
    public final int caseIndex;
    public final ReminderFragment owner;

    public CategoryListActions(ReminderFragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        ReminderFragment dialog = owner;
        UnitValue unit = UnitValue.INSTANCE;
        switch (caseIndex) {
            case 0: {
                RecordSetupScope $this$setup = (RecordSetupScope) o1;
                if (PercentFormatter.isSimpleType(
                        $this$setup, "$this$setup", (RecyclerView) o2, "it", AccountDetails.class)) {
                    $this$setup.bindersNormal.put(
                            Reflection.getOrCreateKotlinClass(AccountDetails.class), new ItemBinder(2, 14));
                } else {
                    $this$setup.bindersSingle.put(
                            Reflection.getOrCreateKotlinClass(AccountDetails.class), new ItemBinder(2, 15));
                }
                $this$setup.clickAction = new MultiActionHandler(9, dialog);
                // The child click is another instance of this class with index 1, which is the
                // default branch below.
                $this$setup.addChildClick(new int[]{2131297023}, new CategoryListActions(dialog, 1));
                return unit;
            }
            default: {
                ClickScope $this$onClick = (ClickScope) o1;
                AccountDetails accountDetails =
                        (AccountDetails) PercentFormatter.getItemAt((Integer) o2, $this$onClick, "$this$onClick");
                SelectionListener helper = dialog.helper;
                if (helper != null) {
                    helper.invoke(accountDetails);
                }
                // The dialog closes even when no helper is set, so in that case the selection is
                // dropped silently.
                dialog.dismissDialog();
                return unit;
            }
        }
    }
}
