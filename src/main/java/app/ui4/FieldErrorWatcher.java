/*
 * Clears the inline error on one of three WebDAV settings input layouts as soon as its text
 * becomes non-empty. The field code picks the URL (0), the username (1) or, for any other value,
 * the password. It undoes the errors that SaveAction sets on these same layouts when a field is
 * blank on save.
 */
package app.ui4;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.BillTypeBinding;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class FieldErrorWatcher implements TextWatcher {
    /**
     * Selects the layout to clear: 0 is the URL, 1 is the username, and anything else is the
     * password.
     */
    public final int field;
    public final WebDavSettingsFragment fragment;

    public FieldErrorWatcher(WebDavSettingsFragment webDavSettingsFragment, int field) {
        this.field = field;
        this.fragment = webDavSettingsFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        WebDavSettingsFragment webDavSettingsFragment = this.fragment;
        switch (this.field) {
            case 0:
                // A null editable counts as length 0. Emptying a field therefore neither clears
                // nor sets an error; only typing at least one character clears it.
                if ((editable != null ? editable.length() : 0) > 0) {
                    BillTypeBinding billTypeBinding = webDavSettingsFragment.binding;
                    // If the fragment's binding has not been set yet, this throws Kotlin's
                    // uninitialized-property exception naming "binding" instead of a plain
                    // NullPointerException.
                    if (billTypeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputLayout) billTypeBinding.urlLayout).setError(null);
                }
                return;
            case 1:
                if ((editable != null ? editable.length() : 0) > 0) {
                    BillTypeBinding billTypeBinding2 = webDavSettingsFragment.binding;
                    if (billTypeBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputLayout) billTypeBinding2.usernameLayout).setError(null);
                }
                return;
            default:
                if ((editable != null ? editable.length() : 0) > 0) {
                    BillTypeBinding billTypeBinding3 = webDavSettingsFragment.binding;
                    if (billTypeBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputLayout) billTypeBinding3.passwordLayout).setError(null);
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No work is done before or during a change; only afterTextChanged reacts, so the error
        // clears once the edit is complete.
        switch (this.field) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.field) {
        }
    }
}
