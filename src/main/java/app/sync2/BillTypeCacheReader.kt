/*
 * Reads the cached bill type under the key BillTypeCacheWriter writes, defaulting to Int.MAX_VALUE
 * when unset.
 */
package app.sync2

import app.budget.PrefsStore as Prefs

class BillTypeCacheReader() : suspend (kotlinx.coroutines.CoroutineScope) -> Any {
    /** The form CalendarFragment2 hands to runBlocking: `new BillTypeCacheReader(2, null)`. */
    constructor(kind: Int, completion: kotlin.coroutines.Continuation<*>?) : this()

    /**
     * Implementing the suspend function type lets an instance run as a coroutine block; the scope
     * argument is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any = run()

    suspend fun run(): Any {
        return Prefs.getInt(
            Prefs.dataStore,
            "key_select_bill_type_cache",
            Int.MAX_VALUE
        )
    }
}
