/*
 * A TextWatcher that keeps an EditText's number grouped with commas as the user types, using
 * AppUtils.parseFormattedNumber, and reports the comma-free text to an optional callback. Only
 * afterTextChanged does any work.
 */
package app.background;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import app.calendar.util.ViewUtils;


import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class FormattingTextWatcher implements TextWatcher {
    public final EditText editText;
    public String lastText;
    public final Function1 onChanged;

    public FormattingTextWatcher(EditText editText, Function1 actionCallback) {
        this.editText = editText;
        this.onChanged = actionCallback;
        this.lastText = "";
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String str = editable != null ? editable.toString() : null;
        if (str == null) {
            str = "";
        }
        // lastText breaks the loop: setText below fires afterTextChanged again, and that second
        // call sees its own formatted text and returns.
        if (!str.equals(this.lastText)) {
            EditText editText = this.editText;
            String formatted = AppUtils.parseFormattedNumber(str);
            // Formatting gives "" only when nothing is left once commas are removed. Clearing the
            // field therefore leaves lastText as it was and fires no callback.
            if (formatted.length() > 0) {
                this.lastText = formatted;
                editText.setText(formatted);
                try {
                    // Moves the cursor to the end of the new text. Any exception from setSelection
                    // is ignored, so the callback still runs.
                    editText.setSelection(formatted.length());
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                Function1 actionCallback = this.onChanged;
                if (actionCallback != null) {
                    actionCallback.invoke(ViewUtils.getTextWithoutCommas(editText));
                }
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
