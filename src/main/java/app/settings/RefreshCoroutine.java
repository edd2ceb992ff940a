/*
 * Coroutine body that asks the host sheet's activity to launch ActionRunner 8 within that
 * activity's lifecycle. It has no suspension point, so invokeSuspend finishes in one call.
 */
package app.settings;
import app.calendar.util.ViewUtils;


import app.ui2.ActionRunner;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EntryEditSheet host;

    public RefreshCoroutine(EntryEditSheet entryeditsheet, Continuation continuation) {
        super(2, continuation);
        host = entryeditsheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RefreshCoroutine(host, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        CoroutineScope scope = (CoroutineScope) obj;
        // invoke builds a fresh copy bound to the given continuation, runs it straight through and
        // returns Unit.
        RefreshCoroutine coroutine = (RefreshCoroutine) create(scope, (Continuation) obj1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(result);
        Fragment fragment = this.host;
        FragmentActivity activity = fragment.getActivity();
        // A host that is not attached to an activity skips the launch without any error.
        if (activity != null) {
            ViewUtils.launchInLifecycle(activity, new ActionRunner(8, null, fragment));
        }
        return Unit.INSTANCE;
    }
}
