/*
 * Opens a three-entry choice dialog for one item of an account detail screen when a view is
 * clicked. The activity and item id captured at construction go to AccountDetailChoices, which
 * handles the tapped entry. The negative button has no handler, so it only closes the dialog.
 */
package app.ui2;

import android.view.View;

import app.screens.AccountDetailActivity;
import app.calendar.util.ViewUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class DialogClickListener implements View.OnClickListener {
    public final AccountDetailActivity activity;
    public final long itemId;

    public DialogClickListener(AccountDetailActivity accountDetailActivity, long j) {
        this.activity = accountDetailActivity;
        this.itemId = j;
    }

    @Override
    public final void onClick(View view) {
        AccountDetailActivity activity = this.activity;

        int i = AccountDetailActivity.NO_VALUE;
        MaterialAlertDialogBuilder materialAlertDialogBuilder = ViewUtils.createHelper(activity);
        materialAlertDialogBuilder.setTitle(2131886243);
        // The first entry's label switches on the view model's credit flag (isLoading). It is then tinted
        // from 0 to its full length.
        String stringOrDefault = ViewUtils.getStringSafe((activity.getViewModel().isLoading()) ? 2131886997 : 2131886300, "", new Object[0]);
        // Entry order matters: the listener passed to setItems receives the tapped position, so
        // positions 0, 1 and 2 match these three labels in this order.
        materialAlertDialogBuilder.setItems(new CharSequence[]{ViewUtils.applyColorResSpan(2131099689, 0, stringOrDefault.length(), stringOrDefault), ViewUtils.getStringSafe(2131886974, "", new Object[0]), ViewUtils.getStringSafe(2131886926, "", new Object[0])}, new AccountDetailChoices(activity, itemId));
        materialAlertDialogBuilder.setNegativeButton(2131886181, null);
        materialAlertDialogBuilder.show();
    }
}
