/*
 * Turns a tap on one of the six toggle icons of KeyboardSettingsFragment into a selection change.
 * The action value chooses the pair (height, layout or dot) and which icon of the pair becomes the
 * selected one. Each branch first updates the icons through the fragment's setter, then passes a
 * new object built with (2, null) to H6.D_2.t, together with androidx.lifecycle.d0_2.e of the
 * fragment.
 */
package app.settings2;

import android.view.View;

public final class DotToggleClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 and 1 pick the first and second height icon, 2 and 3 the first and second
     * layout icon, 4 the first dot icon, and any other value the second dot icon.
     * KeyboardSettingsFragment wires 5 here.
     */
    public final int action;
    public final KeyboardSettingsFragment fragment;

    public DotToggleClickListener(KeyboardSettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                KeyboardSettingsFragment fragment = this.fragment;
                // The icon flags change inside the click handler itself, before the H6.D_2.t call,
                // so the pair's look does not wait on the object handed to that call.
                fragment.setHeightSelection(true);
                H6.D_2.t(androidx.lifecycle.d0_2.e(fragment), null, 0, new DependencyFactory(2, null), 3);
                break;
            case 1:
                KeyboardSettingsFragment fragment2 = this.fragment;
                fragment2.setHeightSelection(false);
                H6.D_2.t(androidx.lifecycle.d0_2.e(fragment2), null, 0, new DelayedHideSetupA(2, null), 3);
                break;
            case 2:
                KeyboardSettingsFragment fragment3 = this.fragment;
                fragment3.setLayoutSelection(true);
                H6.D_2.t(androidx.lifecycle.d0_2.e(fragment3), null, 0, new HideSetupWithZero(2, null), 3);
                break;
            case 3:
                KeyboardSettingsFragment fragment4 = this.fragment;
                fragment4.setLayoutSelection(false);
                H6.D_2.t(androidx.lifecycle.d0_2.e(fragment4), null, 0, new HideSetupWithOne(2, null), 3);
                break;
            case 4:
                KeyboardSettingsFragment fragment5 = this.fragment;
                fragment5.setDotSelection(true);
                H6.D_2.t(androidx.lifecycle.d0_2.e(fragment5), null, 0, new HideSetupFlagZero(2, null), 3);
                break;
            // Default catches 5 and any out-of-range action alike, so an unknown value acts as the
            // second dot icon.
            default:
                KeyboardSettingsFragment fragment6 = this.fragment;
                fragment6.setDotSelection(false);
                H6.D_2.t(androidx.lifecycle.d0_2.e(fragment6), null, 0, new HideSetupFlagOne(2, null), 3);
                break;
        }
    }
}
