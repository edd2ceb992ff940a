package app.ui2;

import app.screens.BillDetailActivity;
import app.sync2.CacheViewModel;
import app.sync2.RecordUpdater;
import continuations.SuspendLambda;
import coroutines.Continuation;
import app.account.Currency2;
import functions.Function2;
import internal.Intrinsics;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import support.CoroutineResults;

/**
 * Reacts to a currency change on the bill detail screen by starting a RecordUpdater for it.
 */
public final class CurrencyChangeCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final BillDetailActivity activity;

    public CurrencyChangeCoroutine(BillDetailActivity billDetailActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = billDetailActivity;
    }

    @Override
    public final Continuation b(Continuation completion, Object scope) {
        CurrencyChangeCoroutine currencyChangeCoroutine = new CurrencyChangeCoroutine(this.activity, completion);
        currencyChangeCoroutine.scope = scope;
        return currencyChangeCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The emitted currency is kept in the scope field, which invokeSuspend reads back.
        Currency2 currency2 = (Currency2) obj;
        CurrencyChangeCoroutine currencyChangeCoroutine = (CurrencyChangeCoroutine) b((Continuation) obj2, currency2);
        Unit unitResult = Unit.INSTANCE;
        currencyChangeCoroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(result);
        Currency2 currency = (Currency2) this.scope;
        int i = BillDetailActivity.DEFAULT_INDEX;
        CacheViewModel viewModel = this.activity.getViewModel();
        // A null currency throws here, before any update starts.
        Intrinsics.checkNotNullParameter(currency, "currency");
        // The update runs as a separate RecordUpdater job, so this lambda returns at once.
        C6.D_2.t(androidx.lifecycle.d0_2.g(viewModel), null, 0, new RecordUpdater(viewModel, currency, null), 3);
        return Unit.INSTANCE;
    }
}
