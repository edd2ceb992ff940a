/*
 * Sends one POST request through the Net library and returns the converted response body as a
 * String. The URL, method and group are set first, then the caller's AccountAction adjusts the
 * request, then the global request interceptor runs if one is set. The OkHttp call then executes
 * synchronously. Converter failures keep their type when they are cancellation or NetException;
 * all others are wrapped.
 */
package app.click

import app.ui.AccountAction
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

suspend fun convertedRequestBackupTask(
    scope: CoroutineScope,
    url: String,
    configurer: AccountAction
): String {
    // Throws at once if the scope is already cancelled, so no request is built or sent.
    scope.coroutineContext.ensureActive()
    val request = com.drake.net.request.BodyRequest()
    request.setUrl(url)
    request.method = com.drake.net.request.Method.POST
    request.setGroup(scope.coroutineContext[Job])
    request.setTag(null)
    configurer.invoke(request)
    com.drake.net.NetConfig.requestInterceptor?.interceptor(request)
    val okRequest: Request = request.buildRequest()
    // execute() blocks the current thread until the response arrives.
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
