/*
 * Builds and shows a list dialog whose entries are the copy-account-name string formatted with
 * balance labels. A tapped entry goes to DialogClickListener3 together with the single-option flag
 * and the callback block, and Cancel has no listener.
 */
package app.ui4;

import java.util.ArrayList;

import app.alert.AlertParams;
import app.calendar.util.ViewUtils;
import app.dialog.AlertDialogBuilder;
import app.ui.DialogClickListener3;
import app.ui.fragment.FragmentHost;
import app.ui.util.PercentFormatter;
import lang.collections.CollectionUtils2;
import lang.core.UnitValue;
import lang.functions.ActionBlock;
import lang.functions.Function0;

public final class SelectionDialogAction implements Function0 {
    public final FragmentHost host;
    public final CharSequence title;
    public final boolean singleOption;
    public final boolean withExtraOption;
    public final ActionBlock block;

    public SelectionDialogAction(FragmentHost fragment, CharSequence title, boolean singleOption, boolean withExtraOption, ActionBlock block) {
        this.host = fragment;
        this.title = title;
        this.singleOption = singleOption;
        this.withExtraOption = withExtraOption;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        FragmentHost fragment = this.host;
        // When the host's activity is not alive, no dialog is built, and Unit is returned either
        // way.
        if (ViewUtils.isActivityAlive(fragment)) {
            AlertDialogBuilder createHelper = ViewUtils.createHelper(fragment);
            ((AlertParams) createHelper.params).title = this.title;
            boolean z = this.singleOption;
            CharSequence[] charSequenceArr;
            // Single-option mode offers just one entry, formatted with the current-balance label.
            if (z) {
                charSequenceArr = (CharSequence[]) new String[]{ViewUtils.getStringSafe(R.string.dialog_copy_account_name, "", new Object[]{ViewUtils.getStringSafe(R.string.current_balance, "", new Object[0])})};
            } else {
                // Otherwise there are three entries in a fixed order: total balance, current
                // balance, and both labels joined with "&". An index the click listener receives
                // refers to a position in this order.
                ArrayList list = CollectionUtils2.toArrayList(new CharSequence[]{ViewUtils.getStringSafe(R.string.dialog_copy_account_name, "", new Object[]{ViewUtils.getStringSafe(R.string.total_balance, "", new Object[0])}), ViewUtils.getStringSafe(R.string.dialog_copy_account_name, "", new Object[]{ViewUtils.getStringSafe(R.string.current_balance, "", new Object[0])}), ViewUtils.getStringSafe(R.string.dialog_copy_account_name, "", new Object[]{PercentFormatter.joinWith(ViewUtils.getStringSafe(R.string.total_balance, "", new Object[0]), "&", ViewUtils.getStringSafe(R.string.current_balance, "", new Object[0]))})});
                if (this.withExtraOption) {
                    // The optional fourth entry comes after the three fixed ones and carries the
                    // primary text color span. Its text comes from a resource referenced by its
                    // raw numeric id.
                    list.add(ViewUtils.applyColorSpanDefault(R.color.colorPrimaryText, 0, 6, ViewUtils.getStringSafe(2131887019, "", new Object[0])));
                }
                charSequenceArr = (CharSequence[]) list.toArray(new CharSequence[0]);
            }
            // The listener receives z, the same flag that chose between the one-entry list and the
            // longer list.
            createHelper.setItems(charSequenceArr, new DialogClickListener3(fragment, z, this.block, 1));
            createHelper.setNegativeButton(R.string.cancel, null);
            createHelper.show();
        }
        return UnitValue.INSTANCE;
    }
}
