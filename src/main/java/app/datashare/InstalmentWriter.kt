/*
 * Collects bills of type 0 with a positive liteInstallment value, groups them by that value and
 * writes one report per group into a JSON file under the key "Instalment".
 */
package app.datashare

import app.account.Bill
import common.appJson
import kotlinx.serialization.encodeToString
import java.io.File

class InstalmentWriter(val bills: List<Bill>) {
    suspend fun write(): File {
        val outputFile = File(DataShareExporter.ledgerDir, "data_share_instalment.json")
        val bills2 =
            bills.filter { it.billType == 0 && it.liteInstallment.value > 0L }
        if (bills2.isEmpty()) {
            // Nothing is written here, so the file may not exist; the exporter zips only files
            // that exist.
            return outputFile
        }
        // LinkedHashMap keeps groups in first-seen order: values 3, 5, 3 give groups 3 (two bills)
        // then 5.
        val group = LinkedHashMap<Long, MutableList<Bill>>()
        bills2.forEach {
            group.getOrPut(it.liteInstallment.value, { ArrayList() }).add(it)
        }
        // Groups whose report comes back null are left out.
        val reports = group.values.mapNotNull { DataShareExporter.buildReport(it) }
        val groupMap = mapOf("Instalment" to reports)
        outputFile.writeText(appJson.encodeToString(groupMap))
        return outputFile
    }
}
