// Stand-in for the com.drake net library (a coroutine scope for UI work), written for this
// project: launch() runs a block on the scope's dispatcher; catch/finally blocks run when it fails
// or ends (an error that no catch block takes goes to NetConfig.errorHandler); the scope is
// cancelled by close(), or when the given lifecycle reaches its event.
package com.drake.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class AndroidScope @JvmOverloads constructor(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope, Closeable {

    constructor(dispatcher: CoroutineDispatcher) : this(null, Lifecycle.Event.ON_DESTROY, dispatcher)

    private var catchBlock: (AndroidScope.(Throwable) -> Unit)? = null
    private var finallyBlock: (AndroidScope.(Throwable?) -> Unit)? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> handleError(throwable) }

    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    init {
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == lifeEvent) cancel()
        })
    }

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        val job = (this as CoroutineScope).launch { block() }
        job.invokeOnCompletion { cause ->
            val error = cause?.takeUnless { it is kotlinx.coroutines.CancellationException }
            finallyBlock?.invoke(this, error)
        }
        return this
    }

    protected open fun handleError(throwable: Throwable) {
        catchBlock?.invoke(this, throwable) ?: com.drake.net.NetConfig.errorHandler.onError(throwable)
    }

    @JvmName("onCatch")
    fun catch(block: AndroidScope.(Throwable) -> Unit): AndroidScope {
        catchBlock = block
        return this
    }

    @JvmName("onFinally")
    fun finally(block: AndroidScope.(Throwable?) -> Unit): AndroidScope {
        finallyBlock = block
        return this
    }

    override fun close() {
        cancel()
    }
}
