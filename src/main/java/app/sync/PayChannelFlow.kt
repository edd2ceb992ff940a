/*
 * Runs a payment once the user picks a channel. It posts a prepay request on an IO coroutine,
 * decodes the JSON reply, and stores the order id in CacheRefresher.cacheKey. It then hands the
 * order to the matching payment UI. The PayChannelFlow class is the coroutine block that applies
 * the API host first and then calls payChannelFlow.
 */
package app.sync

import android.app.Activity
import app.background.AppUtils
import app.data.net.WxPrepayResp
import app.data.net.WxPrepayRespSerializer
import app.data.net.ZfbPrepayResp
import app.data.net.ZfbPrepayRespSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer

internal suspend fun CoroutineScope.payChannelFlow(channel: Int, activity: Activity, customization: Int) {
    // label is channel + 1, so channel 0 takes the WeChat branch (label 1) and channel 1 the
    // Alipay branch (label 2); any other channel does nothing.
    val label = channel + 1
    if (label == 1) {
        val type = AppUtils.decodeBase64("L3B1cmNoYXNlL3dlY2hhdHBheS9wcmVwYXk")

        val requestBuilder = PrepayParams(customization)

        // The added SupervisorJob becomes the request's parent instead of the scope's Job, so a
        // failure does not cancel the scope, but await still rethrows it here.
        val deferredWx = async(Dispatchers.IO + SupervisorJob()) {

            wechatPrepayRequest(type, requestBuilder)
        }

        val responseJson = deferredWx.await()

        val category =
            AppUtils.getRepository().decodeFromString(WxPrepayRespSerializer.INSTANCE as KSerializer<WxPrepayResp>, responseJson)

        CacheRefresher.cacheKey = category.orderId

        // The WeChat flow starts on the main thread, whereas the Alipay dialog call below switches
        // to IO inside PayManager.
        withContext(Dispatchers.Main) {
            WxPayFlowBlock(category).invoke()
        }
        return
    }
    if (label == 2) {
        val type = AppUtils.decodeBase64("L3B1cmNoYXNlL2FsaXBheS9wcmVwYXk")

        val requestBuilder = PrepayParams(customization)

        val deferredZfb = async(Dispatchers.IO + SupervisorJob()) {

            alipayPrepayRequest(type, requestBuilder)
        }

        val responseJson = deferredZfb.await()

        val category =
            AppUtils.getRepository().decodeFromString(ZfbPrepayRespSerializer.INSTANCE as KSerializer<ZfbPrepayResp>, responseJson)

        CacheRefresher.cacheKey = category.orderId

        PayManager.INSTANCE.showPayDialog(activity, category)
    }
}

/**
 * The pay-channel chooser's pick (DialogOnClickListener): [channel] 0 pays with WeChat, 1 with
 * Alipay, for the product of [level] (200 the lifetime one, else the other). The API's address is
 * taken from the settings first, as for the app's other requests.
 */
class PayChannelFlow(
    private val channel: Int,
    private val activity: Activity,
    private val level: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.net.ApiHost.apply()
        scope.payChannelFlow(channel, activity, level)
    }
}
