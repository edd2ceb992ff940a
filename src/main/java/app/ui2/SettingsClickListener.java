/*
 * Handles clicks on the settings screen, with the branch chosen by the action code. The branches
 * close the activity, show one of several fragments in the same container, open an option picker
 * dialog or open a float picker dialog. The float picker is built by hand: inflate the layout,
 * find the seek bar, size its thumb, set progress from the current text scale, then attach the
 * seek listener and result callback. Actions 1 and 3 also set ledgerFlow on the view model after
 * showing their fragment; the other fragment branches do not.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import app.screens.SettingsActivity2;
import app.billing.settings.OptionsListFragment;
import app.billing.settings.PickerFragment;
import app.billing.settings.SettingsListFragment;
import app.billing.settings.SwipeMenuFragment;
import app.bind.CompatHelpers;
import app.calendar.util.ViewUtils;

import app.dialog.FloatPickerDialog;
import app.dialog.ProgressSeekListener;
import app.settings.OptionPickerDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 5 have their own branch; any other value shows PickerFragment.
     */
    public final int action;
    public final SettingsActivity2 host;

    public SettingsClickListener(SettingsActivity2 settingsActivity2, int i4) {
        this.action = i4;
        this.host = settingsActivity2;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity2 settingsActivity2 = this.host;
        switch (this.action) {
            case 0:
                int i4 = SettingsActivity2.DEFAULT_MODE;
                settingsActivity2.finish();
                return;
            case 1:
                int i5 = SettingsActivity2.DEFAULT_MODE;
                ViewUtils.showFragment(new SwipeMenuFragment(), settingsActivity2, 2131296672, true, true, true, null);
                // Set only after the fragment is shown; actions 2 and the default branch leave it
                // unchanged.
                settingsActivity2.getViewModel().ledgerFlow = true;
                return;
            case 2:
                int i12 = SettingsActivity2.DEFAULT_MODE;
                ViewUtils.showFragment(new OptionsListFragment(), settingsActivity2, 2131296672, true, true, true, null);
                return;
            case 3:
                int i7 = SettingsActivity2.DEFAULT_MODE;
                ViewUtils.showFragment(new SettingsListFragment(), settingsActivity2, 2131296672, true, true, true, null);
                settingsActivity2.getViewModel().ledgerFlow = true;
                return;
            case 4:
                int i8 = SettingsActivity2.DEFAULT_MODE;
                int dialogMode = FloatPickerDialog.DEFAULT_MODE;
                // Action 5 of SettingsActionHandler2 receives the dialog's value changes.
                SettingsActionHandler2 settingsActionHandler2 = new SettingsActionHandler2(settingsActivity2, 5);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity2, "context");
                FloatPickerDialog floatPickerDialog = new FloatPickerDialog(settingsActivity2);
                View inflate = LayoutInflater.from(settingsActivity2).inflate(app.material_bill.R.layout.float_picker_dialog, null, false);
                int i9 = app.material_bill.R.id.progressSeekbar;
                SeekBarCompat seekBarCompat = (SeekBarCompat) CompatHelpers.findViewInChildren(inflate, i9);
                // A layout without the seek bar throws straight away, with the missing resource
                // name in the message.
                if (seekBarCompat == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i9)));
                }
                LinearLayout linearLayout = (LinearLayout) inflate;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                ViewUtils.setDialogContent(floatPickerDialog, linearLayout);
                // The thumb is an 18 dp square, with the pixel size truncated to an int.
                seekBarCompat.getThumb().setBounds(0, 0, (int) ViewUtils.dpToPx(18.0f, null), (int) ViewUtils.dpToPx(18.0f, null));
                float f7 = BaseActivity.textScale;
                // Load the stored text scale once when it has not been read yet
                if (f7 == 0.0f) {
                    TextScaleQuery textScaleQuery = new TextScaleQuery(2, null);
                    // runBlocking holds the clicking thread until the query returns; the result is
                    // kept in the static BaseActivity.textScale, so later clicks skip the query
                    // unless the stored scale is 0.
                    Number number = (Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, textScaleQuery);
                    BaseActivity.textScale = number.floatValue();
                    f7 = number.floatValue();
                }
                // Progress counts steps of 0.01 above 0.6, so a scale of 0.6 gives 0. The value
                // rounds to the nearest step, so float error does not land one step low, and a
                // scale below 0.6 gives a negative progress.
                seekBarCompat.setProgress((int) Math.round((f7 - 0.6f) * 100));
                // The listener is given both the dialog and the seek bar.
                seekBarCompat.setOnSeekBarChangeListener(new ProgressSeekListener(floatPickerDialog, seekBarCompat));
                floatPickerDialog.onValueChanged = settingsActionHandler2;
                floatPickerDialog.show();
                return;
            case 5:
                int i10 = SettingsActivity2.DEFAULT_MODE;
                OptionPickerDialog optionPickerDialog = new OptionPickerDialog();
                ViewSetupAction viewSetupAction = new ViewSetupAction(settingsActivity2, 0);
                ViewSetupAction viewSetupAction2 = new ViewSetupAction(settingsActivity2, 1);
                // Both callbacks are ViewSetupAction on this activity: action 0 on confirm and
                // action 1 on dismiss.
                optionPickerDialog.confirmCallback = viewSetupAction;
                optionPickerDialog.dismissCallback2 = viewSetupAction2;
                ViewUtils.showDialogFragment(optionPickerDialog, settingsActivity2);
                return;
            default:
                int i11 = SettingsActivity2.DEFAULT_MODE;
                ViewUtils.showFragment(new PickerFragment(), settingsActivity2, 2131296672, true, true, true, null);
                return;
        }
    }
}
