/*
 * Runs a RoomQueryAction for the timestamp, then inserts one TagRef per source tag, which holds
 * the tag's position, the timestamp and the tag id. When tags is null, nothing is inserted.
 */
package app.sync

import app.account.Bill
import app.model.TagRef
import app.ui.RoomQueryAction

internal suspend fun uploadRecords(source: Bill, timestamp: Long) {
    val items = source.tags ?: emptyList()
    val dao = BillTagRepository.database()
    com.bumptech.glide.c_2.o(dao.db, RoomQueryAction(timestamp, 23), false, true)
    val tags = items.mapIndexed { index, tag -> TagRef(index, timestamp, tag.id) }
    BillTagRepository.insertBillRefs(*tags.toTypedArray())
}
