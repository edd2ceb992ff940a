/*
 * Handles a dialog button click for FormFragment. It reads the EditText held in the RefHolder
 * through getTextWithoutCommas and launches CurrencyUpdater with that text in RebateViewModel's
 * scope. Nothing is launched when the text is empty or equal to originalName.
 */
package app.settings;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.DialogInterface;
import android.widget.EditText;
import app.calendar.util.ViewUtils;

import androidx.lifecycle.ViewModelKt;


import coroutines.CoroutineHelper;
import app.jvm.RefHolder;
import app.sync2.CurrencyUpdater;
import app.sync2.RebateViewModel;

public final class RenameDialogListener implements DialogInterface.OnClickListener {
    /**
     * Holds the EditText. If its value is still null when the click arrives, the text counts as
     * empty and nothing happens.
     */
    public final RefHolder input;
    public final String originalName;
    public final FormFragment fragment;

    public RenameDialogListener(RefHolder input, String originalName, FormFragment fragment) {
        super();
        this.input = input;
        this.originalName = originalName;
        this.fragment = fragment;
    }

    /**
     * The dialog and button index are ignored, so every button routed here runs the same check.
     */
    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface p0, int p1) {
        EditText editText = (EditText) input.value;
        String text = null;
        if (editText != null) {
            text = ViewUtils.getTextWithoutCommas(editText);
        }
        if (text == null) {
            text = "";
        }
        // With originalName "Food", the text "Food" or "" does nothing, while "Snacks" launches
        // the update.
        if (text.length() > 0 && !text.equals(originalName)) {
            RebateViewModel viewModel = fragment.getViewModel();
            // The coroutine runs in the view model's scope, so it continues after the dialog
            // closes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CurrencyUpdater(viewModel, text, null));
        }
    }
}
