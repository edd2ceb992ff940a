package app.background

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException

import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineScope

import okhttp3.Response

import app.bill.db.LongListBinder
import app.privacy.AppBootstrap

class NetworkRequestTask(
    private val args: ArrayList<Any?>,
) {

    /**
     * runCatching absorbs every failure, including the ones rethrown below, so this always returns
     * normally.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            // Returns without sending anything when there is no cached instance or uid.
            val instance = AppBootstrap.cachedInstance ?: return
            val uid = instance.uid ?: return
            app.net.ApiHost.apply()
            val netRequest = com.drake.net.Net.post(AppUtils.decode("L2xvZy9ydWw"), block = LongListBinder(uid, args, 3))
            com.drake.net.NetConfig.requestInterceptor?.interceptor(netRequest)
            val request = netRequest.buildRequest()
            // Blocking call made on the current thread.
            val response = netRequest.okHttpClient.newCall(request).execute()
            try {
                com.drake.net.NetConfig.converter
                    .onConvert<Any?>(Response::class.java, response) as Response
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: NetException) {
                throw exception
            } catch (throwable: Throwable) {
                // Any other converter failure is wrapped together with the response.
                throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
            } finally {
                response.close()
            }
        }
    }
}
