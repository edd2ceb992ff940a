/*
 * Logs a "repay" change for the record's uuid and returns Unit. A blank uuid skips the log and
 * returns null.
 */
package app.sync2

import app.bill2.BillRecord3
import app.util4.StringUtils

class RepayCoroutine(private val account: BillRecord3, private val owner: RepayViewModel) {
    suspend operator fun invoke(): Unit? {
        val noteUuid = this.account.uuid.takeUnless { it.isBlank() } ?: return null
        this.owner.changeLog.record(StringUtils.createChange(noteUuid, "repay"))
        return Unit
    }
}
