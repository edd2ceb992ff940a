/*
 * Coroutine body that collects three flags for AccessibilityActivity into one PermissionState. The
 * flags are whether UsageAccess is available according to AppContext.isClassAvailable, whether the
 * accessibility service is enabled, and whether Settings.canDrawOverlays holds for the app
 * context. invokeSuspend has no suspension point, so it returns the result on its first resume.
 * invoke builds a fresh instance through create and runs it at once.
 */
package app.ui;

import android.provider.Settings;

import app.core.AppContext;
import app.service.UsageAccess;
import app.ui2.AccessibilityActivity;

import runtime.PermissionState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import runtime.result.CoroutineResult;

public final class PermissionStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccessibilityActivity activity;

    public PermissionStateCoroutine(AccessibilityActivity accessibilityActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = accessibilityActivity;
    }

    @Override // CoroutineLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance carrying the same activity, so runs never share
        // coroutine state.
        return new PermissionStateCoroutine(this.activity, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PermissionStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // CoroutineLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown here, before any flag is read.
        CoroutineResult.throwOnFailure(obj);
        int accessibilityFlag = AccessibilityActivity.DEFAULT_VALUE;
        Boolean bool = AppContext.isClassAvailable(UsageAccess.class);
        // This only throws NullPointerException when activity is null.
        // isAccessibilityServiceEnabled is called statically and does not use it.
        this.activity.getClass();
        return new PermissionState(bool, AccessibilityActivity.isAccessibilityServiceEnabled(), Boolean.valueOf(Settings.canDrawOverlays(AppContext.getContext())));
    }
}
