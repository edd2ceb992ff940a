package app.sync2;

import app.bill2.BillRecord3;
import app.bill2.LedgerSummary;
import app.flow.MutableStateFlow;
import coroutines.CoroutineScope;
import core.UnitResult;
import coroutinecontext.Continuation;
import intrinsics.CoroutineSingletons;
import continuations.SuspendLambda;
import results.CoroutineResults;
import functions.Action2;

/**
 * Writes the chosen name into both the current syncJob record and the cacheFlow state.
 */
public final class UpdateSelectedCoroutine extends SuspendLambda implements Action2 {
    public final String name;
    public final CategoryViewModel3 viewModel;

    public UpdateSelectedCoroutine(CategoryViewModel3 categoryViewModel3, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = categoryViewModel3;
        this.name = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new UpdateSelectedCoroutine(this.viewModel, this.name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        UpdateSelectedCoroutine coroutine = (UpdateSelectedCoroutine) create((Continuation) obj2, coroutineScope);
        UnitResult unit = UnitResult.INSTANCE;
        // Runs the body at once and always returns Unit, whatever invokeSuspend yields.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(obj);
        CategoryViewModel3 categoryViewModel3 = this.viewModel;
        BillRecord3 record = categoryViewModel3.syncJob;
        String str = this.name;
        // syncJob may be null. The state flow is still updated in that case.
        if (record != null) {
            record.moneyNum = str;
        }
        MutableStateFlow flow;
        Object value;
        LedgerSummary updated;
        // Compare-and-set loop: if another writer changed cacheFlow between the read and the set,
        // the copy is rebuilt from the newer value, so that change is kept.
        do {
            flow = categoryViewModel3.cacheFlow;
            value = flow.getValue();
            updated = LedgerSummary.copy((LedgerSummary) value, str, null, null, 6);
        } while (!flow.compareAndSet(value, updated));
        return UnitResult.INSTANCE;
    }
}
