/*
 * Runs as a coroutine body that puts an app-wide floating view on screen, but only when
 * FuncUtils.isEnabled() returns true. The FloatingX library registers views by the tag
 * "fx_tag_auto_new_bill". A view is installed under that tag only if none is registered yet, and
 * it is shown only if it is hidden. create makes a new instance that holds the scope. invoke
 * builds such an instance and runs invokeSuspend on it at once, so the body finishes without
 * suspending. A throwable raised while installing or showing is caught here, except for
 * cancellation, which is passed on.
 */
package app.ui;

import android.app.Application;

import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.assist.FxScopeType;
import com.petterp.floatingx.FloatingX;
import com.petterp.floatingx.assist.helper.FxAppHelper;
import com.petterp.floatingx.listener.control.IFxAppControl;

import app.ui2.AccessibilityActivity;
import app.startup.App;
import app.startup2.Router;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * create passes 2 to the SuspendLambda constructor, which matches the two arguments taken by
 * invoke.
 */
public final class AutoNewBillTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the value that create received. invokeSuspend casts it to CoroutineScope but does not
     * use it for anything else.
     */
    public Object scope;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        final AutoNewBillTask task2 = new AutoNewBillTask(2, completion);
        task2.scope = obj;
        return task2;
    }

    /**
     * @param value  The parameter {@code scope}.
     * @param value2 The parameter {@code completion}.
     */
    @Override
    public final Object invoke(final Object value, final Object value2) {
        // A first argument that is not a CoroutineScope throws ClassCastException here.
        final AutoNewBillTask task = (AutoNewBillTask) create((CoroutineScope) value, (Continuation) value2);

        final Unit instance = Unit.INSTANCE;
        // The body runs right away on the calling thread. Whatever invokeSuspend returns is
        // discarded, and Unit is returned in its place.
        task.invokeSuspend(instance);

        return instance;
    }

    /**
     * @param result the result of the suspension point
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(final Object result) {

        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failed result, this rethrows that failure before any
        // work starts.
        ResultKt.throwOnFailure(result);
        final CoroutineScope coroutineScope = (CoroutineScope) this.scope;

        final int DEFAULT_VALUE = AccessibilityActivity.DEFAULT_VALUE;
        final boolean enabled = FuncUtils.isEnabled();
        final Unit unit = Unit.INSTANCE;
        // When the feature is off, nothing is installed or shown and the task ends with Unit.
        if (!enabled) {
            return unit;
        }

        try {
            // Install the floating view only once per tag
            if (FloatingX.controlOrNull("fx_tag_auto_new_bill") == null) {
                final Router router = App.router;
                // build() throws when Router.getApplication() returned null.
                FloatingX.install(FxAppHelper.builder()
                        .setTag("fx_tag_auto_new_bill")
                        .setContext((Application) Router.getApplication())
                        .setLayout(2131493125)
                        .setScopeType(FxScopeType.SYSTEM)
                        .setGravity(FxGravity.LEFT_OR_TOP)
                        .build());
            }

            // Show the installed view if it is not shown yet
            final IFxAppControl control = FloatingX.controlOrNull("fx_tag_auto_new_bill");
            if (control != null && !control.isShow()) {
                control.show();
            }
        } catch (final CancellationException e) {
            // Rethrowing lets the coroutine machinery see the cancellation instead of treating it
            // as a normal finish.
            throw e; // Cooperative cancellation
        } catch (final Throwable th) {
            // Any other throwable from install or show ends here, and the method returns Unit
            // instead of propagating it.
            ResultKt.createFailure(th);
        }
        return unit;
    }

    public AutoNewBillTask(int i, Continuation continuation) {
        super(i, continuation);
    }
}
