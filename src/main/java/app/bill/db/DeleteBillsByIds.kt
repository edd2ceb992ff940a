package app.bill.db

import androidx.room.util.performSuspending

class DeleteBillsByIds(
    private val billIds: LongArray
) {

    suspend operator fun invoke() {
        // One placeholder per id, bound in order; the rows go in one writable transaction.
        val sql = "DELETE FROM Bill WHERE id IN (" + billIds.joinToString(",") { "?" } + ")"
        performSuspending(BillHolder.getBillDao().database, false, true) { connection ->
            connection.prepare(sql).use { statement ->
                billIds.forEachIndexed { index, id -> statement.bindLong(index + 1, id) }
                statement.step()
            }
        }
    }
}
