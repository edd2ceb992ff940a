package app.text

import com.drake.net.request.BaseRequest

/**
 * A request block of the sign-in: what it puts on the request depends on [kind]. Kind 5 (the
 * WeChat sign-in, ProfileSignIn) sends the code that WeChat's answer brought as the form field
 * "code". Other kinds add nothing.
 */
class Validator(private val value: String, private val kind: Int) : (BaseRequest) -> Unit {
    override fun invoke(request: BaseRequest) {
        when (kind) {
            5 -> request.param("code", value)
        }
    }
}
