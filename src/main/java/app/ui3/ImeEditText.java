/*
 * Text input that always asks the keyboard for a Done action. On Android 15 and later, it also
 * hands itself to PlatformCompat.disableLocaleLineHeight during construction.
 */
package app.ui3;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import com.google.android.material.textfield.TextInputEditText;

import app.budget.ui.PlatformCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ImeEditText extends TextInputEditText {

    public ImeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            PlatformCompat.disableLocaleLineHeight(this);
        }
    }
}
