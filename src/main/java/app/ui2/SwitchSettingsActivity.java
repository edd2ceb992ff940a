/*
 * Shows a settings screen with one switch row and two action buttons. onCreate checks each
 * required child, builds a SwitchSettingsBinding and sets the switch from
 * CompatUtils.isFeatureCached. It then wires the back button, the switch listener, a throttled tap
 * and a long press on the account button, and a plain click on the settings button. onStart
 * launches SettingsLoadAction each time the screen starts.
 */
package app.ui2;

import coroutines.CoroutineHelper;

import app.calendar.util.ViewUtils;

import app.action.ClickAction;

import app.ui.BaseActivity;
import app.ui.AccountAction;
import app.ui.SettingsClickListener;
import app.ui.SettingsLoadAction;
import app.ui.SwitchLongClickListener;

import app.bill.view.ActionButton;

import app.common.CompatUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.d0_2;

import app.settings.binding.SwitchSettingsBinding;

import com.bumptech.glide.c_2;
import com.google.android.material.materialswitch.MaterialSwitch;

import app.ui.binding.SwitchItemBinding;

import app.runtime.Intrinsics;

import app.listeners.CheckedChangeListener;

public final class SwitchSettingsActivity extends BaseActivity {
    public static Boolean enabledCache;
    /**
     * Set in onCreate only once every child is found; each read checks it and throws if it is
     * unset.
     */
    public SwitchSettingsBinding viewBinding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131492884, null, false);
        // Each required child is looked up in turn; missingId holds the one checked last.
        int missingId = 2131296393;
        AppCompatImageView backButton = (AppCompatImageView) c_2.e(view, 2131296393);
        if (backButton != null) {
            missingId = 2131296606;
            ActionButton settingsButton = (ActionButton) c_2.e(view, 2131296606);
            if (settingsButton != null) {
                missingId = 2131296607;
                ActionButton accountButton = (ActionButton) c_2.e(view, 2131296607);
                if (accountButton != null) {
                    LinearLayout linearLayout = (LinearLayout) view;
                    // The switch row is looked up after the root cast without first updating
                    // missingId, so its id is stored below only when it is absent.
                    View switchItemView = c_2.e(view, 2131297053);
                    if (switchItemView != null) {
                        SwitchItemBinding switchItem = SwitchItemBinding.bind(switchItemView);
                        // The binding takes the root, the back button, both action buttons and the
                        // wrapped switch row.
                        viewBinding = new SwitchSettingsBinding(linearLayout, backButton, settingsButton, accountButton, switchItem);
                        setContentView(linearLayout);
                        SwitchSettingsBinding switchSettingsBinding = viewBinding;
                        if (switchSettingsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ClickAction clickAction = new ClickAction(13, this);
                        ((AppCompatImageView) switchSettingsBinding.backButton).setOnClickListener(clickAction);
                        SwitchSettingsBinding switchSettingsBinding2 = viewBinding;
                        if (switchSettingsBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        SwitchItemBinding switchItemBinding = (SwitchItemBinding) switchSettingsBinding2.switchItem;
                        // Uses the same title resource as the switch row on the accessibility
                        // screen.
                        switchItemBinding.titleText.setText(2131887006);
                        boolean cached = CompatUtils.isFeatureCached();
                        MaterialSwitch materialSwitch = switchItemBinding.switchView;
                        // The value is set before the listener is attached, so the initial value
                        // does not fire CheckedChangeListener.
                        materialSwitch.setChecked(cached);
                        materialSwitch.setOnCheckedChangeListener(new CheckedChangeListener(2, this));
                        SwitchSettingsBinding switchSettingsBinding3 = viewBinding;
                        if (switchSettingsBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AccountAction accountAction = new AccountAction(2);
                        ActionButton btnAccount = (ActionButton) switchSettingsBinding3.accountButton;
                        // A tap goes through a throttled listener running AccountAction(2), and a
                        // long press goes to SwitchLongClickListener; the settings button below
                        // gets a plain click listener.
                        ViewUtils.setThrottledClickListener(btnAccount, accountAction);
                        btnAccount.setOnLongClickListener(new SwitchLongClickListener(0, this));
                        SwitchSettingsBinding switchSettingsBinding4 = viewBinding;
                        if (switchSettingsBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        SettingsClickListener settingsClickListener = new SettingsClickListener(2);
                        ((ActionButton) switchSettingsBinding4.settingsButton).setOnClickListener(settingsClickListener);
                        return;
                    }
                    missingId = 2131297053;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart runs each time the screen comes to the foreground, so SettingsLoadAction is
        // launched again on every start, not only after onCreate.
        CoroutineHelper.launch(d0_2.e(this), null, 0, new SettingsLoadAction(null, this, null), 3);
    }
}
