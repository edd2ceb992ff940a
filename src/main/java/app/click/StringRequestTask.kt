/*
 * Runs one synchronous POST call and returns the converted String body. ItemOwner customises the
 * request after its URL, method and Job group are set, and the global interceptor, when present,
 * runs last. Then the request is built for OkHttp and executed. CancellationException and
 * NetException from the converter pass through unchanged, and every other throwable is rethrown as
 * ConvertException with the response attached.
 */
package app.click

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

suspend fun stringRequestTask(
    scope: CoroutineScope,
    url: String,
    configurer: ItemOwner
): String {
    // Throws when the scope is already cancelled, so nothing is sent.
    scope.coroutineContext.ensureActive()
    val request = com.drake.net.request.BodyRequest()
    request.setUrl(url)
    request.method = com.drake.net.request.Method.POST
    request.setGroup(scope.coroutineContext[Job])
    request.setTag(null)
    configurer.invoke(request)
    com.drake.net.NetConfig.requestInterceptor?.interceptor(request)
    val okRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okRequest).execute()
    try {
        return com.drake.net.NetConfig.converter.onConvert<Any?>(String::class.java, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // any other converter failure is reported as a ConvertException
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
