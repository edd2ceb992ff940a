// Stand-in for the com.drake net library (cancelling the requests of a scope), written for this
// project.
package com.drake.net.exception

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class NetCancellationException(
    coroutineScope: CoroutineScope,
    message: String? = null
) : CancellationException(message)
