/*
 * Routes AlarmFragment callbacks through one Function1 whose branch is fixed by the code given at
 * construction. Codes 0, 1, 7, 8, 9, 12 and the default branch handle throttled clicks on views
 * and open pickers, dialogs or another screen. Several of these pickers report back through new
 * FormActionHandler instances with other codes. Those instances (2 to 5) launch view-model actions
 * in the view model's coroutine scope. Code 6 does the same after checking the value against the
 * stored startTime. Codes 10 and 11 receive a selection or a bill and show it, and code 11 can
 * also lock the header controls. Every branch returns Unit.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.account.Bill;
import app.account.RecurringSchedule;
import app.bill2.ScheduleState;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;

import app.dialog.DatePickerDialog;
import app.dialog.TimePickerDialog;
import app.dialog.WheelDialog;
import app.screens.FragmentCallbackActivity;
import app.selection.BillSelection;
import app.sync2.AccountViewModel;
import app.sync2.SetCountAction;
import app.sync2.SetDurationAction;
import app.sync2.SetLimitAction;
import app.sync2.SetPriorityAction;
import app.sync2.SetStateFlagAction;
import app.sync2.SetStateIndexAction;
import app.ui.binding.ScreenHeaderBinding;
import app.ui.binding.SwipeItemBinding3;
import app.ui2.ActionRunner;
import app.ui2.DialogClickHandler;
import app.ui2.TextBindingHandler;
import app.ui3.CardTextView;
import app.ui3.YesNoCard;
import app.ui4.AppTasks;

import java.util.Calendar;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FormActionHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed per instance, so each instance serves exactly one kind of callback. Any value not
     * matched by a case runs the default branch.
     */
    public final int code;
    /**
     * Every branch reads its view model, binding or host from this fragment.
     */
    public final AlarmFragment fragment;

    public FormActionHandler(AlarmFragment alarmFragment, int code) {
        this.code = code;
        this.fragment = alarmFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch returns this so the instance fits a Kotlin function type that expects Unit.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AlarmFragment alarmFragment = this.fragment;
        switch (this.code) {
            case 0:
                CardTextView cardTextView = (CardTextView) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardTextView, "$this$setThrottleClickListener");
                int level = FragmentCallbackActivity.ZERO_LEVEL;
                Context hostContext = alarmFragment.i();
                kotlin.jvm.functions.Function1 intentSetup = new ViewHolderBinder(12);
                // When hostContext is null the click is ignored and no activity is started.
                if (hostContext != null) {
                    Intent intent = new Intent(hostContext, FragmentCallbackActivity.class);
                    // ViewHolderBinder variant 12 gets the intent before startActivity, so
                    // anything it sets is included in the launch.
                    intentSetup.invoke(intent);
                    hostContext.startActivity(intent);
                }
                return unit;
            case 1:
                CardView cardView = (CardView) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardView, "$this$setThrottleClickListener");
                // Reads the current ScheduleState snapshot from the view model's flow. Modes 0, 2
                // and 3 each open a picker, and any other mode makes the click do nothing.
                int mode = ((ScheduleState) ((F6.Z_2) alarmFragment.getViewModel().scheduleFlow.a).getValue()).mode;
                if (mode == 0) {
                    int wheelType = WheelDialog.NONE;
                    Context context = cardView.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    int intervalDays = ((ScheduleState) ((F6.Z_2) alarmFragment.getViewModel().scheduleFlow.a).getValue()).intervalDays;
                    g6.c_2 days = a2.c_2.m();
                    // Builds the choices 1..365: day runs from 0 to 364 and each entry is day + 1,
                    // so 0 is never offered.
                    for (int day = 0; day < 365; day++) {
                        days.add(Integer.valueOf(day + 1));
                    }
                    // Gets the stored intervalDays, the 365 choices and a handler with code 2,
                    // which turns the picked number into a SetCountAction.
                    a2.e_2.J(context, intervalDays, a2.c_2.h(days), new FormActionHandler(alarmFragment, 2));
                } else if (mode == 2) {
                    // The sheet starts at the stored selectedValue and hands the picked number to
                    // code 3, which launches SetPriorityAction.
                    CountPickerSheet pickerSheet = new CountPickerSheet();
                    androidx.fragment.app.FragmentActivity activity = alarmFragment.i();
                    int selectedValue = ((ScheduleState) ((F6.Z_2) alarmFragment.getViewModel().scheduleFlow.a).getValue()).selectedValue;
                    FormActionHandler formActionHandler = new FormActionHandler(alarmFragment, 3);
                    pickerSheet.initialValue = selectedValue;
                    pickerSheet.onValuePicked = formActionHandler;
                    ViewUtils.showDialogFragment(pickerSheet, activity);
                } else if (mode == 3) {
                    // Only the day of year (field 6) is replaced, so the year stays the current
                    // one. Month (field 2) is zero-based, hence the + 1. For example, dayOfYear 32
                    // gives month 1 + 1 = 2 and day of month 1.
                    Calendar calendar = CalendarUtils.getCalendarAt(System.currentTimeMillis());
                    calendar.set(6, ((ScheduleState) ((F6.Z_2) alarmFragment.getViewModel().scheduleFlow.a).getValue()).dayOfYear);
                    int pickerType = DatePickerDialog.DEFAULT_TYPE;
                    Context context2 = cardView.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    // The picked value comes back to code 4, which casts it to Long.
                    AppTasks.showPickerDialogWithDefaults$default(context2, 0, calendar.get(2) + 1, calendar.get(5), new FormActionHandler(alarmFragment, 4), 2);
                }
                return unit;
            case 2:
                // Unboxing throws NullPointerException if obj is null. The same applies to the
                // Long casts in codes 4 to 6.
                int intValue = (Integer) obj;
                AccountViewModel viewModel = alarmFragment.getViewModel();
                // Launched in the view model's scope, so the update runs independently of the
                // fragment's view and is cancelled only when the view model is cleared.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetCountAction(viewModel, intValue, null));
                return unit;
            case 3:
                int intValue2 = (Integer) obj;
                AccountViewModel viewModel2 = alarmFragment.getViewModel();
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetPriorityAction(viewModel2, intValue2, null));
                return unit;
            case 4:
                long longValue = (Long) obj;
                AccountViewModel viewModel3 = alarmFragment.getViewModel();
                // Only the day of year of the picked time is kept, so 1 February becomes 32.
                // SetStateIndexAction receives that number, not the timestamp.
                int dayOfYear = CalendarUtils.getCalendarAt(longValue).get(6);
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetStateIndexAction(viewModel3, dayOfYear, null));
                return unit;
            case 5:
                long longValue2 = (Long) obj;
                // A diffDays result of zero or more is accepted. A negative result shows a toast
                // and nothing is stored.
                if (CalendarUtils.diffDays(longValue2, System.currentTimeMillis()) >= 0) {
                    AccountViewModel viewModel4 = alarmFragment.getViewModel();
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetDurationAction(viewModel4, longValue2, null));
                } else {
                    ViewUtils.showToastRes(2131887060, 0);
                }
                return unit;
            case 6:
                long longValue3 = (Long) obj;
                // Stricter than code 5: the result must be strictly positive against the stored
                // startTime, so a result of 0 is rejected with a different toast.
                if (CalendarUtils.diffDays(longValue3, ((ScheduleState) ((F6.Z_2) alarmFragment.getViewModel().scheduleFlow.a).getValue()).startTime) > 0) {
                    AccountViewModel viewModel5 = alarmFragment.getViewModel();
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetLimitAction(viewModel5, longValue3, null));
                } else {
                    ViewUtils.showToastRes(2131887061, 0);
                }
                return unit;
            case 7:
                CardTextView cardTextView3 = (CardTextView) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardTextView3, "$this$setThrottleClickListener");
                // The picker opens at the stored startTime, passing year, zero-based month + 1 and
                // day of month separately. Its result goes through code 5's check against the
                // current time.
                Calendar calendar2 = CalendarUtils.getCalendarAt(((ScheduleState) ((F6.Z_2) alarmFragment.getViewModel().scheduleFlow.a).getValue()).startTime);
                int datePickerType = DatePickerDialog.DEFAULT_TYPE;
                Context context3 = cardTextView3.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                AppTasks.showPickerDialog(context3, calendar2.get(1), calendar2.get(2) + 1, calendar2.get(5), new FormActionHandler(alarmFragment, 5));
                return unit;
            case 8:
                CardTextView cardTextView4 = (CardTextView) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardTextView4, "$this$setThrottleClickListener");
                Context context4 = cardTextView4.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                // Two-item dialog in which applyColorResSpan colors the whole second item, from 0
                // to its length. Item clicks go to DialogClickHandler variant 20 together with the
                // clicked view.
                com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = ViewUtils.createHelper(context4);
                dialogBuilder.setTitle(2131886842);
                String firstItem = ViewUtils.getStringSafe(2131886824, "", new Object[0]);
                String secondItem = ViewUtils.getStringSafe(2131886925, "", new Object[0]);
                dialogBuilder.setItems(new CharSequence[]{firstItem, ViewUtils.applyColorResSpan(2131099689, 0, secondItem.length(), secondItem)}, new DialogClickHandler(20, alarmFragment, cardTextView4));
                // A negative button with a null listener only closes the dialog.
                dialogBuilder.setNegativeButton(2131886181, null);
                dialogBuilder.show();
                return unit;
            case 9:
                CardTextView cardTextView5 = (CardTextView) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardTextView5, "$this$setThrottleClickListener");
                int timePickerType = TimePickerDialog.NONE;
                Context context5 = cardTextView5.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                alarmFragment.getViewModel();
                Bill bill = AccountViewModel.cachedData;
                // The start value is the cached bill's createdAt, or, with no cached bill, the
                // value copyTimeOfDay builds from the current time and 0. TextBindingHandler
                // variant 4 receives the clicked view.
                a2.d_2.p(context5, bill != null ? bill.createdAt : CalendarUtils.copyTimeOfDay(System.currentTimeMillis(), 0L), false, new TextBindingHandler(cardTextView5, 4));
                return unit;
            case 10:
                BillSelection selection = (BillSelection) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selection, "it");
                // Code 10 shows the given selection as is. Code 11 wraps a single bill in a new
                // BillSelection before showing it.
                AlarmFragment.showSelection(alarmFragment, selection);
                return unit;
            case 11:
                Bill selectedBill = (Bill) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedBill, "selectBill");
                AlarmFragment.showSelection(alarmFragment, new BillSelection(selectedBill, null, 6));
                RecurringSchedule recurringSchedule = alarmFragment.getViewModel().state;
                // With a null state, or one that has not elapsed, only the selection changes.
                // Otherwise the header text and color are replaced, every header control below
                // loses its click listener, and headerPanel is disabled.
                if (recurringSchedule != null && RecurringSchedule.isElapsed(recurringSchedule)) {
                    ScreenHeaderBinding screenHeaderBinding = alarmFragment.homeBinding;
                    // Each step re-reads homeBinding. A null binding throws before the next
                    // control is touched, so the changes already made stay applied.
                    if (screenHeaderBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = (TextView) screenHeaderBinding.headerView;
                    textView.setText(2131886271);
                    textView.setTextColor(ViewUtils.getColorCompat(2131099682, 100));
                    ScreenHeaderBinding screenHeaderBinding2 = alarmFragment.homeBinding;
                    if (screenHeaderBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CardTextView) screenHeaderBinding2.secondaryFrame).setVisibility(8);
                    ScreenHeaderBinding screenHeaderBinding3 = alarmFragment.homeBinding;
                    if (screenHeaderBinding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwipeItemBinding3) screenHeaderBinding3.swipeList).card.setOnClickListener(null);
                    ScreenHeaderBinding screenHeaderBinding4 = alarmFragment.homeBinding;
                    if (screenHeaderBinding4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) screenHeaderBinding4.sixthButton).setOnClickListener(null);
                    ScreenHeaderBinding screenHeaderBinding5 = alarmFragment.homeBinding;
                    if (screenHeaderBinding5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) screenHeaderBinding5.eighthButton).setOnClickListener(null);
                    ScreenHeaderBinding screenHeaderBinding6 = alarmFragment.homeBinding;
                    if (screenHeaderBinding6 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) screenHeaderBinding6.seventhButton).setOnClickListener(null);
                    ScreenHeaderBinding screenHeaderBinding7 = alarmFragment.homeBinding;
                    if (screenHeaderBinding7 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) screenHeaderBinding7.stateLabel).setOnClickListener(null);
                    ScreenHeaderBinding screenHeaderBinding8 = alarmFragment.homeBinding;
                    if (screenHeaderBinding8 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CardView) screenHeaderBinding8.cardView).setOnClickListener(null);
                    ScreenHeaderBinding screenHeaderBinding9 = alarmFragment.homeBinding;
                    if (screenHeaderBinding9 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screenHeaderBinding9.primaryButton.setOnClickListener(null);
                    ScreenHeaderBinding screenHeaderBinding10 = alarmFragment.homeBinding;
                    if (screenHeaderBinding10 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CardTextView) screenHeaderBinding10.thirdButton).setOnClickListener(null);
                    ScreenHeaderBinding screenHeaderBinding11 = alarmFragment.homeBinding;
                    if (screenHeaderBinding11 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((YesNoCard) screenHeaderBinding11.headerPanel).setEnabled(false);
                }
                return unit;
            case 12:
                TextView textView2 = (TextView) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView2, "$this$setThrottleClickListener");
                RecurringSchedule recurringSchedule2 = alarmFragment.getViewModel().state;
                // Both dialogs share the title and the colored cancel item. They differ in the
                // first item's text and the ScheduleChoiceListener variant: 1 when the schedule is
                // missing or not elapsed, 0 when it has elapsed. In the elapsed case the first
                // item reuses the string that code 11 puts on the header.
                if (recurringSchedule2 == null || !RecurringSchedule.isElapsed(recurringSchedule2)) {
                    Context context6 = textView2.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
                    com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder2 = ViewUtils.createHelper(context6);
                    dialogBuilder2.setTitle(2131886295);
                    String choiceText = alarmFragment.o(2131886209);
                    String cancelText = alarmFragment.o(2131886201);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
                    dialogBuilder2.k(new CharSequence[]{choiceText, ViewUtils.applyColorResSpan(2131099689, 0, cancelText.length(), cancelText)}, new ScheduleChoiceListener(alarmFragment, textView2, 1));
                    dialogBuilder2.show();
                } else {
                    Context context7 = textView2.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context7, "getContext(...)");
                    com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder3 = ViewUtils.createHelper(context7);
                    dialogBuilder3.setTitle(2131886295);
                    String choiceText2 = alarmFragment.o(2131886271);
                    String cancelText2 = alarmFragment.o(2131886201);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cancelText2, "getString(...)");
                    dialogBuilder3.k(new CharSequence[]{choiceText2, ViewUtils.applyColorResSpan(2131099689, 0, cancelText2.length(), cancelText2)}, new ScheduleChoiceListener(alarmFragment, textView2, 0));
                    dialogBuilder3.show();
                }
                return unit;
            default:
                CardTextView cardTextView6 = (CardTextView) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardTextView6, "$this$setThrottleClickListener");
                // Covers every code not matched above. ActionRunner variant 10 runs through
                // launchInLifecycle on the value from i(), and nothing happens when that value is
                // null.
                androidx.fragment.app.FragmentActivity activity2 = alarmFragment.i();
                if (activity2 != null) {
                    ViewUtils.launchInLifecycle(activity2, new ActionRunner(10, null, alarmFragment));
                }
                return unit;
        }
    }
}
