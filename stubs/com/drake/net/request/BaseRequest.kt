// Stand-in for the com.drake net library (one request being built), written for this project:
// collects the URL, query or form parameters, headers and an optional JSON body, then builds the
// okhttp Request; execute<M>() sends it on the calling thread and converts the reply.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

open class BaseRequest {
    var method: Method = Method.GET
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    val okHttpRequest: Request.Builder = Request.Builder()

    private var url: String = ""
    private val params = LinkedHashMap<String, String>()
    private var json: String? = null
    var group: Any? = null
        private set
    var tag: Any? = null
        private set

    /** A full URL, or a path relative to NetConfig.host (which is put before it). */
    fun setUrl(url: String) {
        this.url = if (url.startsWith("http://") || url.startsWith("https://")) url else NetConfig.host + url
    }

    /** A path relative to NetConfig.host, or a full URL (as [setUrl]). */
    fun setPath(path: String) {
        setUrl(path)
    }

    fun setGroup(group: Any?) {
        this.group = group
    }

    fun setTag(tag: Any?) {
        this.tag = tag
    }

    fun param(name: String, value: Any?) {
        if (value != null) params[name] = value.toString()
    }

    fun setHeader(name: String, value: String) {
        okHttpRequest.header(name, value)
    }

    fun addHeader(name: String, value: String) {
        okHttpRequest.addHeader(name, value)
    }

    /** Sends [body] as an application/json request body. */
    fun json(body: String) {
        json = body
    }

    fun buildRequest(): Request {
        val target: HttpUrl = url.toHttpUrl()
        val body: RequestBody? = when {
            method == Method.GET || method == Method.HEAD -> null
            json != null -> json!!.toRequestBody("application/json; charset=utf-8".toMediaType())
            else -> FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v) } }.build()
        }
        val finalUrl = if (body == null && params.isNotEmpty()) {
            target.newBuilder().apply { params.forEach { (k, v) -> addQueryParameter(k, v) } }.build()
        } else target
        if (tag != null) okHttpRequest.tag(Any::class.java, tag)
        return okHttpRequest.url(finalUrl).method(method.name, body).build()
    }

    /** Sends the request on this thread and converts the reply to [M]. */
    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified M> execute(): M {
        NetConfig.requestInterceptor?.interceptor(this)
        val response: Response = okHttpClient.newCall(buildRequest()).execute()
        try {
            @Suppress("UNCHECKED_CAST")
            return NetConfig.converter.onConvert<Any?>(typeOf<M>().javaType, response) as M
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

/** A request without a body (GET, HEAD, DELETE). */
open class UrlRequest : BaseRequest()

/** A request with a form or JSON body (POST, PUT, PATCH). */
open class BodyRequest : BaseRequest() {
    init {
        method = Method.POST
    }
}
