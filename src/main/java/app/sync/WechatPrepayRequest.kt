/*
 * Posts to the given path and returns the raw reply body as a string, mirroring
 * alipayPrepayRequest for the other channel. It checks that the coroutine is still active and
 * groups the request under the caller's Job. It applies the caller's builder, then the global
 * interceptor, and runs the OkHttp call synchronously.
 */
package app.sync

import com.drake.net.exception.ConvertException
import com.drake.net.request.BodyRequest as HttpRequestBuilder
import com.drake.net.NetConfig as NetSetup
import com.drake.net.exception.NetException
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.Job as ExceptionHandlerKey

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.wechatPrepayRequest(path: String, builder: (Any?) -> Any?): String {
    // A cancelled coroutine throws here, before any request is built.
    coroutineContext.ensureActive()

    val request = HttpRequestBuilder()
    request.setUrl(path)
    request.method = com.drake.net.request.Method.POST
    request.setGroup(coroutineContext[ExceptionHandlerKey])
    request.setTag(null)
    // The builder runs before the interceptor, so the interceptor sees the filled-in request.
    builder.invoke(request)
    NetSetup.requestInterceptor?.interceptor(request)
    val okRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okRequest).execute()
    return try {
        NetSetup.converter
            .onConvert<Any?>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
