package app.repository

import app.account.AccountFolder
import app.account2.AccountRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** The stored account groups, as a block that callers run on a dispatcher (withContext). */
class FolderListLoader @JvmOverloads constructor(
    kind: Int = 2,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> List<AccountFolder> {
    override suspend fun invoke(scope: CoroutineScope): List<AccountFolder> =
        AccountRepository.observeAccountGroups().first()
}
