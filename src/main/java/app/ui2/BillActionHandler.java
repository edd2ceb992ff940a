/*
 * One Function1 callback type serving BillDetailActivity, whose behaviour is fixed by the case
 * number given at construction. Cases 0, 3 and 10 fill a fragment argument Bundle, cases 1, 4 and
 * 5 bind a list row, cases 6 to 9 handle clicks and case 2 reacts to a BillEvent. Any other number
 * takes a Long time and starts a sync-state update for its month. Several cases chain into others
 * by building a new handler as the argument filler for ViewUtils.showFragment: case 2 uses 0, case
 * 8 uses 10 and case 9 uses 3. Every branch returns Unit, and any throwable is rethrown unchanged.
 */
package app.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.account.Bill;
import app.account.Transaction;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.background.KeyboardToggleTask;
import app.bill.ui2.AccountFragment;
import app.bill.ui2.BillEditFragment;
import app.bill.ui2.BillEditFragment2;
import app.bill.ui2.LendBorrowEditFragment;
import app.bill.ui2.LendBorrowReturnFragment;
import app.bill.ui2.RefundClaimFragment;
import app.bill2.BillRecord;
import app.binding.DispatchHandler;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;

import kotlin.jvm.functions.Function1;
import app.checks.ClassRefs;
import app.checks.KClassRef;
import kotlin.jvm.internal.Intrinsics;
import app.checks.RefHolder;
import coroutines.CoroutineHelper;
import app.coroutinecontext.DefaultNode;
import app.coroutines.EventViewModel;
import app.counters.ActionCounter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.events.BillEvent;
import app.ids.DeviceIdHolder;
import app.providers.ProviderCreator;
import kotlin.Unit;
import app.screens.BillDetailActivity;
import app.settings.SettingsFragment;
import app.sync2.AwaitThenInvoke;
import app.sync2.CacheViewModel;
import app.sync2.ClearActivityCacheJob;
import app.sync2.FetchRemoteConfig;
import app.sync2.UpdateSyncStateTask;
import app.ui.binding.SevenTextBinding;
import app.ui3.CardTextView;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;

public final class BillActionHandler implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 10 have their own cases, and any other value reaches
     * default, which expects a Long.
     */
    public final int switching_field;
    /**
     * The activity every case reads its bill ids and view model from, or opens fragments on.
     */
    public final BillDetailActivity fragment;

    public BillActionHandler(BillDetailActivity billDetailActivity, int i2) {
        this.switching_field = i2;
        this.fragment = billDetailActivity;
    }

    /**
     * The expected type of obj depends on switching_field; any other type fails with
     * ClassCastException at the cast, and null fails the Kotlin parameter check or, in default,
     * the unboxing.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unitResult = Unit.INSTANCE;
            switch (this.switching_field) {
                case 0: {
                    // Argument filler for the RefundClaimFragment opened from case 2: it sets the
                    // refund-or-claim flag to true and passes the bill id.
                    Bundle bundle = (Bundle) obj;
                    Intrinsics.checkNotNullParameter(bundle, "it");
                    bundle.putBoolean("key_refund_or_claim", true);
                    bundle.putLong("key_bill_id", this.fragment.billId);
                    return unitResult;
                }
                case 1: {
                    // Row binder: the holder's cached viewBinding is reused when it is a
                    // SevenTextBinding, and a cached binding of any other type leaves the row
                    // unbound.
                    BindingViewHolder itemHolder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(itemHolder, "$this$onBind");
                    ViewBinding viewBinding = itemHolder.viewBinding;
                    SevenTextBinding sevenTextBinding = null;
                    if (viewBinding == null) {
                        // The binding is created through its static a(View) factory and cached on the holder.
                        try {
                            // Only InvocationTargetException is caught here, which leaves the row
                            // unbound; other reflection errors reach rethrow.
                            Object bound = SevenTextBinding.class.getMethod("a", View.class).invoke(null, itemHolder.itemView);
                            sevenTextBinding = bound instanceof SevenTextBinding ? (SevenTextBinding) bound : null;
                            // Because of this cache the reflective lookup runs only on the first
                            // bind of each holder; a result that is not a SevenTextBinding caches
                            // null, so the lookup repeats on the next bind.
                            itemHolder.viewBinding = sevenTextBinding;
                        } catch (InvocationTargetException e) {
                        }
                    } else if (viewBinding instanceof SevenTextBinding) {
                        sevenTextBinding = (SevenTextBinding) viewBinding;
                    }
                    if (sevenTextBinding != null) {
                        BillRecord billRecord = (BillRecord) itemHolder.getModel();
                        // The getClass result is discarded; the call only throws
                        // NullPointerException when fragment is null, before the static bindItem
                        // runs.
                        this.fragment.getClass();
                        BillDetailActivity.bindItem(sevenTextBinding, billRecord);
                    }
                    return unitResult;
                }
                case 2: {
                    // BillEvent handler: nothing happens when the activity is no longer alive.
                    BillEvent billEvent = (BillEvent) obj;
                    Intrinsics.checkNotNullParameter(billEvent, "ev");
                    BillDetailActivity billDetailActivity = this.fragment;
                    boolean proceed;
                    if (!ViewUtils.isActivityAlive(billDetailActivity)) {
                        proceed = false;
                    } else {
                        FetchRemoteConfig fetchRemoteConfig = new FetchRemoteConfig(2, null);
                        // runBlocking blocks the calling thread until FetchRemoteConfig completes,
                        // and only a result above zero proceeds. For example, 0 launches
                        // ClearActivityCacheJob on the main thread and opens nothing, while 2
                        // opens the fragment.
                        proceed = ((Number) BuildersKt.runBlocking(DefaultNode.instance, fetchRemoteConfig)).intValue() > 0;
                        if (!proceed) {
                            ViewUtils.launchOnMain(new ClearActivityCacheJob(billDetailActivity, null));
                        }
                    }
                    if (proceed) {
                        // The counter is reset before RefundClaimFragment is shown with case 0
                        // filling its arguments.
                        ActionCounter.reset();
                        BillActionHandler handler = new BillActionHandler(billDetailActivity, 0);
                        ViewUtils.showFragment(new RefundClaimFragment(), billDetailActivity, 2131296676, true, false, true, handler);
                    }
                    return unitResult;
                }
                case 3: {
                    // Argument filler used by case 9 for AccountFragment; unlike cases 0 and 10 it
                    // sets no refund-or-claim flag.
                    Bundle bundle2 = (Bundle) obj;
                    Intrinsics.checkNotNullParameter(bundle2, "it");
                    bundle2.putLong("key_bill_id", this.fragment.billId);
                    return unitResult;
                }
                case 4: {
                    // Identical to case 1: the same binding lookup, caching and static bindItem
                    // call.
                    BindingViewHolder itemHolder2 = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(itemHolder2, "$this$onBind");
                    ViewBinding viewBinding2 = itemHolder2.viewBinding;
                    SevenTextBinding sevenTextBinding2 = null;
                    if (viewBinding2 == null) {
                        try {
                            Object bound = SevenTextBinding.class.getMethod("a", View.class).invoke(null, itemHolder2.itemView);
                            sevenTextBinding2 = bound instanceof SevenTextBinding ? (SevenTextBinding) bound : null;
                            itemHolder2.viewBinding = sevenTextBinding2;
                        } catch (InvocationTargetException e) {
                        }
                    } else if (viewBinding2 instanceof SevenTextBinding) {
                        sevenTextBinding2 = (SevenTextBinding) viewBinding2;
                    }
                    if (sevenTextBinding2 != null) {
                        BillRecord billRecord = (BillRecord) itemHolder2.getModel();
                        this.fragment.getClass();
                        BillDetailActivity.bindItem(sevenTextBinding2, billRecord);
                    }
                    return unitResult;
                }
                case 5: {
                    // Identical to case 1: the same binding lookup, caching and static bindItem
                    // call.
                    BindingViewHolder itemHolder3 = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(itemHolder3, "$this$onBind");
                    ViewBinding viewBinding3 = itemHolder3.viewBinding;
                    SevenTextBinding sevenTextBinding3 = null;
                    if (viewBinding3 == null) {
                        try {
                            Object bound = SevenTextBinding.class.getMethod("a", View.class).invoke(null, itemHolder3.itemView);
                            sevenTextBinding3 = bound instanceof SevenTextBinding ? (SevenTextBinding) bound : null;
                            itemHolder3.viewBinding = sevenTextBinding3;
                        } catch (InvocationTargetException e) {
                        }
                    } else if (viewBinding3 instanceof SevenTextBinding) {
                        sevenTextBinding3 = (SevenTextBinding) viewBinding3;
                    }
                    if (sevenTextBinding3 != null) {
                        BillRecord billRecord = (BillRecord) itemHolder3.getModel();
                        this.fragment.getClass();
                        BillDetailActivity.bindItem(sevenTextBinding3, billRecord);
                    }
                    return unitResult;
                }
                case 6: {
                    // Click handler that chooses by which id is positive, checking billId first
                    // and then saveMoneyBillId; when both are zero or negative the click does
                    // nothing. For example, billId 0 with saveMoneyBillId 17 launches
                    // AwaitThenInvoke.
                    TextView textView = (TextView) obj;
                    Intrinsics.checkNotNullParameter(textView, "$this$setThrottleClickListener");
                    BillDetailActivity billDetailActivity2 = this.fragment;
                    if (billDetailActivity2.billId > 0L) {
                        Bill bill = billDetailActivity2.getViewModel().currentBill;
                        // A zero-installment bill gets a confirmation dialog instead of the timed
                        // load; a null currentBill goes straight to startTimedLoad.
                        if (bill != null && bill.isZeroInstallmentBill()) {
                            MaterialAlertDialogBuilder builder = ViewUtils.createHelper(billDetailActivity2);
                            builder.setTitle(2131886393);
                            String message = ViewUtils.getStringSafe(2131886201, "", new Object[0]);
                            // The colour span covers the whole message, from 0 to its length, and
                            // confirming runs DialogActionListener mode 4; the negative button has
                            // no listener, so it only dismisses the dialog.
                            builder.setPositiveButton(ViewUtils.applyColorResSpan(2131099689, 0, message.length(), message), new DialogActionListener(4, billDetailActivity2));
                            builder.setNegativeButton(2131886181, null);
                            builder.show();
                        } else {
                            billDetailActivity2.getViewModel().startTimedLoad(billDetailActivity2.billId, new BillLoadCallback(billDetailActivity2, 1));
                        }
                    } else if (billDetailActivity2.saveMoneyBillId > 0L) {
                        CacheViewModel viewModel = billDetailActivity2.getViewModel();
                        long saveMoneyBillId = billDetailActivity2.saveMoneyBillId;
                        BillLoadCallback callback = new BillLoadCallback(billDetailActivity2, 2);
                        // AwaitThenInvoke runs in the view model's scope, so it is cancelled
                        // together with the view model, and it is given BillLoadCallback mode 2.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AwaitThenInvoke(viewModel, saveMoneyBillId, callback, null));
                    }
                    return unitResult;
                }
                case 7: {
                    // Click handler that emits a fresh BillEvent, using BillEvent's class name as
                    // the event key.
                    CardTextView cardTextView = (CardTextView) obj;
                    Intrinsics.checkNotNullParameter(cardTextView, "$this$setThrottleClickListener");
                    BillEvent billEvent2 = new BillEvent();
                    BillDetailActivity billDetailActivity3 = this.fragment;
                    if (billDetailActivity3 == null || ViewUtils.isActivityAlive(billDetailActivity3)) {
                        // Emits the event through the activity's shared EventViewModel.
                        Intrinsics.checkNotNullParameter(billDetailActivity3, "owner");
                        ViewModelStore viewModelStore = billDetailActivity3.getViewModelStore();
                        ViewModelProvider.Factory factory = billDetailActivity3.getDefaultViewModelProviderFactory();
                        DeviceIdHolder provider = ProviderCreator.create(factory, "factory", viewModelStore, factory, billDetailActivity3.getDefaultViewModelCreationExtras());
                        KClassRef modelClass = ClassRefs.of(EventViewModel.class);
                        // The key repeats the prefix ViewModelProvider uses for its default key,
                        // so this lookup returns the same EventViewModel instance that a plain
                        // provider get of the class would return in this activity.
                        String qualifiedName = modelClass.getQualifiedName();
                        // Local and anonymous classes have no qualified name, so they cannot form
                        // a key.
                        if (qualifiedName == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }
                        ((EventViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName)))
                                .emit(BillEvent.class.getName(), billEvent2, 0L);
                    }
                    return unitResult;
                }
                case 8: {
                    // Opens RefundClaimFragment directly, without case 2's remote-config check,
                    // with case 10 setting the refund-or-claim flag to false.
                    CardTextView cardTextView2 = (CardTextView) obj;
                    Intrinsics.checkNotNullParameter(cardTextView2, "$this$setThrottleClickListener");
                    BillDetailActivity billDetailActivity5 = this.fragment;
                    BillActionHandler handler = new BillActionHandler(billDetailActivity5, 10);
                    ViewUtils.showFragment(new RefundClaimFragment(), billDetailActivity5, 2131296676, true, false, true, handler);
                    return unitResult;
                }
                case 9: {
                    // Edit click: the first matching test on the current bill picks the screen, so
                    // the order of tests matters; for example, a zero-installment bill that is
                    // also a cash advance goes to SettingsFragment. With no bill but a
                    // transaction, BillEditFragment2 opens for the transaction; with neither,
                    // nothing happens.
                    CardTextView cardTextView3 = (CardTextView) obj;
                    Intrinsics.checkNotNullParameter(cardTextView3, "$this$setThrottleClickListener");
                    BillDetailActivity billDetailActivity6 = this.fragment;
                    Bill value2 = billDetailActivity6.getViewModel().currentBill;
                    Transaction value3 = billDetailActivity6.getViewModel().currentTransaction;
                    if (value2 != null) {
                        if (value2.isZeroInstallmentBill()) {
                            SettingsFragment.openWith(new SettingsFragment(), billDetailActivity6, value2.liteInstallment.id, 4);
                        } else if (value2.isCashAdvance()) {
                            BillArgsCallback callback = new BillArgsCallback(value2, billDetailActivity6, 0);
                            ViewUtils.showFragment(new RefundClaimFragment(), billDetailActivity6, 2131296676, true, false, true, callback);
                        } else if (value2.isRefundType()) {
                            BillArgsCallback callback = new BillArgsCallback(value2, billDetailActivity6, 1);
                            ViewUtils.showFragment(new LendBorrowReturnFragment(), billDetailActivity6, 2131296676, true, false, true, callback);
                        } else {
                            int billType = value2.billType;
                            // Types 5 and 7 go to LendBorrowEditFragment in the else branch; for
                            // example, a type 7 bill that is not zero-installment, cash advance or
                            // refund lands there.
                            if (billType != 5 && billType != 7) {
                                // The remaining tests run in order: type 11 goes to
                                // BillEditFragment, then installment types to AccountFragment,
                                // then types 12 and 13 to an amount dialog, and everything else to
                                // BillEditFragment2.
                                if (billType == 11) {
                                    DispatchHandler dispatchHandler = new DispatchHandler(14, value2);
                                    ViewUtils.showFragment(new BillEditFragment(), billDetailActivity6, 2131296676, true, false, true, dispatchHandler);
                                } else if (value2.isInstallmentType()) {
                                    BillActionHandler handler = new BillActionHandler(billDetailActivity6, 3);
                                    ViewUtils.showFragment(new AccountFragment(), billDetailActivity6, 2131296676, true, false, true, handler);
                                } else if (value2.billType == 13 || value2.billType == 12) {
                                    String str = value2.moneyNum;
                                    String string = ViewUtils.getStringSafe(2131886815, "", new Object[0]);
                                    String string2 = ViewUtils.getStringSafe(2131886181, "", new Object[0]);
                                    String string3 = ViewUtils.getStringSafe(2131886190, "", new Object[0]);
                                    // The listener gets the holder rather than the EditText
                                    // because the field exists only after builder.show() inflates
                                    // the dialog; the holder is filled right after.
                                    RefHolder refHolder = new RefHolder();
                                    MaterialAlertDialogBuilder builder = ViewUtils.createHelper(billDetailActivity6);
                                    builder.setTitle(string);
                                    builder.setView(2131493010);
                                    builder.setNegativeButton(string2, null);
                                    builder.setPositiveButton(string3, new AmountInputListener(refHolder, billDetailActivity6, 0));
                                    // If the view is not found, the holder stays null and no text
                                    // or keyboard task is set.
                                    EditText editText = (EditText) builder.show().findViewById(2131296742);
                                    refHolder.value = editText;
                                    if (editText != null) {
                                        ViewUtils.addTextChangeListener(editText);
                                        editText.setText(str);
                                        // Posted to run on a later pass of the UI thread, once the
                                        // shown dialog has attached the prefilled field.
                                        editText.post(new KeyboardToggleTask(editText, true));
                                    }
                                } else {
                                    // The flag passed on is true for every bill that is not a
                                    // repayment type.
                                    boolean z2 = !value2.isRepaymentType();
                                    BillEditArgsCallback callback = new BillEditArgsCallback(0, value2, billDetailActivity6, z2);
                                    // This branch and the transaction branch use container
                                    // 2131296672, while the other fragments use 2131296676.
                                    ViewUtils.showFragment(new BillEditFragment2(), billDetailActivity6, 2131296672, true, false, true, callback);
                                }
                            } else {
                                BillArgsCallback callback = new BillArgsCallback(value2, billDetailActivity6, 2);
                                ViewUtils.showFragment(new LendBorrowEditFragment(), billDetailActivity6, 2131296676, true, false, true, callback);
                            }
                        }
                    } else if (value3 != null) {
                        TransactionArgsCallback callback = new TransactionArgsCallback(7, billDetailActivity6, value3);
                        ViewUtils.showFragment(new BillEditFragment2(), billDetailActivity6, 2131296672, true, false, true, callback);
                    }
                    return unitResult;
                }
                case 10: {
                    // Argument filler for case 8: the same keys as case 0, but with the flag set
                    // to false.
                    Bundle bundle3 = (Bundle) obj;
                    Intrinsics.checkNotNullParameter(bundle3, "it");
                    bundle3.putBoolean("key_refund_or_claim", false);
                    bundle3.putLong("key_bill_id", this.fragment.billId);
                    return unitResult;
                }
                default: {
                    // obj must be a non-null Long; it is formatted with the pattern yyyy-MM, so
                    // every value within one month yields the same string passed to
                    // UpdateSyncStateTask.
                    long longValue = (Long) obj;
                    CacheViewModel viewModel = this.fragment.getViewModel();
                    String month = CalendarUtils.formatDate(2, longValue, "yyyy-MM");
                    Intrinsics.checkNotNullParameter(month, "duration");
                    // launch returns at once, so this callback does not wait for the task to
                    // finish.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateSyncStateTask(viewModel, month, null));
                    return unitResult;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword here only satisfies the compiler, and the
            // original throwable propagates unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so no ClassCastException occurs and the exact
        // throwable is thrown.
        throw (T) thrown;
    }
}
