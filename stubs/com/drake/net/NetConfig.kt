// Stand-in for the com.drake net library (process-wide settings), written for this project.
package com.drake.net

import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

object NetConfig {
    /** Prepended to request paths that are not full URLs. */
    @JvmStatic
    var host: String = ""

    @JvmStatic
    var okHttpClient: OkHttpClient = OkHttpClient()

    @JvmStatic
    var requestInterceptor: RequestInterceptor? = null

    @JvmStatic
    var converter: NetConverter = NetConverter.DEFAULT

    /** Takes the errors of AndroidScope blocks that have no catch block. */
    @JvmStatic
    var errorHandler: NetErrorHandler = NetErrorHandler.DEFAULT
}
