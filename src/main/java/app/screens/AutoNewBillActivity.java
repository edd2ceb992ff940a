package app.screens;
import app.calendar.util.ViewUtils;



import app.ui2.BaseActivity;

import android.os.Bundle;

import app.settings.OptionPickerDialog2;

public final class AutoNewBillActivity extends BaseActivity {
    @Override 
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int intExtra = getIntent().getIntExtra("key_auto_new_bill_type", 0);
        String stringExtra = getIntent().getStringExtra("key_auto_new_bill_content");
        // Type -1 opens the picker even with no content. Any other non-zero type also needs
        // non-empty content. Type 0, which is also the default when the extra is missing, just
        // finishes.
        if (intExtra == -1 || (intExtra != 0 && stringExtra != null && stringExtra.length() != 0)) {
            OptionPickerDialog2 optionPickerDialog2 = new OptionPickerDialog2();
            optionPickerDialog2.tabIndex = intExtra;
            // A null content is stored as an empty string.
            if (stringExtra == null) {
                stringExtra = "";
            }
            optionPickerDialog2.lastText = stringExtra;
            if (intExtra != 0) {
                ViewUtils.showDialogFragment(optionPickerDialog2,this);
                return;
            }
        }
        finish();
    }

    // This screen is a transparent host for the picker: no status bar colour update and the
    // alt theme pair (BaseActivity's defaults are true and false).
    @Override
    public boolean shouldInitTelemetry() {
        return false;
    }

    @Override
    public boolean usesAltTheme() {
        return true;
    }
}
