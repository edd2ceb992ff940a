package app.sync2

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.apiRequestTask(url: String, callback: SerializeItemLambda): String {
    coroutineContext.ensureActive()
    val requestBuilder = N3.b_2()
    requestBuilder.c(url)
    requestBuilder.j = 5
    requestBuilder.b(coroutineContext[C6.y_2.a])
    requestBuilder.d(null)
    callback.invoke(requestBuilder)
    E3.a_2.h?.l(requestBuilder)
    N3.d_2.a(requestBuilder.d, String::class)
    val request = requestBuilder.a()
    val originalResponse = requestBuilder.e.newCall(request).execute()
    try {
        return t2.g_2.n(originalResponse.request).a(typeOf<String>(), originalResponse) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (th: Throwable) {
        throw ConvertException(originalResponse, "An unexpected error occurred in the converter", th)
    }
}
