/*
 * Suspend job that reads rows from the given uri through the view model and logs any exception
 * that is thrown, returning null instead of rethrowing it.
 */
package app.sync2

import android.net.Uri
import app.core.AppContext
import kotlinx.coroutines.CoroutineScope

class UriDownloadTask(
    private val downloader: TransactionImportViewModel,
    private val uri: Uri
) : suspend (CoroutineScope) -> List<*>? {
    public override suspend fun invoke(coroutineScope: CoroutineScope): List<*>? {
        val result: Result<List<*>> = runCatching {
            downloader.readRows(uri)
        };
        val error: Throwable? = result.exceptionOrNull();
        if (error != null) {
            AppContext.log("iDBC error ".plus(error));
        };
        // The result is null only on failure; a successful read returns its list, even when it is
        // empty.
        return result.getOrNull();
    }
}
