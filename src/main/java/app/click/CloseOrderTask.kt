/*
 * Closes an order on the server by one of two routes chosen by type, but only when
 * SettingsRepository.accountId is non-empty. Type 1 posts to one resolved path through
 * convertedRequestTask with AccountAction(10), and type 2 posts to another through
 * convertedRequestBackupTask with AccountAction(11). Any other type returns without a request.
 */
package app.click

import app.background.AppUtils as JsonProvider
import app.ui.AccountAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

suspend fun closeOrderTask(scope: CoroutineScope, type: Int) {
    if (SettingsRepository.accountId.isNotEmpty()) {
        if (type == 1) {
            val url = JsonProvider.resolvePath("L3B1cmNoYXNlL3dlY2hhdHBheS9jbG9zZV9vcmRlcg")
            val configurer = AccountAction(10)
            val transaction = C7.a_2.w(
                Dispatchers.IO,
                SupervisorJob()
            )
            // await suspends until the request finishes and rethrows any failure from it. The
            // returned string is not used.
            scope.async(transaction) { convertedRequestTask(this, url, configurer) }.await()
        } else {
            if (type != 2) {
                return
            }
            val url = JsonProvider.resolvePath("L3B1cmNoYXNlL2FsaXBheS9jbG9zZV9vcmRlcg")
            val configurer = AccountAction(11)
            val transaction = C7.a_2.w(
                Dispatchers.IO,
                SupervisorJob()
            )
            scope.async(transaction) { convertedRequestBackupTask(this, url, configurer) }.await()
        }
    }
}
