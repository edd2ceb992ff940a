package app.sync

import android.app.Activity
import app.data.net.ZfbPrepayResp
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.CoroutineScope

/**
 * The body of [PayManager.showPayDialog]: opens Alipay's payment for the prepaid order and gives
 * back its result map (resultStatus, result, memo).
 */
class PayDialogBlock(private val activity: Activity, private val info: ZfbPrepayResp) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = PayTask(activity).payV2(info.orderInfo, true)
}
