package app.bill.db

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.binding.AppDatabase

/**
 * Plain reads of the app's database for the bill editor (tags that exist, a saving plan's currency,
 * a ledger's name): one statement with its arguments, each row read by the caller.
 */
object BillEditQueries {
    suspend fun <T> rows(sql: String, args: List<Any?>, read: (SQLiteStatement) -> T): List<T> =
        performSuspending(AppDatabase.getInstance(), true, false) { connection ->
            connection.prepare(sql).use { statement ->
                args.forEachIndexed { i, arg ->
                    when (arg) {
                        null -> statement.bindNull(i + 1)
                        is Long -> statement.bindLong(i + 1, arg)
                        is Int -> statement.bindLong(i + 1, arg.toLong())
                        else -> statement.bindText(i + 1, arg.toString())
                    }
                }
                val out = ArrayList<T>()
                while (statement.step()) out.add(read(statement))
                out
            }
        }

    suspend fun strings(sql: String, args: List<Any?>): List<String> = rows(sql, args) { it.getText(0) }
}
