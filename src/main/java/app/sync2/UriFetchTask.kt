/*
 * Suspend job that imports a share file from the given uri through the shared importer and logs
 * any exception that is thrown, returning null instead of rethrowing it.
 */
package app.sync2

import android.net.Uri
import app.datashare.LedgerShareImporter
import app.core.AppContext
import kotlinx.coroutines.CoroutineScope

class UriFetchTask(
    private val uri: Uri
) : suspend (CoroutineScope) -> List<*>? {
    public override suspend fun invoke(coroutineScope: CoroutineScope): List<*>? {
        val result: Result<List<*>> = runCatching {
            LedgerShareImporter.instance.importShareFile(uri)
        };
        val error: Throwable? = result.exceptionOrNull();
        if (error != null) {
            AppContext.log("iDBZ error ".plus(error));
        };
        // The result is null only on failure; a successful import returns its list, even when it
        // is empty.
        return result.getOrNull();
    }
}
