package app.ui2;

import app.binding.BillFloatingWindow;
import continuations.SuspendLambda;
import coroutines.Continuation;
import floating.FloatingWindowManager;
import floatingcontrol.FloatingWindow;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.CoroutineScope;
import support.CoroutineResults;

/**
 * Refreshes the auto-new-bill floating window if one is registered; it never suspends.
 */
public final class AutoNewBillRefreshCoroutine extends SuspendLambda implements Function2 {
    public Object scope;

    public AutoNewBillRefreshCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation b(Continuation completion, Object scope) {
        AutoNewBillRefreshCoroutine autoNewBillRefreshCoroutine = new AutoNewBillRefreshCoroutine(2, completion);
        autoNewBillRefreshCoroutine.scope = scope;
        return autoNewBillRefreshCoroutine;
    }

    /**
     * Runs the body on a fresh copy at once and always returns Unit, not a suspension marker.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        AutoNewBillRefreshCoroutine autoNewBillRefreshCoroutine = (AutoNewBillRefreshCoroutine) b((Continuation) obj2, coroutineScope);
        Unit unitResult = Unit.INSTANCE;
        autoNewBillRefreshCoroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        try {
            // The tag must match the one FloatingBillWindowCoroutine registers, or nothing is
            // refreshed.
            FloatingWindow floatingWindow = FloatingWindowManager.get("fx_tag_auto_new_bill");
            if (floatingWindow != null) {
                ((BillFloatingWindow) floatingWindow).refresh();
            }
        } catch (Throwable th) {
            CoroutineResults.logError(th);
        }
        return Unit.INSTANCE;
    }
}
