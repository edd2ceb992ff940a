/*
 * Sends a delete request through the Net library, blocking on the call inside a suspend function,
 * and turns the outcome into a Result. A success holds whether the HTTP status was successful, and
 * a failure holds any other thrown error. Cancellation is rethrown rather than wrapped.
 * handleResult then reacts to that Result.
 */
package app.sync2

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException

import java.util.concurrent.CancellationException

import app.calendar.util.ViewUtils
import app.sync2.SignInState as AuthHost
import okhttp3.Request
import okhttp3.Response
import app.background.AppUtils as JsonProvider

// 发起删除请求并同步执行；请求未出错时更新 AuthHost 状态，出错时提示
class DeleteRequestCoroutine {
    suspend fun run(): Result<Boolean> {
        return try {
            app.net.ApiHost.apply()
            val deleteReq = com.drake.net.Net.delete(JsonProvider.decode("L3VzZXIvZGVsZXRl"))
            com.drake.net.NetConfig.requestInterceptor?.interceptor(deleteReq)
            val request: Request = deleteReq.buildRequest()
            val response = deleteReq.okHttpClient.newCall(request).execute()
            // use closes the response once the converter returns. Converter errors other than
            // cancellation and NetException are wrapped in ConvertException.
            val responseObj: Response = response.use { try {
                com.drake.net.NetConfig.converter.onConvert<Any?>(Response::class.java, response) as Response
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            } }
            Result.success(responseObj.isSuccessful)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }.also { handleResult(it) }
    }

    private suspend fun handleResult(result: Result<Boolean>) {
        // isSuccess only means nothing was thrown, so an unsuccessful status
        // (Result.success(false)) still calls setActive(false).
        if (result.isSuccess) {
            AuthHost.setActive(false)
        }
        result.exceptionOrNull()?.let {
            ViewUtils.showToastRes(2131887091, 0)
        }
    }
}
