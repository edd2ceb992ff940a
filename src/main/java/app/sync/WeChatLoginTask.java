package app.sync;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.calendar.util.UiUtils;
import common.CoroutineResults;
import coroutinecontext.Continuation;
import coroutines.SuspendLambda;
import functions.Action2;
import launcher.CoroutineScope;
import suspension.CoroutineSingletons;
import values.UnitResult;

/**
 * Sends a WeChat authorization request. When WeChat is not installed or no API handle is set, it
 * shows a toast instead.
 */
public final class WeChatLoginTask extends SuspendLambda implements Action2 {

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new WeChatLoginTask(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        return ((WeChatLoginTask) this.create((Continuation) completion, scope)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(result);
        Object response;
        IWXAPI api = WeChatApi.wxApi;
        // wxApi is a mutable static and is read twice. If it turns null between the reads, null is
        // returned rather than Unit.
        if (api != null && api.isWXAppInstalled()) {
            IWXAPI currentApi = WeChatApi.wxApi;
            if (currentApi != null) {
                SendAuth.Req request = new SendAuth.Req();
                request.scope = "snsapi_userinfo";
                request.state = "daak_ledger_login_with_wechat";
                response = currentApi.sendReq(request);
            } else {
                response = null;
            }
        } else {
            UiUtils.showToastFromResource(2131887080, 0);
            response = UnitResult.INSTANCE;
        }

        // Unit when WeChat is unavailable, otherwise sendReq's Boolean result.
        return response;

    }

    public WeChatLoginTask(int arity, Continuation completion) {
        super(arity, completion);
    }


}
