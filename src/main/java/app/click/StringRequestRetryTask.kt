package app.click

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CancellationException

/**
 * 返回一个String字符串
 * @param url String
 */
suspend fun stringRequestRetryTask(
    scope: CoroutineScope,
    url: String,
    configurer: ItemOwner
): String {
    // Checks for cancellation first, so a cancelled scope never builds or sends the request.
    scope.coroutineContext.ensureActive()
    val request = N3.b_2()
    request.d(url)
    request.j = 5
    request.c(scope.coroutineContext[H6.y_2.a])
    request.e(null)
    // Defaults are applied first and the configurer second, so its settings take precedence over
    // them.
    configurer.invoke(request)
    E3.a_2.h?.l(request)
    N3.d_2.a(request.d, String::class)
    val okRequest: Request = request.b()
    val response: Response = request.e.newCall(okRequest).execute()
    try {
        return K1.b_2.i(response.request).a(D6.l_2.f(String::class, false), response) as String
    } catch (e: CancellationException) {
        // Cancellation must stay a CancellationException so the caller's coroutine ends normally.
        throw e
    } catch (e: NetException) {
        // Network errors keep their own type; only other failures are wrapped below.
        throw e
    } catch (e: Throwable) {
        // any other converter failure is reported as a ConvertException
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
