/*
 * Handles taps on a ContentFragment's controls, with actionId picking the action. Action 0 pops
 * the fragment, and actions 1 and 2 each open their own fixed document URL through an OpenUrlTask
 * launched in the fragment's lifecycle. Action 3 and the default form a pair of options. Each
 * selects the tapped view, deselects the other option's view, sets the payload label and the
 * second item's text color, then asks the fragment to refresh its status text. Both read the
 * fragment's binding at each step and throw if it is unset.
 */
package app.bill.ui2;

import android.view.View;
import android.widget.TextView;
import app.calendar.util.ViewUtils;


import app.screens.WebViewActivity;
import app.ui.binding.MainContentBinding;
import listeners.OpenUrlTask;
import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    public final int actionId;
    public final ContentFragment owner;

    public OptionClickListener(ContentFragment contentFragment, int i) {
        this.actionId = i;
        this.owner = contentFragment;
    }

    @Override
    public final void onClick(View view) {
        ContentFragment contentFragment = this.owner;
        switch (this.actionId) {
            case 0:
                // Delegates leaving the fragment to ViewUtils instead of touching the back stack
                // here.
                ViewUtils.popBackStackSafely(contentFragment);
                return;
            case 1:
                int companion = WebViewActivity.Companion;
                // getContext returns null once the fragment is detached, while requireContext
                // throws in that state. Both are read before the task is launched.
                ViewUtils.launchInLifecycle(contentFragment.getContext(), new OpenUrlTask(contentFragment.requireContext(), null, "https://docs.qq.com/doc/DT3B3YmtzZFlJb2tr", null));
                return;
            case 2:
                int companion2 = WebViewActivity.Companion;
                ViewUtils.launchInLifecycle(contentFragment.getContext(), new OpenUrlTask(contentFragment.requireContext(), null, "https://docs.qq.com/doc/DT1FjcGdobERlRVhq", null));
                return;
            case 3:
                // Marks the tapped view selected and clears bottomFrame. The default branch clears
                // rootLayout instead, so the two branches switch selection between each other.
                view.setSelected(true);
                MainContentBinding mainContentBinding = contentFragment.binding;
                if (mainContentBinding != null) {
                    mainContentBinding.bottomFrame.setSelected(false);
                    MainContentBinding mainContentBinding2 = contentFragment.binding;
                    if (mainContentBinding2 != null) {
                        ((TextView) mainContentBinding2.payload).setText(contentFragment.hasDashTag() ? 2131886416 : 2131886415);
                        MainContentBinding mainContentBinding3 = contentFragment.binding;
                        if (mainContentBinding3 != null) {
                            mainContentBinding3.secondItemView.setTextColor(ViewUtils.getColorCompat(2131099683, 100));
                            // Runs last, after selection, label and color have all changed.
                            contentFragment.updateStatusText();
                            return;
                        }
                        // binding is read again before each use, so if it is null at any step the
                        // throw names binding instead of causing a NullPointerException.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Any actionId outside 0 to 3 lands here and acts as the counterpart option to case 3.
            default:
                view.setSelected(true);
                MainContentBinding mainContentBinding4 = contentFragment.binding;
                if (mainContentBinding4 != null) {
                    mainContentBinding4.rootLayout.setSelected(false);
                    MainContentBinding mainContentBinding5 = contentFragment.binding;
                    if (mainContentBinding5 != null) {
                        ((TextView) mainContentBinding5.payload).setText(2131886377);
                        MainContentBinding mainContentBinding6 = contentFragment.binding;
                        if (mainContentBinding6 != null) {
                            mainContentBinding6.secondItemView.setTextColor(ViewUtils.getColorCompat(2131099690, 100));
                            contentFragment.updateStatusText();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
