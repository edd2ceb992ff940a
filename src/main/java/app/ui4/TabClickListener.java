/*
 * Handles clicks for ProfileFragment, choosing one of five actions by an integer mode. Mode 0
 * leaves the screen through the back stack, and modes 1 and 2 each pass a different fixed URL to
 * DatabaseSingleton.openUrl. Mode 3 and the default work as a pair of tabs. Each tab branch marks
 * the clicked view selected, clears the other tab, sets the status text and action colour, then
 * calls the fragment's refreshState.
 */
package app.ui4;

import android.view.View;
import android.widget.TextView;

import app.ui2.WebViewActivity;
import app.ui.binding.ProfileBinding;
import core.DatabaseSingleton;
import runtime.Intrinsics;
import app.calendar.util.ViewUtils;

public final class TabClickListener implements View.OnClickListener {
    public final int mode;
    public final ProfileFragment fragment;

    public TabClickListener(ProfileFragment profileFragment, int mode) {
        this.mode = mode;
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // This branch never reads the binding; it only hands the fragment to
                // popBackStackSafely.
                ViewUtils.popBackStackSafely(profileFragment);
                return;
            case 1: {
                // Reading the static field initializes the activity class.
                int marker = WebViewActivity.INIT_MARKER;
                DatabaseSingleton.openUrl(profileFragment.requireContext(), "https://docs.qq.com/doc/DT3B3YmtzZFlJb2tr");
                return;
            }
            case 2: {
                int marker = WebViewActivity.INIT_MARKER;
                // Same as mode 1 except for the URL; both use requireContext, which throws if the
                // fragment is not attached to a context.
                DatabaseSingleton.openUrl(profileFragment.requireContext(), "https://docs.qq.com/doc/DT1FjcGdobERlRVhq");
                return;
            }
            case 3: {
                // Selecting the clicked view and clearing footerFrame leaves only this tab
                // selected. The default branch does the mirror image with rootLayout.
                view.setSelected(true);
                ProfileBinding profileBinding = profileFragment.binding;
                if (profileBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                profileBinding.footerFrame.setSelected(false);
                ProfileBinding profileBinding2 = profileFragment.binding;
                if (profileBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The label depends on the fragment's edit mode at click time: profile_exit_edit
                // while editing, profile_edit otherwise.
                int textRes = profileFragment.isEditMode() ? R.string.profile_exit_edit : R.string.profile_edit;
                ((TextView) profileBinding2.statusHolder).setText(textRes);
                ProfileBinding profileBinding3 = profileFragment.binding;
                if (profileBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both tab branches pass 100 with their colour resource and differ only in which
                // colour they pick: popup_title_text here, verify_code_text in the default branch.
                int color = ViewUtils.getColorWithAlpha(R.color.popup_title_text, 100);
                profileBinding3.actionView.setTextColor(color);
                // Both tab branches end with this call, after every view update, so any tab switch
                // triggers the same refresh.
                profileFragment.refreshState();
                return;
            }
            default: {
                // Any mode other than 0 to 3 lands here. It selects the clicked view and clears
                // rootLayout, the counterpart of mode 3.
                view.setSelected(true);
                ProfileBinding profileBinding4 = profileFragment.binding;
                if (profileBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                profileBinding4.rootLayout.setSelected(false);
                ProfileBinding profileBinding5 = profileFragment.binding;
                if (profileBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) profileBinding5.statusHolder).setText(R.string.profile_status);
                ProfileBinding profileBinding6 = profileFragment.binding;
                if (profileBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int color = ViewUtils.getColorWithAlpha(R.color.verify_code_text, 100);
                profileBinding6.actionView.setTextColor(color);
                profileFragment.refreshState();
                return;
            }
        }
    }
}
