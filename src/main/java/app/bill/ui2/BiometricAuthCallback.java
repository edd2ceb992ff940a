/*
 * Turns the outcome of a biometric prompt into actions on its BottomSheetFragment, recording the
 * result in the static BottomSheetFragment.sheetDismissed flag. Success sets the flag, runs the
 * sheet's optional callback and then dismisses the sheet; a failed attempt or any error clears the
 * flag, and error code 10 also hides a view, finishes the activity's task and calls
 * AppContext.reset.
 */
package app.bill.ui2;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.core.AppContext;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final BottomSheetFragment owner;

    public BiometricAuthCallback(BottomSheetFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAuthenticationFailed() {
        // A failed match keeps the prompt open, so only the flag changes.
        BottomSheetFragment.sheetDismissed = false;
    }

    @Override
    public final void onAuthenticationError(int code, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        BottomSheetFragment.sheetDismissed = false;
        // Every other error code stops after clearing the flag.
        if (code != 10) {
            return;
        }
        Fragment fragment = this.owner;
        Activity activity = fragment.getActivity();
        if (activity != null) {
            // The view is made INVISIBLE before the task is finished. AppContext.reset runs
            // even when no activity is attached.
            View splash = activity.findViewById(2131296672);
            if (splash != null) {
                splash.setVisibility(View.INVISIBLE);
            }
        }
        Activity activity2 = fragment.getActivity();
        if (activity2 != null) {
            activity2.finishAffinity();
        }
        AppContext.reset();
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        BottomSheetFragment.sheetDismissed = true;
        BottomSheetFragment sheet = this.owner;
        Function0 successAction = sheet.callback;
        if (successAction != null) {
            // A null callback is skipped; the sheet is dismissed either way.
            successAction.invoke();
        }
        sheet.dismissSafely();
    }
}
