package app.dialog;

import android.content.Context;

import androidx.lifecycle.d0_2;

import app.account.Currency2;

import databinding.PickerBinding;

import java.util.Map;

/**
 * Currency picker. BuildOptionsTask sets options and ParseRegionTask sets selected.
 */
public final class PickerDialog extends BaseDialog {
    public static final int DEFAULT_TYPE = 0;
    public PickerBinding binding;
    public Map<String, String> options;
    public s6.l_2 onSelect;
    public Currency2 selected;

    @Override
    public void show() {
        super.show();
        C6.D_2.t(d0_2.e(this), null, 0, new StatusRefreshJob(this, null), 3);
    }

    public PickerDialog(Context context) {
        super(context);
    }
}
