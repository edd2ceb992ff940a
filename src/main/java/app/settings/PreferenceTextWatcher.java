/*
 * A TextWatcher for two text fields on FormFragment. After each edit, index 0 copies the text into
 * the Budget state's remark field and any other index into notes. The before- and on-change
 * callbacks do nothing.
 */
package app.settings;

import android.text.Editable;
import android.text.TextWatcher;

import app.account.Budget;

public final class PreferenceTextWatcher implements TextWatcher {
    public final int index;
    public final FormFragment fragment;

    public PreferenceTextWatcher(FormFragment formFragment, int index) {
        super();
        this.index = index;
        this.fragment = formFragment;
    }

    @Override  // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        switch(index) {
            case 0:
                Budget budget = fragment.getViewModel().getState();
                // A null Editable becomes an empty string, so remark is never set to null; a
                // cleared field stores "".
                String text = null;
                if (s != null) {
                    text = s.toString();
                }
                if (text == null) {
                    text = "";
                }
                // Dereferences budget, so a null state throws here before remark is written.
                budget.getClass();
                budget.remark = text;
                return;
            default:
                Budget budget2 = fragment.getViewModel().getState();
                String text2 = null;
                if (s != null) {
                    text2 = s.toString();
                }
                if (text2 == null) {
                    text2 = "";
                }
                // The same null-to-empty conversion applies to notes.
                budget2.notes = text2;
                return;
        }
    }

    /**
     * Both indexes ignore this event; only afterTextChanged writes state.
     */
    @Override  // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch(index) {
            case 0:
                return;
            default:
                return;
        }
    }

    /**
     * Ignored for both indexes, like beforeTextChanged.
     */
    @Override  // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch(index) {
            case 0:
                return;
            default:
                return;
        }
    }
}
