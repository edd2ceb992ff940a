package app.datashare

import crypto.encryptFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import repository.Repository
import tools.CommonUtils
import util.formatDate
import util.parseBillId
import java.io.File

/**
 * Returns the path of the encrypted archive; errors from zipping or encryption are logged and
 * rethrown after the temporary files are deleted.
 */
object DataShareExporter {
    suspend fun export(): String = coroutineScope {
        // The suffix has one-second resolution, so two exports within the same second reuse the
        // same file names.
        val suffix = System.currentTimeMillis().formatDate("yyyyMMddHHmmss")
        val tmpFile = File(ledgerDir, "data_share_$suffix.tmp")
        val resultFile = File(ledgerDir, "data_share_$suffix.zip")
        if (tmpFile.parentFile != null && tmpFile.parentFile!!.exists().not()) {
            tmpFile.parentFile?.mkdirs()
        }

        val bills = Repository.billRepository.billFlow.first()
        val refundSet =
            bills.filter { it.rebateLink.isNotEmpty() }.map { it.rebateLink.parseBillId() }

        // One export file per month for the bill types that are shared
        val groups = bills.filter {
            // Type 0 bills with a liteInstallment value above zero are left out here;
            // InstalmentWriter exports them instead.
            it.billType == 0 && it.liteInstallment.value == 0L
                    || it.billType == 1 || it.isRepaymentType()
                    || it.billType == 11 || it.billType == 5 || it.billType == 7 || it.isInstallmentType()
                    || it.billType == 13 || it.billType == 12 || it.isDeferred()
        }.groupBy { it.createdAt.formatDate("yyyy-MM") }.map { (monthKey, list) ->
            async { withContext(Dispatchers.IO) { DataShareExporter2(monthKey, list, refundSet).export() } }
        }.awaitAll()

        val installments = withContext(Dispatchers.IO) { InstalmentWriter(bills).write() }

        val total = groups + installments

        var failure: Throwable? = null
        try {
            // Zip the exported files, then encrypt the archive keyed with the MD5 of the share key
            CommonUtils.zipFiles(total.filter { it.exists() }, tmpFile)
            val digest = CommonUtils.encryptMD5(secretKey.value.toByteArray())
            encryptFile(digest, tmpFile, resultFile)
        } catch (e: Throwable) {
            CommonUtils.logError("eDTJZ error $e")
            failure = e
        }
        // Only the encrypted archive is kept; the per-month files, instalment file and plain zip
        // are deleted.
        total.forEach {
            it.delete()
        }
        tmpFile.delete()
        failure?.let {
            resultFile.delete()
            throw it
        }
        resultFile.absolutePath
    }
}
