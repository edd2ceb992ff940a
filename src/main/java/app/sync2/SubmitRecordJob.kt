/*
 * Builds a bill from the form entity, the long held in callback, the owner's ledger id and the
 * owner's note, and returns what saveBill yields.
 */
package app.sync2

import app.bill.IBillsDao
import app.form.toBill
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class SubmitRecordJob(
    private val owner: Environment2,
    private val entity: IBillsDao,
    private val callback: Ref.LongRef
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val ledger = owner.repository.value
        // The entity is changed in place before conversion: the picked time becomes its time and
        // its id is set to null.
        entity.time = entity.pickedTime
        entity.id = null
        val bill = entity.toBill(callback.element, owner.ledgerId.value, note = owner.note.value)
        return ledger.saveBill(bill)
    }
}
