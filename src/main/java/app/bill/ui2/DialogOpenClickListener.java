/*
 * Opens an item picker sheet on click, preselecting the remoteId of the view model's current
 * settings state. The picked id goes to ClickActionFunction kind 3, which launches
 * UpdateIdContinuation, and the stored flag is passed inverted as the sheet's third argument.
 */
package app.bill.ui2;

import android.view.View;

import app.settings.ItemPickerSheet;
import app.sync2.CategoryItem;

public final class DialogOpenClickListener implements View.OnClickListener {

    public final  BatchEditFragment other;
    public final  boolean flag;

    public DialogOpenClickListener( BatchEditFragment batchEditFragment, boolean z) {
        this.other = batchEditFragment;
        this.flag = z;
    }

    @Override
    public final void onClick(View view) {
        ItemPickerSheet itemPickerSheet = new ItemPickerSheet();
        BatchEditFragment batchEditFragment = this.other;
        itemPickerSheet.showSheet(batchEditFragment.getActivity(), false, !this.flag, false, ((CategoryItem) batchEditFragment.getViewModel().settingsState.getValue()).remoteId, new ClickActionFunction(batchEditFragment, 3));
    }
}
