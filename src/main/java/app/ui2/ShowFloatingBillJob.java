package app.ui2;

import android.app.Application;
import android.view.View;

import app.binding.FloatingWindowImpl;
import app.screens.ConfigSwitchActivity;
import appholder.AppHolder;
import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.assist.FxScopeType;
import com.petterp.floatingx.view.FxViewHolder;
import continuation.Continuation;
import contextprovider.ContextProvider;
import coroutines.CoroutineScope;
import coroutinestate.CoroutineSingletons;
import floatingconfig.AppConfig;
import floatingconfig.FloatingBuilder;
import floatingcontrol.FloatingWindow;
import floatingmanager.FloatingManager;
import floatingview.FloatingItem;
import functions.Action2;
import kotlinbase.UnitResult;
import results.CoroutineResults;
import suspendlambda.SuspendLambda;

public final class ShowFloatingBillJob extends SuspendLambda implements Action2 {
    public Object scope;

    @Override
    public final Continuation create(Continuation completion, Object value) {
        ShowFloatingBillJob job = new ShowFloatingBillJob(2, completion);
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((ShowFloatingBillJob) create((Continuation) o2, (CoroutineScope) o)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Boolean lastEnabled = ConfigSwitchActivity.lastEnabled;
        UnitResult unitResult = UnitResult.INSTANCE;
        // Nothing happens unless canShowFloatingBill() is true.
        if (!CoroutineResults.canShowFloatingBill()) {
            return unitResult;
        }
        try {
            // The window is registered only once per tag. Later runs skip straight to attaching
            // the existing one.
            if (FloatingManager.controls.get("fx_tag_quick_new_bill") == null) {
                FloatingBuilder builder = CoroutineResults.createBuilder();

                ContextProvider contextProvider = AppHolder.contextProvider;
                builder.context = (Application) ContextProvider.getContext();
                builder.layoutId = 2131493131;
                builder.scopeType = FxScopeType.SYSTEM;
                builder.gravity = FxGravity.RIGHT_OR_CENTER;
                builder.draggable = true;
                // An alpha of 0.6 leaves the draggable button partly see-through.
                builder.alpha = 0.6F;

                SwipeActionHandler touchListener = new SwipeActionHandler(27);

                // Without an application context the config cannot be built. The exception is
                // caught below, so nothing is registered or shown.
                if (builder.context == null) {
                    throw new IllegalStateException("context == null, please call AppHelper.setContext(context) to set context");
                }
                AppConfig config = new AppConfig(
                    "fx_tag_quick_new_bill",
                    builder.context,
                    builder.interceptors,
                    builder.listeners,
                    builder.immersive,
                    builder.scopeType,
                    builder.autoHide,
                    touchListener
                );
                config.setRegistered(false);
                config.layoutId = builder.layoutId;
                config.gravity = builder.gravity;
                config.animationType = builder.animationType;
                config.widthMode = builder.widthMode;
                config.heightMode = builder.heightMode;
                config.draggable = builder.draggable;
                config.alpha = builder.alpha;
                config.paddingX = builder.paddingX;
                config.paddingY = builder.paddingY;
                config.debug = false;
                config.autoClose = builder.autoClose;
                config.bindTo = builder.bindTo;
                config.setRegistered(false);

                // Set source based on scope type
                if (builder.scopeType == FxScopeType.SYSTEM) {
                    config.setSource("system");
                } else {
                    config.setSource("app");
                }

                FloatingManager.register(config);
            }

            FloatingWindow floatingWindow = FloatingManager.get("fx_tag_quick_new_bill");
            if (floatingWindow != null) {
                FloatingWindowImpl floatingWindowImpl = (FloatingWindowImpl) floatingWindow;
                // A window in hidden state is left alone; this job does not reattach it.
                if (floatingWindowImpl.getState().isHidden()) {
                    return unitResult;
                }
                floatingWindowImpl.attach();
                FloatingItem floatingItem = floatingWindowImpl.getState().getItem();
                FxViewHolder viewHolder = floatingItem != null ? floatingItem.getViewHolder() : null;
                if (viewHolder != null) {
                    View view = viewHolder.getViewOrNull(2131296888);
                    if (view != null) {
                        // The click listener is set again on every attach. A missing item, holder
                        // or child view just skips it.
                        view.setOnClickListener(new SettingsClickListener2(3));
                    }
                }
            }
        } catch (Throwable e) {
            CoroutineResults.createFailure(e);
        }
        return unitResult;
    }

    public ShowFloatingBillJob(int arity, Continuation completion) {
        super(arity, completion);
    }
}
