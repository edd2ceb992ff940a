/*
 * Packs several small deferred actions into one Function0: the constructor fixes a kind code and a
 * payload, and invoke() casts the payload to the type that kind expects and runs the matching
 * branch. Some branches act on a fragment or activity and return Unit. Others compute a value,
 * such as a string array, a state flow or a list of installments, and return it. Case 3 ends by
 * running the activity's pending action, and case 4 runs another ActionInvoker. An unknown kind
 * returns the payload unchanged.
 */
package app.settings;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwnerKt;

import app.background.AppUtils;
import app.bill2.BillRecord2;
import app.bill2.InstallmentBill;
import app.bill2.MoneyAmount;
import app.calendar.util.ViewUtils;

import app.launch.MainActivity;
import app.privacy.AppBootstrap;
import app.screens.RebateDetailActivity;
import app.sync.PayManager;
import app.sync.SyncCheckTask;
import app.sync.UpdateCheckTimeReader;
import app.sync.UpdateDialogShower;
import app.sync.UsageTracker;
import app.sync.UsageTrackerHolder;
import app.sync2.DurationArgsReader;
import app.sync2.InstallmentViewModel;
import app.sync2.SummaryViewModel;


import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ActionInvoker implements Function0 {
   /**
    * Selects the branch in invoke(). Only 0 through 6 do anything, and the payload must be the
    * type that branch casts to, or invoke() throws ClassCastException.
    */
   public final int kind;
   public final Object payload;

   public ActionInvoker(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public Object invoke() {
      EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
      Unit unit = Unit.INSTANCE;
      // Starts as the payload so the default branch hands it back untouched; every numbered branch
      // overwrites it.
      Object result = this.payload;
      switch (this.kind) {
      case 0: {
         CtaLink fragment = (CtaLink) result;
         // Case 0 dismisses the CtaLink sheet first, then closes the hosting activity too, but
         // only when it is a RebateDetailActivity.
         fragment.dismissSafely();
         if (fragment.getActivity() instanceof RebateDetailActivity) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
               activity.finish();
            }
         }

         result = unit;
         break;
      }
      case 1:
         ((NoticeSheetFragment) result).dismissSafely();
         result = unit;
         break;
      case 2:
         // Returns the string array itself as the result rather than Unit.
         result = ((OptionListFragment) result).getResources().getStringArray(2130903057);
         break;
      case 3: {
         AppBootstrap router = MainActivity.router;
         AppBootstrap bootstrap = AppBootstrap.cachedInstance;
         MainActivity activity = (MainActivity) result;
         // Case 3 runs startup work in this order: config init when a cached bootstrap exists, a
         // background sync check, a possible update dialog, then the activity's pending action.
         if (bootstrap != null) {
            bootstrap.initConfig(activity);
         }

         UsageTrackerHolder.INSTANCE.getClass();
         if (UsageTracker.cachedConfig != null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // The sync check runs on the IO dispatcher inside the activity's lifecycle scope, so
            // it is cancelled when the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SyncCheckTask(false, null));
         }

         if (PayManager.instance != null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            long now = System.currentTimeMillis();
            Long lastShown = PayManager.lastShownTime;
            long lastShownTime;
            if (lastShown != null) {
               lastShownTime = lastShown.longValue();
            } else {
               // With no cached time, the last-shown value is read with runBlocking, which blocks
               // the calling thread until UpdateCheckTimeReader finishes.
               lastShownTime = ((Number) BuildersKt.runBlocking(emptyContext, new UpdateCheckTimeReader(2, null))).longValue();
            }

            // Requires a gap of at least three days, 259,200,000 ms. For example, a last-shown
            // time 2.5 days ago launches no dialog.
            if (now - lastShownTime >= TimeUnit.DAYS.toMillis(3L)) {
               ViewUtils.launchInLifecycle(activity, new UpdateDialogShower(activity, now, null));
            }
         }

         Function0 pending = activity.pendingAction;
         // Result stays null when the activity has no pending action, and becomes Unit only after
         // that action has run.
         result = null;
         if (pending != null) {
            pending.invoke();
            result = unit;
         }
         break;
      }
      case 4: {
         // Case 4 runs the wrapped ActionInvoker and discards whatever it returned, returning Unit
         // instead.
         AppBootstrap router = MainActivity.router;
         ((ActionInvoker) result).invoke();
         result = unit;
         break;
      }
      case 5: {
         SummaryViewModel viewModel = (SummaryViewModel) result;
         // Reads a Pair on the calling thread with runBlocking and seeds a new MutableStateFlow
         // with it, so each call builds a separate flow.
         result = StateFlowKt.MutableStateFlow((kotlin.Pair) BuildersKt.runBlocking(emptyContext, new DurationArgsReader(viewModel, null)));
         break;
      }
      case 6: {
         InstallmentViewModel viewModel = (InstallmentViewModel) result;
         // Two totals are split across the items: the primary one from
         // additionalAmounts.oriMoneyNum and a second one from decimalDigits of the same bill
         // state.
         MoneyAmount amount = ((BillRecord2) viewModel.state.getValue()).additionalAmounts;
         double total = AppUtils.parseDoubleOrZero(amount != null ? amount.oriMoneyNum : null);
         F6.Z_2 stateFlow = viewModel.state;
         double secondTotal = AppUtils.parseDoubleOrZero(((BillRecord2) stateFlow.getValue()).decimalDigits);
         List items = ((BillRecord2) stateFlow.getValue()).items;
         result = null;
         // Without an item list the branch returns null and changes nothing.
         if (items == null) {
            break;
         }

         // Every item first gets the rounded equal share. For example, if roundAmount gives 33.33
         // for 100 over 3 items, the block below then sets one item to 100 - 33.33 × 2 = 33.34.
         double share = InstallmentViewModel.roundAmount(viewModel, total / items.size());
         double secondShare = InstallmentViewModel.roundAmount(viewModel, secondTotal / items.size());
         for (InstallmentBill item : (List<InstallmentBill>) items) {
            String text = AppUtils.formatDouble(2, share);
            Intrinsics.checkNotNullParameter(text, "<set-?>");
            item.oriMoneyNum = text;
            // The second amount is written only while the view model is on page 0; on other pages
            // the items keep their previous second value.
            if (viewModel.getCurrentPage() == 0) {
               item.setDecimalDigits(AppUtils.formatDouble(2, secondShare));
            }
         }

         // one item takes the rounding remainder so the parts add up to the totals
         if (items.size() > 1) {
            InstallmentBill remainderItem = (InstallmentBill) f6.k_2.K(items);
            if (remainderItem != null) {
               String text = AppUtils.formatDouble(2, total - share * (items.size() - 1));
               Intrinsics.checkNotNullParameter(text, "<set-?>");
               remainderItem.oriMoneyNum = text;
               if (viewModel.getCurrentPage() == 0) {
                  remainderItem.setDecimalDigits(AppUtils.formatDouble(2, secondTotal - secondShare * (items.size() - 1)));
               }
            }
         }

         // Returns the same list, with its items changed in place.
         result = items;
         break;
      }
      default:
         break;
      }

      return result;
   }
}
