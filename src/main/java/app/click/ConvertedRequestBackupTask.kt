package app.click

import app.ui.AccountAction
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CancellationException

suspend fun convertedRequestBackupTask(
    scope: CoroutineScope,
    url: String,
    configurer: AccountAction
): String {
    // Checks cancellation first, so a cancelled scope never builds or sends a request.
    scope.coroutineContext.ensureActive()
    val request = N3.b_2()
    request.d(url)
    request.j = 5
    request.c(scope.coroutineContext[H6.y_2.a])
    request.e(null)
    // Defaults are set before the configurer runs, so anything it sets overrides them.
    configurer.invoke(request)
    E3.a_2.h?.l(request)
    N3.d_2.a(request.d, String::class)
    val okRequest: Request = request.b()
    val response: Response = request.e.newCall(okRequest).execute()
    try {
        return K1.b_2.i(response.request).a(D6.l_2.f(String::class, false), response) as String
    } catch (e: CancellationException) {
        // Kept as CancellationException so the caller's coroutine cancels normally.
        throw e
    } catch (e: NetException) {
        // Network errors keep their own type; only other failures become ConvertException.
        throw e
    } catch (e: Throwable) {
        // any other converter failure is reported as a ConvertException
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
