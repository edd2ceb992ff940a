/*
 * Coroutine body that checks the two AmountInput fields of a SheetParams sheet. When both hold
 * text, it asks the host activity to show a dialog running FormSaveTask with the two strings.
 * create builds a fresh instance for each launch, and invoke creates one and resumes it at once
 * with the unit value. resume finishes in one pass without suspending and always returns the unit
 * value, showing a toast instead when either field is missing or blank.
 */
package app.ui5;

import android.text.Editable;

import callbacks.SuspendCallback;
import core.UnitValue;
import coroutines.LaunchScope;
import forms.FormSaveTask;
import functions.Action2;
import host.FragmentHost;
import lambdas.SuspendBlock;
import runtime.Checks;
import app.setup.StringMatcher;
import support.ResultChecks;
import suspension.SuspendState;
import tasks.ViewModelHolder;
import app.calendar.util.ViewUtils;
import app.bill.view.AmountInput;

public final class SaveFormCoroutine extends SuspendBlock implements Action2 {
    public final SheetParams fragment;

    public SaveFormCoroutine(SheetParams sheetParams, SuspendCallback callback) {
        super(2, callback);
        this.fragment = sheetParams;
    }

    @Override
    public final SuspendCallback create(Object obj, SuspendCallback callback) {
        return new SaveFormCoroutine(this.fragment, callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveFormCoroutine saveFormCoroutine = (SaveFormCoroutine) create((LaunchScope) obj, (SuspendCallback) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        saveFormCoroutine.resume(unitValue);
        return unitValue;
    }

    @Override
    public final Object resume(Object obj) {
        String first;
        String second;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(obj);
        SheetParams sheetParams = this.fragment;
        ViewModelHolder binding = sheetParams.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // A null Editable becomes a null string, which the check below rejects just like blank
        // text.
        Editable text = ((AmountInput) binding.firstInput).getText();
        if (text != null) {
            first = text.toString();
        } else {
            first = null;
        }
        ViewModelHolder binding2 = sheetParams.binding;
        if (binding2 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        Editable text2 = ((AmountInput) binding2.secondInput).getText();
        if (text2 != null) {
            second = text2.toString();
        } else {
            second = null;
        }
        UnitValue unitValue = UnitValue.INSTANCE;
        // Both strings must be non-null and non-blank according to StringMatcher. For example,
        // "12" and "" shows the toast, while "12" and "3" reaches the dialog.
        if (first != null && !StringMatcher.isBlank(first) && second != null && !StringMatcher.isBlank(second)) {
            FragmentHost host = sheetParams.getHostActivity();
            // With no host activity, valid input is dropped without a dialog or a toast.
            if (host != null) {
                ViewUtils.showDialogMessage(host, new FormSaveTask(sheetParams, first, second, null, 2));
            }
        } else {
            ViewUtils.showToastRes(2131886904, 0);
        }
        return unitValue;
    }
}
