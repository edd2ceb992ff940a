/*
 * Starts a WeChat QR-code login. It fetches an SDK ticket from the server, signs the auth
 * parameters with SHA-1 and hands them to the diff-device OAuth object kept on the host. Any
 * failure other than cancellation is captured in a Result, after which the OAuth object is
 * detached, the QR state is cleared and the callback receives null. On success the Result carries
 * the auth call's Boolean, which is null when no OAuth instance is available.
 */
package app.sync2

import app.api.TicketResponse
import app.core.WeChatConfig
import app.hash.HashUtils
import app.ui5.RequestBlock
import app.util.NetUtils
import com.drake.net.Net
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class WeChatAuthTask(
    private val host: AuthViewModel,
    private val callback: (Any?) -> Unit,
) {
    suspend fun run(scope: CoroutineScope): Result<Boolean?> {
        val result: Result<Boolean?> = try {
            val request = Net.get(NetUtils.decode("L3VzZXIvd2VjaGF0L3Nka190aWNrZXQ"), block = RequestBlock(28))
            val json = NetUtils.json()
            val body = request.execute<String>()
            val ticket = json.decodeFromString(TicketResponse.serializer(), body).ticket
            // An empty ticket counts as a failure and goes down the cleanup path below.
            if (ticket.isEmpty()) {
                throw RuntimeException()
            }
            val appId = WeChatConfig.appId
            // The nonce is a random UUID without dashes, so 32 hex characters, and the timestamp
            // is in whole seconds.
            val nonce = UUID.randomUUID().toString().replace("-", "")
            val timestamp = (System.currentTimeMillis() / 1000).toString()
            // SHA-1 signature over the sorted request parameters
            val signSource = "appid=" + appId + "&noncestr=" + nonce + "&sdk_ticket=" + ticket + "&timestamp=" + timestamp
            val signature = if (signSource.isNotEmpty()) HashUtils.toHex(HashUtils.digest("SHA-1", signSource.toByteArray())) else ""
            val oauth = DiffDevOAuthFactory.getDiffDevOAuth()
            // The OAuth object is stored on the host before auth starts, so the failure cleanup
            // below can detach it.
            host.oauth = oauth
            Result.success(oauth?.auth(appId, "snsapi_userinfo", nonce, timestamp, signature, AuthListener(host, callback)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Cleanup runs only on failure. On success the callback is not called here.
        if (result.exceptionOrNull() != null) {
            host.oauth?.detach()
            host.oauth = null
            host.qrState.value = null
            callback.invoke(null)
        }
        return result
    }
}
