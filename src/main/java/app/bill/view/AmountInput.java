/*
 * Text field for amounts that keeps selections inside the current text: both setSelection
 * overloads bound their arguments by length() through ContentHelper.clamp before calling the
 * superclass, and catch any Throwable so no exception reaches the caller. The constructor sets IME
 * options and, only on API level 35 and above, applies ImeCompat to the field.
 */
package app.bill.view;

import support.CoroutineResult;

import app.calendar.util.ContentHelper;
import app.dashboard.ImeCompat;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class AmountInput extends TextInputEditText {
    public AmountInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        setImeOptions(6);
        if (Build.VERSION.SDK_INT >= 35) {
            ImeCompat.apply(this);
        }
    }

    // Positions are clamped to the text; any failure is swallowed
    @Override
    public void setSelection(int index) {
        try {
            int inx = ContentHelper.clamp(index, 0, length());
            super.setSelection(inx);
        } catch (Throwable error) {
            CoroutineResult.createFailure(error);
        }
    }

    @Override
    public final void setSelection(int start, int stop) {
        try {
            int length = length();
            int index = ContentHelper.clamp(start, 0, length);
            // The end is clamped from the already clamped start, so the range never runs
            // backwards: with length 5, setSelection(7, 2) becomes (5, 5).
            super.setSelection(index, ContentHelper.clamp(stop, index, length));
            return;
        } catch (Throwable error) {
            CoroutineResult.createFailure(error);
        }
    }

}
