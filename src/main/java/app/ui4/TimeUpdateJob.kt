/*
 * Waits for DatabaseProvider.prepare to finish, then passes the wall-clock time taken after that
 * to host.setCurrentTime.
 */
package app.ui4

import app.bill.DatabaseProvider

class TimeUpdateJob(val host: CalendarFragment) {
    suspend fun run() {
        DatabaseProvider.prepare()
        val nowMillis = System.currentTimeMillis()
        host.setCurrentTime(nowMillis)
    }
}
