/*
 * Routes every callback of an AmountDialog through one Function1, with caseId picking the branch.
 * Clicks on buttons, cards and text views open activities, pickers and option dialogs. Picker
 * results come back as numbers or millisecond timestamps. Pickers are wired to new instances of
 * this class with cases 2 to 5, so a click case and its result case form a pair: case 1 feeds case
 * 2, 3 or 4, and case 7 feeds case 5. Result cases hand an update job to the fragment's view
 * model, and cases 5 and 6 first check the date and show a toast when the check fails.
 */
package app.ui5;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.ui2.ListenerFragmentActivity;
import alertdialog.AlertDialogBuilder;
import bills.BillModel;
import bills.RecurringTask;
import databinding.ItemModel;
import databinding.ProgressTrackerView;
import dialogs.ColorTheme;
import dialogs.DashboardTheme;
import dialogs.SetupMatrix;
import app.ui.CoroutineActions;
import app.ui.DialogClickHandler;
import app.ui.TextBinder;
import app.ui3.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import selection.BillSelection;
import app.settings.SettingsHelper;
import app.ledger.state.RecordUiModel;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.sync2.HomeViewModel;
import viewmodel.SetEndDateJob;
import viewmodel.SetStartDateJob;
import viewmodel.UpdateDayOfYear;
import viewmodel.UpdateTicketState;
import viewmodel.UpdateUserState;
import app.bill.view.ActionButton;
import app.bill.view.CounterView;

import java.util.Calendar;

// Click and result callbacks of AmountDialog, selected by caseId.
public final class BillActionHandler implements Function1 {
   /**
    * Picks the branch in invoke. Values above 12, and negative ones, fall to the default branch.
    */
   public final int caseId;
   /**
    * The dialog whose view model, activity and binding every branch reads. Handlers created here
    * for picker results share the same fragment.
    */
   public final AmountDialog fragment;

   /**
    * The int argument is stored as caseId and decides the branch for the life of the instance.
    */
   public BillActionHandler(AmountDialog fragment, int colorIndex) {
      this.caseId = colorIndex;
      this.fragment = fragment;
   }

   /**
    * The argument's type depends on the case: ActionButton for 0, 7, 8, 9 and the default,
    * CardView for 1, Integer for 2 and 3, Long for 4 to 6, BillSelection for 10, BillModel for 11
    * and TextView for 12. A value of another type fails the cast. Every path returns Unit.INSTANCE
    * except case 11 with no binding, which throws.
    */
   @Override
   public Object invoke(Object value) {
      Unit result = Unit.INSTANCE;
      AmountDialog fragment = this.fragment;
      switch(this.caseId) {
         case 0: {
            ActionButton button = (ActionButton) value;
            // Rejects a null receiver with an exception before anything else runs.
            Intrinsics.checkNotNullParameter(button, "$this$setThrottleClickListener");
            int tempId = ListenerFragmentActivity.defaultCode;
            Context ctx = fragment.getActivity();
            Function1 config = new SimpleCallbacks(17);
            // getActivity returns null while the fragment is detached, so a click then does
            // nothing.
            if (ctx != null) {
               Intent intent = new Intent(ctx, ListenerFragmentActivity.class);
               // The callback fills in the intent before it is launched.
               config.invoke(intent);
               ctx.startActivity(intent);
            }
            return result;
         }
         case 1: {
            CardView cv = (CardView) value;
            Intrinsics.checkNotNullParameter(cv, "$this$setThrottleClickListener");
            // Chooses the editor by the mode of the RecordUiModel read from stateFlowView: 0 opens
            // a number picker, 2 a NumberListFragment and 3 a date picker. Any other mode, such as
            // 1, does nothing.
            int i = ((RecordUiModel) ((K6.V_2) fragment.getViewModel().stateFlowView.a).getValue()).mode;
            if (i != 0) {
               if (i != 2) {
                  if (i == 3) {
                     Calendar cal = CalendarUtils.getCalendarAt(System.currentTimeMillis());
                     // Keeps the current year and moves to the stored day of year, so a dayOfYear
                     // of 32 gives February 1.
                     cal.set(Calendar.DAY_OF_YEAR, ((RecordUiModel) ((K6.V_2) fragment.getViewModel().stateFlowView.a).getValue()).dayOfYear);
                     int clrI = ColorTheme.primary;
                     Context ctx = cv.getContext();
                     Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                     // Calendar.MONTH counts from zero, so 1 is added. For February 1 this passes
                     // month 2 and day 1.
                     int clrII = cal.get(Calendar.MONTH) + 1;
                     int clrII_1 = cal.get(Calendar.DAY_OF_MONTH);
                     // The picked date returns as a Long to case 4, which keeps only its day of
                     // year.
                     BillActionHandler listener = new BillActionHandler(fragment, 4);
                     // The year argument is left to its default.
                     SettingsHelper.showDatePickerDialog(ctx, 0, clrII, clrII_1, listener, 2);
                  }
               } else {
                  NumberListFragment picker = new NumberListFragment();
                  FragmentActivity activity = fragment.getActivity();
                  int current = ((RecordUiModel) ((K6.V_2) fragment.getViewModel().stateFlowView.a).getValue()).selectedNumber;
                  BillActionHandler callback = new BillActionHandler(fragment, 3);
                  // The list opens with the stored selectedNumber and sends the chosen number to
                  // case 3.
                  picker.selectedNumber = current;
                  picker.onSelected = callback;
                  ViewUtils.showDialogFragment(picker, activity, false);
               }
            } else {
               int action = SetupMatrix.defaultCode;
               Context ctx = cv.getContext();
               Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
               // The stored selectedIndex is passed to the picker along with the list, and the
               // choice comes back as an Integer to case 2.
               int clrIx = ((RecordUiModel) ((K6.V_2) fragment.getViewModel().stateFlowView.a).getValue()).selectedIndex;
               l6.c_2 builder = Q1.b_2.t();
               int count = 0;
               // Offers the values 1 to 365.
               while (count < 365) {
                  // Incrementing before adding makes the first entry 1 and stops after adding 365.
                  ++count;
                  builder.add(Integer.valueOf(count));
               }
               AppHelpers.showNumberPicker(ctx, clrIx, Q1.b_2.s(builder), new BillActionHandler(fragment, 2));
            }
            return result;
         }
         case 2: {
            // Unboxing a null value would throw here.
            int index = (Integer) value;
            HomeViewModel viewModel = fragment.getViewModel();
            // Hands an UpdateTicketState job carrying the chosen index, with the view model and
            // its scope, to H6.D_2.t.
            H6.D_2.t(ViewModelKt.getViewModelScope(viewModel), null, 0, new UpdateTicketState(viewModel, index, null), 3);
            return result;
         }
         case 3: {
            int position = (Integer) value;
            HomeViewModel viewModel3 = fragment.getViewModel();
            // Same pattern as case 2, with an UpdateUserState job and the chosen position.
            H6.D_2.t(ViewModelKt.getViewModelScope(viewModel3), null, 0, new UpdateUserState(viewModel3, position, null), 3);
            return result;
         }
         case 4: {
            long millis = (Long) value;
            HomeViewModel viewModel7 = fragment.getViewModel();
            Calendar cal = CalendarUtils.getCalendarAt(millis);
            // Only the day of year is kept, so the picked year is dropped. February 1 of any year
            // gives 32.
            int day = cal.get(Calendar.DAY_OF_YEAR);
            H6.D_2.t(ViewModelKt.getViewModelScope(viewModel7), null, 0, new UpdateDayOfYear(viewModel7, day, null), 3);
            return result;
         }
         case 5: {
            long start = (Long) value;
            // The start date is accepted when compareCalendarDays against the current time returns
            // zero or more. A negative result shows a short toast and sends nothing to the view
            // model.
            if (CalendarUtils.compareCalendarDays(start, System.currentTimeMillis()) >= 0) {
               HomeViewModel viewModel4 = fragment.getViewModel();
               H6.D_2.t(ViewModelKt.getViewModelScope(viewModel4), null, 0, new SetStartDateJob(viewModel4, start, null), 3);
            } else {
               ViewUtils.showToastRes(2131887082, Toast.LENGTH_SHORT);
            }
            return result;
         }
         case 6: {
            long end = (Long) value;
            // The end date must compare strictly greater than the stored timestampMillis. A result
            // of zero is rejected with a toast, just as a negative one is.
            if (CalendarUtils.compareCalendarDays(end, ((RecordUiModel) ((K6.V_2) fragment.getViewModel().stateFlowView.a).getValue()).timestampMillis) > 0) {
               HomeViewModel viewModel5 = fragment.getViewModel();
               H6.D_2.t(ViewModelKt.getViewModelScope(viewModel5), null, 0, new SetEndDateJob(viewModel5, end, null), 3);
            } else {
               ViewUtils.showToastRes(2131887083, Toast.LENGTH_SHORT);
            }
            return result;
         }
         case 7: {
            ActionButton btn = (ActionButton) value;
            Intrinsics.checkNotNullParameter(btn, "$this$setThrottleClickListener");
            // The picker opens at the stored timestampMillis, and its result goes to case 5 for
            // the start-date check.
            long currentTimestamp = ((RecordUiModel) ((K6.V_2) fragment.getViewModel().stateFlowView.a).getValue()).timestampMillis;
            Calendar cal = CalendarUtils.getCalendarAt(currentTimestamp);
            int clrIx = ColorTheme.primary;
            Context ctx = btn.getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
            int year = cal.get(Calendar.YEAR);
            // Shifted by one because Calendar.MONTH counts from zero.
            int month = cal.get(Calendar.MONTH) + 1;
            int day = cal.get(Calendar.DAY_OF_MONTH);
            BillActionHandler listener = new BillActionHandler(fragment, 5);
            SettingsHelper.createPickerDialogWithDefaults(ctx, year, month, day, listener);
            return result;
         }
         case 8: {
            ActionButton btn = (ActionButton) value;
            Intrinsics.checkNotNullParameter(btn, "$this$setThrottleClickListener");
            Context ctx = btn.getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
            AlertDialogBuilder dialog = ViewUtils.createHelper(ctx);
            dialog.setTitle(2131886857);
            String option1 = ViewUtils.getStringSafe(2131886838, "", new Object[0]);
            // The second option is styled by applyColorSpanDefault, while the first stays plain
            // text.
            CharSequence option2 = ViewUtils.applyColorSpanDefault(2131099689, 0, 6, ViewUtils.getStringSafe(2131886944, "", new Object[0]));
            // A chosen item is handled by DialogClickHandler case 20, which is also given the
            // fragment and this button.
            dialog.setItems(new CharSequence[]{option1, option2}, new DialogClickHandler(20, fragment, btn));
            // The negative button gets no listener of its own.
            dialog.setNegativeButton(2131886181, null);
            dialog.show();
            return result;
         }
         case 9: {
            ActionButton btn = (ActionButton) value;
            Intrinsics.checkNotNullParameter(btn, "$this$setThrottleClickListener");
            int clrI = DashboardTheme.defaultCode;
            Context ctx = btn.getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
            fragment.getViewModel();
            // The default date is the timestamp of the static HomeViewModel.currentBill when one
            // is set. Otherwise it is copyTimeOfDay applied to the current time and 0.
            BillModel sessionBill = HomeViewModel.currentBill;
            long defaultDate = (sessionBill != null) ? sessionBill.timestamp : CalendarUtils.copyTimeOfDay(System.currentTimeMillis(), 0L);
            // The button is wrapped in TextBinder case 5, and that binder goes with the date and
            // false to com.bumptech.glide.c_2.t.
            TextBinder clrIx = new TextBinder(btn, 5);
            com.bumptech.glide.c_2.t(ctx, defaultDate, false, clrIx);
            return result;
         }
         case 10: {
            BillSelection it = (BillSelection) value;
            Intrinsics.checkNotNullParameter(it, "it");
            // Forwards the selection to the dialog unchanged.
            AmountDialog.dispatchEvent(fragment, it);
            return result;
         }
         case 11: {
            BillModel billView = (BillModel) value;
            Intrinsics.checkNotNullParameter(billView, "selectBill");
            // Wraps the bill in a BillSelection with null and 6 as its other arguments, then
            // dispatches it by the same route case 10 uses.
            AmountDialog.dispatchEvent(fragment, new BillSelection(billView, null, 6));
            RecurringTask bill = fragment.getViewModel().session;
            // With an active session the form is made read-only: the status text and its color
            // change, the add button is hidden, the editable rows lose their click listeners and
            // the counter is disabled.
            if (bill != null && RecurringTask.isActive(bill)) {
               ProgressTrackerView binding = fragment.binding;
               if(binding != null) {
                  TextView layout = (TextView) binding.statusText;
                  layout.setText(2131886272);
                  layout.setTextColor(ViewUtils.getColorWithAlpha(2131099682, 100));
                  ActionButton addButton = (ActionButton) binding.addButton;
                  addButton.setVisibility(View.GONE);
                  ItemModel amountRow = (ItemModel) binding.amountRow;
                  // Clearing a listener leaves the row visible but unresponsive, and nothing in
                  // this branch sets it back.
                  amountRow.container.setOnClickListener(null);
                  TextView dateStart = (TextView) binding.dateStartText;
                  dateStart.setOnClickListener(null);
                  TextView dateEnd = (TextView) binding.dateEndText;
                  dateEnd.setOnClickListener(null);
                  TextView frequencyRow = (TextView) binding.frequencyText;
                  frequencyRow.setOnClickListener(null);
                  TextView trackerRow = (TextView) binding.trackerText;
                  trackerRow.setOnClickListener(null);
                  CardView amountRow_ = (CardView) binding.amountCard;
                  amountRow_.setOnClickListener(null);
                  View frequencyRow_ = binding.frequencyRow;
                  frequencyRow_.setOnClickListener(null);
                  ActionButton dateStart_ = (ActionButton) binding.dateStartButton;
                  dateStart_.setOnClickListener(null);
                  CounterView dateEnd_ = (CounterView) binding.dateEndCounter;
                  dateEnd_.setEnabled(false);
               } else {
                  // binding must be set before this runs during an active session. Otherwise the
                  // call throws UninitializedPropertyAccessException and the return below is never
                  // reached.
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  return null;
               }
            }
            return result;
         }
         case 12: {
            TextView tv = (TextView) value;
            Intrinsics.checkNotNullParameter(tv, "$this$setThrottleClickListener");
            RecurringTask bill = fragment.getViewModel().session;
            // Both dialogs share the title and the styled second option. An active session changes
            // the first option to the string case 11 shows as status text, and passes 0 instead of
            // 1 as OptionClickHandler's third argument.
            if (bill != null && RecurringTask.isActive(bill)) {
               Context ctx = tv.getContext();
               Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
               AlertDialogBuilder dialog = ViewUtils.createHelper(ctx);
               dialog.setTitle(2131886296);
               String option1 = fragment.getString(2131886272);
               String strOne = fragment.getString(2131886201);
               Intrinsics.checkNotNullExpressionValue(strOne, "getString(...)");
               CharSequence option2 = ViewUtils.applyColorSpanDefault(2131099689, 0, 6, strOne);
               dialog.setItems(new CharSequence[]{option1, option2}, new OptionClickHandler(fragment, tv, 0));
               dialog.show();
            } else {
               Context ctx = tv.getContext();
               Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
               AlertDialogBuilder dialog = ViewUtils.createHelper(ctx);
               dialog.setTitle(2131886296);
               String option1 = fragment.getString(2131886209);
               String strOne = fragment.getString(2131886201);
               Intrinsics.checkNotNullExpressionValue(strOne, "getString(...)");
               CharSequence option2 = ViewUtils.applyColorSpanDefault(2131099689, 0, 6, strOne);
               dialog.setItems(new CharSequence[]{option1, option2}, new OptionClickHandler(fragment, tv, 1));
               dialog.show();
            }
            return result;
         }
         default: {
            ActionButton btn4 = (ActionButton) value;
            Intrinsics.checkNotNullParameter(btn4, "$this$setThrottleClickListener");
            FragmentActivity scope = fragment.getActivity();
            // Nothing is shown when the fragment has no activity.
            if (scope != null) {
               CoroutineActions type2 = new CoroutineActions(11, fragment, null);
               ViewUtils.showDialogMessage(scope, type2);
            }
            return result;
         }
      }
   }
}
