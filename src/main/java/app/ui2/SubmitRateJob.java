/*
 * Coroutine body that takes a Currency2, reads its código and exchangeRate fields, and launches
 * SubmitManualRateJob in the viewModelScope of the activity's ExchangeRateViewModel. The
 * submission therefore runs for the view model's lifetime rather than this job's.
 */
package app.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.account.Currency2;
import app.screens.MainSettingsActivity;
import app.sync2.ExchangeRateViewModel;
import app.sync2.SubmitManualRateJob;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import results.CoroutineResults;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SubmitRateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object entry;
    public final MainSettingsActivity activity;

    public SubmitRateJob(MainSettingsActivity mainSettingsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainSettingsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SubmitRateJob submitRateJob = new SubmitRateJob(this.activity, continuation);
        // create keeps the activity from the template and stores the Currency2 as entry, which
        // invokeSuspend reads back.
        submitRateJob.entry = obj;
        return submitRateJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubmitRateJob submitRateJob = (SubmitRateJob) create((Currency2) obj, (Continuation) obj2);
        Unit unitResult = Unit.INSTANCE;
        // invoke runs the body directly and always returns Unit, ignoring the body's result;
        // because the body never suspends, the launch has already happened when invoke returns.
        submitRateJob.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(obj);
        Currency2 currency2 = (Currency2) this.entry;
        int i = MainSettingsActivity.NONE;
        ExchangeRateViewModel viewModel = this.activity.getViewModel();
        // Both values are passed as given, with no parsing or check of the rate string here.
        String code = currency2.código;
        String rate = currency2.exchangeRate;
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitManualRateJob(viewModel, code, rate, null));
        return Unit.INSTANCE;
    }
}
