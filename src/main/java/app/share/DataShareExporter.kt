/*
 * Builds an encrypted zip of the bill data and returns its path. It reads the bill list once,
 * writes one sheet per month in parallel on the IO dispatcher, and writes the instalment bills to
 * a single JSON file. Those files are zipped into a temp file, which is then encrypted into the
 * final zip with a digest of the stored key. The month files, the instalment file and the temp
 * file are deleted on both success and failure. On failure the zip is also deleted and the error
 * is rethrown.
 */
package app.share

import app.calendar.util.CalendarUtils
import app.calendar.util.DateUtils
import app.crypto.Encryptor
import app.db.support.SqlTransactionBlock
import app.background.AppUtils as JsonProvider
import app.account.Bill
import app.sync.LedgerRepository
import app.core.AppContext
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

internal suspend fun exportDataShare(scope: CoroutineScope): String {
        // The same stamp names both the temp file and the zip, which ties them to this export run.
        val stamp = CalendarUtils.formatDate(2, System.currentTimeMillis(), "yyyyMMddHHmmss")
        val tmpPath = File(BillHostFragment.getExportDir(), "data_share_$stamp.tmp")
        val zipPath = File(BillHostFragment.getExportDir(), "data_share_$stamp.zip")
        val tmpParent = tmpPath.parentFile
        // Both files sit in the export directory, so creating the temp file's parent also covers
        // the zip.
        if (tmpParent != null && !tmpParent.exists()) {
            tmpParent.mkdirs()
        }
        val records: List<Bill> =
            SqlTransactionBlock(6, LedgerRepository.getRepository().billsFlow(), null).first()
        // Every bill with a non-empty date contributes its date in millis, and the full list goes
        // to each month sheet.
        val ids = records
            .filter { it.dateText.isNotEmpty() }
            .map { DateUtils.toMillis(it.dateText) }
        // Type 0 bills that have a plan are left out here and exported as instalments below. For
        // example, a bill dated in March 2024 lands under the "2024-03" key.
        val monthBuckets = records
            .filter {
                (it.type == 0 && it.instalment.planId == 0L) || it.type == 1 || it.isPrimaryKind() ||
                    it.type == 11 || it.type == 5 || it.type == 7 || it.isSecondaryKind() ||
                    it.type == 13 || it.type == 12 || it.isTertiaryKind()
            }
            .groupBy { CalendarUtils.formatDate(2, it.time, "yyyy-MM") }
        // awaitAll waits for every month job and rethrows the first failure.
        val monthJobs: List<File> = monthBuckets.map { (month, items) ->
            scope.async {
                withContext(Dispatchers.IO) {
                    BillHostFragment.writeMonthSheet(month, items, ids)
                }
            }
        }.awaitAll()
        val instalmentFile: File = withContext(Dispatchers.IO) {
            val fileName = "data_share_instalment.json"
            val file = File(BillHostFragment.getExportDir(), fileName)
            val instalments = records.filter { it.type == 0 && it.instalment.planId > 0L }
            // When there are no instalments nothing is written, and the exists() check later
            // leaves this file out of the zip.
            if (instalments.isEmpty()) {
                file
            } else {
                val items = instalments
                    .groupBy { r -> r.instalment.planId }
                // mapNotNull skips any plan group for which exportSheet returns null.
                val data = items.values.mapNotNull { item ->
                    val sheet = BillHostFragment.exportSheet(item)
                    sheet
                }
                val mapper = JsonProvider.json()
                val entries = MapSerializer(
                    String.serializer(),
                    ListSerializer(ListSerializer(ParentFragment.serializer()))
                )
                // The JSON holds a single "Instalment" key mapped to one list per plan.
                val map = mapOf("Instalment" to data)
                val jsonOutput = mapper.encodeToString(entries, map)
                file.writeText(jsonOutput)
                file
            }
        }
        val targets: List<File> = monthJobs + instalmentFile
        val result = try {
            val saved = targets.filter { it.exists() }
            AppContext.zipFiles(saved, tmpPath)
            // The MD5 digest of the key's UTF-8 bytes is used as the encryption key.
            val key = BillHostFragment.getKeyLazy().value.toByteArray(Charsets.UTF_8)
            val hashed = AppContext.digest("MD5", key)
            Encryptor.encrypt(hashed, tmpPath, zipPath)
            Result.success(Unit)
        } catch (err: CancellationException) {
            throw err
        } catch (err: Throwable) {
            Result.failure(err)
        }
        result.exceptionOrNull()?.let { err -> AppContext.logError("eDTJZ error $err") }
        for (file in targets) {
            file.delete()
        }
        tmpPath.delete()
        result.exceptionOrNull()?.let { err ->
            zipPath.delete()
            throw err
        }
        return zipPath.absolutePath
    }
