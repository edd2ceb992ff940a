/*
 * Text watcher for InputFragment's number field that, after each edit, writes back a grouped form
 * of the text and moves the cursor to the end. The updating flag stops the recursion that setText
 * would cause, since setText triggers afterTextChanged again on this same watcher.
 */
package app.settings;

import app.ui3.ImeEditText;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SpaceStrippingWatcher implements TextWatcher {
    /**
     * True only while this watcher is rewriting the field; the nested callback then returns at
     * once.
     */
    public boolean updating;
    public final InputFragment owner;

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    public SpaceStrippingWatcher(InputFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (!this.updating) {
            this.updating = true;
            String grouped = CommonUtils.groupByFour(A6.q_2.E(String.valueOf(s), " ", ""));
            FragmentInputBinding binding = this.owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImeEditText numberInput = (ImeEditText) binding.numberInput;
            numberInput.setText(grouped);
            try {
                // The caret goes to the end of the new text because setText resets its position;
                // any failure here is caught and dropped.
                numberInput.setSelection(String.valueOf(numberInput.getText()).length());
            } catch (Throwable e) {
                kotlin.ResultKt.createFailure(e);
            }
            // Cleared only after the nested callback has returned, so the next user edit is
            // processed again.
            this.updating = false;
        }
    }
}
