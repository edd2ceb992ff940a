/*
 * Bundles several unrelated one-argument callbacks into a single Function1. The constructor's type
 * picks the body that invoke runs, and target and extra carry that body's context, cast to
 * whatever the branch expects. The branches cover bill text binding, filling a bill Bundle, the
 * batch-edit action menu, ledger selection, compression observer wiring, radio-row binding,
 * privacy state handling, and currency and key editing for picker dialogs. Type 9 creates a type
 * 10 instance as its key-change callback, and that instance runs the default branch. Every branch
 * returns Unit.
 */
package app.bill.ui2;



import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PermissionHelper;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.XorWowRandom;

import r.AKt;

import app.settings.WeekdayPickerFragment;
import app.settings.KeyEditDialog;
import app.settings.ItemListFragment;
import app.settings.ItemPickerSheet;
import app.settings.CategoryPickerFragment;
import app.settings.CurrencyPickerFragment;
import app.settings.ActionDispatcher;
import app.settings.CompressSource;
import app.sync2.ConfigViewModel;
import app.sync2.CategoryItem;
import app.sync2.LoadBillAccountIdCache;
import app.ui.binding.ItemRadioBinding;
import app.ui2.BindTextCoroutine;
import app.ui2.DialogClickHandler;
import app.ui2.SettingsClickListener2;
import app.ui3.CardTextView;
import app.launch.MainActivity;
import app.launch.MainApplication;
import app.privacy.AppBootstrap;
import app.privacy.NotificationPermissionCoroutine;
import app.privacy.NotificationPermissionCheck;
import app.privacy.PrivacyConsentInit;
import app.account.Currency2;
import app.account.OtherMoney;
import app.account2.CurrencyRepository;
import app.account2.LedgerSync;
import app.dialog.PickerDialog;
import app.dialog.SettingsLoader;
import app.dialog.TimePickerDialog;
import app.dialog.TabbedPickerDialog;
import app.bill.ui.DatePickers;
import app.calendar.util.ViewUtils;

import app.calendar.util.CalendarUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.host.ActivityHost;
import app.host.BillEditHost;
import app.state.PrivacyState;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.viewbinding.BindingRoot;
import coroutines.CoroutineHelper;
import app.compress.CompressObserver;
import app.completion.CompressCompletion;
import app.currency.CurrencyDialogs;
import app.timing.TimeChecks;
import kotlinx.coroutines.GlobalScope;

/** Shared single-argument callback; {@code type} selects which body runs. */
public final class LedgerActionHandler implements Function1 {
    /**
     * Values 0 through 9 each have their own case; every other value, including the 10 created by
     * case 9, runs the default key-update branch.
     */
    public final int type;
    /**
     * The runtime class differs per type: CalendarFragment2 for 0 and 1, BatchEditFragment for 2
     * and 3, a String array for 6, a FrameLayout for 7, a picker dialog for 8 onward.
     */
    public final Object target;
    /**
     * Secondary context per branch, such as the TextView for 0 and 3, the title list for 2, the
     * MainActivity for 7 or the OtherMoney item for the default branch; it may be null for type 1.
     */
    public final Object extra;

    public LedgerActionHandler(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        // The one try covers every branch, so a ClassCastException from a wrong target or a
        // checked reflection exception goes through sneakyThrow unchanged, although invoke
        // declares none.
        try {
            EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
            ActivityHost host = null;
            ItemRadioBinding radioBinding = null;
            Object found = null;
            int visible = 0;
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            Object extra = this.extra;
            switch (type) {
                case 0:
                    {
                        // obj must be an Integer here; a null argument fails on unboxing.
                        int intValue = (Integer) obj;
                        BillEditHost billEditHost = (CalendarFragment2) target;
                        ActivityHost activity = billEditHost.getActivity();
                        if (activity != null) {
                            // The value goes to a BindTextCoroutine launched through
                            // ViewUtils.launchInLifecycle on the activity, together with the
                            // TextView from extra and mode 5. Case 3 follows the same path with a
                            // BatchEditFragment and mode 6.
                            ViewUtils.launchInLifecycle(activity, new BindTextCoroutine(billEditHost, intValue, (TextView) extra, null, 5));
                        }
                        return unit;
                    }
                case 1:
                    {
                        // The Bundle passed in obj is filled in place; the caller reads the keys
                        // afterwards and the returned Unit carries nothing.
                        Bundle bundle = (Bundle) obj;
                        CalendarFragment2 calendarFragment = (CalendarFragment2) target;
                        bundle.putLong("key_ledger_id", calendarFragment.getLedgerViewModel().getLedgerId());
                        // runBlocking holds the calling thread until LoadBillAccountIdCache
                        // produces the account id, so this callback waits on that load before
                        // returning.
                        bundle.putLong("key_account_id", ((Number) BuildersKt.runBlocking(context, new LoadBillAccountIdCache(2, null))).longValue());
                        CategoryItem categoryItem = calendarFragment.getLedgerViewModel().getFilter();
                        // Only a filter at level 0 adds key_select_time, computed by
                        // CalendarUtils.copyTimeOfDay from the filter's updatedAt and the current
                        // clock; other levels leave that key out.
                        if (categoryItem.level == 0) {
                            bundle.putLong("key_select_time", CalendarUtils.copyTimeOfDay(categoryItem.updatedAt, System.currentTimeMillis()));
                        }
                        Integer billType = (Integer) extra;
                        // A null extra leaves key_bill_type out of the Bundle entirely.
                        if (billType != null) {
                            bundle.putInt("key_bill_type", billType);
                        }
                        return unit;
                    }
                case 2:
                    {
                        // obj is the tapped menu index. It both picks the title from the list in
                        // extra and selects the sub-case below, so the list order must match
                        // sub-cases 0 to 7.
                        int index = (Integer) obj;
                        String title = (String) ((List) extra).get(index);
                        BatchEditFragment batchEditFragment = (BatchEditFragment) target;
                        ActivityHost activity = batchEditFragment.getActivity();
                        // An activity that exists but is no longer alive is treated like a missing
                        // one, so no picker or dialog is shown on it.
                        if (!ViewUtils.isActivityAlive(activity)) {
                            activity = null;
                        }
                        if (activity != null) {
                            switch (index) {
                                case 0:
                                    // Sub-cases 0, 1, 5 and 7 open pickers whose results go to a
                                    // BatchEditCallback. Each carries the title and the fragment
                                    // and is told apart by its callback type 0 to 3.
                                    new ItemPickerSheet().showPicker(activity, false, false, false, Long.MIN_VALUE, new BatchEditCallback(0, title, batchEditFragment));
                                    break;
                                case 1:
                                    new ItemListFragment().showPicker(activity, false, true, Long.MIN_VALUE, new BatchEditCallback(1, title, batchEditFragment));
                                    break;
                                case 2:
                                    {
                                        // The view model's counts for type 0 and type 1 choose the
                                        // flow. When both are present, a two-option choice dialog
                                        // appears; when only one kind is present, the category
                                        // picker opens for that type; when both are zero, nothing
                                        // happens. Example: counts 3 and 0 open
                                        // CategoryPickerFragment with type 0 and
                                        // BatchCategoryCallback 0.
                                        int firstTypeCount = batchEditFragment.getViewModel().countByType(0);
                                        int secondTypeCount = batchEditFragment.getViewModel().countByType(1);
                                        if (firstTypeCount > 0 && secondTypeCount > 0) {
                                            MaterialAlertDialogBuilder builder = ViewUtils.createHelper(activity);
                                            builder.setTitle(title);
                                            builder.setItems((CharSequence[]) new String[]{ViewUtils.getStringSafe(2131886850, "", new Object[0]),
                                                    ViewUtils.getStringSafe(2131886886, "", new Object[0])},
                                                    new BatchEditChoiceListener(activity, batchEditFragment, title, 0));
                                            builder.setNegativeButton(2131886181, null);
                                            builder.show();
                                            break;
                                        }
                                        if (firstTypeCount > 0 && secondTypeCount == 0) {
                                            new CategoryPickerFragment()
                                                    .showPicker(activity, "", "", 0, ((CategoryItem) batchEditFragment.getViewModel().stateFlow.getValue()).currentItem,
                                                    new BatchCategoryCallback(0, title, batchEditFragment));
                                            break;
                                        }
                                        if (firstTypeCount == 0 && secondTypeCount > 0) {
                                            new CategoryPickerFragment()
                                                    .showPicker(activity, "", "", 1, ((CategoryItem) batchEditFragment.getViewModel().stateFlow.getValue()).currentItem,
                                                    new BatchCategoryCallback(1, title, batchEditFragment));
                                        }
                                        break;
                                    }
                                case 3:
                                    {
                                        MaterialAlertDialogBuilder builder = ViewUtils.createHelper(activity);
                                        builder.setTitle(title);
                                        String firstOption = ViewUtils.getStringSafe(2131886163, "", new Object[0]);
                                        String secondOption = ViewUtils.getStringSafe(2131886188, "", new Object[0]);
                                        // The second entry is wrapped in a color span over its
                                        // whole length, 0 to secondOption.length(). Case 4 styles
                                        // its second option the same way.
                                        builder.setItems(new CharSequence[]{firstOption, ViewUtils.applyColorResSpan(2131099689, 0, secondOption.length(), secondOption)},
                                                new DialogClickHandler(15, batchEditFragment, title));
                                        builder.setNegativeButton(2131886181, null);
                                        builder.show();
                                        break;
                                    }
                                case 4:
                                    {
                                        MaterialAlertDialogBuilder builder = ViewUtils.createHelper(activity);
                                        builder.setTitle(title);
                                        String firstOption = ViewUtils.getStringSafe(2131886162, "", new Object[0]);
                                        String secondOption = ViewUtils.getStringSafe(2131886187, "", new Object[0]);
                                        builder.setItems(new CharSequence[]{firstOption, ViewUtils.applyColorResSpan(2131099689, 0, secondOption.length(), secondOption)},
                                                new BatchEditChoiceListener(activity, batchEditFragment, title, 1));
                                        builder.setNegativeButton(2131886181, null);
                                        builder.show();
                                        break;
                                    }
                                case 5:
                                    new CurrencyPickerFragment().showPicker(activity, null, CurrencyRepository.standardCurrency, new BatchEditCallback(2, title, batchEditFragment));
                                    break;
                                case 6:
                                    {
                                        String[] options = {ViewUtils.getStringSafe(2131886228, "", new Object[0]),
                                                ViewUtils.getStringSafe(2131886248, "", new Object[0]),
                                                ViewUtils.getStringSafe(2131886227, "", new Object[0]),
                                                ViewUtils.getStringSafe(2131886247, "", new Object[0]),
                                                ViewUtils.getStringSafe(2131886230, "", new Object[0]),
                                                ViewUtils.getStringSafe(2131886250, "", new Object[0])};
                                        MaterialAlertDialogBuilder builder = ViewUtils.createHelper(activity);
                                        builder.setTitle(title);
                                        // BatchOptionListener is given the same options array the
                                        // dialog shows, so a tapped index can be mapped back to
                                        // its label.
                                        builder.setItems((CharSequence[]) options, new BatchOptionListener(options, batchEditFragment, title, 1));
                                        builder.setNegativeButton(2131886181, null);
                                        builder.show();
                                        break;
                                    }
                                case 7:
                                    {
                                        int none = TimePickerDialog.NONE;
                                        // The date picker opens at the current time, and its
                                        // result goes to BatchEditCallback type 3.
                                        DatePickers.showDatePicker(activity, System.currentTimeMillis(), true, new BatchEditCallback(3, title, batchEditFragment));
                                        break;
                                    }
                                default:
                                    // Indexes beyond 7 open nothing.
                                    break;
                            }
                        }
                        return unit;
                    }
                case 3:
                    {
                        int intValue = (Integer) obj;
                        BillEditHost billEditHost = (BatchEditFragment) target;
                        ActivityHost activity = billEditHost.getActivity();
                        if (activity != null) {
                            ViewUtils.launchInLifecycle(activity, new BindTextCoroutine(billEditHost, intValue, (TextView) extra, null, 6));
                        }
                        return unit;
                    }
                case 4:
                    {
                        // obj is a Long ledger id. It is stored on the view model first because
                        // the title lookup below reads viewModel.sequence rather than the
                        // argument.
                        long ledgerId = (Long) obj;
                        AccountFragment accountFragment = (AccountFragment) target;
                        accountFragment.getViewModel().sequence = ledgerId;
                        ConfigViewModel viewModel = accountFragment.getViewModel();
                        ((CardTextView) extra).setText(((LedgerSync) viewModel.tertiaryService.getValue()).getLedgerTitle(viewModel.sequence));
                        return unit;
                    }
                case 5:
                    {
                        CompressObserver observer = (CompressObserver) obj;
                        // The result handler forwards to the Function1 held in target through
                        // ActionDispatcher 0. The completion handler is bound to this observer and
                        // to the CompressSource in extra.
                        observer.resultHandler = new ActionDispatcher(0, (Function1) target);
                        observer.completeHandler = new CompressCompletion(observer, (CompressSource) extra);
                        return unit;
                    }
                case 6:
                    {
                        BindingViewHolder itemHolder = (BindingViewHolder) obj;
                        // The holder caches one binding. A cached binding of another class leaves
                        // found null, and the row is left unbound without being replaced.
                        BindingRoot current = itemHolder.viewBinding;
                        if (current == null) {
                            // Create the binding through its generated static a(View) factory and cache it on the holder
                            try {
                                Class[] params = {View.class};
                                // The factory is called statically with a null receiver. A missing
                                // a(View) method raises NoSuchMethodException, which the inner
                                // catch does not handle and the outer catch rethrows.
                                Object result = ItemRadioBinding.class.getMethod("a", params).invoke(null, itemHolder.itemView);
                                // If the factory returns something other than an ItemRadioBinding,
                                // null is cached and the row is left unbound. An
                                // InvocationTargetException is rethrown.
                                ItemRadioBinding created = (ItemRadioBinding) (!(result instanceof ItemRadioBinding) ? null : result);
                                itemHolder.viewBinding = created;
                                radioBinding = created;
                                found = radioBinding;
                            } catch (InvocationTargetException e) {
                                throw e;
                            }
                        } else {
                            if (current instanceof ItemRadioBinding) {
                                found = current;
                            }
                            radioBinding = (ItemRadioBinding) found;
                            found = radioBinding;
                        }
                        if (found != null) {
                            // The model is a 1-based position: model 1 shows target[0], and model
                            // 7 shows target[6] for a seven-entry array. A model of 0 would index
                            // -1 and throw.
                            int position = ((Number) itemHolder.getModel()).intValue();
                            String label = ((String[]) target)[position - 1];
                            radioBinding.labelView.setText(label);
                            View selectedMark = radioBinding.rbLedgerSelect;
                            // The mark is VISIBLE (0) only on the row whose position equals the
                            // picker's selectedIndex and GONE (8) on every other row.
                            selectedMark.setVisibility(position != ((WeekdayPickerFragment) extra).selectedIndex ? 8 : visible);
                        }
                        return unit;
                    }
                case 7:
                    {
                        PrivacyState privacyState = (PrivacyState) obj;
                        AppBootstrap bootstrap = MainActivity.router;
                        // Ask for the notification permission on Android 13+ when it was not granted yet
                        if (privacyState.askNotification && Build.VERSION.SDK_INT >= 33
                                && !PermissionHelper.hasPermission("android.permission.POST_NOTIFICATIONS")
                                && !(Boolean) BuildersKt.runBlocking(context, new NotificationPermissionCheck(2, null))) {
                            String message = ViewUtils.getStringSafe(2131886402, "", new Object[0]);
                            Integer duration = 0;
                            String action = ViewUtils.getStringSafe(2131886254, "", new Object[0]);
                            SettingsClickListener2 listener = new SettingsClickListener2(11);
                            // The snackbar is attached to the FrameLayout in target with duration
                            // 0 and an action handled by SettingsClickListener2 11.
                            ViewUtils.showSnackbar((FrameLayout) target, message, duration, action, listener);
                            // After the snackbar is shown, this second runBlocking waits on the
                            // calling thread for NotificationPermissionCoroutine.
                            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new NotificationPermissionCoroutine(2, null));
                        }
                        boolean shouldFinish = privacyState.shouldFinish;
                        Activity activity = (MainActivity) extra;
                        // finish and recreate are independent flags checked in this order, so a
                        // state with both set calls finish and then recreate on the same activity.
                        if (shouldFinish) {
                            activity.finish();
                        }
                        if (privacyState.shouldRecreate) {
                            activity.recreate();
                        }
                        if (privacyState.shouldSync) {
                            // When TimeChecks.isDue accepts the current time, PrivacyConsentInit
                            // is launched in GlobalScope, which is not tied to the activity;
                            // otherwise AKt.dl201 is called with a random value.
                            if (TimeChecks.isDue(System.currentTimeMillis())) {
                                PrivacyConsentInit consentInit = new PrivacyConsentInit(2, null);
                                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, consentInit);
                            } else {
                                AppBootstrap appBootstrap = MainApplication.routerHub;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // The generator is seeded from the low and high 32 bits of
                                // elapsedRealtime, and nextInt draws from 0 inclusive up to the
                                // bootstrap's hashCode exclusive.
                                AKt.dl201(new XorWowRandom((int) elapsedRealtime, (int) (elapsedRealtime >> 32))
                                        .nextInt(0, appBootstrap.hashCode()));
                            }
                        }
                        return unit;
                    }
                case 8:
                    {
                        PickerDialog pickerDialog = (PickerDialog) target;
                        // Intrinsics.areEqual compares the two codes with null-tolerant equality.
                        // Choosing the standard currency only shows a toast and opens no dialog.
                        if (Intrinsics.areEqual(pickerDialog.selected.code, CurrencyRepository.standardCurrencyCode)) {
                            ViewUtils.showToastRes(2131887011, 0);
                        } else {
                            Currency2 currency = pickerDialog.selected;
                            SettingsLoader settingsLoader = new SettingsLoader(pickerDialog, null);
                            // Any other currency opens CurrencyDialogs on the Context in extra,
                            // with a SettingsLoader bound to this picker dialog.
                            CurrencyDialogs.show((Context) extra, currency, settingsLoader);
                        }
                        return unit;
                    }
                case 9:
                    {
                        TabbedPickerDialog tabbedPickerDialog = (TabbedPickerDialog) target;
                        OtherMoney item = tabbedPickerDialog.item;
                        // Without a current item, no key editor opens.
                        if (item != null) {
                            KeyEditDialog keyEditDialog = new KeyEditDialog();
                            Context hostContext = (Context) extra;
                            // host stays null when the Context is not an ActivityHost, and that
                            // null is what showDialogFragment receives.
                            if (hostContext instanceof ActivityHost) {
                                host = (ActivityHost) hostContext;
                                found = host;
                            }
                            // The callback is another instance of this class with type 10. The
                            // edited key therefore lands in the default branch, with this dialog
                            // as target and the original item as extra.
                            LedgerActionHandler keyChanged = new LedgerActionHandler(10, tabbedPickerDialog, item);
                            String key = item.key;
                            // The editor starts from the item's current key.
                            keyEditDialog.key = key;
                            keyEditDialog.onKeyChanged = keyChanged;
                            ViewUtils.showDialogFragment(keyEditDialog, host);
                        }
                        return unit;
                    }
                default:
                    {
                        // Reached by type 10 from case 9 and by any other unmatched type; obj is
                        // the new key string.
                        String newKey = (String) obj;
                        // With mask 2, copy$default replaces only the key and takes the second
                        // property from the original item. The dialog's label is then set from the
                        // copy's localizedKey.
                        OtherMoney updated = OtherMoney.copy$default((OtherMoney) extra, newKey, null, 2);
                        TabbedPickerDialog tabbedPickerDialog = (TabbedPickerDialog) target;
                        ((TextView) tabbedPickerDialog.binding.keyView).setText(updated.localizedKey());
                        // Replacing item means a later case 9 call edits starting from this
                        // updated copy.
                        tabbedPickerDialog.item = updated;
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler treats the branch as ended.
        throw (T) thrown;
    }
}
