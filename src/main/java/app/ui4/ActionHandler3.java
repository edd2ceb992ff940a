/*
 * One Function1 covers eleven unrelated callbacks, picked by the kind given at construction: kinds
 * 0 to 9 each have a branch, and any other kind falls into the default. Each branch casts input,
 * target and extra to the types it expects, so all three must match the kind or a
 * ClassCastException follows. Most branches return Unit after showing a dialog, filling a Bundle
 * or updating a view. Kinds 9 and 10 work as a pair: kind 9 opens a selection list and registers a
 * new instance with kind 10, whose default branch later writes the chosen key back into the same
 * AppConfig.
 */
package app.ui4;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import r.AKt;

import app.adapter.ClickScope;
import app.bill.view.ActionButton;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.common.AppUtils;
import app.compress.CompressObserver;
import app.coroutines.AppScope;
import app.coroutines.CoroutineLauncher;
import app.dialog.DialogBuilder;
import app.dialog.DialogParams;
import app.events.ActivityCommand;
import app.fragment.FragmentHost;
import app.items.AppConfig;
import app.items.PickerDefaults;
import app.items.RateItemHolder;
import app.items.RateUpdateJob;
import app.model.AccountHeader;
import app.model.AccountRate;
import app.random.SeededRandom;
import app.startup.App;
import app.startup.MainActivity;
import app.startup2.AppRouter;
import app.startup2.AwaitServiceCoroutine;
import app.startup2.ReadNotifPermShownCoroutine;
import app.startup2.ReadPrefFlagCoroutine;
import app.sync.CurrencyRepository;
import app.sync.LedgerCache;
import app.sync2.AccountBalanceViewModel;
import app.sync2.AccountIdCacheReader2;
import app.sync2.CalendarState;
import app.time.TimeChecks;
import app.ui.DialogClickHandler;
import app.ui.PickerJob;
import app.ui.SettingsClickListener;
import app.ui.binding.ItemRadioBinding;
import app.ui5.AmountInputFragment;
import app.ui5.CategoryPickerDialog;
import app.ui5.CompressHost;
import app.ui5.CurrencyInputFragment;
import app.ui5.DeferredActionLambda;
import app.ui5.ListPickerDialog;
import app.ui5.MultiActionHandler;
import app.ui5.PickerFragment;
import app.ui5.SelectListFragment;
import app.util.PermissionUtils;
import app.util.ViewFinder;
import app.view.LayoutBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler3 implements Function1 {

    /**
     * target is the object acted on, such as a fragment, activity, holder or array, and extra is a
     * second value the branch needs; neither is checked for null here.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public ActionHandler3(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object input) {
        // Shared context for the blocking coroutine reads in kinds 1 and 7.
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object extra = this.extra;
        switch (this.kind) {
            // Kind 0: input is an Integer and extra is the TextView to update. A PickerJob in mode
            // 5 is queued through the host only when getHostActivity returns a host; otherwise the
            // value is dropped.
            case 0: {
                int value = ((Integer) input).intValue();
                CalendarFragment owner = (CalendarFragment) target;
                FragmentHost host = owner.getHostActivity();
                if (host != null) {
                    PickerJob task = new PickerJob(owner, value, (TextView) extra, null, 5);
                    ViewUtils.showDialogMessage(host, task);
                }
                return unit;
            }
            // Kind 1 fills the Bundle of arguments for a new bill. The ledger id comes from the
            // calendar view model and the account id from a blocking read, so the calling thread
            // waits for that read.
            case 1: {
                Bundle bundle = (Bundle) input;
                Intrinsics.checkNotNullParameter(bundle, "it");
                CalendarFragment owner = (CalendarFragment) target;
                long ledgerId = owner.getCalendarViewModel().getLedgerId();
                bundle.putLong("key_ledger_id", ledgerId);
                long j = ((Number) CoroutineLauncher.runBlocking(emptyContext, new AccountIdCacheReader2(2, null))).longValue();
                bundle.putLong("key_account_id", j);
                CalendarState state = owner.getCalendarViewModel().getState();
                // A select time is added only when selectType is 0; combineDateTime merges the
                // selected date with the current clock time.
                if (state.selectType == 0) {
                    bundle.putLong("key_select_time", CalendarUtils.combineDateTime(state.selectedTime, System.currentTimeMillis()));
                }
                Integer billKind = (Integer) extra;
                // A null extra leaves key_bill_type out of the Bundle, so whoever reads it gets
                // its own default.
                if (billKind != null) {
                    int value = billKind.intValue();
                    bundle.putInt("key_bill_type", value);
                }
                return unit;
            }
            // Kind 2: input indexes both the label list in extra and the action chosen below. The
            // label is read before the host check, so an index outside the list throws even when
            // no host is alive.
            case 2: {
                int item = ((Integer) input).intValue();
                String str = (String) ((List) extra).get(item);
                String label = str;
                RecordListFragment owner = (RecordListFragment) target;
                FragmentHost fragmentHost = owner.getHostActivity();
                // A host that is not alive is treated like a missing one, and the click is
                // ignored.
                if (!ViewUtils.isActivityAlive(fragmentHost)) {
                    fragmentHost = null;
                }
                if (fragmentHost == null) {
                    return unit;
                }
                // Positions 0 to 7 each open a different editor or dialog and pass the label on to
                // its callback; any other position does nothing.
                switch (item) {
                    case 0: {
                        AmountInputFragment dialog = new AmountInputFragment();
                        FieldUpdater callback = new FieldUpdater(0, label, owner);
                        dialog.showWithParams(fragmentHost, false, false, false, 0x8000000000000000L, callback);
                        return unit;
                    }
                    case 1: {
                        PickerFragment dialog = new PickerFragment();
                        FieldUpdater callback = new FieldUpdater(1, label, owner);
                        dialog.show(fragmentHost, false, true, 0x8000000000000000L, callback);
                        return unit;
                    }
                    case 2: {
                        // The counts of type 0 and type 1 entries decide the flow. Both positive
                        // shows a two-choice dialog; only type 0 opens the category picker in mode
                        // 0; only type 1 opens it in mode 1; both zero does nothing. For example,
                        // counts 3 and 0 open the picker with mode 0.
                        int pricingMode = owner.getViewModel().countByType(0);
                        int payOffMode = owner.getViewModel().countByType(1);
                        if (pricingMode > 0 && payOffMode > 0) {
                            DialogBuilder dialog = ViewUtils.createHelper(fragmentHost);
                            ((DialogParams) dialog.params).title = label;
                            String str2 = ViewUtils.getStringSafe(2131886865, "", new Object[0]);
                            String str3 = ViewUtils.getStringSafe(2131886901, "", new Object[0]);
                            dialog.setItems(new String[]{str2, str3}, new DialogClickListener3(fragmentHost, owner, label, 0));
                            dialog.setNegativeButton(2131886181, null);
                            dialog.show();
                            return unit;
                        }
                        if (pricingMode > 0 && payOffMode == 0) {
                            CategoryPickerDialog picker = new CategoryPickerDialog();
                            CategoryActionHandler callback = new CategoryActionHandler(0, label, owner);
                            picker.open(fragmentHost, "", "", 0, owner.getViewModel().currentSelection(), callback);
                            return unit;
                        }
                        if (pricingMode != 0 || payOffMode <= 0) {
                            return unit;
                        }
                        CategoryPickerDialog picker = new CategoryPickerDialog();
                        CategoryActionHandler callback = new CategoryActionHandler(1, label, owner);
                        picker.open(fragmentHost, "", "", 1, owner.getViewModel().currentSelection(), callback);
                        return unit;
                    }
                    // Items 3 and 4 build the same two-entry dialog, whose second entry is colored
                    // through applyColorSpanDefault. They differ only in their strings and in the
                    // listener that receives the chosen index.
                    case 3: {
                        DialogBuilder dialog = ViewUtils.createHelper(fragmentHost);
                        ((DialogParams) dialog.params).title = label;
                        String str4 = ViewUtils.getStringSafe(2131886163, "", new Object[0]);
                        int enabledColor = 2131099689;
                        int textColor = 0;
                        int flags = 6;
                        CharSequence deleteText = ViewUtils.applyColorSpanDefault(enabledColor, textColor, flags, ViewUtils.getStringSafe(2131886188, "", new Object[0]));
                        dialog.setItems(new CharSequence[]{str4, deleteText}, new DialogClickHandler(15, owner, label));
                        dialog.setNegativeButton(2131886181, null);
                        dialog.show();
                        return unit;
                    }
                    case 4: {
                        DialogBuilder dialog = ViewUtils.createHelper(fragmentHost);
                        ((DialogParams) dialog.params).title = label;
                        String str5 = ViewUtils.getStringSafe(2131886162, "", new Object[0]);
                        int enabledColor = 2131099689;
                        int textColor = 0;
                        int flags = 6;
                        CharSequence deleteText = ViewUtils.applyColorSpanDefault(enabledColor, textColor, flags, ViewUtils.getStringSafe(2131886187, "", new Object[0]));
                        dialog.setItems(new CharSequence[]{str5, deleteText}, new DialogClickListener3(fragmentHost, owner, label, 1));
                        dialog.setNegativeButton(2131886181, null);
                        dialog.show();
                        return unit;
                    }
                    // Item 5 opens a currency amount editor preset to the repository's standard
                    // currency.
                    case 5: {
                        CurrencyInputFragment dialog = new CurrencyInputFragment();
                        FieldUpdater callback = new FieldUpdater(2, label, owner);
                        dialog.showWithCurrency(fragmentHost, null, CurrencyRepository.standardCurrency, callback);
                        return unit;
                    }
                    case 6: {
                        String inStrAssets = ViewUtils.getStringSafe(2131886228, "", new Object[0]);
                        String str6 = ViewUtils.getStringSafe(2131886249, "", new Object[0]);
                        String str7 = ViewUtils.getStringSafe(2131886227, "", new Object[0]);
                        String str8 = ViewUtils.getStringSafe(2131886248, "", new Object[0]);
                        String str9 = ViewUtils.getStringSafe(2131886230, "", new Object[0]);
                        String str10 = ViewUtils.getStringSafe(2131886251, "", new Object[0]);
                        String[] items = new String[]{inStrAssets, str6, str7, str8, str9, str10};
                        DialogBuilder dialog = ViewUtils.createHelper(fragmentHost);
                        ((DialogParams) dialog.params).title = label;
                        // The same array goes to both the dialog and its listener, so the listener
                        // can map the clicked index back to the text that was shown.
                        dialog.setItems(items, new DialogClickListener2(items, owner, label, 1));
                        dialog.setNegativeButton(2131886181, null);
                        dialog.show();
                        return unit;
                    }
                    case 7: {
                        int pickerStyle = PickerDefaults.style;
                        // The date picker starts at the current time, and FieldUpdater kind 3
                        // receives the pick together with the label.
                        ViewFinder.showDatePicker(fragmentHost, System.currentTimeMillis(), true, new FieldUpdater(3, label, owner));
                        return unit;
                    }
                    default: {
                        return unit;
                    }
                }
            }
            // Kind 3 mirrors kind 0 for a RecordListFragment target and uses PickerJob mode 6.
            case 3: {
                int value = ((Integer) input).intValue();
                RecordListFragment owner = (RecordListFragment) target;
                FragmentHost host = (FragmentHost) owner.getHostActivity();
                if (host != null) {
                    PickerJob task = new PickerJob(owner, value, (TextView) extra, null, 6);
                    ViewUtils.showDialogMessage(host, task);
                }
                return unit;
            }
            // Kind 4: input is the chosen ledger id. It is stored on the view model before the
            // title lookup, which reads selectedLedgerId back, so the button shows the new
            // ledger's title.
            case 4: {
                long value = ((Long) input).longValue();
                AccountBalanceFragment owner = (AccountBalanceFragment) target;
                owner.getViewModel().selectedLedgerId = value;
                AccountBalanceViewModel vm = owner.getViewModel();
                LedgerCache cache = (LedgerCache) vm.ledgerCache.getValue();
                long ledgerId = vm.selectedLedgerId;
                String label = LedgerCache.getLedgerTitle(ledgerId);
                ActionButton button = (ActionButton) extra;
                button.setText(label);
                return unit;
            }
            // Kind 5 configures a CompressObserver. Results go to the target function wrapped in
            // MultiActionHandler kind 5, and the finish hook gets the observer along with the
            // CompressHost from extra.
            case 5: {
                CompressObserver receiver = (CompressObserver) input;
                Intrinsics.checkNotNullParameter(receiver, "$this$compressObserver");
                receiver.onResult = new MultiActionHandler(5, (Function1) target);
                receiver.onFinish = new DeferredActionLambda(receiver, (CompressHost) extra);
                return unit;
            }
            // Kind 6 binds one row of a ListPickerDialog. The binding is created once per
            // ClickScope and cached there, so later binds of the same row view skip the reflective
            // lookup.
            case 6: {
                ClickScope scope = (ClickScope) input;
                Intrinsics.checkNotNullParameter(scope, "$this$onBind");
                LayoutBinding cached = scope.binding;
                ItemRadioBinding binding = null;
                if (cached == null) {
                    View rootView = scope.itemView;
                    try {
                        // The binding's static bind method is looked up by its name.
                        Method bindMethod = ItemRadioBinding.class.getMethod("a", View.class);
                        Object result = bindMethod.invoke(null, rootView);
                        // A result of another type is cached as null, so the next bind looks the
                        // method up again.
                        ItemRadioBinding viewBinding = result instanceof ItemRadioBinding ? (ItemRadioBinding) result : null;
                        scope.binding = viewBinding;
                        binding = viewBinding;
                    } catch (InvocationTargetException unused) {
                    } catch (NoSuchMethodException | IllegalAccessException e) {
                        // Lookup and access failures are rethrown unchecked. An exception thrown
                        // inside the bind method leaves binding null, so the row is left unfilled.
                        throw ActionHandler3.<RuntimeException>rethrow(e);
                    }
                } else if (cached instanceof ItemRadioBinding) {
                    binding = (ItemRadioBinding) cached;
                }
                // Rows are filled only when a usable binding exists; a cached binding of another
                // layout type skips the update.
                if (binding != null) {
                    int holderPos = ((Number) scope.getItem()).intValue();
                    // Item positions are one ahead of the label array: position 1 shows target[0],
                    // and position 0 would index -1 and throw.
                    int dataPos = holderPos - 1;
                    String label = ((String[]) target)[dataPos];
                    TextView label2 = binding.label;
                    label2.setText(label);
                    View checkMark = binding.rbLedgerSelect;
                    Intrinsics.checkNotNullExpressionValue(checkMark, "rbLedgerSelect");
                    // The check mark is VISIBLE (0) only on the row whose position equals
                    // selectedIndex and GONE (8) everywhere else. For example, selectedIndex 3
                    // marks the row that shows target[2].
                    int status = holderPos != ((ListPickerDialog) extra).selectedIndex ? 8 : 0;
                    checkMark.setVisibility(status);
                }
                return unit;
            }
            // Kind 7 applies an ActivityCommand to MainActivity. Any Throwable raised in the
            // branch is caught and turned into a failure result that is discarded, so the caller
            // always gets Unit.
            case 7: {
                FrameLayout anchor = (FrameLayout) extra;
                ActivityCommand result = (ActivityCommand) input;
                AppRouter activityRouter = MainActivity.router;
                Intrinsics.checkNotNullParameter(result, "it");
                try {
                    // The notification snackbar appears only when four things hold: the command
                    // asks for it, the device runs API 33 or later, the permission is not granted,
                    // and a blocking read of a stored flag returns false. After it is shown, a
                    // second blocking coroutine runs.
                    if (result.askNotification && Build.VERSION.SDK_INT >= 33 && !PermissionUtils.isGranted("android.permission.POST_NOTIFICATIONS") && !((Boolean) CoroutineLauncher.runBlocking(emptyContext, new ReadNotifPermShownCoroutine(2, (Continuation) null))).booleanValue()) {
                        String warning = ViewUtils.getStringSafe(2131886408, "", new Object[0]);
                        int duration = 0;
                        String okText = ViewUtils.getStringSafe(2131886255, "", new Object[0]);
                        Object settingsClickListener = new SettingsClickListener(11);
                        ViewUtils.showSnackbar(anchor, warning, duration, okText, (View.OnClickListener) settingsClickListener);
                        CoroutineLauncher.runBlockingDefault(new ReadPrefFlagCoroutine(2, (Continuation) null));
                    }
                    // finish and recreate are independent: both can be requested, and finish is
                    // called first.
                    boolean finishActivity = result.finish;
                    boolean recreate = result.recreate;
                    boolean refresh = result.refresh;
                    Activity activity = (MainActivity) target;
                    if (finishActivity) {
                        activity.finish();
                    }
                    if (recreate) {
                        activity.recreate();
                    }
                    // Without refresh the branch ends here. With refresh, an active time check
                    // launches AwaitServiceCoroutine on AppScope without waiting; otherwise the
                    // value below is computed.
                    if (!refresh) {
                        return unit;
                    }
                    if (TimeChecks.isActive(System.currentTimeMillis())) {
                        CoroutineLauncher.launch(AppScope.INSTANCE, null, 0, new AwaitServiceCoroutine(2, null), 3);
                        return unit;
                    }
                    AppRouter router = App.router;
                    // The 64-bit elapsed time is split into its low and high 32 bits to form the
                    // two seed ints.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Random value seeded from the elapsed realtime, below the router's hash code.
                    AKt.dl201(new SeededRandom((int) elapsedRealtime, (int) (elapsedRealtime >> 32)).nextInt(0, router.hashCode()));
                    return unit;
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                    return unit;
                }
            }
            // Kind 8 compares the holder's rate currency with the standard currency code. The
            // standard currency gets only a toast; any other currency opens the currency dialog,
            // with a RateUpdateJob run on confirm.
            case 8: {
                ActionButton view = (ActionButton) input;
                Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                RateItemHolder holder = (RateItemHolder) target;
                AccountRate rate = holder.rate;
                if (Intrinsics.areEqual(rate.currencyCode, CurrencyRepository.standardCurrencyCode)) {
                    ViewUtils.showToastRes(2131887033, 0);
                    return unit;
                }
                AccountRate rate2 = holder.rate;
                RateUpdateJob onConfirm = new RateUpdateJob(holder, (Continuation) null);
                Context context = (Context) extra;
                AppUtils.showCurrencyDialog(context, rate2, onConfirm);
                return unit;
            }
            // Kind 9 opens the header selection list with the current key preselected; nothing
            // opens when the holder has no header.
            case 9: {
                LinearLayout view = (LinearLayout) input;
                Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                AppConfig holder = (AppConfig) target;
                AccountHeader current = holder.header;
                if (current == null) {
                    return unit;
                }
                SelectListFragment dialog = new SelectListFragment();
                Context context = (Context) extra;
                // A context that is not a FragmentHost passes a null host to showDialogFragment.
                FragmentHost host = context instanceof FragmentHost ? (FragmentHost) context : null;
                // The callback captures the header as it is now, and the default branch later
                // copies that snapshot with the new key.
                ActionHandler3 callback = new ActionHandler3(10, holder, current);
                String currentHeaderKey = current.key;
                Intrinsics.checkNotNullParameter(currentHeaderKey, "key");
                dialog.selectedId = currentHeaderKey;
                dialog.listState = callback;
                ViewUtils.showDialogFragment(dialog, host, false);
                return unit;
            }
            // Default branch, reached by kind 10 among others: input is the newly selected key.
            // The holder's header is replaced by a copy carrying that key, and the label shows the
            // copy's title.
            default: {
                String newId = (String) input;
                Intrinsics.checkNotNullParameter(newId, "newKey");
                AccountHeader current = (AccountHeader) extra;
                AccountHeader updated = AccountHeader.copy(current, newId, null, 2);
                AppConfig holder = (AppConfig) target;
                holder.header = updated;
                TextView textView = (TextView) holder.binding.labelView;
                textView.setText(updated.getTitle());
                return unit;
            }
        }
    }

    /**
     * Throws any Throwable without declaring it: the cast to the erased type T is unchecked, so
     * checked exceptions pass through. The RuntimeException return type lets callers write throw
     * rethrow(e), so the compiler treats the branch as ending; the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
