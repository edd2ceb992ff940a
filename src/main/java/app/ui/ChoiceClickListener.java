/*
 * Opens a three-item choice dialog for AccountActivity on click, and hands the picked item to an
 * ActionCallback of kind 1 that carries the stored timestamp.
 */
package app.ui;

import android.view.View;

import app.calendar.util.ViewUtils;
import app.dialog.DialogBuilder;
import app.ui2.AccountActivity;

public final class ChoiceClickListener implements View.OnClickListener {
    public final AccountActivity activity;
    public final long timestamp;

    public ChoiceClickListener(AccountActivity accountActivity, long timestamp) {
        this.activity = accountActivity;
        this.timestamp = timestamp;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int choiceFlag = AccountActivity.DEFAULT_FLAG;
        AccountActivity owner = this.activity;
        DialogBuilder dialog = ViewUtils.createHelper(owner);
        dialog.setTitle(2131886244);
        CharSequence[] charSequenceArr = new CharSequence[3];
        // The first item's text comes from one of two strings chosen by the view model's showAll
        // flag. A color span is applied to it, with 0 and 6 passed as the range.
        charSequenceArr[0] = ViewUtils.applyColorSpanDefault(2131099689, 0, 6, ViewUtils.getStringSafe(owner.getViewModel().showAll ? 2131887017 : 2131886301, "", new Object[0]));
        charSequenceArr[1] = ViewUtils.getStringSafe(2131886993, "", new Object[0]);
        charSequenceArr[2] = ViewUtils.getStringSafe(2131886945, "", new Object[0]);
        // The timestamp given to the constructor is passed on to the callback unchanged.
        dialog.setItems(charSequenceArr, new ActionCallback(owner, this.timestamp, 1));
        // The negative button has no listener.
        dialog.setNegativeButton(2131886181, null);
        dialog.show();
    }
}
