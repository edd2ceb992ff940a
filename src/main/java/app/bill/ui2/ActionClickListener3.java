/*
 * Handles clicks on the record list screen, picking one behaviour from an integer code fixed at
 * construction and always acting on the same RecordListFragment. Codes 0 to 5 finish the activity,
 * toggle selection of every row, forward a click to the action button, or select tab 0, 1 or 2.
 * Any other code offers actions on the checked ids, or starts a status refresh when the view model
 * is not idle.
 */
package app.bill.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

import app.bill.ui.AppUtils;
import app.calendar.util.ViewUtils;

import coroutines.CoroutineHelper;
import kotlinx.coroutines.Job;
import app.sync2.StatusRefreshCoroutine;
import app.sync2.StatusViewModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.ui2.DialogClickHandler;
import app.widget.FragmentBillBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class ActionClickListener3 implements View.OnClickListener {
  /**
   * Codes 0 to 5 each have their own case; every other value falls into the default branch.
   */
  public final int action;
  public final RecordListFragment fragment;

  public ActionClickListener3(final RecordListFragment fragment, final int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override public final void onClick(final View view) {
    switch (action) {
      case 0: {
        Activity activity = fragment.getActivity();
        // getActivity returns null when the fragment is not attached, and then the click does
        // nothing.
        if (activity != null) {
          activity.finish();
        }
        break;
      }
      case 1: {
        // The view's tag holds the current "all checked" state; toggle it.
        Object tag = view.getTag();
        // Only a tag equal to Boolean.TRUE counts as checked, so a null or non-Boolean tag gives
        // checked = true.
        boolean checked = !Intrinsics.areEqual(tag instanceof Boolean ? (Boolean) tag : null, Boolean.TRUE);
        RecordListFragment owner = fragment;
        FragmentBillBinding binding = owner.binding;
        // A null binding means the fragment's view has not been created, and the branch throws
        // instead of acting.
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        ViewUtils.setAllChecked(AppUtils.getBindingAdapter((SwipeMenuRecyclerView) binding.recyclerView), checked);
        // The field holds the previous selection-count job; cancelling it first means only the
        // newest launch keeps running after rapid taps.
        Job job = owner.listAdapter;
        if (job != null) {
          job.cancel(null);
        }

        // Runs in the fragment's lifecycle scope, so the job is cancelled with the fragment's
        // lifecycle.
        owner.listAdapter = BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectionCountUpdateAlt(owner, null));
        break;
      }
      case 2: {
        FragmentBillBinding binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        ((TextView) binding.actionButton).performClick();
        break;
      }
      case 3:
        fragment.selectTab(0);
        break;
      case 4:
        fragment.selectTab(1);
        break;
      case 5:
        fragment.selectTab(2);
        break;
      default: {
        RecordListFragment owner = fragment;
        FragmentBillBinding binding = owner.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // An empty list makes the default branch do nothing.
        if (AppUtils.getBindingAdapter((SwipeMenuRecyclerView) binding.recyclerView).getModels().size() > 0) {
          if (owner.getViewModel().isIdle()) {
            Context context = owner.getContext();
            ArrayList checkedIds = owner.getViewModel().getCheckedIds();
            // Without a context no dialog is shown, although the checked ids were already read.
            if (context != null) {
              MaterialAlertDialogBuilder builder = ViewUtils.createHelper(context);
              builder.setTitle(2131886185);
              builder.setItems((CharSequence[]) new String[]{ViewUtils.getStringSafe(2131886985, "",
                      new Object[]{ViewUtils.getStringSafe(2131886184, "", new Object[0])}),
                      ViewUtils.getStringSafe(2131886176, "", new Object[0])}, new DialogClickHandler(13, context, checkedIds));
              builder.setNegativeButton(2131886181, null);
              builder.show();
            }
          } else {
            // While the view model is busy, a status refresh runs on the IO dispatcher in the view
            // model's scope instead of showing the dialog.
            StatusViewModel viewModel = owner.getViewModel();
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StatusRefreshCoroutine(viewModel, null));
          }
        }
        break;
      }
    }
  }
}
