@file:JvmName("NetCancellationExceptionKt")

package com.drake.net.exception

import kotlinx.coroutines.CoroutineScope

/**
 * 取消异常
 */
fun CoroutineScope.NetCancellationException(message: String? = null) =
    NetCancellationException(this, message)
