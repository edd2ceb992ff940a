// Stand-in for the com.drake net library (a reply the converter could not turn into the wanted
// type), written for this project.
package com.drake.net.exception

import okhttp3.Response

open class ConvertException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : NetException(response.request, message, cause)
