package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Fire-and-forget coroutines for work that must outlive the screen that starts it. */
object CoroutineHelper {

    /**
     * Launches [block] on Dispatchers.IO in GlobalScope: the job belongs to no lifecycle and runs
     * until it finishes or the returned Job is cancelled.
     */
    @OptIn(DelicateCoroutinesApi::class)
    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        GlobalScope.launch(Dispatchers.IO, block = block)

    /** Same as [launch]. */
    @JvmStatic
    fun launchInScope(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

    /** runBlocking for Java callers: blocks until [block] ends, without a checked InterruptedException. */
    @JvmStatic
    fun <T> runBlocking(context: kotlin.coroutines.CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)
}
