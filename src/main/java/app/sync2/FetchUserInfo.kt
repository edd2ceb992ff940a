/*
 * Sends a POST request to the given url and returns the response body converted to a String. The
 * request is tied to the caller's Job. It is shaped first by requestBlock and then by the global
 * request interceptor, if one is set. The call blocks while it runs.
 */
package app.sync2

import app.text.Validator
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Job

class FetchUserInfo(
    private val url: String,
    private val requestBlock: Validator
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun fetch(scope: CoroutineScope): String {
        // A scope that is already cancelled fails here, before any request is built.
        scope.coroutineContext.ensureActive()
        val request = com.drake.net.request.BodyRequest()
        request.setPath(url)
        request.method = com.drake.net.request.Method.POST
        // Making the scope's Job the request group links the request to that coroutine.
        request.setGroup(scope.coroutineContext[Job])
        request.setTag(null)
        requestBlock.invoke(request)
        com.drake.net.NetConfig.requestInterceptor?.interceptor(request)
        // execute() blocks the calling thread, which is why the caller runs this on
        // Dispatchers.IO.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            // Cancellation and network exceptions pass through unchanged. Any other converter
            // failure is wrapped in a ConvertException that carries the response.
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
