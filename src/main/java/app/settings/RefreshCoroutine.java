package app.settings;

import app.calendar.util.UiUtils;
import app.ui2.ActionRunner;
import C6.CoroutineScope;
import e6.Unit;
import i6.Continuation;
import j6.CoroutineSingletons;
import k6.SuspendLambda;
import o1.ResultKt;
import s6.Function2;
import x0.Fragment;
import x0.FragmentActivity;

/**
 * Coroutine that shows a notice on the host's activity. It has no suspension point, so a single
 * invokeSuspend call completes it.
 */
public final class RefreshCoroutine extends SuspendLambda implements Function2 {
    public final EntryEditSheet host;

    public RefreshCoroutine(EntryEditSheet entryeditsheet, Continuation continuation) {
        super(2, continuation);
        host = entryeditsheet;
    }

    @Override
    public final Continuation b(Continuation completion, Object obj) {
        return new RefreshCoroutine(host, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        CoroutineScope scope = (CoroutineScope) obj;
        RefreshCoroutine coroutine = (RefreshCoroutine) b((Continuation) obj1, scope);
        Unit unit = Unit.INSTANCE;
        // Runs a fresh copy made by b, passing Unit, and ignores the copy's own return value.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume result.
        ResultKt.throwOnFailure(result);
        Fragment fragment = this.host;
        FragmentActivity activity = fragment.getActivity();
        // Does nothing once the host is detached from its activity.
        if (activity != null) {
            UiUtils.showNotice(activity, new ActionRunner(8, null, fragment));
        }
        return Unit.INSTANCE;
    }
}
