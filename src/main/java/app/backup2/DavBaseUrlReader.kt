/*
 * Reads the server URL that DavRootFetcher stores, or a fixed default URL.
 */
package app.backup2

import app.backup.readString

object DavBaseUrlReader {
    suspend operator fun invoke() =
        getDataStore().readString("0a549fffd185517854a2396dfc1b1977", "https://dav.jianguoyun.com/dav/")
}
