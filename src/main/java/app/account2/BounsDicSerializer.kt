package app.account2

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** AccountRepository's start-up task: loads the accounts into its cache; a failure is logged when [showError]. */
fun BounsDicSerializer(showError: Boolean): suspend CoroutineScope.() -> Unit = {
    try {
        AccountRepository.loadAccounts().forEach { AccountRepository.accountCache[it.accountId] = it }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (showError) Log.e("AccountRepository", "loading accounts failed", e)
    }
}
