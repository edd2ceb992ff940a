package app.click

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CancellationException

suspend fun stringRequestBackupTask(
    scope: CoroutineScope,
    url: String,
    configurer: ItemOwner
): String {
    // A cancelled scope fails here, before any network work starts.
    scope.coroutineContext.ensureActive()
    val request = N3.b_2()
    request.d(url)
    request.j = 5
    request.c(scope.coroutineContext[H6.y_2.a])
    request.e(null)
    // The configurer runs after the defaults, so any value it sets replaces them.
    configurer.invoke(request)
    E3.a_2.h?.l(request)
    N3.d_2.a(request.d, String::class)
    val okRequest: Request = request.b()
    val response: Response = request.e.newCall(okRequest).execute()
    try {
        return K1.b_2.i(response.request).a(D6.l_2.f(String::class, false), response) as String
    } catch (e: CancellationException) {
        // Rethrown so cancellation is not reported as a converter error.
        throw e
    } catch (e: NetException) {
        // NetException is left unwrapped; only other throwables become ConvertException.
        throw e
    } catch (e: Throwable) {
        // any other converter failure is reported as a ConvertException
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
