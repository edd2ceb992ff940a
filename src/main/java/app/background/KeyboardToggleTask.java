/*
 * A Runnable that shows or hides the soft keyboard for one view, chosen by the flag given at
 * construction. On Android 10 and older it calls InputMethodManager. On newer versions it asks the
 * view's window insets controller to show or hide the IME.
 */
package app.background;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class KeyboardToggleTask implements Runnable {
    public final boolean showKeyboard;
    public final View view;

    public KeyboardToggleTask(View view, boolean showKeyboard) {
        this.showKeyboard = showKeyboard;
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        boolean show = this.showKeyboard;
        InputMethodManager inputMethodManager = null;
        if (show) {
            // Focus comes first because showSoftInput acts on the view that has input focus.
            view.requestFocus();
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                Context context = view.getContext();
                if (context != null) {
                    Object systemService = context.getSystemService("input_method");
                    if (systemService instanceof InputMethodManager) {
                        inputMethodManager = (InputMethodManager) systemService;
                    }
                }
                // With no InputMethodManager available, the view is focused but no keyboard is
                // requested.
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(view, 0);
                }
            } else {
                // getWindowInsetsController returns null for a view not attached to a window, and
                // then no keyboard is shown.
                WindowInsetsControllerCompat insetsHolder = ViewCompat.getWindowInsetsController(view);
                if (insetsHolder != null) {
                    insetsHolder.show(WindowInsetsCompat.Type.ime());
                }
                view.requestFocus();
            }
            // For an EditText, the cursor moves to the end of its text, or to 0 when the text is
            // null.
            if (view instanceof EditText) {
                EditText editText = (EditText) view;
                CharSequence text = editText.getText();
                editText.setSelection(text != null ? text.length() : 0);
                return;
            }
            return;
        }
        // Hiding clears focus first. The older path then closes the keyboard using the view's
        // window token.
        view.clearFocus();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            Context context2 = view.getContext();
            if (context2 != null) {
                Object systemService2 = context2.getSystemService("input_method");
                if (systemService2 instanceof InputMethodManager) {
                    inputMethodManager = (InputMethodManager) systemService2;
                }
            }
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return;
            }
            return;
        }
        WindowInsetsControllerCompat insetsHolder = ViewCompat.getWindowInsetsController(view);
        if (insetsHolder != null) {
            insetsHolder.hide(WindowInsetsCompat.Type.ime());
        }
    }
}
