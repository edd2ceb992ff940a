/*
 * Builds a per-user JSON file from a list of bills, with DSBill entries grouped under the keys
 * Expense and Income. export splits the bills into those passing isFullyRepaid and those passing
 * isRepaidToExpected, and pulls numbered sections from ExpenseRepository. It joins those sections
 * in a fixed order, encodes the map with the format from AppUtils.getRepository, and writes it
 * over the file.
 */
package app.datashare

import app.account.Bill
import java.io.File
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Exports share data to JSON file
 */
internal class DataShareExporter2(
    private val userId: String,
    private val records: List<Bill>,
    private val context: ArrayList<DSBill>
) {

    suspend fun export(): File {
        // The name depends only on userId, so a later export for the same user replaces the
        // earlier file.
        val outputFile = File(ExpenseRepository.ledgerDir, "data_share_$userId.json")

        // These filtered lists feed only sections 2, 11, 16 and 17 under each key; every other
        // section reads all records.
        val fullyRepaidBills = records.filter { it.isFullyRepaid }
        val fullyReceivedBills = records.filter { it.isRepaidToExpected }
        // Lists joined with + keep the written order, which becomes the order of entries in each
        // JSON array; only the instance call loadSectionIn receives context.
        val data = listOf(
            // Expenses
            "Expense" to (
                    ExpenseRepository.loadSection(records, 0) +
                    ExpenseRepository.loadSection(fullyRepaidBills, 2) +
                    ExpenseRepository.loadSection(fullyRepaidBills, 11) +
                    ExpenseRepository.loadSection(fullyRepaidBills, 16) +
                    ExpenseRepository.loadSection(fullyRepaidBills, 17) +
                    ExpenseRepository.loadSection(records, 5) +
                    ExpenseRepository.loadSection(records, 9) +
                    ExpenseRepository.loadSection(records, 14) +
                    ExpenseRepository.loadSection(records, 12) +
                    ExpenseRepository.instance.loadSectionIn(records, 19, context)
                    ),
            // Income
            "Income" to (
                    ExpenseRepository.loadSection(records, 1) +
                    ExpenseRepository.loadSection(fullyReceivedBills, 2) +
                    ExpenseRepository.loadSection(fullyReceivedBills, 11) +
                    ExpenseRepository.loadSection(fullyReceivedBills, 16) +
                    ExpenseRepository.loadSection(fullyReceivedBills, 17) +
                    ExpenseRepository.loadSection(records, 7) +
                    ExpenseRepository.loadSection(records, 10) +
                    ExpenseRepository.loadSection(records, 15) +
                    ExpenseRepository.loadSection(records, 13) +
                    ExpenseRepository.instance.loadSectionIn(records, 18, context) +
                    ExpenseRepository.instance.loadSectionIn(records, 20, context)
                    )
        )

        // Both keys are distinct, so the map holds exactly two entries.
        val dataToEncode = data.toMap()

        // On any failure the error is logged and rethrown to the caller.
        try {
            val format = AppUtils.getRepository()
            val encoded = format.encodeToString(
                MapSerializer(String.serializer(), ListSerializer(DSBill.serializer())),
                dataToEncode
            )
            outputFile.writeText(encoded)
        } catch (e: Throwable) {
            AppContext.log("hMB error $e")
            throw e
        }

        // Reached only when encoding and writing both succeed.
        return outputFile
    }
}
