/*
 * Click listener for a list-tab fragment whose action code picks its job. 0 finishes the host
 * activity, and 1 sets the selection of every list item and restarts a background job. 2 clicks
 * the action text, 3 to 5 select tabs 0 to 2, and any other value acts on the selected items. That
 * last path opens a choice dialog in select mode and otherwise launches PendingItemsSaver for the
 * view model.
 */
package app.ui4;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import async.CoroutineLauncher;
import async.MainDispatcher;
import async.TaskHandle;
import dialogs.DialogBuilder;
import app.ui.DialogClickHandler;
import layouts.BillTypeBinding;
import app.sync2.PendingItemsSaver;
import app.sync2.RecordListState;
import runtime.Intrinsics;
import app.calendar.util.CalendarUtils;
import utils.ViewUtils;

import java.util.ArrayList;

public final class PageClickListener implements View.OnClickListener {
    public final int action;
    public final ListTabFragment fragment;

    public PageClickListener(ListTabFragment listTabFragment, int i) {
        this.action = i;
        this.fragment = listTabFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Activity activity = this.fragment.getHostActivity();
                // With no host activity the click does nothing.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 1:
                Object tag = view.getTag();
                // Only a tag equal to Boolean.TRUE makes selectAll false; a null or non-Boolean
                // tag makes it true. For example, tag TRUE passes false to setAllSelected, and tag
                // FALSE passes true.
                boolean selectAll = !Intrinsics.areEqual((tag instanceof Boolean) ? (Boolean) tag : null, Boolean.TRUE);
                ListTabFragment listTabFragment = this.fragment;
                BillTypeBinding billTypeBinding = listTabFragment.binding;
                if (billTypeBinding == null) {
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }
                ViewUtils.setAllSelected(CalendarUtils.adapterOf((SwipeMenuRecyclerView) billTypeBinding.listView), selectAll);
                // The field keeps the handle of the last job launched here, so each click cancels
                // the previous job before starting a new one and stores the new handle for the
                // next click.
                TaskHandle previousTask = listTabFragment.listAdapter;
                if (previousTask != null) {
                    previousTask.cancel(null);
                }
                listTabFragment.listAdapter = CoroutineLauncher.launch(androidx.lifecycle.d0_2.e(listTabFragment), null, 0, new DependencyFactory(listTabFragment, null), 3);
                return;
            case 2:
                BillTypeBinding billTypeBinding3 = this.fragment.binding;
                if (billTypeBinding3 != null) {
                    ((TextView) billTypeBinding3.actionText).performClick();
                    return;
                } else {
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }
            case 3:
                // Actions 3, 4 and 5 map to tab indexes 0, 1 and 2.
                this.fragment.setSelectedTab(0);
                return;
            case 4:
                this.fragment.setSelectedTab(1);
                return;
            case 5:
                this.fragment.setSelectedTab(2);
                return;
            default:
                ListTabFragment listTabFragment2 = this.fragment;
                BillTypeBinding billTypeBinding4 = listTabFragment2.binding;
                if (billTypeBinding4 == null) {
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }
                // With no selected items in the adapter the click does nothing.
                if (CalendarUtils.adapterOf((SwipeMenuRecyclerView) billTypeBinding4.listView).selectedItems.size() > 0) {
                    if (listTabFragment2.getViewModel().isSelectMode()) {
                        Context context = listTabFragment2.getHostContext();
                        // The selected items are read before the context check; with no context no
                        // dialog is shown.
                        ArrayList items = listTabFragment2.getViewModel().getSelectedItems();
                        if (context != null) {
                            DialogBuilder createHelper = ViewUtils.createHelper(context);
                            createHelper.setTitle(2131886185);
                            String stringSafe = ViewUtils.getStringSafe(2131887004, "", new Object[]{ViewUtils.getStringSafe(2131886184, "", new Object[0])});
                            String stringSafe2 = ViewUtils.getStringSafe(2131886176, "", new Object[0]);
                            // Two entries; DialogClickHandler variant 13 gets the context and the
                            // items captured at click time, and the negative button below has no
                            // listener.
                            createHelper.setItems((CharSequence[]) new String[]{stringSafe, stringSafe2}, new DialogClickHandler(13, context, items));
                            createHelper.setNegativeButton(2131886181, null);
                            createHelper.show();
                            return;
                        }
                        return;
                    }
                    RecordListState viewModel = listTabFragment2.getViewModel();
                    // Outside select mode the saver is launched on MainDispatcher.DEFAULT and not
                    // awaited.
                    CoroutineLauncher.launch(androidx.lifecycle.d0_2.g(viewModel), MainDispatcher.DEFAULT, 0, new PendingItemsSaver(viewModel, null), 2);
                    return;
                }
                return;
        }
    }
}
