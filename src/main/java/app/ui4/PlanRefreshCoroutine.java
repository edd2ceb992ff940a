/*
 * Coroutine body run for AboutFragment that, if the fragment has a host, passes a new
 * SettingsFetchCoroutine to ViewUtils.showDialogMessage; it never suspends, so invoke runs it to
 * completion at once.
 */
package app.ui4;

import app.calendar.util.ViewUtils;
import j6.Unit;
import n6.Continuation;
import O1.CoroutineResult;
import H6.CoroutineScope;
import p6.SuspendLambda;
import x0.FragmentHost;
import x6.Function2;

public final class PlanRefreshCoroutine extends SuspendLambda implements Function2 {

    public final AboutFragment fragment;

    public PlanRefreshCoroutine(AboutFragment aboutFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = aboutFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the same fragment and the given continuation.
        return new PlanRefreshCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlanRefreshCoroutine coroutine = (PlanRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any work.
        CoroutineResult.throwOnFailure(obj);
        AboutFragment aboutFragment = this.fragment;
        FragmentHost fragmentHost = aboutFragment.getFragmentHost();
        // Without a host nothing is shown and the body still returns Unit.
        if (fragmentHost != null) {
            ViewUtils.showDialogMessage(fragmentHost, new SettingsFetchCoroutine(aboutFragment, null, 2));
        }
        return Unit.INSTANCE;
    }
}
