/*
 * Coroutine body that reacts to a chosen currency rate on the bill detail screen by starting a
 * currency-selection job on that screen's view model. Each call goes through create, which builds
 * a fresh instance and stores the chosen AccountRate in value. invokeSuspend then reads it back.
 * The body never suspends and finishes as soon as the job has been launched.
 */
package app.ui4;

import androidx.lifecycle.d0_2;

import app.ledger.model.AccountRate;
import app.sync2.ActionStore;
import app.sync2.SelectCurrencyCoroutine;
import coroutines.CoroutineLauncher;
import lang.core.UnitValue;
import lang.coroutines.Continuation;
import lang.coroutines.base.SuspendBlock;
import lang.coroutines.intrinsics.CoroutineSingletons;
import lang.functions.Action2;
import lang.internal.Intrinsics;
import lang.util.CoroutineResult;

public final class CurrencySelectedCoroutine extends SuspendBlock implements Action2 {
    /**
     * Holds the AccountRate passed to create, and only invokeSuspend reads it.
     */
    public Object value;
    public final BillDetailFragment2 owner;

    public CurrencySelectedCoroutine(BillDetailFragment2 billDetailFragment2, Continuation continuation) {
        super(2, continuation);
        this.owner = billDetailFragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CurrencySelectedCoroutine currencySelectedCoroutine = new CurrencySelectedCoroutine(this.owner, continuation);
        currencySelectedCoroutine.value = obj;
        return currencySelectedCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body on a fresh instance and returns Unit rather than the body's result,
        // which is also Unit.
        CurrencySelectedCoroutine currencySelectedCoroutine = (CurrencySelectedCoroutine) create((AccountRate) obj, (Continuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        currencySelectedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume value that carries a failure is rethrown here, before any work starts.
        CoroutineResult.throwOnFailure(obj);
        AccountRate accountRate = (AccountRate) this.value;
        ActionStore viewModel = this.owner.getViewModel();
        // The rate is checked for null only after it is read back from value, so a null passed to
        // invoke fails here rather than in create.
        Intrinsics.checkNotNullParameter(accountRate, "currency");
        // The launched job is not awaited, so this coroutine completes while the selection job may
        // still be running.
        CoroutineLauncher.launch(d0_2.g(viewModel), null, 0, new SelectCurrencyCoroutine(viewModel, accountRate, null), 3);
        return UnitValue.INSTANCE;
    }
}
