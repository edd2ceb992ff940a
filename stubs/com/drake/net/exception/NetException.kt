// Stand-in for the com.drake net library (the base of its request errors), written for this project.
package com.drake.net.exception

import java.io.IOException
import okhttp3.Request

open class NetException(
    open val request: Request,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause) {
    override fun getLocalizedMessage(): String? = "${super.getLocalizedMessage() ?: ""} (${request.url})"
}
