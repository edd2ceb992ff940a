/*
 * Queries the repository for records at the bill's date, after DateUtils converts that date to
 * milliseconds.
 */
package app.sync2

import app.account.Bill
import app.calendar.util.DateUtils

class TimestampLoader(
    private val viewModel: ActionStore,
    private val record: Bill
) {
    suspend fun load() = viewModel.repository.value.queryByTime(DateUtils.toMillis(record.date))
}
