/*
 * Fetches UpdateInfo. It builds a request from a Base64-decoded address via ItemListBuilder, lets
 * ApiHost adjust it and the global interceptor run, then executes it with OkHttp. The body is
 * converted to a string, Base64-decoded and parsed as JSON. Any failure along the way yields null
 * instead of an exception.
 */
package app.sync

import com.drake.net.exception.ConvertException
import com.drake.net.NetConfig as NetSetup
import com.drake.net.exception.NetException
import app.bill.ui.ItemListBuilder
import app.background.AppUtils
import app.net.ApiHost
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.updateInfoFetch(): UpdateInfo? {
    return try {
        val item = ItemListBuilder.request(
            AppUtils.decodeBase64(
                "aHR0cHM6Ly9kYWFrYXBwLmNvbS9jbi91cGRhdGU"
            )
        )
        ApiHost.applyUpdateUrl(item)
        val future = AppUtils.getRepository()
        NetSetup.requestInterceptor?.interceptor(item)
        val request = item.buildRequest()
        val response = item.okHttpClient.newCall(request).execute()
        val json = try {
            NetSetup.converter
                .onConvert<Any?>(typeOf<String>().javaType, response) as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        // The reply body is itself Base64 text, so it must be decoded before JSON parsing.
        val decoded = AppUtils.decodeBase64(json)
        future.decodeFromString(UpdateInfo.serializer(), decoded)
    } catch (e: Throwable) {
        e.toFailure()
        null
    }
}

/** A failure dropped on purpose: the check gives up quietly. */
internal fun Throwable.toFailure(): Result<Nothing> = Result.failure(this)
