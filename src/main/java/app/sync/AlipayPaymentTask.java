/*
 * Coroutine body that runs one payment through the PayTask SDK for the given activity and order
 * info, then reports the outcome. invokeSuspend has no suspension point, so each run completes in
 * one pass. It calls payV2 and shows the returned memo as a toast when there is one. It then emits
 * a ResultEvent carrying the numeric resultStatus through the shared event view model and returns
 * the raw result map.
 */
package app.sync;

import android.app.Activity;

import androidx.lifecycle.ViewModelStore;

import com.alipay.sdk.app.PayTask;

import java.util.Map;
import app.calendar.util.ViewUtils;


import app.data.net.ZfbPrepayResp;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di.Dependencies;
import app.events.ResultEvent;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class AlipayPaymentTask extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh task with the same activity and order data; the scope value is not
        // stored.
        return new AlipayPaymentTask(activity, authInfo, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        return ((AlipayPaymentTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Map<String, String> map = new PayTask(activity).payV2(authInfo.orderInfo, false);
        String string = map.get("resultStatus");
        // resultStatus becomes null when it is missing or not a valid integer; for example, "42"
        // gives 42 and "abc" gives null.
        Integer safeInt = string != null ? kotlin.text.StringsKt.toIntOrNull(string) : null;
        String memo = map.get("memo");
        if (memo != null && memo.length() != 0) {
            ViewUtils.showToast(0, memo);
        }

        ResultEvent event = new ResultEvent(null, safeInt, 1);
        ViewModelStore storeOwner = Dependencies.storeOwner;
        // The ResultEvent class name is the key passed to emit, and 0L is its last argument.
        Dependencies.getEventViewModel().emit(ResultEvent.class.getName(), event, 0L);
        return map;
    }


    public AlipayPaymentTask(Activity activity, ZfbPrepayResp authInfo, Continuation completion) {

        super(2, completion);
        this.activity = activity;
        this.authInfo = authInfo;
    }

    public final Activity activity;

    public final ZfbPrepayResp authInfo;
}
