/*
 * Amount-entry dialog for a Bill whose value is typed by hand or derived from a selected Budget.
 * show creates a default Bill if none was supplied and launches ListRefreshJob; the dialog only
 * becomes visible through showDialog or resetViews. bindValue copies budget fields onto the bill,
 * and updateViews switches tabs and fills the input. dismiss drops a bill that has no amount and
 * reports the outcome to onDismiss.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.account.Bill;
import app.account.Budget;
import app.account.LiteInstallment;

import app.background.AppUtils;
import app.background.KeyboardToggleTask;

import kotlin.jvm.functions.Function1;
import app.calendar.util.ViewUtils;



import app.ui3.ImeEditText;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import app.binding.AmountDialogBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EditValueDialog extends BaseDialog {
    public static final int DEFAULT_TYPE = 0;
    public AmountDialogBinding binding;
    public Bill item;
    public Budget value;
    public String text;
    public long lastTime;
    public long startTime;
    public Function1 onDismiss;

    /**
     * z10 true selects tab 0 and derives the amount from the budget; false selects tab 1 and
     * restores the bill's own moneyNum for manual entry. billType is set to 18 or 20 to match.
     */
    public static final void updateViews(EditValueDialog editValueDialog, boolean z10) {
        Bill bill = editValueDialog.item;
        if (bill != null) {
            bill.billType = z10 ? 18 : 20;
        }
        AmountDialogBinding choiceViewHolder = editValueDialog.binding;
        ((TabLayout) choiceViewHolder.tabs).selectTab(((TabLayout) choiceViewHolder.tabs).getTabAt(z10 ? 0 : 1), true);
        ImeEditText imeEditText = (ImeEditText) choiceViewHolder.input;
        if (z10) {
            // text × eachAmount / 100 after parsing both through AppUtils; e.g. text "50" and
            // eachAmount "12" give 6.0.
            double computed = (AppUtils.parseDoubleOrZero(editValueDialog.text) * AppUtils.parseDoubleOrZero(editValueDialog.value.eachAmount)) / 100.0f;
            int frequency = editValueDialog.value.frequency;
            // Frequency picks the text: 1 gives eachAmount unchanged, 2 the raw double, 3
            // Math.rint and 4 Math.ceil (both through formatDouble with 0), any other value the
            // bill's moneyNum; e.g. 6.5 gives "6.5" for 2, rint 6.0 for 3 and ceil 7.0 for 4.
            String bill2 = frequency != 1 ? frequency != 2 ? frequency != 3 ? frequency != 4 ? (editValueDialog.item != null ? editValueDialog.item.moneyNum : null) : AppUtils.formatDouble(0, Math.ceil(computed)) : AppUtils.formatDouble(0, Math.rint(computed)) : String.valueOf(computed) : editValueDialog.value.eachAmount;
            imeEditText.setText(bill2);
            // Only frequency 0 leaves the field editable, and the posted keyboard toggle follows
            // that enabled state.
            imeEditText.setEnabled(editValueDialog.value.frequency == 0);
            // Posted to the view's queue, so it runs after the text and the enabled state above
            // are applied.
            imeEditText.post(new KeyboardToggleTask(imeEditText, imeEditText.isEnabled()));
            TextView textView = (TextView) choiceViewHolder.secondLabel;
            // The unit label is hidden for frequency 0 and 1.
            textView.setVisibility((editValueDialog.value.frequency == 1 || editValueDialog.value.frequency == 0) ? View.GONE : View.VISIBLE);
            if (textView.getVisibility() == View.VISIBLE) {
                // Moves the label right by the measured width of the amount text plus 15dp so it
                // sits after the number; a null amount is measured as "".
                int pxToDp = (int) ViewUtils.dpToPx(15.0f, null);
                if (bill2 == null) {
                    bill2 = "";
                }
                Paint paint = new Paint();
                paint.setTextSize(textView.getTextSize());
                paint.setTypeface(textView.getTypeface());
                textView.setPadding(pxToDp + ((int) paint.measureText(bill2)), textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom());
                return;
            }
            return;
        }
        Bill bill3 = editValueDialog.item;
        imeEditText.setText(bill3 != null ? bill3.moneyNum : null);
        imeEditText.setEnabled(true);
        imeEditText.post(new KeyboardToggleTask(imeEditText, true));
    }

    public static final void showDialog(EditValueDialog editValueDialog) {
        editValueDialog.super$show();
    }

    @Override
    public void dismiss() {
        // The base dismiss runs first; the item check and the callback below still run because
        // BaseDialog swallows its failures.
        super.dismiss();
        Bill bill = this.item;
        String str = bill != null ? bill.moneyNum : null;
        // A bill with a null or empty amount counts as cancelled, so onDismiss then receives null.
        if (str == null || str.length() == 0) {
            this.item = null;
        }
        Function1 entryClickHandler = this.onDismiss;
        if (entryClickHandler != null) {
            entryClickHandler.invoke(this.item);
        }
    }

    /**
     * value must be set before updateViews(true), which reads it without a check; the bill fields
     * are copied only when an item exists, while the label is always updated.
     */
    public final void bindValue(Budget budget) {
        this.value = budget;
        Bill bill = this.item;
        if (bill != null) {
            String str = budget.name;
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            bill.secondCategory = str;
            bill.rebateAmount = budget.id;
            LiteInstallment liteInstallment = bill.liteInstallment;
            liteInstallment.futureIncludeExp = budget.notify;
            liteInstallment.futureIncludeAsset = budget.hidden;
        }
        ((TextView) this.binding.firstLabel).setText(budget.name);
    }

    @Override
    public void show() {
        if (this.item == null) {
            // A default bill is built only when the caller supplied none; startTime and lastTime
            // feed into it.
            this.item = new Bill(0L, 0, false, 18, this.startTime, null, null, null, null, null, null, null, 0L, this.lastTime, 0L, 0L, null, null, null, null, null, false, false, false, null, 0, null, 0L, null, -8217, 3);
        }
        // super.show is not called here; the dialog appears only once showDialog or resetViews
        // runs.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListRefreshJob(this, null));
    }

    public EditValueDialog(Context context) {
        super(context);
    }

    // ListRefreshJob's names: the rebate found goes on the item, then the dialog is shown.
    public final void selectItem(Budget budget) {
        bindValue(budget);
    }

    public final void updateViews(boolean z10) {
        updateViews(this, z10);
    }

    public final void resetViews() {
        // Shows the dialog first, then sets the window to full width and wrap-content height;
        // getWindow can be null, so it is checked.
        showDialog(this);
        if (getWindow() != null) {
            getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    // Lets the static helper reach the base show().
    private void super$show() {
        super.show();
    }
}
