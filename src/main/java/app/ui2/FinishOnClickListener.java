/*
 * A single View.OnClickListener whose behaviour is picked by kind, with target cast to the type
 * that kind expects. Kinds 0 to 11 finish a specific activity. Kinds 18 to 21, 23 and 24 pop a
 * fragment through ViewUtils.popBackStackSafely, and 22 starts SettingsActivity. The rest act on a
 * text field, a marker, a snackbar or a fragment. A target whose type does not match its kind
 * fails with ClassCastException on click.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.bill.ui2.AccountFragment;
import app.bill.ui2.AssetsFragment;
import app.bill.ui2.LendBorrowEditFragment;
import app.bill.ui2.LendBorrowReturnFragment;
import app.bill.ui2.RefundClaimFragment;
import app.bill.ui2.SwipeListFragment;
import app.bill.ui2.WebDavSettingsFragment;
import app.budget.ui.MarkerView;
import app.calendar.util.ViewUtils;

import app.screens.AccessibilitySettingsActivity;
import app.screens.AccountDetailActivity;
import app.screens.BillListActivity;
import app.screens.ConfigSwitchActivity;
import app.screens.FeatureListActivity;
import app.screens.HomeSelectActivity;
import app.screens.ItemListActivity;
import app.screens.LedgerBillListActivity;
import app.screens.RebateSelectActivity;
import app.screens.RecurTaskDetailActivity;
import app.screens.SettingsActivity;
import app.screens.SwipeListActivity;
import app.screens.TextListActivity;
import app.settings.ItemDetailFragment;
import app.settings.ItemListFragment;
import app.settings.PhotoPickerFragment;
import app.settings.SecurityFragment;
import app.settings.SummaryFragment;
import app.snackbar.CustomSnackbar;
import app.widget.WidgetHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FinishOnClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values above 28 or below 0 reach the default branch and need an
     * ItemDetailFragment target.
     */
    public final int kind;
    /**
     * Kept for the listener's lifetime, so the activity or fragment stays referenced for as long
     * as the view holds this listener.
     */
    public final Object target;

    public FinishOnClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 11 differ only in the cast, and each calls finish on its activity.
                int i = TextListActivity.DEFAULT_MODE;
                ((TextListActivity) this.target).finish();
                return;
            case 1:
                int i2 = ItemListActivity.DEFAULT_MODE;
                ((ItemListActivity) this.target).finish();
                return;
            case 2:
                int i3 = LedgerBillListActivity.DEFAULT_BILL_TYPE;
                ((LedgerBillListActivity) this.target).finish();
                return;
            case 3:
                int i4 = RebateSelectActivity.DEFAULT_REBATE_CODE;
                ((RebateSelectActivity) this.target).finish();
                return;
            case 4:
                int i5 = HomeSelectActivity.NONE;
                ((HomeSelectActivity) this.target).finish();
                return;
            case 5:
                int i6 = AccountDetailActivity.NO_VALUE;
                ((AccountDetailActivity) this.target).finish();
                return;
            case 6:
                WidgetHelper widgetHelper = FeatureListActivity.itemAdapterFactory;
                ((FeatureListActivity) this.target).finish();
                return;
            case 7:
                int i7 = SwipeListActivity.DEFAULT_MODE;
                ((SwipeListActivity) this.target).finish();
                return;
            case 8:
                int i8 = RecurTaskDetailActivity.NONE;
                ((RecurTaskDetailActivity) this.target).finish();
                return;
            case 9:
                int i9 = AccessibilitySettingsActivity.DEFAULT_NODE_DEPTH;
                ((AccessibilitySettingsActivity) this.target).finish();
                return;
            case 10:
                Boolean configItem = ConfigSwitchActivity.CONFIG_ITEM_INDEX;
                ((ConfigSwitchActivity) this.target).finish();
                return;
            case 11:
                int i11 = BillListActivity.DEFAULT_INDEX;
                ((BillListActivity) this.target).finish();
                return;
            case 12:
                U4.d_2 clearDelegate = (U4.d_2) this.target;
                // A null EditText makes the click do nothing; otherwise the text is emptied before
                // q() is called.
                EditText editText = clearDelegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    // getText may return null, in which case nothing is cleared but q() still
                    // runs.
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.q();
                    return;
                }
                return;
            case 13:
                ((U4.k_2) this.target).u();
                return;
            case 14:
                U4.x_2 passwordDelegate = (U4.x_2) this.target;
                TextView textView = passwordDelegate.f;
                if (textView != null) {
                    // Read before the transformation changes so the cursor can be restored
                    // afterwards; getSelectionEnd is -1 when there is no selection.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.f;
                    // Toggle: a field masked by PasswordTransformationMethod switches to plain
                    // text, and any other state, including no method at all, becomes masked.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordDelegate.f.setTransformationMethod(null);
                    }
                    // Skips the restore for -1; a cursor at 4 before the toggle is set back to 4.
                    if (selectionEnd >= 0) {
                        passwordDelegate.f.setSelection(selectionEnd);
                    }
                    passwordDelegate.q();
                    return;
                }
                return;
            case 15:
                ((com.google.android.material.datepicker.l_2) this.target).X();
                throw null;
            case 16:
                MarkerView markerView = (MarkerView) this.target;
                // clickAction is optional; when it is unset the click is ignored, otherwise it
                // receives the marker's stored clickKey and clickValue.
                Function2 clickAction = markerView.clickAction;
                if (clickAction != null) {
                    clickAction.invoke(markerView.clickKey, markerView.clickValue);
                    return;
                }
                return;
            case 17:
                ((CustomSnackbar) this.target).dismiss(3);
                return;
            case 18:
                ViewUtils.popBackStackSafely((SwipeListFragment) this.target);
                return;
            case 19:
                ViewUtils.popBackStackSafely((RefundClaimFragment) this.target);
                return;
            case 20:
                ViewUtils.popBackStackSafely((LendBorrowEditFragment) this.target);
                return;
            case 21:
                ViewUtils.popBackStackSafely((LendBorrowReturnFragment) this.target);
                return;
            case 22:
                int i12 = SettingsActivity.DEFAULT_MODE;
                // A null result from k() means no activity is started.
                Context context = ((AssetsFragment) this.target).k();
                if (context != null) {
                    // Builds an explicit Intent for SettingsActivity from the same context that
                    // starts it.
                    context.startActivity(new Intent(context, SettingsActivity.class));
                    return;
                }
                return;
            case 23:
                ViewUtils.popBackStackSafely((AccountFragment) this.target);
                return;
            case 24:
                ViewUtils.popBackStackSafely((WebDavSettingsFragment) this.target);
                return;
            case 25:
                ItemListFragment itemListFragment = (ItemListFragment) this.target;
                if (itemListFragment.maxItems == Integer.MAX_VALUE) {
                    // The callback fires only when maxItems equals Integer.MAX_VALUE and
                    // onItemSelected is set, with -1 if expanded and otherwise selectedId; for
                    // example expanded false and selectedId 42 passes 42L. X() runs in every case
                    // after that.
                    Function1 actionCallback = itemListFragment.onItemSelected;
                    if (actionCallback != null) {
                        actionCallback.invoke(Long.valueOf(itemListFragment.expanded ? -1L : itemListFragment.selectedId));
                    }
                }
                itemListFragment.X();
                return;
            // Kinds 26, 27, 28 and default each call X() on their fragment and do nothing else.
            case 26:
                ((PhotoPickerFragment) this.target).X();
                return;
            case 27:
                ((SecurityFragment) this.target).X();
                return;
            case 28:
                ((SummaryFragment) this.target).X();
                return;
            default:
                ((ItemDetailFragment) this.target).X();
                return;
        }
    }
}
