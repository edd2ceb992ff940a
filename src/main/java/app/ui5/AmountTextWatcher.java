/*
 * Reformats an amount field after each edit: it strips spaces from the text, passes the result
 * through AppHelpers.formatInGroupsOfFour, writes it back into the owner fragment's amount input
 * and moves the cursor to the end. The formatting flag blocks re-entry, because setText inside
 * afterTextChanged fires this watcher again; beforeTextChanged and onTextChanged do nothing.
 */
package app.ui5;

import app.bill.view.AmountInput;
import app.common.FormBinding;
import app.result.CoroutineResult;
import app.runtime.Intrinsics;
import app.setup.StringUtils;
import app.ui3.AppHelpers;

import android.text.Editable;
import android.text.TextWatcher;

public final class AmountTextWatcher implements TextWatcher {
    /**
     * True only while afterTextChanged is rewriting the text, so the nested callback triggered by
     * setText returns at once instead of looping.
     */
    public boolean formatting;
    public final TransactionEditorFragment owner;

    public AmountTextWatcher(TransactionEditorFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (!this.formatting) {
            this.formatting = true;

            // Remove spaces, then reformat
            String cleanAmount = StringUtils.replace(String.valueOf(editable), " ", "");
            String formattedAmount = AppHelpers.formatInGroupsOfFour(cleanAmount);

            // Set formatted amount text
            FormBinding binding = this.owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AmountInput amountInput = (AmountInput) binding.amountInput;
            amountInput.setText(formattedAmount);

            // Set selection to the end of the text
            try {
                int textLength = String.valueOf(amountInput.getText()).length();
                amountInput.setSelection(textLength);
            } catch (Throwable e) {
                // The exception is handed to CoroutineResult.failure and not rethrown, so the flag
                // below is still cleared.
                CoroutineResult.failure(e);
            }

            this.formatting = false;
        }
    }
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
