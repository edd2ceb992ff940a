/*
 * Dialog that holds a float value, which ProgressSeekListener updates while the dialog is open. On
 * dismiss the value is reported to onValueChanged with true; a value of exactly 0 is not reported.
 */
package app.dialog;

import android.content.Context;

import kotlin.jvm.functions.Function2;

public final class FloatPickerDialog extends BaseDialog {
    public static final int $stable = 0;
    public float value;
    public Function2 onValueChanged;

    @Override
    public void dismiss() {
        super.dismiss();
        float f = this.value;
        if (f != 0.0f) {
            Function2 settingsActionHandler2 = this.onValueChanged;
            if (settingsActionHandler2 != null) {
                settingsActionHandler2.invoke(f, Boolean.TRUE);
            }
        }
    }

    public FloatPickerDialog(Context context) {
        super(context);
    }
}
