package app.sync2

import app.data.net.UserInfo
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest

/**
 * What the sign-in puts on every later request of the app's API: the signed-in user's token, in
 * the "token" header that the profile update also sends.
 */
class SignedInRequests(private val user: UserInfo) : RequestInterceptor {
    override fun interceptor(request: BaseRequest) {
        val token = user.token as String?
        if (!token.isNullOrEmpty()) request.setHeader("token", token)
    }
}
