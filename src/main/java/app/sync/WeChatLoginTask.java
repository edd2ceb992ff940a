/*
 * Coroutine body that asks the installed WeChat app for user authorisation through the shared
 * IWXAPI handle. It has no suspension point, so each run completes in one pass. It returns the
 * boxed result of sendReq, or null if the handle became null between the two reads. When no handle
 * is set or the app is missing, it shows a toast and returns Unit instead.
 */
package app.sync;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import app.calendar.util.ViewUtils;


import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class WeChatLoginTask extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new task keeps arity 2, and the scope value is not stored.
        return new WeChatLoginTask(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        return ((WeChatLoginTask) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Object response;
        IWXAPI api = WeChatApi.wxApi;
        // A null handle is treated the same as a missing app and shows the same toast.
        if (api != null && api.isWXAppInstalled()) {
            IWXAPI currentApi = WeChatApi.wxApi;
            if (currentApi != null) {
                SendAuth.Req request = new SendAuth.Req();
                // snsapi_userinfo requests the user-profile scope, and state is a fixed string
                // sent with the request.
                request.scope = "snsapi_userinfo";
                request.state = "daak_ledger_login_with_wechat";
                response = currentApi.sendReq(request);
            } else {
                response = null;
            }
        } else {
            ViewUtils.showToastRes(2131887080, 0);
            response = Unit.INSTANCE;
        }

        return response;

    }

    public WeChatLoginTask(int arity, Continuation completion) {
        super(arity, completion);
    }


}
