package app.calendar.util

import app.bill.db.LedgerDatabaseDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Runs [block] on this DAO now and again each time one of [tables] changes, emitting each result. */
fun <T> LedgerDatabaseDao.createTableFlow(vararg tables: String, block: suspend LedgerDatabaseDao.() -> T): Flow<T> =
    db.invalidationTracker.createFlow(*tables).map { block() }
