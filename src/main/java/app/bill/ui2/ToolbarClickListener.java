/*
 * Handles clicks on a selectable list screen. Action 0 finishes the host activity, and action 1
 * forwards the click to the subtitle view. Any other action checks or unchecks every item
 * according to the clicked view's tag, then restarts the job that updates the selection count.
 */
package app.bill.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.bill.ui.AppUtils;
import app.calendar.util.ViewUtils;

import app.ui.binding.ItemSwipeBinding;

public final class ToolbarClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final SelectableListFragment owner;
    public ToolbarClickListener(SelectableListFragment obj, int i) { this.action = i; owner = obj; }

    @Override
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0:
                android.app.Activity activity = owner.getHostActivity();
                // With no host activity there is nothing to finish, so the click is ignored.
                if (activity != null) {
                    activity.finish();
                }
                return;
            case 1:
                ItemSwipeBinding itemSwipeBinding = owner.binding;
                if (itemSwipeBinding != null) {
                    // performClick runs the subtitle view's own click handling, so this view
                    // behaves exactly like a tap on the subtitle.
                    itemSwipeBinding.subtitleView.performClick();
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Object tag = view.getTag();
                Boolean bool = tag instanceof Boolean ? (Boolean) tag : null;
                // Only a tag equal to Boolean.TRUE means everything is checked now. Any other tag,
                // including null or a non-Boolean, selects all. For example, tag TRUE gives z =
                // false, so every item is unchecked.
                boolean z = !kotlin.jvm.internal.Intrinsics.areEqual(bool, Boolean.TRUE);
                SelectableListFragment listFragment = owner;
                ItemSwipeBinding itemSwipeBinding2 = listFragment.binding;
                if (itemSwipeBinding2 != null) {
                    com.aitsuki.swipe.SwipeMenuRecyclerView listView = (com.aitsuki.swipe.SwipeMenuRecyclerView) itemSwipeBinding2.listView;
                    ViewUtils.setAllChecked(AppUtils.getBindingAdapter(listView), z);
                    // The earlier count job is cancelled before a new one is stored, so loadJob
                    // always refers to the latest launch.
                    kotlinx.coroutines.Job coroutineJob = listFragment.loadJob;
                    if (coroutineJob != null) {
                        coroutineJob.cancel(null);
                    }
                    listFragment.loadJob = BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(listFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectionCountUpdater(listFragment, null));
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
