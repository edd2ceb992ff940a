/*
 * PIN entry widget: the constructor inflates a layout with a text field and its TextInputLayout,
 * wraps them in PinEntryBinding, attaches a PinTextWatcher built with this view and posts a
 * DelayedRequest for the field. setMode stores the mode, drops any pending PIN, clears the field
 * and chooses the hint and inputState from the mode and from whether correctPin is set. If a
 * required child is absent, construction fails with a NullPointerException naming it.
 */
package app.bill.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.c_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.dashboard.ListSelectionHandler;
import app.dashboard.PinInputState;
import app.dashboard.PinTextWatcher;

import errors.BranchException;

import forms.PinEntryBinding;

import requests.DelayedRequest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class PinEntryView extends FrameLayout {
    public final PinEntryBinding binding;
    /**
     * A null or empty value makes mode ordinal 1 start in INPUT_NEW instead of INPUT_OLD.
     */
    public String correctPin;
    /**
     * Reset to null on every setMode.
     */
    public String pendingPin;
    public Function1 pinSetListener;
    public PinInputState inputState;
    public ListSelectionHandler mode;
    public Function0 verifiedListener;
    public final PinTextWatcher watcher;

    public PinEntryView(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        super(context, attrs);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        int viewId = 2131493134;
        View root = layoutInflater.inflate(viewId, this, false);
        addView(root);

        // Id of the child looked up last, reported when it is missing
        int missingId = 2131296757;
        TextInputEditText pinField = (TextInputEditText) c_2.e(root, missingId);
        if (pinField != null) {

            missingId = 2131297463;
            TextInputLayout inputLayout = (TextInputLayout) c_2.e(root, missingId);
            if (inputLayout != null) {
                FrameLayout rootView = (FrameLayout) root;

                PinEntryBinding viewBinding = new PinEntryBinding(12, pinField, inputLayout);
                binding = viewBinding;

                mode = ListSelectionHandler.DEFAULT;

                inputState = PinInputState.INPUT_OLD;


                watcher = new PinTextWatcher(0, this);
                pinField.addTextChangedListener(watcher);


                // post queues the request on the view's message queue instead of running it during
                // construction.
                pinField.post(new DelayedRequest(pinField, true));

                return;
            }
        }

        String message = "Missing required view with ID: ";
        message = message.concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    // Clears the field without notifying the watcher
    public final void clearPin() {
        TextInputEditText field = (TextInputEditText) binding.editText;
        // The watcher is re-added even when getText returns null, so later typing still reaches
        // it.
        field.removeTextChangedListener(watcher);
        Editable text = ((TextInputEditText) binding.editText).getText();
        if (text != null) {
            text.clear();
        }

        field = (TextInputEditText) binding.editText;
        field.addTextChangedListener(watcher);
    }

    public final void setCorrectPin(String pin) {
        this.correctPin = pin;
    }

    public final void setMode(ListSelectionHandler newMode) {
        Intrinsics.checkNotNullParameter(newMode, "mode");
        this.mode = newMode;
        // Mode is stored and the field cleared before the ordinal check, so an unknown ordinal
        // throws BranchException with this state already reset.
        pendingPin = null;
        clearPin();

        int ordinal = newMode.ordinal();
        // Ordinal 0 only sets its hint and leaves inputState as it was; ordinal 1 picks both state
        // and hint from correctPin.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new BranchException(11);
            }

            CharSequence pin = this.correctPin;
            if (pin != null) {
                int length = pin.length();
                // Example: correctPin "1234" gives INPUT_OLD; null or "" gives INPUT_NEW with a
                // different hint.
                if (length != 0) {
                    this.inputState = PinInputState.INPUT_OLD;
                    ((TextInputLayout) this.binding.inputLayout).setHint(this.getContext().getString(2131886660));
                    return;
                }
            }

            this.inputState = PinInputState.INPUT_NEW;
            ((TextInputLayout) this.binding.inputLayout).setHint(this.getContext().getString(2131886659));
        } else {
            ((TextInputLayout) this.binding.inputLayout).setHint(this.getContext().getString(2131886658));
        }
    }

    /**
     * Listeners are only stored here; both setters reject null.
     */
    public final void setOnPinSetListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.pinSetListener = listener;
    }

    public final void setOnPinVerifiedListener(Function0 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.verifiedListener = listener;
    }
}
