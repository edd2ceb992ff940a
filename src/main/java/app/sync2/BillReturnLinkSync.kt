/*
 * Takes the selected records that are neither in trash nor merged and adds the ids of all bills
 * found under each record's link and its two return link keys. The combined id list then goes to a
 * BookUpdateTask on the Default dispatcher, along with the type, code and name of the BookInfo
 * from the constructor.
 */
package app.sync2

import app.data.BookUpdateTask
import app.account.Bill
import app.entity.BookInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillReturnLinkSync(private val TextRecognizeMethod: DispatchLambda, private val SettingBridge: BookInfo) {

    suspend operator fun invoke(scope: CoroutineScope) {

        val records = TextRecognizeMethod.selectedRecords().filter { record ->
            !record.isInTrash() && !record.isMerged()
        }
        val recordItems = records.map { it.id }

        // collects every bill linked to the records, including their return bills
        val linkedBills = ArrayList<Bill>()
        for (record in records) {
            val bills = TextRecognizeMethod.billRepository.getBillsByLink(record.link) +
                TextRecognizeMethod.billRepository.getBillsByLink("return_bill_link_${record.id}")
            linkedBills.addAll(
                bills + TextRecognizeMethod.billRepository.getBillsByLink("lend_borrow_return_bill_link_${record.id}")
            )
        }
        val billIds = linkedBills.map { it.id }

        // makes sure the book repository is created before the update runs
        TextRecognizeMethod.bookRepository.value
        withContext(Dispatchers.Default) {
            // Record ids come first, then bill ids, and duplicates are not removed, so a bill
            // found under two links appears twice.
            BookUpdateTask(SettingBridge.type, SettingBridge.code, SettingBridge.name, recordItems + billIds).invoke(this)
        }
    }
}
