/*
 * Handles choices in RebateDetailActivity's item dialogs, with behavior picked by the variant set
 * at construction. Variant 0 serves the first dialog: choosing index 0 calls
 * com.bumptech.glide.c_2.n with both flags true, and any other index opens a second dialog. Every
 * other variant serves that second dialog and passes whether index 0 was chosen as the third
 * argument.
 */
package app.ui2;

import android.content.Context;
import android.content.DialogInterface;
import app.calendar.util.ViewUtils;


import app.dialog.TimeDialog;
import app.screens.RebateDetailActivity;

public final class DialogChoiceListener3 implements DialogInterface.OnClickListener {
    public final int variant;
    public final Context $context;
    public final RebateDetailActivity this$0;

    public DialogChoiceListener3(Context context, RebateDetailActivity rebateDetailActivity, int i) {
        this.variant = i;
        this.$context = context;
        this.this$0 = rebateDetailActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context context = this.$context;
        RebateDetailActivity rebateDetailActivity = this.this$0;
        switch (this.variant) {
            case 0:
                int i2 = RebateDetailActivity.STATIC_MARKER;
                if (i == 0) {
                    int type = TimeDialog.DEFAULT_TYPE;
                    com.bumptech.glide.c_2.n(context, true, true, new DetailActions(rebateDetailActivity, 4));
                    return;
                }
                com.google.android.material.dialog.MaterialAlertDialogBuilder createProgressDialog = ViewUtils.createHelper(context);
                createProgressDialog.setTitle(2131886974);
                // Choices in this nested dialog come back to this class with variant 1, which
                // falls to the default branch.
                createProgressDialog.setItems((CharSequence[]) new String[]{ViewUtils.getStringSafe(2131886161, "", new Object[0]), ViewUtils.getStringSafe(2131886256, "", new Object[0])}, new DialogChoiceListener3(context, rebateDetailActivity, 1));
                createProgressDialog.setNegativeButton(2131886181, null);
                createProgressDialog.show();
                return;
            default:
                int i3 = RebateDetailActivity.STATIC_MARKER;
                int type2 = TimeDialog.DEFAULT_TYPE;
                // Here the second argument is always false, unlike the first dialog's path.
                com.bumptech.glide.c_2.n(context, false, i == 0, new DetailActions(rebateDetailActivity, 5));
                return;
        }
    }
}
