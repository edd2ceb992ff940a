package app.bill.db

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.binding.AppDatabase
import app.sync.insertBills

/**
 * Plain reads and writes of the app's database for the bill editor (a bill's tags and their names, a
 * saving plan's currency): one statement with its arguments, each row read by the caller.
 */
object BillEditQueries {
    suspend fun <T> rows(sql: String, args: List<Any?>, read: (SQLiteStatement) -> T): List<T> =
        performSuspending(AppDatabase.getInstance(), true, false) { connection ->
            connection.prepare(sql).use { statement ->
                bind(statement, args)
                val out = ArrayList<T>()
                while (statement.step()) out.add(read(statement))
                out
            }
        }

    suspend fun strings(sql: String, args: List<Any?>): List<String> = rows(sql, args) { it.getText(0) }

    /** Runs the write statements in one transaction, each with its arguments. */
    suspend fun write(statements: List<Pair<String, List<Any?>>>) {
        performSuspending(AppDatabase.getInstance(), false, true) { connection ->
            for ((sql, args) in statements) {
                connection.prepare(sql).use { statement ->
                    bind(statement, args)
                    statement.step()
                }
            }
        }
    }

    private fun bind(statement: SQLiteStatement, args: List<Any?>) {
        args.forEachIndexed { i, arg ->
            when (arg) {
                null -> statement.bindNull(i + 1)
                is Long -> statement.bindLong(i + 1, arg)
                is Int -> statement.bindLong(i + 1, arg.toLong())
                else -> statement.bindText(i + 1, arg.toString())
            }
        }
    }

    /** A bill's tags (tag ids, in their order). */
    suspend fun billTags(billId: Long): List<String> =
        strings("SELECT tagId FROM BillTagCrossRef WHERE billId = ? ORDER BY showIndex", listOf(billId))

    /** The bill's tags become [tags] (tag ids, in this order). */
    suspend fun setBillTags(billId: Long, tags: List<String>) {
        write(
            listOf("DELETE FROM BillTagCrossRef WHERE billId = ?" to listOf<Any?>(billId)) +
                tags.mapIndexed { i, tag -> "INSERT OR REPLACE INTO BillTagCrossRef (billId, tagId, showIndex) VALUES (?, ?, ?)" to listOf<Any?>(billId, tag, i) }
        )
    }

    /**
     * Writes stored [bills] anew as whole rows (each replaced), which drops their tag links: each
     * stored bill's tags are read first and set again after.
     */
    suspend fun insertKeepingTags(bills: List<app.account.Bill>) {
        val tags = bills.filter { it.billId > 0L }.associate { it.billId to billTags(it.billId) }
        AppDatabase.getInstance().billDao().insertBills(bills)
        for ((id, ids) in tags) if (ids.isNotEmpty()) setBillTags(id, ids)
    }

    /** A tag's shown name: its own name, else the string its default name key names, else its id. */
    suspend fun tagName(tagId: String): String =
        rows("SELECT customName, defNameResKey FROM Tag WHERE id = ?", listOf(tagId)) { it.getText(0) to it.getText(1) }
            .firstOrNull()?.let { (custom, key) -> custom.ifEmpty { app.calendar.util.ViewUtils.getStringByName(key).ifEmpty { tagId } } }
            ?: tagId
}
