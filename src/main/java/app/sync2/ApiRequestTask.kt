/*
 * Builds a blocking POST request tied to the calling coroutine's Job and returns the response body
 * as a String, converted by the globally configured converter.
 */
package app.sync2

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.Job

suspend fun CoroutineScope.apiRequestTask(url: String, callback: SerializeItemLambda): String {
    // Throws at once if the coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val requestBuilder = com.drake.net.request.BodyRequest()
    requestBuilder.setUrl(url)
    requestBuilder.method = com.drake.net.request.Method.POST
    requestBuilder.setGroup(coroutineContext[Job])
    requestBuilder.setTag(null)
    // The callback runs after the defaults are set, so it can override them, and the global
    // interceptor runs after it on the finished builder.
    callback.invoke(requestBuilder)
    com.drake.net.NetConfig.requestInterceptor?.interceptor(requestBuilder)
    val request = requestBuilder.buildRequest()
    val originalResponse = requestBuilder.okHttpClient.newCall(request).execute()
    try {
        return com.drake.net.NetConfig.converter.onConvert<Any?>(String::class.java, originalResponse) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (th: Throwable) {
        throw ConvertException(originalResponse, "An unexpected error occurred in the converter", th)
    }
}
