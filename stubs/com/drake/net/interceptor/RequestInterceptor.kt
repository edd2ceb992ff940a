// Stand-in for the com.drake net library (a hook run on every request before it is sent), written
// for this project.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

fun interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
