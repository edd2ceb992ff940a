/*
 * Sets a name as the selected value on a category view model. It writes the name into the syncJob
 * record, when one exists, and into the cached LedgerSummary flow. invoke runs invokeSuspend on a
 * fresh instance and always returns Unit.
 */
package app.sync2;

import app.bill2.BillRecord3;
import app.bill2.LedgerSummary;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.CoroutineResults;
import kotlin.jvm.functions.Function2;

public final class UpdateSelectedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String name;
    public final CategoryViewModel3 viewModel;

    public UpdateSelectedCoroutine(CategoryViewModel3 categoryViewModel3, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = categoryViewModel3;
        this.name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateSelectedCoroutine(this.viewModel, this.name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        UpdateSelectedCoroutine coroutine = (UpdateSelectedCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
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
        // syncJob may be null; then only the flow is updated.
        if (record != null) {
            record.moneyNum = str;
        }
        MutableStateFlow flow;
        Object value;
        LedgerSummary updated;
        // Compare-and-set loop: if another writer changes the flow between the read and the set,
        // the copy is rebuilt from the newer value, so that concurrent change is not lost.
        do {
            flow = categoryViewModel3.cacheFlow;
            value = flow.getValue();
            // The name is passed as the first value of the copy; the other arguments are null with
            // 6 as the final argument.
            updated = LedgerSummary.copy((LedgerSummary) value, str, null, null, 6);
        } while (!flow.compareAndSet(value, updated));
        return Unit.INSTANCE;
    }
}
