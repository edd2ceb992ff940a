/*
 * Coroutine body that sends a payment request, built from a WxPrepayResp, to the WeChat app
 * through the shared IWXAPI handle. It runs in one pass with no suspension point. It returns the
 * boxed sendReq result, or null if the handle became null between reads. When no handle is set or
 * the app is missing, it shows a toast and returns Unit instead.
 */
package app.sync;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import app.calendar.util.ViewUtils;


import app.data.net.WxPrepayResp;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class WeChatPayTask extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy shares the same payInfo; only the completion differs.
        return new WeChatPayTask(this.payInfo, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        return ((WeChatPayTask) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Object response;
        IWXAPI api = WeChatApi.wxApi;
        if (api != null && api.isWXAppInstalled()) {
            IWXAPI currentApi = WeChatApi.wxApi;
            if (currentApi != null) {
                // Each of the seven fields is copied unchanged, with packageVal mapped to
                // packageValue and timestamp to timeStamp. payInfo must be non-null here, or
                // reading its fields throws NullPointerException.
                PayReq request = new PayReq();
                WxPrepayResp info = this.payInfo;
                request.appId = info.appid;
                request.partnerId = info.partnerId;
                request.prepayId = info.prepayId;
                request.packageValue = info.packageVal;
                request.nonceStr = info.nonceStr;
                request.timeStamp = info.timestamp;
                request.sign = info.sign;
                response = currentApi.sendReq(request);
            } else {
                response = null;
            }
        } else {
            // No request is sent on this path; only the toast is shown.
            ViewUtils.showToastRes(2131887080, 0);
            response = Unit.INSTANCE;
        }

        return response;

    }

    public WeChatPayTask(WxPrepayResp payInfo, Continuation completion) {
        super(2, completion);
        this.payInfo = payInfo;
    }

    public final WxPrepayResp payInfo;

}
