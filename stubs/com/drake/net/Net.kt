// Stand-in for the com.drake net library (building requests), written for this project.
package com.drake.net

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest

object Net {
    @JvmStatic
    @JvmOverloads
    fun get(path: String, tag: Any? = null, block: (UrlRequest.() -> Any?)? = null): UrlRequest =
        UrlRequest().apply {
            setPath(path)
            method = Method.GET
            setTag(tag)
            block?.invoke(this)
        }

    @JvmStatic
    @JvmOverloads
    fun post(path: String, tag: Any? = null, block: (BodyRequest.() -> Any?)? = null): BodyRequest =
        BodyRequest().apply {
            setPath(path)
            method = Method.POST
            setTag(tag)
            block?.invoke(this)
        }

    @JvmStatic
    @JvmOverloads
    fun delete(path: String, tag: Any? = null, block: (UrlRequest.() -> Any?)? = null): UrlRequest =
        UrlRequest().apply {
            setPath(path)
            method = Method.DELETE
            setTag(tag)
            block?.invoke(this)
        }
}
