package app.ui;

import android.app.Application;

import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.assist.FxScopeType;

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
 * Coroutine body that makes sure the floating view tagged "fx_tag_auto_new_bill" exists and is
 * shown. It does nothing when FuncUtils.isEnabled() returns false, and it always completes with
 * Unit.
 */
public final class AutoNewBillTask extends SuspendLambda implements Function2 {

    public Object scope;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each call yields a new instance holding the given scope, so state from one run never
        // carries into another.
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
        // The body runs straight away on a fresh instance with Unit as the resume value. Its own
        // return value is dropped, and Unit is returned.
        final AutoNewBillTask task = (AutoNewBillTask) create((CoroutineScope) value, (Continuation) value2);

        final Unit instance = Unit.INSTANCE;
        task.invokeSuspend(instance);

        return instance;
    }

    /**
     * @param result the result of the suspension point
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(final Object result) {

        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(result);
        final CoroutineScope coroutineScope = (CoroutineScope) this.scope;

        final int DEFAULT_VALUE = AccessibilityActivity.DEFAULT_VALUE;
        final boolean enabled = FuncUtils.isEnabled();
        final Unit unit = Unit.INSTANCE;
        if (!enabled) {
            return unit;
        }

        try {
            // Install the floating view only once per tag
            final Object reusableView = q5.a_2.a.get("fx_tag_auto_new_bill");
            final boolean isInstalled = (reusableView != null);

            if (!isInstalled) {
                final s5.a_2 newBuilder = K1.b_2.e();

                final Router router = App.router;
                newBuilder.l = (Application) Router.getApplication();
                newBuilder.a = 2131493125;
                final FxScopeType fxScopeType = FxScopeType.SYSTEM;
                Intrinsics.checkNotNullParameter(fxScopeType, "scope");
                newBuilder.n = fxScopeType;
                final FxGravity fxGravity = FxGravity.LEFT_OR_TOP;
                Intrinsics.checkNotNullParameter(fxGravity, "gravity");
                newBuilder.b = fxGravity;

                final SwipeActionHandler handler = new SwipeActionHandler(27);

                final Application application = newBuilder.l;
                // The application was assigned at the start of the builder setup, so this check
                // only fails if Router.getApplication() returned null.
                if (application == null) {
                    throw new IllegalStateException("context == null, please call AppHelper.setContext(context) to set context");
                }
                final ArrayList itemList = newBuilder.q;
                final ArrayList extraList = newBuilder.p;
                final FxScopeType scopeType = newBuilder.n;
                final boolean optionEnabled = newBuilder.o;
                final boolean switchEnabled = newBuilder.m;
                final s5.b_2 helper = new s5.b_2("fx_tag_auto_new_bill", application, itemList, extraList,
                        switchEnabled, scopeType, optionEnabled, handler);
                helper.c(false);
                helper.a = newBuilder.a;
                helper.b = newBuilder.b;
                helper.d = newBuilder.c;
                helper.c = newBuilder.e;
                helper.e = newBuilder.d;
                helper.i = newBuilder.g;
                helper.j = newBuilder.h;
                helper.g = newBuilder.j;
                helper.h = newBuilder.i;
                helper.k = false;
                helper.n = newBuilder.f;
                helper.l = newBuilder.k;
                helper.c(false);
                // The scope was set to SYSTEM above, so in this flow the "system" branch is always
                // taken.
                if (newBuilder.n == fxScopeType) {
                    helper.b("system");
                } else {
                    helper.b("app");
                }
                q5.a_2.b(helper);
            }

            // Show the installed view if it is not shown yet
            final u5.a_2 control = q5.a_2.a("fx_tag_auto_new_bill");

            if (control != null) {
                final G0.N_2 controlImpl = (G0.N_2) control;
                if (!controlImpl.j().c()) {
                    controlImpl.o();
                }
            }
        } catch (final CancellationException e) {
            throw e; // Cooperative cancellation
        } catch (final Throwable th) {
            // Any other failure is wrapped and dropped, so errors while building or showing the
            // view never leave this task.
            ResultKt.createFailure(th);
        }
        return unit;
    }

    public AutoNewBillTask(int i, Continuation continuation) {
        super(i, continuation);
    }
}
