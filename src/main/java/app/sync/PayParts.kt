package app.sync

import android.app.Activity
import app.R
import app.data.net.WxPrepayResp
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

/**
 * The VIP page's buy button (ThrottledClickHandler's CardTextView kind): asks how to pay, WeChat
 * (item 0) or Alipay (item 1); the pick starts the payment of the product of [level]
 * (DialogOnClickListener, then PayChannelFlow).
 */
class PollingTask(
    private val activity: FragmentActivity,
    private val level: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val channels = arrayOf<CharSequence>(
            activity.getString(R.string.pay_app_wechat),
            activity.getString(R.string.pay_app_alipay),
        )
        MaterialAlertDialogBuilder(activity)
            .setItems(channels, DialogOnClickListener(activity, level))
            .show()
    }
}

/** PayChannelFlow's WeChat step on the main thread: sends the prepaid order to WeChat (WeChatPayTask). */
class WxPayFlowBlock(private val info: WxPrepayResp) {
    suspend operator fun invoke(): Any? = coroutineScope {
        @Suppress("UNCHECKED_CAST")
        (WeChatPayTask(info, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }
}

/**
 * The prepay request's parameter (RequestCustomizer's modes 0 and 1, one for each channel): the
 * product id of [level], the lifetime product for 200, else the other.
 */
class PrepayParams(private val level: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val request = value as com.drake.net.request.BaseRequest
        val key = app.background.AppUtils.decodeBase64("cHJvZHVjdElk")
        request.param(key, if (level == 200) CacheRefresher.getApiHost() else CacheRefresher.getHostName())
        return Unit
    }
}
