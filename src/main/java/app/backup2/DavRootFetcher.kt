/*
 * Stores CloudBackupManager.serverUrl under the key that DavBaseUrlReader reads back.
 */
package app.backup2

import app.backup.putString

object DavRootFetcher {
    suspend operator fun invoke() =
        getDataStore().putString("0a549fffd185517854a2396dfc1b1977", CloudBackupManager.serverUrl)
}
