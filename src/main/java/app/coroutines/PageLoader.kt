package app.coroutines

import kotlinx.coroutines.MainCoroutineDispatcher as e_2
import F6.x_2
import kotlinx.coroutines.CoroutineScope

class PageLoader(
    val repository: BillRepository,
    val key: String,
    val consumer: e_2,
    val callback: (Any) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = repository.fetch(key, false)
        flow.collect(x_2(12, this, scope))
    }
}
