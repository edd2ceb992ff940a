package app.sync2

import app.text.Validator
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class FetchUserInfo(
    private val url: String,
    private val requestBlock: Validator
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun fetch(scope: CoroutineScope): String {
        // Fails fast if already cancelled, before any request is built.
        scope.coroutineContext.ensureActive()
        val request = N3.b_2()
        request.c(url)
        request.j = 5
        request.b(scope.coroutineContext[C6.y_2.a])
        request.d(null)
        requestBlock.invoke(request)
        E3.a_2.h?.l(request)
        N3.d_2.a(request.d, typeOf<String>())
        // A blocking call on the current thread, so it must run off the main thread, as the IO
        // dispatcher in ProfileSignIn provides.
        val response = request.e.newCall(request.a()).execute()
        try {
            return t2.g_2.n(response.request()).a(typeOf<String>().javaType, response) as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
