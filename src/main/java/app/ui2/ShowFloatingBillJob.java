/*
 * Coroutine body that installs the floating window tagged fx_tag_quick_new_bill when needed, shows
 * it, and wires a click on one of its child views to a ConfigSwitchClicks handler. It returns
 * early when ConfigSwitchParts.canShowFloatingBill rejects. The whole window section runs inside a
 * catch-all, so a failed install or show still ends the job normally with Unit.
 */
package app.ui2;

import android.app.Application;
import android.view.View;


import app.screens.ConfigSwitchActivity;
import app.screens.ConfigSwitchClicks;
import app.screens.ConfigSwitchParts;
import app.launch.MainApplication;
import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.assist.FxScopeType;
import com.petterp.floatingx.view.FxViewHolder;
import kotlin.coroutines.Continuation;
import app.privacy.AppBootstrap;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.petterp.floatingx.assist.helper.FxAppHelper;
import com.petterp.floatingx.listener.control.IFxAppControl;
import com.petterp.floatingx.FloatingX;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowFloatingBillJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ShowFloatingBillJob job = new ShowFloatingBillJob(2, completion);
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((ShowFloatingBillJob) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Boolean lastEnabled = ConfigSwitchActivity.lastEnabled;
        Unit unitResult = Unit.INSTANCE;
        // The permission gate comes first, so when it rejects, no window is installed at all.
        if (!ConfigSwitchParts.canShowFloatingBill()) {
            return unitResult;
        }
        try {
            // The window is installed only when none is registered under the tag, so repeated runs
            // reuse one window instead of installing another.
            if (FloatingX.controlOrNull("fx_tag_quick_new_bill") == null) {
                AppBootstrap contextProvider = MainApplication.routerHub;
                // An alpha of 0.6 leaves the draggable button partly see-through. Without an
                // application context build() throws; the exception is caught below, so nothing
                // is registered or shown.
                FloatingX.install(FxAppHelper.builder()
                        .setTag("fx_tag_quick_new_bill")
                        .setContext((Application) AppBootstrap.getAppContext())
                        .setLayout(2131493131)
                        .setScopeType(FxScopeType.SYSTEM)
                        .setGravity(FxGravity.RIGHT_OR_CENTER)
                        .setEnableTouch(true)
                        .setAlpha(0.6F)
                        .build());
            }

            // The control is fetched again after the install, so the new-window case and the
            // existing-window case continue through the same path.
            IFxAppControl floatingWindow = FloatingX.controlOrNull("fx_tag_quick_new_bill");
            if (floatingWindow != null) {
                // A window in hidden state (attached but not shown) is left alone; this job does
                // not reattach it.
                View shownView = floatingWindow.getView();
                if (shownView != null && shownView.getParent() != null && !floatingWindow.isShow()) {
                    return unitResult;
                }
                // Reached when the view is missing, is not attached, or is already showing; in the
                // last case show() is called again on a visible window.
                floatingWindow.show();
                FxViewHolder viewHolder = floatingWindow.getViewHolder();
                if (viewHolder != null) {
                    // The click listener is set on every show and replaces any earlier listener on
                    // that child view, so showing twice does not stack handlers.
                    View view = viewHolder.getViewOrNull(2131296888);
                    if (view != null) {
                        view.setOnClickListener(new ConfigSwitchClicks(null, 5));
                    }
                }
            }
        } catch (Throwable e) {
            // Errors from the install, the show or the listener wiring end here and are not
            // rethrown.
            ResultKt.createFailure(e);
        }
        return unitResult;
    }

    public ShowFloatingBillJob(int arity, Continuation completion) {
        super(arity, completion);
    }
}
