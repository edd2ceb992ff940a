/*
 * Single-argument callback whose behaviour is picked by kind: it binds bill summaries onto list
 * rows, writes fragment arguments into a Bundle, or reacts to clicks on the bill detail screen of
 * host. Kinds 0, 1 and 5 bind a BillSummaryBinding to a row holder and cache it on that holder.
 * Kinds 3, 4 and 8 write host.billId, and for 4 and 8 a refund-or-claim flag, into a Bundle. The
 * click kinds build new ActionClickHandler instances of kind 3, 4 or 8 and pass them to
 * ViewUtils.showFragment as the argument writer for the screen they open. Every case returns the
 * j6.q_2.a unit value.
 */
package app.ui4;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;

import app.bill.view.ActionButton;
import app.binding.CallbackDispatcher;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.common.TransactionKt;
import app.eventbus.BillEventViewModel;
import app.events.RefundClaimEvent;
import app.input.DelayedRequest;
import app.ledger.state.BillItem;
import app.model.BillModel;
import app.model.SaveMoneyBill;
import app.sync2.DelayedAction;
import app.sync2.ReloadJob;
import app.sync2.RemoteConfigFetch;
import app.sync2.SaveKeyJob;
import app.sync2.SettingsViewModel6;
import app.ui.ActionClickListener;
import app.ui.DispatchLambda;
import app.ui.binding.BillSummaryBinding;
import app.ui5.AccountEditFragment;

public final class ActionClickHandler implements x6.l_2 {
   /**
    * Selects the branch in invoke. Values 0 to 10 each have their own case, and any other value
    * (11 is used nowhere here) falls to default.
    */
   public final int kind;
   /**
    * Fragment whose billId, saveMoneyBillId and view models the cases read. Only case 2 tests it
    * for null before using it.
    */
   public final BillDetailFragment2 host;

   public ActionClickHandler(BillDetailFragment2 host, int kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final Object invoke(Object var1) {
      // The whole dispatch sits in one try, so exceptions that the reflective calls do not catch,
      // such as NoSuchMethodException or IllegalAccessException, leave invoke unchanged through
      // sneakyThrow instead of being wrapped.
      try {
         // Only case 2 clears hasRecords. In the other cases it stays true.
         boolean hasRecords = true;
         // Stays false unless case 2 finds the host present and active.
         boolean canOpen = false;
         j6.q_2 unit = j6.q_2.a;
         BillDetailFragment2 host = this.host;
         switch (this.kind) {
         case 0: {
            y3.b_2 holder = (y3.b_2) var1;
            y6.i_2.f(holder, "$this$onBind");
            // holder.w caches the binding made on the first bind, so later binds of the same
            // holder skip the reflective lookup.
            Y0.a_2 cached = holder.w;
            BillSummaryBinding summary;
            if (cached == null) {
               try {
                  Class[] types = new Class[]{View.class};
                  // Calls the static BillSummaryBinding.a(View) by reflection, passing the
                  // holder's view holder.a.
                  Object invoked = BillSummaryBinding.class.getMethod("a", types).invoke(null, holder.a);
                  summary = invoked instanceof BillSummaryBinding ? (BillSummaryBinding) invoked : null;
                  // If the result was not a BillSummaryBinding, null is stored here, so the next
                  // bind tries the lookup again.
                  holder.w = summary;
               } catch (InvocationTargetException e) {
                  // An exception thrown inside a(View) leaves holder.w unset and the row unbound.
                  // It does not fail the bind.
                  summary = null;
               }
            } else {
               // A cached binding of another type counts as absent but is not replaced.
               summary = cached instanceof BillSummaryBinding ? (BillSummaryBinding) cached : null;
            }

            if (summary != null) {
               // The holder's item must be a BillItem. Any other type causes a ClassCastException,
               // which is rethrown through the outer catch.
               BillItem item = (BillItem) holder.v();
               BillDetailFragment2.bindSummary(summary, item);
            }
            return unit;
         }
         // Same binding steps as case 0.
         case 1: {
            y3.b_2 holder = (y3.b_2) var1;
            y6.i_2.f(holder, "$this$onBind");
            Y0.a_2 cached = holder.w;
            BillSummaryBinding summary;
            if (cached == null) {
               try {
                  Class[] types = new Class[]{View.class};
                  Object invoked = BillSummaryBinding.class.getMethod("a", types).invoke(null, holder.a);
                  summary = invoked instanceof BillSummaryBinding ? (BillSummaryBinding) invoked : null;
                  holder.w = summary;
               } catch (InvocationTargetException e) {
                  summary = null;
               }
            } else {
               summary = cached instanceof BillSummaryBinding ? (BillSummaryBinding) cached : null;
            }

            if (summary != null) {
               BillItem item = (BillItem) holder.v();
               BillDetailFragment2.bindSummary(summary, item);
            }
            return unit;
         }
         case 2: {
            // Checks that the event argument is present. The event's contents are not used.
            y6.i_2.f((RefundClaimEvent) var1, "ev");
            // The record count is checked only while host is non-null and active. Otherwise
            // canOpen stays false and nothing opens.
            if (host != null && ViewUtils.isFragmentActive(host)) {
               RemoteConfigFetch fetch = new RemoteConfigFetch(2, null);
               // The value that H6.D_2.x returns for a RemoteConfigFetch is read as a Number. Zero
               // or less counts as no records. For example, 0 clears hasRecords, while 3 keeps it
               // true.
               if (((Number) H6.D_2.x(n6.i_2.a, fetch)).intValue() <= 0) {
                  hasRecords = false;
               }

               if (!hasRecords) {
                  // When there are no records, a ReloadJob for host is launched and the claim
                  // screen is not opened.
                  ViewUtils.launchIoTask(new ReloadJob(host, null));
               }

               canOpen = hasRecords;
            }

            if (canOpen) {
               TransactionKt.prepare();
               Context context = host.k();
               // A kind 4 writer puts key_refund_or_claim = true and the bill id into the new
               // fragment's arguments.
               ActionClickHandler argsHandler = new ActionClickHandler(host, 4);
               ViewUtils.showFragment(new RefundClaimFragment(), context, 0, false, argsHandler, 62);
            }
            return unit;
         }
         case 3: {
            Bundle bundle = (Bundle) var1;
            y6.i_2.f(bundle, "it");
            // Argument writer used by the default case when it opens AccountBalanceFragment.
            bundle.putLong("key_bill_id", host.billId);
            return unit;
         }
         case 4: {
            Bundle bundle = (Bundle) var1;
            y6.i_2.f(bundle, "it");
            // Used by case 2, so the refund-or-claim screen opens with the flag set to true.
            bundle.putBoolean("key_refund_or_claim", true);
            bundle.putLong("key_bill_id", host.billId);
            return unit;
         }
         // Same binding steps as case 0.
         case 5: {
            y3.b_2 holder = (y3.b_2) var1;
            y6.i_2.f(holder, "$this$onBind");
            Y0.a_2 cached = holder.w;
            BillSummaryBinding summary;
            if (cached == null) {
               try {
                  Class[] types = new Class[]{View.class};
                  Object invoked = BillSummaryBinding.class.getMethod("a", types).invoke(null, holder.a);
                  summary = invoked instanceof BillSummaryBinding ? (BillSummaryBinding) invoked : null;
                  holder.w = summary;
               } catch (InvocationTargetException e) {
                  summary = null;
               }
            } else {
               summary = cached instanceof BillSummaryBinding ? (BillSummaryBinding) cached : null;
            }

            if (summary != null) {
               BillItem item = (BillItem) holder.v();
               BillDetailFragment2.bindSummary(summary, item);
            }
            return unit;
         }
         case 6: {
            y6.i_2.f((ActionButton) var1, "$this$setThrottleClickListener");
            RefundClaimEvent event = new RefundClaimEvent();
            if (host == null || ViewUtils.isFragmentActive(host)) {
               y6.i_2.f(host, "owner");
               androidx.lifecycle.o0_2 store = host.e();
               androidx.lifecycle.l0_2 factory = host.c();
               e2.d_2 provider = B.t.h(factory, "factory", store, factory, host.d());
               // The model is fetched from host's store under the key
               // "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the class name. This is
               // the key the default ViewModelProvider lookup uses, so the same BillEventViewModel
               // instance is shared. A fresh RefundClaimEvent is then posted under
               // RefundClaimEvent's class name with a delay of 0L.
               y6.d_2 modelClass = y6.t.a(BillEventViewModel.class);
               String className = modelClass.b();
               // The class name is null for local and anonymous classes, and such classes are
               // rejected before the lookup.
               if (className == null) {
                  throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
               }

               ((BillEventViewModel) provider.s(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className)))
                       .postEvent(RefundClaimEvent.class.getName(), event, 0L);
            }
            return unit;
         }
         case 7: {
            View view = (ActionButton) var1;
            y6.i_2.f(view, "$this$setThrottleClickListener");
            Context context = view.getContext();
            // Unlike case 2, this opens RefundClaimFragment with no record check, and the kind 8
            // writer sets key_refund_or_claim to false.
            ActionClickHandler argsHandler = new ActionClickHandler(host, 8);
            ViewUtils.showFragment(new RefundClaimFragment(), context, 0, false, argsHandler, 62);
            return unit;
         }
         case 8: {
            Bundle bundle = (Bundle) var1;
            y6.i_2.f(bundle, "it");
            bundle.putBoolean("key_refund_or_claim", false);
            bundle.putLong("key_bill_id", host.billId);
            return unit;
         }
         case 9: {
            View view = (TextView) var1;
            y6.i_2.f(view, "$this$setThrottleClickListener");
            // A positive billId takes priority. Otherwise a positive saveMoneyBillId is used. If
            // neither is above zero, the click does nothing.
            if (host.billId > 0L) {
               BillModel bill = host.getViewModel().currentBill;
               // A transfer bill first shows a dialog whose positive action goes to
               // ActionClickListener(4, host). A missing currentBill or a non-transfer bill is
               // deleted at once.
               if (bill != null && bill.isTransfer()) {
                  Context context = view.getContext();
                  y6.i_2.e(context, "getContext(...)");
                  G4.b_2 builder = ViewUtils.createHelper(context);
                  builder.q(2131886399);
                  builder.p(ViewUtils.applyColorSpanDefault(2131099689, 0, 6, ViewUtils.getStringSafe(2131886201, "", new Object[0])),
                          new ActionClickListener(4, host));
                  builder.m(2131886181, null);
                  builder.i();
               } else {
                  // DispatchAction(host, 1) is the completion passed to deleteBill.
                  host.getViewModel().deleteBill(host.billId, new DispatchAction(host, 1));
               }
            } else if (host.saveMoneyBillId > 0L) {
               SettingsViewModel6 viewModel = host.getViewModel();
               long saveMoneyBillId = host.saveMoneyBillId;
               DispatchAction callback = new DispatchAction(host, 2);
               // For a saving-money record, a DelayedAction carrying the id and
               // DispatchAction(host, 2) is started through H6.D_2.t on the scope obtained from
               // the view model.
               H6.D_2.t(androidx.lifecycle.d0_2.g(viewModel), null, 0, new DelayedAction(viewModel, saveMoneyBillId, callback, null), 3);
            }
            return unit;
         }
         case 10: {
            // var1 must be a non-null Long. It is unboxed, and the result is formatted as a
            // "yyyy-MM" month key (four-digit year, dash, two-digit month), which SaveKeyJob
            // receives as its duration.
            long longValue = (Long) var1;
            SettingsViewModel6 viewModel = host.getViewModel();
            String duration = CalendarUtils.formatDate(2, longValue, "yyyy-MM");
            y6.i_2.f(duration, "duration");
            H6.D_2.t(androidx.lifecycle.d0_2.g(viewModel), null, 0, new SaveKeyJob(viewModel, duration, null), 3);
            return unit;
         }
         default: {
            View view = (ActionButton) var1;
            y6.i_2.f(view, "$this$setThrottleClickListener");
            // currentBill takes priority over currentSaveMoneyBill. When both are null, nothing
            // opens.
            BillModel bill = host.getViewModel().currentBill;
            SaveMoneyBill saveMoneyBill = host.getViewModel().currentSaveMoneyBill;
            if (bill != null) {
               // The checks run in order and the first match wins. A bill that is both a transfer
               // and of type 5 therefore opens the account editor, not the lend/borrow screen.
               if (bill.isTransfer()) {
                  AccountEditFragment.selectAccount(new AccountEditFragment(), view.getContext(), bill.account.id, 4);
               } else if (bill.isRefundOrClaim()) {
                  Context context = view.getContext();
                  BillArgsLambda args = new BillArgsLambda(bill, host, 0);
                  ViewUtils.showFragment(new RefundClaimFragment(), context, 0, false, args, 62);
               } else if (bill.isReturn()) {
                  Context context = view.getContext();
                  BillArgsLambda args = new BillArgsLambda(bill, host, 1);
                  ViewUtils.showFragment(new BillReturnFragment(), context, 0, false, args, 62);
               } else {
                  int type = bill.type;
                  // Types 5 and 7 go to LendBorrowFragment through the else branch below. Type 11
                  // opens ListFragment2.
                  if (type != 5 && type != 7) {
                     if (type == 11) {
                        Context context = view.getContext();
                        CallbackDispatcher args = new CallbackDispatcher(20, bill);
                        ViewUtils.showFragment(new ListFragment2(), context, 0, false, args, 62);
                     } else if (bill.isBalanceAdjust()) {
                        Context context = view.getContext();
                        ActionClickHandler args = new ActionClickHandler(host, 3);
                        ViewUtils.showFragment(new AccountBalanceFragment(), context, 0, false, args, 62);
                     } else {
                        int currentType = bill.type;
                        // Types 12 and 13 edit only the note, in an input dialog instead of a full
                        // edit screen.
                        if (currentType == 13 || currentType == 12) {
                           Context context = view.getContext();
                           y6.i_2.e(context, "getContext(...)");
                           String note = bill.note;
                           String title = ViewUtils.getStringSafe(2131886829, "", new Object[0]);
                           String negativeText = ViewUtils.getStringSafe(2131886181, "", new Object[0]);
                           String positiveText = ViewUtils.getStringSafe(2131886190, "", new Object[0]);
                           // This holder lets the positive-button listener reach the EditText,
                           // which exists only after the dialog is built. It is filled in once
                           // findViewById returns.
                           y6.s_2 inputRef = new y6.s_2();
                           G4.b_2 builder = ViewUtils.createHelper(context);
                           ((s.d_2) builder.c).d = title;
                           builder.r(2131493011);
                           builder.n(negativeText, null);
                           builder.p(positiveText, new InputDialogClickListener(inputRef, host, 0));
                           EditText input = (EditText) builder.i().findViewById(2131296746);
                           inputRef.a = input;
                           // If the layout has no such field, the dialog still shows, but it has
                           // no prefilled note and no listeners.
                           if (input != null) {
                              ViewUtils.addTextChangeListener(input);
                              input.setText(note);
                              input.post(new DelayedRequest(input, true));
                           }
                        } else {
                           // Every type not matched above opens BillEditFragment, with a flag that
                           // is true for any bill that is not income.
                           boolean notIncome = !bill.isIncome();
                           Context context = view.getContext();
                           ArgsBundleLambda args = new ArgsBundleLambda(0, bill, host, notIncome);
                           ViewUtils.showFragment(new BillEditFragment(), context, 2131296676, false, args, 60);
                        }
                     }
                  } else {
                     Context context = view.getContext();
                     BillArgsLambda args = new BillArgsLambda(bill, host, 2);
                     ViewUtils.showFragment(new LendBorrowFragment(), context, 0, false, args, 62);
                  }
               }
            } else if (saveMoneyBill != null) {
               Context context = view.getContext();
               // With no bill but a saving-money record, the same edit screen opens with
               // DispatchLambda(26, host, saveMoneyBill) as its argument writer.
               DispatchLambda args = new DispatchLambda(26, host, saveMoneyBill);
               ViewUtils.showFragment(new BillEditFragment(), context, 2131296676, false, args, 60);
            }
            return unit;
         }
         }
      } catch (Throwable thrown) {
         // Any Throwable, checked or not, is rethrown as it is. Nothing is wrapped or logged.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked reflection exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so thrown is thrown unchanged. The RuntimeException
      // return type is never produced and only lets the caller write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
