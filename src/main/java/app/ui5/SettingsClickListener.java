/*
 * Handles the settings actions of the item edit screen, with kind choosing the branch. Kinds 0, 5,
 * 6 and any other kind not listed react to clicks by opening a currency picker, a dialog with five
 * option strings, a rename dialog or a DateRangeDialog. Kinds 1 and 2 are the callbacks passed to
 * the currency picker and the date dialog; each passes a non-null result into a view-model task
 * through H6.D_2.t. Kind 3 starts DeleteRebateJob, and kind 4 stores edited text into the current
 * settings. Each branch returns j6.q_2.a.
 */
package app.ui5;

import android.content.Context;
import android.text.Spannable;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.ActionClickListener;
import model.AccountDetails;
import model.AccountRate;
import app.ledger.state.AccountUiModel;
import tasks.DelayedRequest;
import app.calendar.util.ViewUtils;
import app.sync2.DeleteRebateJob;
import viewmodel.ItemEditViewModel;
import app.sync2.SetRebateRangeAction;
import app.sync2.SetSettingsTask;
import app.bill.view.ActionButton;

public final class SettingsClickListener implements x6.l_2 {
    public final int kind;
    /**
     * Supplies the view model, the host passed to the dialogs, and the target for nested
     * listeners.
     */
    public final ItemEditFragment owner;

    public SettingsClickListener(ItemEditFragment editFragment, int kind) {
        this.kind = kind;
        this.owner = editFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ActionButton actionButton = (ActionButton) obj;
                y6.i_2.f(actionButton, "$this$setThrottleClickListener");
                CurrencyInputFragment currencyFragment = new CurrencyInputFragment();
                ItemEditFragment editFragment = this.owner;
                // A kind-1 listener is passed along with the current rate, and kind 1 is the
                // branch that accepts an AccountRate.
                currencyFragment.showWithCurrency(editFragment.i(), Boolean.TRUE, editFragment.getViewModel().currentSettings().rate, new SettingsClickListener(editFragment, 1));
                return j6.q_2.a;
            }
            case 1: {
                AccountRate accountRate = (AccountRate) obj;
                // A null rate does nothing, so no task is started.
                if (accountRate != null) {
                    ItemEditFragment editFragment = this.owner;
                    ItemEditViewModel viewModel = editFragment.getViewModel();
                    H6.D_2.t(androidx.lifecycle.d0_2.g(viewModel), null, 0, new SetSettingsTask(viewModel, accountRate, null), 3);
                }
                return j6.q_2.a;
            }
            case 2: {
                // Kind 2 is the onRangeSelected callback that the default branch gives to
                // DateRangeDialog, so obj is the range that dialog reports on dismiss; a null
                // value does nothing.
                j6.f_2 keyValuePair = (j6.f_2) obj;
                if (keyValuePair != null) {
                    ItemEditFragment editFragment = this.owner;
                    ItemEditViewModel viewModel = editFragment.getViewModel();
                    H6.D_2.t(androidx.lifecycle.d0_2.g(viewModel), null, 0, new SetRebateRangeAction(viewModel, keyValuePair, null), 3);
                }
                return j6.q_2.a;
            }
            case 3: {
                TextView textView = (TextView) obj;
                y6.i_2.f(textView, "$this$setThrottleClickListener");
                ItemEditFragment editFragment = this.owner;
                ItemEditViewModel viewModel = editFragment.getViewModel();
                // The job receives the view model and a DeferredActionLambda of kind 2 bound to
                // the fragment.
                DeferredActionLambda deferredAction = new DeferredActionLambda(2, editFragment);
                H6.D_2.t(androidx.lifecycle.d0_2.g(viewModel), null, 0, new DeleteRebateJob(viewModel, deferredAction, null), 3);
                return j6.q_2.a;
            }
            case 4: {
                String str = (String) obj;
                y6.i_2.f(str, "it");
                ItemEditFragment editFragment = this.owner;
                // The primary flag of the current read-only state picks the field: true writes
                // primaryText, false writes secondaryText. Either way the write goes to whatever
                // object currentSettings() returns at this moment.
                if (((AccountUiModel) ((K6.V_2) editFragment.getViewModel().readonlyState.a).getValue()).primary) {
                    AccountDetails accountDetail = editFragment.getViewModel().currentSettings();
                    // getClass() makes a null settings object throw NullPointerException before
                    // the write.
                    accountDetail.getClass();
                    accountDetail.primaryText = str;
                } else {
                    AccountDetails accountDetail2 = editFragment.getViewModel().currentSettings();
                    accountDetail2.getClass();
                    accountDetail2.secondaryText = str;
                }
                return j6.q_2.a;
            }
            case 5: {
                TextView textView2 = (TextView) obj;
                y6.i_2.f(textView2, "$this$setThrottleClickListener");
                Context context = textView2.getContext();
                y6.i_2.e(context, "getContext(...)");
                ItemEditFragment editFragment = this.owner;
                editFragment.getClass();
                G4.b_2 alertBuilder = ViewUtils.createDialogBuilder(context);
                alertBuilder.q(2131886992);
                String[] items = new String[]{ViewUtils.getStringSafe(2131886986, "", new Object[0]), ViewUtils.getStringSafe(2131886987, "", new Object[0]), ViewUtils.getStringSafe(2131886988, "", new Object[0]), ViewUtils.getStringSafe(2131886989, "", new Object[0]), ViewUtils.getStringSafe(2131886990, "", new Object[0])};
                // The choice among the five strings goes to ActionClickListener with kind 13 on
                // the fragment, and the other button is given a null listener.
                alertBuilder.k((CharSequence[]) items, new ActionClickListener(13, editFragment));
                alertBuilder.m(2131886181, null);
                alertBuilder.i();
                return j6.q_2.a;
            }
            case 6: {
                ActionButton actionButton2 = (ActionButton) obj;
                y6.i_2.f(actionButton2, "$this$setThrottleClickListener");
                Context context = actionButton2.getContext();
                y6.i_2.e(context, "getContext(...)");
                ItemEditFragment editFragment = this.owner;
                final String currentName = editFragment.getViewModel().currentSettings().title();
                final String name = editFragment.getViewModel().currentSettings().name;

                Spannable title = ViewUtils.applyColorSpanDefault(2131099689, 0, 6, ViewUtils.getStringSafe(2131886181, "", new Object[0]));
                String positiveLabel = ViewUtils.getStringSafe(2131886190, "", new Object[0]);

                // The holder is handed to RenameClickListener before the dialog is built, and is
                // filled only once the EditText has been looked up on the result of i().
                y6.s_2 editTextHolder = new y6.s_2();

                G4.b_2 alertBuilder2 = ViewUtils.createDialogBuilder(context);
                ((s.d_2) alertBuilder2.c).d = currentName;
                alertBuilder2.r(2131493011);
                alertBuilder2.n(title, null);
                alertBuilder2.p(positiveLabel, new RenameClickListener(editTextHolder, name, editFragment));

                EditText editText = (EditText) alertBuilder2.i().findViewById(2131296746);
                editTextHolder.a = editText;

                // If the lookup finds nothing, the holder keeps its initial value and the text
                // setup is skipped.
                if (editText != null) {
                    ViewUtils.prepareEditText(editText);
                    editText.setText(name);
                    // View.post queues DelayedRequest on the UI thread's message queue, so it runs
                    // later, after the text has been set.
                    DelayedRequest req = new DelayedRequest(editText, true);
                    editText.post(req);
                }
                return j6.q_2.a;
            }
            // Reached for kind 7 and for any other kind not handled above.
            default: {
                ActionButton actionButton3 = (ActionButton) obj;
                y6.i_2.f(actionButton3, "$this$setThrottleClickListener");
                DateRangeDialog dialog = new DateRangeDialog();
                ItemEditFragment editFragment = this.owner;

                x0.B_2 host = editFragment.i();
                Long startDate = editFragment.getViewModel().currentSettings().startDate;
                Long endDate = editFragment.getViewModel().currentSettings().endDate;
                j6.f_2 range = new j6.f_2(startDate, endDate);
                SettingsClickListener callback = new SettingsClickListener(editFragment, 2);

                // With optionalFlag null, the dialog shows its fixed button and reports
                // selectedRange on dismiss with no counter condition. All three fields are set
                // before showDialogFragment, because the dialog reads them when its view is built.
                dialog.optionalFlag = null;
                dialog.selectedRange = range;
                dialog.onRangeSelected = callback;

                ViewUtils.showDialogFragment(dialog, host, false);
                return j6.q_2.a;
            }
        }
    }
}
