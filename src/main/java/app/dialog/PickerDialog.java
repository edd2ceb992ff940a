/*
 * Currency picker dialog. Showing it launches StatusRefreshJob in its lifecycle scope, and
 * BuildOptionsTask and ParseRegionTask fill in options and selected.
 */
package app.dialog;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import app.account.Currency2;

import databinding.PickerBinding;

import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PickerDialog extends BaseDialog {
    public static final int DEFAULT_TYPE = 0;
    public PickerBinding binding;
    /**
     * Map from currency code to value, set by BuildOptionsTask and read by code in
     * ParseRegionTask.
     */
    public Map<String, String> options;
    public kotlin.jvm.functions.Function1 onSelect;
    public Currency2 selected;

    @Override
    public void show() {
        // The base show runs before the job launches.
        super.show();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatusRefreshJob(this, null));
    }

    public PickerDialog(Context context) {
        super(context);
    }
}
