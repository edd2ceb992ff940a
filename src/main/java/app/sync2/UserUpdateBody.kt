package app.sync2

import app.data.net.UserInfo
import com.drake.net.request.BodyRequest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The body of the profile update (UserUpdateJob's request block): the signed-in user's id and the
 * new name, sent as JSON. The user's token rides on the request as the header the API reads.
 * [kind] is the number the caller passes (0: the name).
 */
class UserUpdateBody(
    private val user: UserInfo,
    private val name: String,
    private val kind: Int,
) : (BodyRequest) -> Any? {
    override fun invoke(request: BodyRequest): Any? {
        if (!(user.token as String?).isNullOrEmpty()) request.setHeader("token", user.token)
        request.json(buildJsonObject {
            put("uid", user.uid)
            put("nickname", name)
        }.toString())
        return Unit
    }
}
