/*
 * Handles the budget screen's throttled clicks and picker results, with the action code choosing
 * one of nine behaviours on a shared BudgetFragment. A click on the card view either confirms
 * through a dialog or commits directly, depending on budgetMode. Three other clicks post
 * PickerRequest events to an EventViewModel, action 5 applies a received request, and action 6
 * shows a DateTimeFragment. The default click passes the stored date to AppTasks.v with a new
 * instance of action 2 or 3, and that instance writes the formatted date into the view model.
 */
package app.settings;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import app.R;
import app.calendar.util.ViewUtils;

import app.calendar.util.CalendarUtils;

import app.coroutines.EventViewModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.dialog.DatePickerDialog;
import kotlin.jvm.functions.Function1;
import app.function.ActivityHost;
import app.kt.ClassKey;
import app.kt.ClassRefs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.picker.PickerRequest;
import app.ui2.ConfirmActionListener;
import app.ui3.CardTextView;
import app.ui4.AppTasks;
import app.util.GeometryUtils;
import helpers.EnumUtils;

public final class ThrottleClickHandler2 implements Function1 {
    public final int action;
    public final BudgetFragment owner;

    public ThrottleClickHandler2(BudgetFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        BudgetFragment settingsFragment = this.owner;
        switch (this.action) {
            case 0: {
                View $this$setThrottleClickListener = (CardTextView) object;
                Intrinsics.checkNotNullParameter($this$setThrottleClickListener, "$this$setThrottleClickListener");
                // Modes other than 2 ask for confirmation first: the positive button hands the
                // fragment to ConfirmActionListener with code 8, and the negative button only
                // closes the dialog. Mode 2 commits at once.
                if (settingsFragment.budgetMode != 2) {
                    Context context = $this$setThrottleClickListener.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    MaterialAlertDialogBuilder progressDialog = ViewUtils.createHelper(context);
                    progressDialog.setTitle(R.string.label_budget);
                    String message = ViewUtils.getStringSafe(R.string.label_assign_budget, "", new Object[]{""});
                    progressDialog.setMessage(message);
                    String label = ViewUtils.getStringSafe(R.string.action_confirm, "", new Object[0]);
                    // The colour span covers the whole confirm label, from 0 to its length.
                    progressDialog.setPositiveButton(ViewUtils.applyColorResSpan(R.color.accent_fog, 0, label.length(), label), new ConfirmActionListener(8, settingsFragment));
                    progressDialog.setNegativeButton(R.string.action_skip, null);
                    progressDialog.show();
                } else {
                    settingsFragment.commitSelection();
                }
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((CardTextView) object, "$this$setThrottleClickListener");
                PickerRequest pickerMessage = new PickerRequest(true, false, false, 6);
                // The event is posted only while isFragmentActive holds, so a tap during teardown
                // does nothing.
                if (settingsFragment == null || ViewUtils.isFragmentActive(settingsFragment)) {
                    Intrinsics.checkNotNullParameter(settingsFragment, "owner");
                    androidx.lifecycle.ViewModelStore viewModelStore = settingsFragment.e();
                    androidx.lifecycle.ViewModelProvider.Factory factory = settingsFragment.c();
                    e2.d_2 provider = EnumUtils.createProvider(factory, "factory", viewModelStore, factory, settingsFragment.d());
                    ClassKey modelClass = ClassRefs.a(EventViewModel.class);
                    String qualifiedName = modelClass.b();
                    if (qualifiedName == null) {
                        // A class without a qualified name, such as a local or anonymous class, is
                        // rejected here. The key then passed is
                        // androidx.lifecycle.ViewModelProvider.DefaultKey: plus that name, the
                        // same key ViewModelProvider.get uses for this class.
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    ((EventViewModel) provider.y(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName)))
                            .emit(PickerRequest.class.getName(), pickerMessage, 0L);
                }
                return unit;
            }
            case 2: {
                // Action 2 receives the picked time as a Long and stores it formatted as yyyy-MM;
                // action 3 below does the same with yyyy.
                long it = (Long) object;
                settingsFragment.getViewModel().setDate(CalendarUtils.formatDate(2, it, "yyyy-MM"));
                return unit;
            }
            case 3: {
                long it$iv = (Long) object;
                settingsFragment.getViewModel().setDate(CalendarUtils.formatDate(2, it$iv, "yyyy"));
                return unit;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((TextView) object, "$this$setThrottleClickListener");
                PickerRequest pickerMessage2 = new PickerRequest(false, true, false, 5);
                // Same event path as action 1, with a differently configured PickerRequest.
                if (settingsFragment == null || ViewUtils.isFragmentActive(settingsFragment)) {
                    Intrinsics.checkNotNullParameter(settingsFragment, "owner");
                    androidx.lifecycle.ViewModelStore viewModelStore = settingsFragment.e();
                    androidx.lifecycle.ViewModelProvider.Factory factory = settingsFragment.c();
                    e2.d_2 provider = EnumUtils.createProvider(factory, "factory", viewModelStore, factory, settingsFragment.d());
                    ClassKey modelClass = ClassRefs.a(EventViewModel.class);
                    String qualifiedName = modelClass.b();
                    if (qualifiedName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    ((EventViewModel) provider.y(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName)))
                            .emit(PickerRequest.class.getName(), pickerMessage2, 0L);
                }
                return unit;
            }
            case 5: {
                PickerRequest it2 = (PickerRequest) object;
                Intrinsics.checkNotNullParameter(it2, "it");
                // yearPicker wins: when set, applyInput gets false and the dayPicker flag.
                // Otherwise monthPicker gives applyInput(true, false), and a request with neither
                // flag does nothing.
                if (it2.yearPicker) {
                    settingsFragment.applyInput(false, it2.dayPicker);
                } else if (it2.monthPicker) {
                    settingsFragment.applyInput(true, false);
                }
                return unit;
            }
            case 6: {
                Intrinsics.checkNotNullParameter((TextView) object, "$this$setThrottleClickListener");
                DateTimeFragment sheet = new DateTimeFragment();
                ActivityHost host = settingsFragment.i();
                // The new sheet gets the budget id and the date string currently in the view
                // model's flow before it is shown; a null string fails the check below.
                long billId = settingsFragment.budgetId;
                String dateTime = (String) settingsFragment.getViewModel().flow.getValue();
                Intrinsics.checkNotNullParameter(dateTime, "dateTime");
                sheet.budgetId = billId;
                sheet.dateTime = dateTime;
                ViewUtils.showDialogFragment(sheet, host);
                return unit;
            }
            case 7: {
                Intrinsics.checkNotNullParameter((TextView) object, "$this$setThrottleClickListener");
                PickerRequest pickerMessage3 = new PickerRequest(true, false, true, 2);
                // Same event path as actions 1 and 4, with a third PickerRequest configuration.
                if (settingsFragment == null || ViewUtils.isFragmentActive(settingsFragment)) {
                    Intrinsics.checkNotNullParameter(settingsFragment, "owner");
                    androidx.lifecycle.ViewModelStore viewModelStore = settingsFragment.e();
                    androidx.lifecycle.ViewModelProvider.Factory factory = settingsFragment.c();
                    e2.d_2 provider = EnumUtils.createProvider(factory, "factory", viewModelStore, factory, settingsFragment.d());
                    ClassKey modelClass = ClassRefs.a(EventViewModel.class);
                    String qualifiedName = modelClass.b();
                    if (qualifiedName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    ((EventViewModel) provider.y(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName)))
                            .emit(PickerRequest.class.getName(), pickerMessage3, 0L);
                }
                return unit;
            }
            default: {
                View $this$setThrottleClickListener7 = (LinearLayout) object;
                Intrinsics.checkNotNullParameter($this$setThrottleClickListener7, "$this$setThrottleClickListener");
                // The calendar is built from the stored string before validity is checked. A valid
                // date passes its year and month to AppTasks.v, with Calendar's zero-based month
                // shifted up by one (March, stored as 2, is passed as 3), and an action-2 handler
                // that writes yyyy-MM. Otherwise month 0 and an action-3 handler that writes yyyy
                // are passed.
                Calendar calendar = CalendarUtils.getCalendarAt(GeometryUtils.parseDate((String) settingsFragment.getViewModel().flow.getValue()));
                if (GeometryUtils.isValidDate((String) settingsFragment.getViewModel().flow.getValue())) {
                    int msg_edit_title = DatePickerDialog.DEFAULT_TYPE;
                    Context context2 = $this$setThrottleClickListener7.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    AppTasks.v(context2, calendar.get(1), calendar.get(2) + 1, 0, new ThrottleClickHandler2(settingsFragment, 2), 8);
                } else {
                    int msg_edit_title2 = DatePickerDialog.DEFAULT_TYPE;
                    Context context3 = $this$setThrottleClickListener7.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                    AppTasks.v(context3, calendar.get(1), 0, 0, new ThrottleClickHandler2(settingsFragment, 3), 12);
                }
                return unit;
            }
        }
    }
}
