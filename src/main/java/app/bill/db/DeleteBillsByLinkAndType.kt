/*
 * Deletes Bill rows whose billLink is in the given array, optionally narrowed to one type, as one
 * SQL statement run through the DAO's runInTransaction with a binder.
 */
package app.bill.db


import app.work.runner.appendPlaceholders

class DeleteBillsByLinkAndType(
    private val linksCopy: Array<String>,
    private val typeFilterValue: Int?
) {
    suspend operator fun invoke() {
        val links = linksCopy.copyOf()
        BillHolder.billDao.runInTransaction(
            buildString {
                append("DELETE FROM Bill WHERE billLink IN (")
                appendPlaceholders(links.size, this)
                // Both CASE placeholders get the same filter: null leaves type = type, otherwise
                // type = filter; e.g. links [a, b] with filter 3 bind a, b, 3, 3.
                append(") AND type = CASE WHEN ")
                append("?")
                append(" IS NOT NULL THEN ")
                append("?")
                append(" ELSE type END")
            },
            { statement ->
                var index = 1
                for (value in links) {
                    statement.bindString(index++, value)
                }
                if (typeFilterValue == null) {
                    statement.bindNull(index++)
                    statement.bindNull(index)
                } else {
                    statement.bindLong(index++, typeFilterValue.toLong())
                    statement.bindLong(index, typeFilterValue.toLong())
                }
            }
        )
    }
}
