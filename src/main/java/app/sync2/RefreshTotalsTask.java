/*
 * Recomputes totals after item amounts change. It sums the original and other amounts of every
 * draft item, sends a copy of the current bill carrying those sums as a BillChangedEvent, and then
 * stores the other sum and refreshed amounts in the draft. Nothing happens while
 * ExpiryNotifier.current is null.
 */
package app.sync2;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine.StateFlowHolder;
import app.coroutines.EventViewModel;
import app.di.Dependencies;
import app.events.BillChangedEvent;
import kotlin.jvm.functions.Function2;
import app.ledger.state.BillAmountInput;
import app.ledger.state.InstallmentAmounts;
import app.ledger.state.InstallmentDraft;
import app.model.AccountHeader;
import app.account.Bill;
import app.background.AppUtils;
import app.runtime.CoroutineResult;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshTotalsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExpiryNotifier state;

    public RefreshTotalsTask(ExpiryNotifier expiryNotifier, Continuation continuation) {
        super(2, continuation);
        this.state = expiryNotifier;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        return new RefreshTotalsTask(this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RefreshTotalsTask refreshTotalsTask = (RefreshTotalsTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        refreshTotalsTask.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(result);
        Bill billModel = ExpiryNotifier.current;
        Unit unitValue = Unit.INSTANCE;
        if (billModel == null) {
            return unitValue;
        }
        ExpiryNotifier expiryNotifier = this.state;
        List list = ((InstallmentDraft) expiryNotifier.draftFlow.getValue()).items;
        // Both sums start at zero, so a draft with no item list yields 0 for each.
        double otherTotal = 0.0d;
        double oriTotal = 0.0d;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Example: original amounts of 33.34, 33.33 and 33.33 give an oriTotal of 100.0,
                // which is then formatted into oriText for the bill copy.
                oriTotal += AppUtils.parse(((BillAmountInput) it.next()).oriMoneyNum);
            }
        }
        StateFlowHolder stateFlowHolder = expiryNotifier.draftFlow;
        // The list is read from the flow again, so if the draft was replaced between the two
        // loops, the other sum comes from the newer items.
        List otherList = ((InstallmentDraft) stateFlowHolder.getValue()).items;
        if (otherList != null) {
            Iterator otherIterator = otherList.iterator();
            while (otherIterator.hasNext()) {
                otherTotal += AppUtils.parse(((BillAmountInput) otherIterator.next()).otherMoneyNum);
            }
        }
        String oriText = AppUtils.format(2, oriTotal);
        String otherText = AppUtils.format(2, otherTotal);
        Bill updatedBill = Bill.copy$default(billModel, 0L, 0, false, 0, 0L, null, oriText, new AccountHeader(null, otherText, 1), null, null, null, 0L, 0L, 0L, 0L, null, null, null, false, false, false, false, null, null, -193);
        // The copy takes the formatted original sum and a new AccountHeader holding the other sum,
        // and attach is called with the source bill before the copy is sent.
        updatedBill.attach(billModel);
        BillChangedEvent billChangedEvent = new BillChangedEvent(updatedBill, null, 2);
        ((EventViewModel) Dependencies.get()).post(BillChangedEvent.class.getName(), billChangedEvent, 0L);
        String otherMoneyNum = AppUtils.format(2, otherTotal);
        while (true) {
            Object value = stateFlowHolder.getValue();
            InstallmentDraft installmentDraft = (InstallmentDraft) value;
            InstallmentAmounts installmentAmounts = installmentDraft.amounts;
            InstallmentAmounts updatedAmounts = null;
            // Amounts are rebuilt only when the draft already has them, keeping the period count
            // and replacing both sums; otherwise null is passed.
            if (installmentAmounts != null) {
                updatedAmounts = new InstallmentAmounts(installmentAmounts.periods, AppUtils.format(2, oriTotal), otherMoneyNum);
            }
            // On a lost race the copy is rebuilt from the newer draft, but the sums computed above
            // are kept.
            if (stateFlowHolder.compareAndSet(value, InstallmentDraft.copy$default(installmentDraft, 0L, null, otherMoneyNum, updatedAmounts, null, 19))) {
                return unitValue;
            }
        }
    }
}
