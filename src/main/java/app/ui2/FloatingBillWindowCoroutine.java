/*
 * Installs and shows a system-scope floating window for automatic new bills once the privacy
 * agreement is accepted. Each run registers the window under fx_tag_auto_new_bill only if no
 * control has that tag yet. It then looks the control up again and shows it if it is not already
 * showing. Any Throwable is logged and swallowed, so the coroutine finishes with Unit either way,
 * and AutoNewBillRefreshCoroutine later refreshes the same window by the same tag.
 */
package app.ui2;

import android.app.Application;

import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.assist.FxScopeType;


import app.launch.MainApplication;
import app.privacy.AppBootstrap;
import app.screens.AccessibilitySettingsActivity;
import app.widget.WidgetHelper;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.petterp.floatingx.FloatingX;
import com.petterp.floatingx.assist.helper.FxAppHelper;
import com.petterp.floatingx.listener.control.IFxAppControl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import support.CoroutineResults;

public final class FloatingBillWindowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public FloatingBillWindowCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // create stores the scope on a fresh instance, and invoke runs that instance once with
        // Unit.
        FloatingBillWindowCoroutine floatingBillWindowCoroutine = new FloatingBillWindowCoroutine(2, completion);
        floatingBillWindowCoroutine.scope = scope;
        return floatingBillWindowCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        FloatingBillWindowCoroutine floatingBillWindowCoroutine = (FloatingBillWindowCoroutine) create(coroutineScope, (Continuation) obj2);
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
        // Without the privacy agreement, the window is neither installed nor shown.
        if (!agreed) {
            return unitResult;
        }
        try {
            // register the floating window only once
            if (FloatingX.controlOrNull("fx_tag_auto_new_bill") == null) {
                AppBootstrap bootstrap = MainApplication.routerHub;
                // If no application context is available, build() throws and the catch only logs
                // it, so the window stays unregistered. The window cannot be dragged.
                FloatingX.install(FxAppHelper.builder()
                        .setTag("fx_tag_auto_new_bill")
                        .setContext((Application) AppBootstrap.getAppContext())
                        .setLayout(2131493121)
                        .setScopeType(FxScopeType.SYSTEM)
                        .setGravity(FxGravity.LEFT_OR_TOP)
                        .setEnableTouch(false)
                        .build());
            }
            // Looked up again because the first lookup may have returned null before install. It
            // is still null if install failed.
            IFxAppControl floatingWindow = FloatingX.controlOrNull("fx_tag_auto_new_bill");
            // The isShow check stops repeated runs from calling show on a window that is already
            // visible.
            if (floatingWindow != null && !floatingWindow.isShow()) {
                floatingWindow.show();
            }
        } catch (Throwable th) {
            CoroutineResults.logError(th);
        }
        return unitResult;
    }
}
