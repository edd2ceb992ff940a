// Stand-in for the com.drake net library (what a scope does with a request error that no catch
// block takes), written for this project: the default shows the error's message as a toast on the
// main thread.
package com.drake.net.interfaces

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

fun interface NetErrorHandler {
    fun onError(e: Throwable)

    companion object {
        @JvmField
        val DEFAULT = NetErrorHandler { e ->
            val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
            Handler(Looper.getMainLooper()).post { Toast.makeText(app, e.message ?: e.toString(), Toast.LENGTH_SHORT).show() }
        }
    }
}
