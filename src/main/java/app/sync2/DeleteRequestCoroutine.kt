package app.sync2

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException

import java.util.concurrent.CancellationException

import P3.ToastUtils
import n9.AuthHost
import okhttp3.Request
import okhttp3.Response
import p3.JsonProvider

// 发起删除请求并同步执行；请求未出错时更新 AuthHost 状态，出错时提示
class DeleteRequestCoroutine {
    suspend fun run(): Result<Boolean> {
        return try {
            val deleteReq = P3.i_2.n(JsonProvider.decode("L3VzZXIvZGVsZXRl"), null, 6)
            E3.a_2.h?.l(deleteReq)
            N3.d_2.a(deleteReq.d, y6.t.b(Response::class.java))
            val request: Request = deleteReq.b()
            // execute blocks the calling thread until the response arrives.
            val response = deleteReq.e.newCall(request).execute()
            val responseObj: Response = try {
                K1.b_2.i(response.request).a(D6.l_2.f(y6.t.b(Response::class.java), false), response) as Response
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
            // A completed call with a non-2xx status still gives success, carrying false.
            Result.success(responseObj.isSuccessful)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }.also { handleResult(it) }
    }

    private suspend fun handleResult(result: Result<Boolean>) {
        if (result.isSuccess) {
            // The active flag is cleared whenever the call completed, even if the response was not
            // successful.
            AuthHost.setActive(false)
        }
        result.exceptionOrNull()?.let {
            ToastUtils.show(2131887091, 0)
        }
    }
}
