// Stand-in for the com.drake net library (turning a reply into the wanted type), written for this
// project. The default hands back the okhttp Response itself, or the body as String / ByteArray;
// a status outside 200..299 is a ResponseException.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import com.drake.net.exception.ResponseException
import java.lang.reflect.Type
import okhttp3.Response

interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object {
        @JvmField
        val DEFAULT: NetConverter = object : NetConverter {
            @Suppress("UNCHECKED_CAST")
            override fun <R> onConvert(succeed: Type, response: Response): R? {
                if (succeed === Response::class.java) return response as R
                if (!response.isSuccessful) {
                    throw ResponseException(response, "HTTP ${response.code}")
                }
                return when (succeed) {
                    String::class.java -> response.body?.string() as R
                    ByteArray::class.java -> response.body?.bytes() as R
                    else -> throw ConvertException(response, "No converter for $succeed")
                }
            }
        }
    }
}
