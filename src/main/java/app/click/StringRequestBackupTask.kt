/*
 * Posts a BodyRequest to the URL and returns the response body converted to a String. ItemOwner
 * configures the request after the URL, method and group are set, and the global interceptor, if
 * set, runs after that. The request is built and executed synchronously with OkHttp. Only
 * cancellation and NetException escape the converter as they are; other failures become
 * ConvertException.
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

suspend fun stringRequestBackupTask(
    scope: CoroutineScope,
    url: String,
    configurer: ItemOwner
): String {
    // Fails fast on a cancelled scope, before the request exists.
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
