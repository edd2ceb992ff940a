// Stand-in for the com.drake net library (a reply with a failing HTTP status), written for this
// project.
package com.drake.net.exception

import okhttp3.Response

class ResponseException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null
) : ConvertException(response, message, cause)
