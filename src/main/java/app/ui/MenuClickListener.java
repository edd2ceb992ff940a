/*
 * Handles clicks on SettingsActivity's menu rows, with the kind choosing the action. The actions
 * are: finish the activity, push one of four settings fragments into the same container, or open
 * one of two dialogs. Kinds 1 and 3 also set the view model's needsRefresh flag after showing
 * their fragment. Kind 4 builds a seek bar dialog from an inflated layout, reading the shared
 * BaseActivity.fontScale cache and filling it when it is empty. Kind 5 shows a
 * DurationPickerDialog and sends both its selection and its dismissal to DeferredSetupAction
 * instances.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import coroutines.CoroutineHelper;
import app.calendar.util.ViewUtils;
import app.dialog.SeekBarChangeListener;
import app.dialog.SeekBarDialog;
import app.settings2.KeyboardSettingsFragment;
import app.settings2.OptionsListFragment;
import app.settings2.SettingsFragment;
import app.settings2.ToggleListFragment;
import app.ui2.SettingsActivity;
import app.ui5.DurationPickerDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsActivity owner;

    public MenuClickListener(SettingsActivity SettingsActivity, int kind) {
        this.kind = kind;
        this.owner = SettingsActivity;
    }

    @Override
    public final void onClick(View v) {
        SettingsActivity activity = this.owner;
        switch (this.kind) {
            case 0:  int i = SettingsActivity.REQUEST_NONE;
                     activity.finish();
                     return;
            case 1:  int i2 = SettingsActivity.REQUEST_NONE;
                     // Every fragment case passes the same container id, true, null and 52; only
                     // the fragment class differs, so keep these calls in step.
                     ViewUtils.showFragment(new SettingsFragment(), activity, 2131296676, true, null, 52);
                     activity.getViewModel().needsRefresh = true;
                     return;
            case 2:  int i3 = SettingsActivity.REQUEST_NONE;
                     ViewUtils.showFragment(new OptionsListFragment(), activity, 2131296676, true, null, 52);
                     return;
            case 3:  int i4 = SettingsActivity.REQUEST_NONE;
                     ViewUtils.showFragment(new ToggleListFragment(), activity, 2131296676, true, null, 52);
                     activity.getViewModel().needsRefresh = true;
                     return;
            case 4:  int i5 = SettingsActivity.REQUEST_NONE;
                     int i6 = SeekBarDialog.DEFAULT_FLAG;
                     // Created first but assigned as the dialog's listener only after the seek bar
                     // is configured.
                     SettingsClickHandler SettingsClickHandler = new SettingsClickHandler(activity, 5);
                     Intrinsics.checkNotNullParameter(activity, "context");
                     SeekBarDialog SeekBarDialog = new SeekBarDialog(activity);

                     View root = LayoutInflater.from(activity).inflate(2131492988, null, false);
                     SeekBarCompat seekBar = (SeekBarCompat) com.bumptech.glide.c_2.e(root, 2131297362);
                     // The seek bar view is required. If it is absent, a NullPointerException is
                     // thrown that carries the id's resource name.
                     if (seekBar == null) {
                         String resourceName = root.getResources().getResourceName(2131297362);
                         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }
                     // The cast assumes the inflated root is itself the LinearLayout that becomes
                     // the dialog's content.
                     LinearLayout layout = (LinearLayout) root;
                     Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                     ViewUtils.attachDialogContainer(SeekBarDialog, layout);
                     // The thumb gets square bounds of 18 dp, converted to pixels.
                     seekBar.getThumb().setBounds(0, 0, (int) ViewUtils.dpToPx(18.0f, null), (int) ViewUtils.dpToPx(18.0f, null));

                     // The scale is cached; 0 means it has not been read yet
                     float fontScale = BaseActivity.fontScale;
                     // On a cache miss the value is loaded with runBlocking, which blocks the
                     // clicking thread until it finishes. The value is then written back so that
                     // later opens skip the load.
                     if (fontScale == 0.0f) {
                         FontScaleLoader loader = new FontScaleLoader(2, null);
                         Number number = (Number) CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, loader);
                         BaseActivity.fontScale = number.floatValue();
                         fontScale = number.floatValue();
                     }
                     // Progress is the scale's offset above 0.6, in hundredths. For example, a
                     // scale of 0.6 gives 0, and each further 0.01 adds about one step. The int
                     // cast truncates any fraction.
                     seekBar.setProgress((int) ((fontScale - 0.6f) * 100));
                     seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(SeekBarDialog, seekBar));
                     SeekBarDialog.listener = SettingsClickHandler;
                     SeekBarDialog.show();
                     return;

            case 5:  int i7 = SettingsActivity.REQUEST_NONE;
                     DurationPickerDialog DurationPickerDialog = new DurationPickerDialog();
                     DeferredSetupAction DeferredSetupAction = new DeferredSetupAction(activity, 0);
                     DeferredSetupAction DeferredSetupAction2 = new DeferredSetupAction(activity, 1);
                     DurationPickerDialog.onSelected = DeferredSetupAction;
                     DurationPickerDialog.onDismissCallback = DeferredSetupAction2;
                     ViewUtils.showDialogFragment(DurationPickerDialog, activity, false);
                     return;
            // Any kind above 5 opens KeyboardSettingsFragment and leaves needsRefresh unchanged.
            default: int i8 = SettingsActivity.REQUEST_NONE;
                     ViewUtils.showFragment(new KeyboardSettingsFragment(), activity, 2131296676, true, null, 52);
        }
    }
}
