/*
 * Coroutine body that reads a JSON string from LedgerRepository.iconLookup and decodes it as a
 * ColorPair. It converts the pair's first and second members with ColorUtils.convert at indexes 0
 * and 1 and combines them through k6.j_2.j0. Any failure except cancellation is caught and
 * replaced by k6.r_2.a, so the caller never sees a decode exception.
 */
package app.sync2;

import app.budget.ColorPair;
import app.budget.ColorUtils;
import app.sync.LedgerRepository;
import app.background.AppUtils;
import java.util.concurrent.CancellationException;

public final class LoadCachedRates extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CurrencyViewModel repository;
    public Object value;

    public LoadCachedRates(CurrencyViewModel currencyViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = currencyViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        LoadCachedRates loadCachedRates = new LoadCachedRates(this.repository, continuation);
        // The value given at start is stored here and read back as the CoroutineScope in
        // invokeSuspend.
        loadCachedRates.value = value;
        return loadCachedRates;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadCachedRates) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
        CurrencyViewModel currencyViewModel = this.repository;
        k6.r_2 emptyList = k6.r_2.a;
        try {
            kotlinx.serialization.json.Json json = AppUtils.getJson();
            // getRepository() is used only for the getClass() null check. The string itself comes
            // from the static iconLookup, and a null repository lands in the Throwable catch.
            currencyViewModel.getRepository().getClass();
            String str = (String) LedgerRepository.iconLookup.getValue();
            json.getClass();
            ColorPair colorPair = (ColorPair) json.decodeFromString(ColorPair.Companion.serializer(), str);
            outcome = k6.j_2.j0(ColorUtils.convert(0, colorPair.first), ColorUtils.convert(1, colorPair.second));
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th) {
            outcome = kotlin.ResultKt.createFailure(th);
        }
        // Any caught failure, for example malformed JSON or an unreadable lookup value, ends up as
        // k6.r_2.a.
        if (outcome instanceof kotlin.Result.Failure) {
            outcome = emptyList;
        }
        return outcome;
    }
}
