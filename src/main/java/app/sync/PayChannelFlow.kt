package app.sync

import android.app.Activity

internal suspend fun CoroutineScope.payChannelFlow(channel: Int, activity: Activity, customization: Int) {
    // Channel 0 takes the WeChat path and channel 1 the Alipay path. Any other value does nothing.
    val label = channel + 1
    if (label == 1) {
        val type = AppUtils.decodeBase64("L3B1cmNoYXNlL3dlY2hhdHBheS9wcmVwYXk")

        // The second argument is 0 for WeChat and 1 for Alipay.
        val requestBuilder = RequestCustomizer(customization, 0)

        // The SupervisorJob parent keeps a failed request from cancelling this scope, but await
        // still rethrows the failure.
        val deferredWx = CoroutineScopeHolder.async(this, Dispatchers.IO + CoroutineScopeHolder.SupervisorJob(), {

            wechatPrepayRequest(type, requestBuilder)
        })

        val responseJson = RequestDeferred(deferredWx).await()

        val category =
            AppUtils.getRepository().decodeFromString(WxPrepayResp.serializer(), responseJson)

        // The order id is recorded before the payment UI starts.
        PayState.lastOrderId = category.h

        // The WeChat flow must run on the main thread.
        CoroutineScopeHolder.withContext(Dispatchers.Main, {
            WxPayFlowBlock(category).invoke()
        })
        return
    }
    if (label == 2) {
        val type = AppUtils.decodeBase64("L3B1cmNoYXNlL2FsaXBheS9wcmVwYXk")

        val requestBuilder = RequestCustomizer(customization, 1)

        val deferredZfb = CoroutineScopeHolder.async(this, Dispatchers.IO + CoroutineScopeHolder.SupervisorJob(), {

            alipayPrepayRequest(type, requestBuilder)
        })

        val responseJson = RequestDeferred(deferredZfb).await()

        val category =
            AppUtils.getRepository().decodeFromString(ZfbPrepayResp.serializer(), responseJson)

        // The order id is recorded before the pay dialog is shown.
        PayState.lastOrderId = category.b

        PayManager.INSTANCE.showPayDialog(activity, category)
    }
}
