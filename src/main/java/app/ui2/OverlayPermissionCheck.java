/*
 * Coroutine body that gathers three checks into one OverlayPermissionResult: whether the watcher
 * service is running, whether the accessibility service is enabled, and whether the app may draw
 * overlays. It never suspends, so invokeSuspend returns the result on its first call. create
 * copies the captured activity into a fresh instance for each launch.
 */
package app.ui2;

import android.provider.Settings;

import app.screens.AccessibilitySettingsActivity;
import app.service.AccessibilityWatcherService;
import app.core.AppContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import lang.OverlayPermissionResult;
import kotlin.Unit;
import results.CoroutineResults;

public final class OverlayPermissionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccessibilitySettingsActivity helper;

    public OverlayPermissionCheck(AccessibilitySettingsActivity helper, Continuation continuation) {
        super(2, continuation);
        this.helper = helper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OverlayPermissionCheck(this.helper, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OverlayPermissionCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any check runs.
        CoroutineResults.throwOnFailure(obj);
        int i = AccessibilitySettingsActivity.NONE;
        Boolean isServiceRunning = AppContext.isServiceRunning(AccessibilityWatcherService.class);
        this.helper.getClass();
        // Arguments go in the order service running, accessibility enabled, overlay permission.
        // The overlay check uses the context from AppContext, not the activity.
        return new OverlayPermissionResult(isServiceRunning, AccessibilitySettingsActivity.isAccessibilityServiceEnabled(), Boolean.valueOf(Settings.canDrawOverlays(AppContext.getContext())));
    }
}
