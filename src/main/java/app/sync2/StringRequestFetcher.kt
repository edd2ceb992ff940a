package app.sync2

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class StringRequestFetcher(private val url: String, private val converter: N3.b_2.() -> Unit) {
    suspend fun fetch(scope: CoroutineScope): String {
        // Fails before any request is built if the scope is already cancelled.
        scope.coroutineContext.ensureActive()
        val request = N3.b_2()
        request.d(url)
        request.j = 5
        request.c(scope.coroutineContext[H6.y_2.a])
        request.e(null)
        converter(request)
        E3.a_2.h?.l(request)
        N3.d_2.a(request.d, String::class)
        val okHttpRequest = request.b()
        // Blocking call that holds the current thread until the response arrives.
        val response = request.e.newCall(okHttpRequest).execute()
        try {
            return K1.b_2.i(response.request()).a(D6.l_2.f(String::class, false), response) as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
