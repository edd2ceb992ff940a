package app.click

import app.ui.AccountAction
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CancellationException

suspend fun convertedRequestTask(
    scope: CoroutineScope,
    url: String,
    configurer: AccountAction
): String {
    // Fails with CancellationException if the scope is already cancelled, before the request
    // exists.
    scope.coroutineContext.ensureActive()
    val request = N3.b_2()
    request.d(url)
    request.j = 5
    request.c(scope.coroutineContext[H6.y_2.a])
    request.e(null)
    // The configurer runs after the defaults above, so its settings win over them.
    configurer.invoke(request)
    E3.a_2.h?.l(request)
    N3.d_2.a(request.d, String::class)
    val okRequest: Request = request.b()
    val response: Response = request.e.newCall(okRequest).execute()
    try {
        return K1.b_2.i(response.request).a(D6.l_2.f(String::class, false), response) as String
    } catch (e: CancellationException) {
        // Cancellation is rethrown as it is, so it is never reported as a converter failure.
        throw e
    } catch (e: NetException) {
        // NetException passes through unchanged; only other throwables are wrapped below.
        throw e
    } catch (e: Throwable) {
        // any other converter failure is reported as a ConvertException
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
