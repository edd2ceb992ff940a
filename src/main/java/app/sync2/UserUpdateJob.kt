package app.sync2

import app.background.AppUtils as StringCodec
import app.bill.ui2.ProfilePageViewModel
import app.data.net.UserInfo
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig as NetSettings
import okhttp3.Request
import okhttp3.Response
import com.drake.net.Net as NetworkUtils

class UserUpdateJob(
    private val viewModel: ProfilePageViewModel,
    private val userId: String,
) {
    suspend fun run(scope: CoroutineScope) {
        val user = viewModel.settingsFlow.value ?: return
        // Nothing happens when the stored name already equals userId: no save and no request.
        if (userId == user.nickname) return
        // The new name, with the other fields kept (a stored copy may lack some: they become "").
        val updatedUser = UserInfo(user.uid, user.catType, user.token ?: "", userId, user.avatarUrl ?: "", user.wxUnionId ?: "", user.webdavESet, user.updateTime)
        // The session is saved with the new name only after the server accepts the request.
        val result: Result<Boolean> = try {
            app.net.ApiHost.apply()
            val request = NetworkUtils.post(StringCodec.decode("L3VzZXIvdXBkYXRl"), block = UserUpdateBody(user, userId, 0))
            NetSettings.requestInterceptor?.interceptor(request)
            val httpRequest: Request = request.buildRequest()
            val response = request.okHttpClient.newCall(httpRequest).execute()
            // Converter errors other than cancellation and NetException are wrapped in a
            // ConvertException that carries the response.
            val converted = try {
                NetSettings.converter.onConvert<Any?>(Response::class.java, response) as Response
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            } finally {
                response.close()
            }
            Result.success(converted.isSuccessful)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Result.failure(t)
        }
        // The outcome of the request decides whether the new name is saved.
        val isSuccess = result.getOrDefault(false)
        if (isSuccess) SignInState.save(updatedUser)
    }
}
