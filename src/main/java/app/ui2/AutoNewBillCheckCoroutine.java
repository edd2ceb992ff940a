/*
 * Runs once per call and never suspends. After the resumed result is checked, it stops unless
 * WidgetHelper reports that the privacy agreement was accepted. If it was, it starts
 * AutoNewBillRefreshCoroutine through ViewUtils.launchOnMain to refresh the floating bill window.
 */
package app.ui2;
import app.calendar.util.ViewUtils;


import app.screens.AccessibilitySettingsActivity;
import app.widget.WidgetHelper;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import support.CoroutineResults;

public final class AutoNewBillCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public AutoNewBillCheckCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Each run gets a fresh instance, and the scope argument is not kept.
        return new AutoNewBillCheckCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        AutoNewBillCheckCoroutine autoNewBillCheckCoroutine = (AutoNewBillCheckCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unitResult = Unit.INSTANCE;
        // invokeSuspend runs directly with Unit as its result, so invoke returns Unit and never a
        // suspension marker.
        autoNewBillCheckCoroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(result);
        int i = AccessibilitySettingsActivity.DEFAULT_STATE;
        boolean agreed = WidgetHelper.isPrivacyAgreed();
        Unit unitResult = Unit.INSTANCE;
        // Without the privacy agreement, nothing is launched.
        if (!agreed) {
            return unitResult;
        }
        ViewUtils.launchOnMain(new AutoNewBillRefreshCoroutine(2, null));
        return unitResult;
    }
}
