package app.ui2;

import android.view.View;

import app.calendar.util.ViewUtils;
import app.screens.ItemListActivity;

/**
 * ItemListActivity's plain clicks. Kind 0 (FinishOnClickListener kind 1) closes the screen; kind 1
 * (SettingsClickListener2 code 0) shows the operation hint as a snackbar on the clicked view.
 */
public final class ItemListClicks implements View.OnClickListener {
    public final ItemListActivity activity;
    public final int kind;

    public ItemListClicks(ItemListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            default:
                ViewUtils.showSnackbarRes(view, 2131886390);
                return;
        }
    }
}
