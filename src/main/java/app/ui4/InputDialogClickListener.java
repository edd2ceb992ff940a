/*
 * Handles the positive button of a text-input dialog that several screens share. The EditText is
 * read from the holder at click time, not at construction, so the holder may be filled after the
 * listener is built. Each mode casts target to a different type, so mode and target must be
 * created as a matching pair, otherwise onClick throws ClassCastException. In every mode, empty
 * input or a holder that has no EditText yet does nothing.
 */
package app.ui4;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.lifecycle.d0_2;

import app.calendar.util.ViewUtils;
import app.encoding.JsonProvider;
import app.sync2.ActionStore;
import app.sync2.AddItemCoroutine;
import app.sync2.AuthViewModel;
import app.sync2.DateCoroutine;
import app.sync2.DateViewModel;
import app.sync2.SetLoadingState;
import app.sync2.SettingsViewModel3;
import app.sync2.UserUpdateJob;
import app.ui.binding.EditBinding;
import app.ui5.DateFragment;
import coroutines.CoroutineLauncher;
import coroutines.MainDispatcher;
import lang.functions.ActionBlock;
import lang.internal.Intrinsics;
import lang.internal.ResultHolder;

// Reads the dialog's text field and, when it is not empty, hands the text to the target picked by mode.
public final class InputDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch: 0 is the bill detail fragment, 1 the main view model, 2 the about
     * fragment, 3 the date fragment, and any other value an ActionBlock callback.
     */
    public final int mode;
    /**
     * Its value is cast to EditText at click time, and a null value is treated as empty input.
     */
    public final ResultHolder inputHolder;
    /**
     * Its required type depends on mode and is checked only by the cast inside the matching
     * branch.
     */
    public final Object target;

    public InputDialogClickListener(ResultHolder inputHolder, Object target, int mode) {
        this.mode = mode;
        this.inputHolder = inputHolder;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String textWithoutCommas;
        switch (this.mode) {
            case 0:
                EditText editText = (EditText) this.inputHolder.value;
                if (editText != null) {
                    textWithoutCommas = ViewUtils.getTextWithoutCommas(editText);
                } else {
                    textWithoutCommas = null;
                }
                // A missing EditText and an empty field both end up as an empty string here, which
                // the length check below then rejects.
                if (textWithoutCommas == null) {
                    textWithoutCommas = "";
                }
                if (textWithoutCommas.length() > 0) {
                    // Mode 0 adds an item with the text on the bill detail view model. The saved
                    // toast is shown right after the job is launched, before it has finished.
                    ActionStore actionStore = ((BillDetailFragment2) this.target).getViewModel();
                    CoroutineLauncher.launch(d0_2.g(actionStore), null, 0, new AddItemCoroutine(actionStore, textWithoutCommas, null), 3);
                    ViewUtils.showToastRes(R.string.bill_saved, 0);
                    return;
                }
                return;
            case 1:
                EditText editText2 = (EditText) this.inputHolder.value;
                if (editText2 != null) {
                    textWithoutCommas = ViewUtils.getTextWithoutCommas(editText2);
                } else {
                    textWithoutCommas = null;
                }
                if (textWithoutCommas == null) {
                    textWithoutCommas = "";
                }
                if (textWithoutCommas.length() > 0) {
                    SettingsViewModel3 settingsViewModel3 = ((MainViewModel) this.target).getSettingsViewModel();
                    // Mode 1 passes false, the text and ToastAction to SetLoadingState, and shows
                    // no toast of its own, unlike modes 0 and 2.
                    CoroutineLauncher.launch(d0_2.g(settingsViewModel3), null, 0, new SetLoadingState(settingsViewModel3, false, textWithoutCommas, ToastAction.INSTANCE, null), 3);
                    return;
                }
                return;
            case 2:
                EditText editText3 = (EditText) this.inputHolder.value;
                if (editText3 != null) {
                    textWithoutCommas = ViewUtils.getTextWithoutCommas(editText3);
                } else {
                    textWithoutCommas = null;
                }
                if (textWithoutCommas == null) {
                    textWithoutCommas = "";
                }
                if (textWithoutCommas.length() > 0) {
                    AboutFragment aboutFragment = (AboutFragment) this.target;
                    AuthViewModel settingsViewModel = aboutFragment.getSettingsViewModel();
                    // Mode 2 launches the update job on the IO dispatcher and at once sets the
                    // input view to the same text, so the screen shows the new value before the
                    // job completes.
                    CoroutineLauncher.launch(d0_2.g(settingsViewModel), MainDispatcher.io, 0, new UserUpdateJob(settingsViewModel, textWithoutCommas, null), 2);
                    EditBinding editBinding = aboutFragment.binding;
                    if (editBinding != null) {
                        editBinding.input.setText(textWithoutCommas);
                        ViewUtils.showToastRes(R.string.bill_saved, 0);
                        return;
                    }
                    // Reached only if the about fragment's binding was never assigned. By this
                    // point the update job has already been launched.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 3:
                EditText editText4 = (EditText) this.inputHolder.value;
                if (editText4 != null) {
                    textWithoutCommas = ViewUtils.getTextWithoutCommas(editText4);
                } else {
                    textWithoutCommas = null;
                }
                if (textWithoutCommas == null) {
                    textWithoutCommas = "";
                }
                if (textWithoutCommas.length() > 0) {
                    // Mode 3 hands the text to the date view model's job and shows no toast.
                    DateViewModel dateViewModel = ((DateFragment) this.target).getDateViewModel();
                    CoroutineLauncher.launch(d0_2.g(dateViewModel), null, 0, new DateCoroutine(dateViewModel, textWithoutCommas, null), 3);
                    return;
                }
                return;
            default:
                EditText editText5 = (EditText) this.inputHolder.value;
                if (editText5 != null) {
                    textWithoutCommas = ViewUtils.getTextWithoutCommas(editText5);
                } else {
                    textWithoutCommas = null;
                }
                if (textWithoutCommas == null) {
                    textWithoutCommas = "";
                }
                if (textWithoutCommas.length() > 0) {
                    // In the default mode the text is turned into bytes and passed through
                    // JsonProvider.encodeBase64, so the callback receives the encoded string
                    // rather than the typed text.
                    String encoded = JsonProvider.encodeBase64(2, JsonProvider.toBytes(textWithoutCommas));
                    ((ActionBlock) this.target).invoke(encoded);
                    return;
                }
                return;
        }
    }
}
