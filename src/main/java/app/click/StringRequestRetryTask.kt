/*
 * Sends a single POST request and returns its body as a String. The steps are: check the scope is
 * active, set URL, method and Job group, let ItemOwner configure the request, then apply the
 * global interceptor if any. After that the request is built and executed on the current thread,
 * and the configured converter decodes the response. Unexpected converter errors are wrapped in
 * ConvertException; cancellation and NetException are rethrown.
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

/**
 * 返回一个String字符串
 * @param url String
 */
suspend fun stringRequestRetryTask(
    scope: CoroutineScope,
    url: String,
    configurer: ItemOwner
): String {
    // A cancelled scope throws here, before any request is sent.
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
