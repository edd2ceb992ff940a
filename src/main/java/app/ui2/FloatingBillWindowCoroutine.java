package app.ui2;

import android.app.Application;

import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.assist.FxScopeType;

import app.binding.BillFloatingWindow;
import app.launch.MainApplication;
import app.privacy.AppBootstrap;
import app.screens.AccessibilitySettingsActivity;
import app.widget.WidgetHelper;
import continuations.SuspendLambda;
import coroutines.Continuation;
import floating.FloatingWindowManager;
import floatingconfig.AppConfig;
import floatingconfig.FloatingConfigBuilder;
import floatingcontrol.FloatingWindow;
import functions.Function2;
import internal.Intrinsics;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.CoroutineScope;
import support.CoroutineResults;

/**
 * Registers the auto-new-bill system floating window on first use, then makes sure it is shown.
 */
public final class FloatingBillWindowCoroutine extends SuspendLambda implements Function2 {
    public Object scope;

    public FloatingBillWindowCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation b(Continuation completion, Object scope) {
        FloatingBillWindowCoroutine floatingBillWindowCoroutine = new FloatingBillWindowCoroutine(2, completion);
        floatingBillWindowCoroutine.scope = scope;
        return floatingBillWindowCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        FloatingBillWindowCoroutine floatingBillWindowCoroutine = (FloatingBillWindowCoroutine) b((Continuation) obj2, coroutineScope);
        Unit unitResult = Unit.INSTANCE;
        floatingBillWindowCoroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        int i = AccessibilitySettingsActivity.DEFAULT_STATE;
        boolean agreed = WidgetHelper.isPrivacyAgreed();
        Unit unitResult = Unit.INSTANCE;
        // Nothing is registered or shown until the privacy terms are accepted.
        if (!agreed) {
            return unitResult;
        }
        try {
            // register the floating window only once
            if (FloatingWindowManager.controls.get("fx_tag_auto_new_bill") == null) {
                FloatingConfigBuilder floatingConfigBuilderCreateConfigBuilder = CoroutineResults.createConfigBuilder();
                AppBootstrap bootstrap = MainApplication.bootstrap;
                // If no application context is available, the check below throws and the catch
                // only logs it, so the window stays unregistered.
                floatingConfigBuilderCreateConfigBuilder.context = (Application) AppBootstrap.getAppContext();
                floatingConfigBuilderCreateConfigBuilder.layoutRes = 2131493121;
                FxScopeType fxScopeType = FxScopeType.SYSTEM;
                Intrinsics.checkNotNullParameter(fxScopeType, "scope");
                // Setting SYSTEM here means the later scope check always takes the "system"
                // branch.
                floatingConfigBuilderCreateConfigBuilder.scope = fxScopeType;
                FxGravity fxGravity = FxGravity.LEFT_OR_TOP;
                Intrinsics.checkNotNullParameter(fxGravity, "gravity");
                floatingConfigBuilderCreateConfigBuilder.gravity = fxGravity;
                BinderInterface builderListener = new BinderInterface(27);
                Application context = floatingConfigBuilderCreateConfigBuilder.context;
                if (context == null) {
                    throw new IllegalStateException("context == null, please call AppHelper.setContext(context) to set context");
                }
                // The tag must match the one used by AutoNewBillRefreshCoroutine and by the lookup
                // below.
                AppConfig appConfig = new AppConfig("fx_tag_auto_new_bill", context, floatingConfigBuilderCreateConfigBuilder.includeList, floatingConfigBuilderCreateConfigBuilder.excludeList, floatingConfigBuilderCreateConfigBuilder.needPermission, floatingConfigBuilderCreateConfigBuilder.scope, floatingConfigBuilderCreateConfigBuilder.dismissOnTouch, builderListener);
                appConfig.setNeedPermission(false);
                appConfig.layoutRes = floatingConfigBuilderCreateConfigBuilder.layoutRes;
                appConfig.gravity = floatingConfigBuilderCreateConfigBuilder.gravity;
                appConfig.offsetX = floatingConfigBuilderCreateConfigBuilder.offsetX;
                appConfig.startMargin = floatingConfigBuilderCreateConfigBuilder.startMargin;
                appConfig.offsetY = floatingConfigBuilderCreateConfigBuilder.offsetY;
                appConfig.animated = floatingConfigBuilderCreateConfigBuilder.animated;
                appConfig.hideOnDrag = floatingConfigBuilderCreateConfigBuilder.hideOnDrag;
                appConfig.slideOutDuration = floatingConfigBuilderCreateConfigBuilder.slideOutDuration;
                appConfig.slideInDuration = floatingConfigBuilderCreateConfigBuilder.slideInDuration;
                // Forced off whatever the builder holds, so the window cannot be dragged.
                appConfig.draggable = false;
                appConfig.bottomMargin = floatingConfigBuilderCreateConfigBuilder.bottomMargin;
                appConfig.clickable = floatingConfigBuilderCreateConfigBuilder.clickable;
                appConfig.setNeedPermission(false);
                if (floatingConfigBuilderCreateConfigBuilder.scope == fxScopeType) {
                    appConfig.setScopeName("system");
                } else {
                    appConfig.setScopeName("app");
                }
                FloatingWindowManager.register(appConfig);
            }
            FloatingWindow floatingWindow = FloatingWindowManager.get("fx_tag_auto_new_bill");
            if (floatingWindow != null) {
                BillFloatingWindow billFloatingWindow = (BillFloatingWindow) floatingWindow;
                // Calling show only when hidden keeps repeated launches from showing it again.
                if (!billFloatingWindow.getState().isShown()) {
                    billFloatingWindow.show();
                }
            }
        } catch (Throwable th) {
            // Any failure in setup or showing is logged instead of reaching the caller's scope.
            CoroutineResults.logError(th);
        }
        return unitResult;
    }
}
