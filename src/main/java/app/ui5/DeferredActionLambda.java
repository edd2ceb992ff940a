/*
 * Bundles ten zero-argument actions, and the index picks which one runs. Each action casts target
 * to its own type. They refresh a picker list, cancel a subscription, dismiss dialogs, return a
 * string array, and run the main activity's startup work. Others forward to another
 * DeferredActionLambda, load values through D_2.x and wrap them with Q_2.b, or split installment
 * amounts over the draft's items. The return value depends on the branch: Unit, null, a String
 * array, a Q_2.b result, or the mutated item list.
 */
package app.ui5;

import android.app.Activity;

import androidx.lifecycle.d0_2;

import app.ui.binding.ListPanelBinding;
import app.calendar.util.RecyclerUtils;
import app.calendar.util.ViewUtils;
import app.click.ClickState;
import app.click.ClickTracker;
import app.click.LastShownCoroutine;
import app.click.PromptCoroutine;
import app.click.PromptState;
import app.click.ThrottledSyncTask;
import app.lazy.ResultUtils;
import app.ledger.state.BillAmountInput;
import app.ledger.state.InstallmentAmounts;
import app.ledger.state.InstallmentDraft;
import app.scope.TaskScope;
import app.startup.MainActivity;
import app.startup2.NavRouter;
import app.subscription.Subscription;
import app.sync.LedgerCache;
import app.sync2.BillTypeCacheReader;
import app.sync2.DurationSelectLoader;
import app.sync2.ExpiryNotifier;
import app.sync2.ItemOptions;
import app.sync2.LedgerIdCacheJob;
import app.sync2.MonthViewModel;
import app.sync2.WeatherViewModel;
import app.ui.ActionLauncher;
import app.ui2.RebateDetailActivity;
import app.util.JsonProvider;

import H6.D_2;
import H6.M_2;
import K6.Q_2;
import K6.V_2;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredActionLambda implements Function0 {
    public final int index;
    /**
     * Its type depends on index: PickerFragment (0), TaskHolder (1), ItemEditFragment (2),
     * AmountDialog (3), CalendarDialog (4), MainActivity (5), DeferredActionLambda (6),
     * MonthViewModel (7), WeatherViewModel (8), and ExpiryNotifier otherwise. A mismatch throws
     * ClassCastException in invoke.
     */
    public final Object target;

    public DeferredActionLambda(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    /**
     * Always selects the subscription-cancel branch for the given holder.
     */
    public DeferredActionLambda(TaskScope taskScope, TaskHolder taskHolder) {
        this.index = 1;
        this.target = taskHolder;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        Unit unitValue = Unit.INSTANCE;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        List list = null;
        switch (this.index) {
            case 0:
                ListPanelBinding listPanelBinding = ((PickerFragment) obj).binding;
                if (listPanelBinding != null) {
                    RecyclerUtils.getBindingAdapter(listPanelBinding.recyclerView).refresh();
                    return unitValue;
                }
                Intrinsics.l("binding");
                throw null;
            case 1:
                TaskHolder taskHolder = (TaskHolder) obj;
                // The field is cleared after the cancel, so a repeated call finds null and does
                // nothing. Any Throwable is handed to ResultUtils.createFailure and the result is
                // dropped, so the branch always returns Unit.
                try {
                    Subscription subscription = taskHolder.subscription;
                    if (subscription != null) {
                        subscription.cancel();
                    }
                    taskHolder.subscription = null;
                    return unitValue;
                } catch (Throwable th) {
                    ResultUtils.createFailure(th);
                    return unitValue;
                }
            case 2:
                ItemEditFragment itemEditFragment = (ItemEditFragment) obj;
                itemEditFragment.dismiss();
                // The dialog is dismissed first. The host activity also finishes only when it is a
                // RebateDetailActivity.
                if (itemEditFragment.getActivity() instanceof RebateDetailActivity) {
                    Activity hostActivity = itemEditFragment.getActivity();
                    if (hostActivity != null) {
                        hostActivity.finish();
                    }
                }
                return unitValue;
            case 3:
                ((AmountDialog) obj).dismiss();
                return unitValue;
            case 4:
                // This branch returns the String array instead of Unit.
                return ((CalendarDialog) obj).getResources().getStringArray(R.array.installment_period_options);
            case 5: {
                NavRouter companion = MainActivity.Companion;
                NavRouter navRouter = NavRouter.instance;
                MainActivity mainActivity = (MainActivity) obj;
                // The router is attached only when NavRouter.instance is already set.
                if (navRouter != null) {
                    navRouter.attach(mainActivity);
                }
                ClickTracker clickTracker = ClickTracker.INSTANCE;
                // When a sync is pending, ThrottledSyncTask goes to D_2.t with the scope from
                // d0_2.e(mainActivity) and M_2.b.
                if (ClickState.pendingSync != null) {
                    Intrinsics.f(mainActivity, "activity");
                    D_2.t(d0_2.e(mainActivity), M_2.b, 0, new ThrottledSyncTask(false, null), 2);
                }
                if (PromptState.active != null) {
                    Intrinsics.f(mainActivity, "activity");
                    long currentTimeMillis = System.currentTimeMillis();
                    Long l = PromptState.lastShown;
                    // Uses the cached PromptState.lastShown when present; otherwise it reads the
                    // value through D_2.x with LastShownCoroutine.
                    long lastShown = l != null ? l.longValue()
                            : ((Number) D_2.x(context, new LastShownCoroutine(2, null))).longValue();
                    // prompt again at most once every three days
                    if (currentTimeMillis - lastShown >= TimeUnit.DAYS.toMillis(3L)) {
                        // For example, if the last prompt was 2 days ago nothing happens. At 3
                        // days or more, PromptCoroutine is started with the current time.
                        ViewUtils.launchInLifecycle(mainActivity, new PromptCoroutine(mainActivity, currentTimeMillis, null));
                    }
                }
                ActionLauncher actionLauncher = mainActivity.pendingAction;
                if (actionLauncher != null) {
                    actionLauncher.invoke();
                } else {
                    // The branch returns Unit only when a pending action existed and ran;
                    // otherwise it returns null.
                    unitValue = null;
                }
                return unitValue;
            }
            case 6: {
                NavRouter companion2 = MainActivity.Companion;
                ((DeferredActionLambda) obj).invoke();
                return unitValue;
            }
            case 7:
                MonthViewModel monthViewModel = (MonthViewModel) obj;
                monthViewModel.getClass();
                return Q_2.b((Pair) D_2.x(context, new DurationSelectLoader(monthViewModel, null)));
            case 8:
                // The ledger id and bill type are loaded first, because the ledger id feeds both
                // ItemOptions and LedgerCache.getLedgerConfig.
                long longValue = ((Number) D_2.x(context, new LedgerIdCacheJob(2, null))).longValue();
                int intValue = ((Number) D_2.x(context, new BillTypeCacheReader(2, null))).intValue();
                ((LedgerCache) ((WeatherViewModel) obj).timeSource.getValue()).getClass();
                return Q_2.b(new ItemOptions(longValue, 0L, 0L, 0, intValue, null, null, 0L, 0, null, 0, null, false, LedgerCache.getLedgerConfig(longValue), false, 98280));
            default:
                ExpiryNotifier expiryNotifier = (ExpiryNotifier) obj;
                InstallmentAmounts amounts = ((InstallmentDraft) expiryNotifier.draftState.getValue()).amounts;
                double d = JsonProvider.toDouble(amounts != null ? amounts.oriMoneyNum : null);
                V_2 stateFlowHolder = expiryNotifier.draftState;
                double d2 = JsonProvider.toDouble(((InstallmentDraft) stateFlowHolder.getValue()).otherMoneyNum);
                List items = ((InstallmentDraft) stateFlowHolder.getValue()).items;
                if (items != null) {
                    // Each item's share is the total divided by the item count, passed through
                    // splitAmount. With an empty list the loops do nothing and the empty list is
                    // returned.
                    double splitAmount = ExpiryNotifier.splitAmount(expiryNotifier, d / ((double) items.size()));
                    double splitAmount2 = ExpiryNotifier.splitAmount(expiryNotifier, d2 / ((double) items.size()));
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        BillAmountInput billAmountInput = (BillAmountInput) it.next();
                        String formatNumber = JsonProvider.formatNumber(2, splitAmount);
                        Intrinsics.f(formatNumber, "<set-?>");
                        billAmountInput.oriMoneyNum = formatNumber;
                        // The other amount is written only in mode 0; in other modes each item
                        // keeps its existing other amount.
                        if (expiryNotifier.getMode() == 0) {
                            billAmountInput.setOtherMoneyNum(JsonProvider.formatNumber(2, splitAmount2));
                        }
                    }
                    // the last item takes the rounding remainder
                    if (items.size() > 1) {
                        BillAmountInput billAmountInput2 = (BillAmountInput) CollectionsKt.lastOrNull(items);
                        if (billAmountInput2 != null) {
                            // If splitAmount turns 100 over 3 items into 33.33, the first two
                            // items keep 33.33. The last item gets 100 - 66.66 = 33.34, so the
                            // parts add back up to the total.
                            String formatNumber3 = JsonProvider.formatNumber(2, d - (splitAmount * ((double) (items.size() - 1))));
                            Intrinsics.f(formatNumber3, "<set-?>");
                            billAmountInput2.oriMoneyNum = formatNumber3;
                            if (expiryNotifier.getMode() == 0) {
                                billAmountInput2.setOtherMoneyNum(JsonProvider.formatNumber(2, d2 - (splitAmount2 * ((double) (items.size() - 1)))));
                            }
                        }
                    }
                    list = items;
                }
                // Returns null when the draft has no item list; otherwise it returns the same list
                // after its items are updated in place.
                return list;
        }
    }
}
