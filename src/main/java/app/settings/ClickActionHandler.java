/*
 * Routes the settings screen's click and picker callbacks by index, so one class serves as many
 * Kotlin function objects. Clicks on fields (indices 0, 1, 3 and 4) open a picker and pass it a
 * new handler for the matching result index (6, 7, 5 and 8). That result handler then launches a
 * view-model coroutine to store the chosen value. Index 9 consumes a BillResult and updates the
 * header views and the shared SummaryViewModel3.instance, index 10 decides between continuing and
 * dismissing, and every other index opens FragmentCallbackActivity; each call returns Unit.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import A6.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.text.CharsKt;
import androidx.lifecycle.ViewModelKt;
import app.account.Bill;
import common.BillViewUtils;
import app.bill.ui.ItemListBuilder;
import app.bill.ui.PickerUtils;
import app.bill2.BillRecord;
import app.bill2.InstallmentBill;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;


import app.dialog.DatePickerDialog;
import app.dialog.WheelDialog;
import app.picker.DatePickerLauncher;
import app.result.BillResult;
import app.screens.FragmentCallbackActivity;
import app.sync2.ClearSourceJob;
import app.sync2.ConfigFetcher3;
import app.sync2.RebateStateUpdater;
import app.sync2.SetIntValueAction;
import app.sync2.ShareRounder;
import app.sync2.SummaryViewModel3;
import app.sync2.UpdateStateCoroutine;
import app.sync2.UpdateStringStateAction;
import app.ui.binding.ScreenHeaderBinding;
import app.ui.binding.SwipeItemBinding3;
import app.ui2.ActionRunner;
import app.ui3.CardTextView;
import kotlin.Unit;
import g6.ListBuilder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;
import kotlinx.coroutines.CoroutineStart;

public final class ClickActionHandler implements Function1 {
    /**
     * Selects the switch branch in invoke; any value above 10 falls to the default branch.
     */
    public final int index;
    public final SettingsFragment owner;

    public ClickActionHandler(SettingsFragment settingsfragment, int index) {
        this.index = index;
        owner = settingsfragment;
    }

    @Override
    public final Object invoke(Object o) {
        int flag = 1;
        int value = 0;
        Unit unit = Unit.INSTANCE;
        SettingsFragment owner = this.owner;
        switch (index) {
            case 0:
                {
                    View view = (CardTextView) o;
                    Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    // Seeds the picker from the state's billId value through CalendarUtils;
                    // Calendar field 1 is the year, 2 the zero-based month (hence the +1) and 5
                    // the day of month.
                    Calendar calendar = CalendarUtils.getCalendarAt(((InstallmentBill) ((F6.Z_2) owner.getViewModel().stateFlow.a).getValue()).billId);
                    int dialogType = DatePickerDialog.DEFAULT_TYPE;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The chosen date comes back as a Long to the index 6 handler.
                    DatePickerLauncher.showPickerDialog(context, calendar.get(1), calendar.get(2) + 1, calendar.get(5), new ClickActionHandler(owner, 6));
                    return unit;
                }
            case 1:
                {
                    CardTextView textView = (CardTextView) o;
                    Intrinsics.checkNotNullParameter(textView, "$this$setThrottleClickListener");
                    int wheelType = WheelDialog.NONE;
                    Context context = textView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // A label that is not a plain integer, for example empty text, falls back to 1
                    // as the preselected period.
                    Integer parsed = StringsKt.toIntOrNull(textView.getText().toString());
                    int current = parsed != null ? parsed.intValue() : 1;
                    ListBuilder periods = ItemListBuilder.createListBuilder();
                    // Fills the choices 1 through 365: value is incremented before each add, so
                    // the first item is 1 and the loop stops after adding 365.
                    while (value < 365) {
                        value++;
                        periods.add(Integer.valueOf(value));
                    }
                    // The selected period comes back as an Integer to the index 7 handler.
                    PickerUtils.showPeriodPicker$default(context, current, ItemListBuilder.build(periods), new ClickActionHandler(owner, 7));
                    return unit;
                }
            case 2:
                {
                    String text = (String) o;
                    Intrinsics.checkNotNullParameter(text, "it");
                    SummaryViewModel3 viewModel = owner.getViewModel();
                    // Index 2 receives edited text and stores it asynchronously in the view-model
                    // scope, so the click returns before the write finishes.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateStringStateAction(viewModel, text, null));
                    return unit;
                }
            case 3:
                Intrinsics.checkNotNullParameter((CardTextView) o, "$this$setThrottleClickListener");
                // Preselects the view model's current page; the picked Integer goes to the index 5
                // handler.
                owner.showChoices(owner.getViewModel().getCurrentPage(), new ClickActionHandler(owner, 5));
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((CardTextView) o, "$this$setThrottleClickListener");
                // Preselects the installment's current rounding type; the picked Integer goes to
                // the index 8 handler.
                owner.showChoices(((InstallmentBill) owner.getViewModel().state.getValue()).installment.roundingType, new ClickActionHandler(owner, 8));
                return unit;
            case 5:
                {
                    // Cases 5 to 8 are picker results: each one unboxes the picked value and hands
                    // it to a coroutine launched in the view-model scope.
                    int intValue = (Integer) o;
                    SummaryViewModel3 viewModel = owner.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RebateStateUpdater(intValue, null, viewModel));
                    return unit;
                }
            case 6:
                {
                    long longValue = (Long) o;
                    SummaryViewModel3 viewModel = owner.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateStateCoroutine(viewModel, true, longValue, null));
                    return unit;
                }
            case 7:
                {
                    int intValue = (Integer) o;
                    SummaryViewModel3 viewModel = owner.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetIntValueAction(intValue, null, viewModel));
                    return unit;
                }
            case 8:
                {
                    int intValue = (Integer) o;
                    SummaryViewModel3 viewModel = owner.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareRounder(intValue, null, viewModel));
                    return unit;
                }
            case 9:
                {
                    BillResult billResult = (BillResult) o;
                    Intrinsics.checkNotNullParameter(billResult, "it");
                    Bill bill = billResult.bill;
                    if (bill != null) {
                        // With pendingReset set, the returned bill gets billId 0. Otherwise it
                        // inherits the id of the bill cached in SummaryViewModel3.instance, and it
                        // keeps its own id when nothing is cached.
                        if (owner.pendingReset) {
                            bill.billId = 0L;
                        } else {
                            Bill previous = SummaryViewModel3.instance;
                            if (previous != null) {
                                bill.billId = previous.billId;
                            }
                        }
                    } else {
                        bill = null;
                    }
                    // A bill hides the seventh button and shows the frame holding a preview row;
                    // no bill reverses both.
                    if (bill != null) {
                        ScreenHeaderBinding binding = owner.binding;
                        if (binding == null) {
                            // binding is null until the fragment's view is built, so a read before
                            // that throws here; each later read repeats this check.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((CardTextView) binding.seventhButton).setVisibility(8);
                        ScreenHeaderBinding binding2 = owner.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.frameRoot.setVisibility(0);
                        ScreenHeaderBinding binding3 = owner.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        SwipeItemBinding3 swipeItem = (SwipeItemBinding3) binding3.swipeList;
                        Intrinsics.checkNotNull(swipeItem);
                        BillRecord record = ViewUtils.toBillEntity(bill);
                        // The preview row is bound from the entity form of the bill, with
                        // isVisible forced on.
                        record.isVisible = true;
                        BillViewUtils.bindBillView$default(swipeItem, record, false, false, 12);
                        TextView timeText = swipeItem.timeText;
                        // The time cell keeps its space in the row (INVISIBLE, not GONE) but shows
                        // only a blank.
                        timeText.setText(" ");
                        timeText.setVisibility(4);
                        TextView actionText = swipeItem.actionText;
                        CharSequence text = actionText.getText();
                        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                        int length = text.length();
                        int start = 0;
                        CharSequence trimmed;
                        // drop leading whitespace
                        while (true) {
                            // An empty or all-whitespace label ends as empty text; for example "
                            // Rent" becomes "Rent", and trailing spaces stay.
                            if (start >= length) {
                                trimmed = "";
                                break;
                            }
                            if (!CharsKt.isWhitespace(text.charAt(start))) {
                                trimmed = text.subSequence(start, text.length());
                                break;
                            }
                            start++;
                        }
                        actionText.setText(trimmed);
                        swipeItem.swipeLayout.setSwipeFlags(0);
                    } else {
                        ScreenHeaderBinding binding = owner.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((CardTextView) binding.seventhButton).setVisibility(0);
                        ScreenHeaderBinding binding2 = owner.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.frameRoot.setVisibility(8);
                    }
                    // The result, or null, replaces the shared cached bill in both branches, so
                    // the next result without pendingReset inherits this bill's id.
                    SummaryViewModel3.instance = bill;
                    if (billResult.reload) {
                        // A view-model refresh runs only when the result asks for a reload.
                        SummaryViewModel3.refresh$default(owner.getViewModel(), false, false, 3);
                    }
                    return unit;
                }
            case 10:
                Intrinsics.checkNotNullParameter((CardTextView) o, "$this$setThrottleClickListener");
                // Only while the fragment is active does it query ConfigFetcher3, blocking the
                // calling thread until the count arrives; otherwise value stays 0 and the screen
                // is dismissed.
                if (owner != null && ViewUtils.isFragmentActive(owner)) {
                    ConfigFetcher3 fetcher = new ConfigFetcher3(2, null);
                    // A count of 0 or below clears flag, which launches ClearSourceJob on the main
                    // thread and then leads to dismissal. A positive count, for example 2, keeps
                    // flag at 1 and starts ActionRunner 9 in the activity's lifecycle.
                    if (((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, fetcher)).intValue() <= 0) {
                        flag = 0;
                    }
                    if (flag == 0) {
                        ViewUtils.launchOnMain(new ClearSourceJob(owner, null));
                    }
                    value = flag;
                }
                if (value != 0) {
                    FragmentActivity activity = owner.getActivity();
                    if (activity != null) {
                        ViewUtils.launchInLifecycle(activity, new ActionRunner(9, null, owner));
                    }
                } else {
                    owner.dismissSafely();
                }
                return unit;
            default:
                {
                    Intrinsics.checkNotNullParameter((CardTextView) o, "$this$setThrottleClickListener");
                    int level = FragmentCallbackActivity.ZERO_LEVEL;
                    Context context = owner.getActivity();
                    if (context != null) {
                        // Opens FragmentCallbackActivity in installment, select-only, new-transfer
                        // mode, with the flags in a nested bundle under key_fragment_bundle.
                        // Nothing opens when the fragment has no activity.
                        Intent intent = new Intent(context, FragmentCallbackActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("key_is_installment", true);
                        bundle.putBoolean("key_edit_or_copy", false);
                        bundle.putBoolean("key_new_transfer", true);
                        bundle.putBoolean("key_only_select", true);
                        intent.putExtra("key_fragment_bundle", bundle);
                        context.startActivity(intent);
                    }
                    return unit;
                }
        }
    }
}
