/*
 * Refreshes the floating window registered under the tag fx_tag_auto_new_bill, if that window
 * exists. Nothing happens while no control has that tag, which is the case until
 * FloatingBillWindowCoroutine installs it. Any Throwable from the lookup or the refresh is logged
 * and swallowed, so the coroutine always completes with Unit.
 */
package app.ui2;


import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.petterp.floatingx.FloatingX;
import com.petterp.floatingx.listener.control.IFxAppControl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import support.CoroutineResults;

public final class AutoNewBillRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public AutoNewBillRefreshCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        AutoNewBillRefreshCoroutine autoNewBillRefreshCoroutine = new AutoNewBillRefreshCoroutine(2, completion);
        // create stores the scope on a fresh instance, and invoke then runs that instance once
        // with Unit.
        autoNewBillRefreshCoroutine.scope = scope;
        return autoNewBillRefreshCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        AutoNewBillRefreshCoroutine autoNewBillRefreshCoroutine = (AutoNewBillRefreshCoroutine) create(coroutineScope, (Continuation) obj2);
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
            // The tag must match the one used at install time. Otherwise the lookup returns null
            // and nothing is refreshed.
            IFxAppControl floatingWindow = FloatingX.controlOrNull("fx_tag_auto_new_bill");
            if (floatingWindow != null) {
                ((IFxAppControl) floatingWindow).refresh();
            }
        } catch (Throwable th) {
            CoroutineResults.logError(th);
        }
        return Unit.INSTANCE;
    }
}
