/*
 * A TextWatcher that copies edited text into the AccountDetails of ItemEditFragment's view model:
 * index 0 writes name, and any other index writes note. Only afterTextChanged does anything, and
 * the details are fetched fresh on each call.
 */
package app.ui5;

import android.text.Editable;
import android.text.TextWatcher;

import app.account.AccountDetails;

public final class SearchTextWatcher implements TextWatcher {
    /**
     * 0 targets the name field; any other value targets the note field.
     */
    public final int index;
    public final ItemEditFragment owner;

    public SearchTextWatcher(ItemEditFragment itemEditFragment, int i) {
        this.index = i;
        this.owner = itemEditFragment;
    }

    private final void onTextEdited(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextCleared(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextInserted(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextReplaced(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.index;
        ItemEditFragment itemEditFragment = this.owner;
        switch (i) {
            case 0: {
                AccountDetails details = itemEditFragment.getViewModel().getDetails();
                String str = "";
                // A null Editable is stored as an empty string instead of null.
                String obj = editable != null ? editable.toString() : null;
                if (obj != null) {
                    str = obj;
                }
                details.name = str;
                return;
            }
            default: {
                AccountDetails details2 = itemEditFragment.getViewModel().getDetails();
                String text = editable != null ? editable.toString() : null;
                // Same null handling as the name branch: a missing Editable leaves note as "".
                details2.note = text == null ? "" : text;
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
