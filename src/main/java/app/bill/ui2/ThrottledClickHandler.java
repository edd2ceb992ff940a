/*
 * Supplies one Kotlin Function1 whose kind picks the behaviour for its ContentFragment. Kind 0
 * reacts to a SyncEvent, 1 runs UserSyncTask in the activity's lifecycle scope behind a message
 * dialog, 2 forwards a click to the binding's fourthText, and any other kind launches a
 * PollingTask. Each branch casts arg to the type its caller passes and returns Unit.
 */
package app.bill.ui2;

import android.widget.TextView;

import app.binding.LambdaRunnable;
import app.calendar.util.ViewUtils;

import app.privacy.AppBootstrap;
import app.sync.ListCallback;
import app.sync.PollingTask;
import app.sync.UsageTracker;
import app.sync.UsageTrackerHolder;
import app.sync.UserSyncTask;
import app.bill.ui.AppUtils;
import app.ui.binding.MainContentBinding;
import app.ui3.CardTextView;
import app.events.SyncEvent;
import dialog.MessageDialog;

public final class ThrottledClickHandler implements kotlin.jvm.functions.Function1 {
   
   /**
    * Only 0, 1 and 2 have their own branches; every other value, including negative ones, takes
    * the default branch, which casts arg to CardTextView.
    */
   public final int kind;
   public final ContentFragment owner;
   
   public ThrottledClickHandler(ContentFragment fragment, int kind) {
      this.kind = kind;
      this.owner = fragment;
   }
   
   @Override
   public final Object invoke(Object arg) {
      switch (kind) {
         case 0:
            {
               SyncEvent event = (SyncEvent) arg;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
               // Nothing happens for an inactive event, or while AppBootstrap.cachedInstance is
               // null.
               if (event.active) {
                  AppBootstrap bootstrap = AppBootstrap.cachedInstance;
                  if (bootstrap != null) {
                     bootstrap.showFragment(this.owner.getActivity(), 2131296674);
                  }
               }
               return kotlin.Unit.INSTANCE;
            }
         case 1:
            {
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter((TextView) arg, "$this$setThrottleClickListener");
               UsageTracker.INSTANCE.getClass();
               // This branch and the default one do nothing while UsageTrackerHolder.config is
               // null.
               if (UsageTrackerHolder.config != null) {
                  androidx.fragment.app.Fragment fragment = this.owner;
                  androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                  LambdaRunnable onSynced = new LambdaRunnable(18, fragment);
                  // Without an activity, no dialog is shown and the sync is not launched;
                  // otherwise the dialog holder is passed to ListCallback, which is registered
                  // through onFinally.
                  MessageDialog holder = activity != null ? ViewUtils.showDialogMessage(activity, null) : null;
                  if (activity != null) {
                     AppUtils.createLifecycleScope(activity, new UserSyncTask(onSynced, null)).onFinally(new ListCallback(holder, 0));
                  }
               }
               return kotlin.Unit.INSTANCE;
            }
         case 2:
            {
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter((TextView) arg, "$this$setThrottleClickListener");
               MainContentBinding contentBinding = this.owner.binding;
               if (contentBinding == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // performClick runs fourthText's own click listener, so this branch reuses that
               // view's action.
               contentBinding.fourthText.performClick();
               return kotlin.Unit.INSTANCE;
            }
         default:
            {
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter((CardTextView) arg, "$this$setThrottleClickListener");
               UsageTracker.INSTANCE.getClass();
               if (UsageTrackerHolder.config != null) {
                  ContentFragment fragment = this.owner;
                  androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                  MainContentBinding contentBinding = fragment.binding;
                  if (contentBinding == null) {
                     kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  // limit is 1 when rootLayout is selected and 200 otherwise, and it is passed to
                  // PollingTask together with the activity.
                  int limit = contentBinding.rootLayout.isSelected() ? 1 : 200;
                  if (activity != null) {
                     ViewUtils.launchInLifecycle(activity, new PollingTask(activity, limit, null));
                  }
               }
               return kotlin.Unit.INSTANCE;
            }
      }
   }
   
}
