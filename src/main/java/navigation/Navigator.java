package navigation;

import androidx.fragment.app.FragmentActivity;

import app.bill.ui2.PlanDetailFragment;
import app.calendar.util.ViewUtils;

/**
 * Opens the profile page (PlanDetailFragment: the signed-in user's avatar, name and level, or the
 * sign-in card) over the current screen. The settings tab's avatar calls
 * open(activity, 2131296672); the page applies the status-bar inset only in that container.
 * Callers skip the call while instance is null.
 */
public final class Navigator {
    public static Navigator instance = new Navigator();

    public final void open(FragmentActivity activity, int containerId) {
        ViewUtils.showFragment(new PlanDetailFragment(), activity, containerId, true, false, true, null);
    }
}
