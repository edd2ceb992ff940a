/*
 * Reacts to a currency choice on the bill detail screen by starting a RecordUpdater for that
 * currency in the view model's scope. invoke receives the Currency2 as its first argument, and
 * create stores it in scope, so that field holds the currency, not a CoroutineScope. invokeSuspend
 * reads it back, checks it and launches the update without waiting for it.
 */
package app.ui2;

import app.screens.BillDetailActivity;
import app.sync2.CacheViewModel;
import app.sync2.RecordUpdater;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.account.Currency2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import support.CoroutineResults;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CurrencyChangeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    /**
     * create copies this into each new instance, so every run acts on the same activity.
     */
    public final BillDetailActivity activity;

    public CurrencyChangeCoroutine(BillDetailActivity billDetailActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = billDetailActivity;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        CurrencyChangeCoroutine currencyChangeCoroutine = new CurrencyChangeCoroutine(this.activity, completion);
        currencyChangeCoroutine.scope = scope;
        return currencyChangeCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Currency2 currency2 = (Currency2) obj;
        CurrencyChangeCoroutine currencyChangeCoroutine = (CurrencyChangeCoroutine) create(currency2, (Continuation) obj2);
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
        // A null currency throws here, before any update is launched.
        Intrinsics.checkNotNullParameter(currency, "currency");
        // The update runs in viewModelScope, so it is cancelled when the view model is cleared,
        // not when this coroutine returns.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordUpdater(viewModel, currency, null));
        return Unit.INSTANCE;
    }
}
