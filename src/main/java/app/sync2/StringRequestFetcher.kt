/*
 * Sends a synchronous POST to the given URL inside the caller's coroutine and converts the
 * response body to a String using the library's configured converter. The request joins the
 * scope's Job as its group. The caller's configure block runs first and the global interceptor
 * second, and only then is the request built.
 */
package app.sync2

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.Job

class StringRequestFetcher(private val url: String, private val converter: com.drake.net.request.BodyRequest.() -> Unit) {
    suspend fun fetch(scope: CoroutineScope): String {
        // Throws immediately if the scope is already cancelled, before any network work.
        scope.coroutineContext.ensureActive()
        val request = com.drake.net.request.BodyRequest()
        request.setUrl(url)
        request.method = com.drake.net.request.Method.POST
        request.setGroup(scope.coroutineContext[Job])
        request.setTag(null)
        converter(request)
        com.drake.net.NetConfig.requestInterceptor?.interceptor(request)
        val okHttpRequest = request.buildRequest()
        // execute blocks the current thread until the response arrives.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        try {
            return com.drake.net.NetConfig.converter.onConvert<Any?>(String::class.java, response) as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
