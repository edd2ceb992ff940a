/*
 * Collects the reminder holder's source flow, wrapped with a ReminderTransform and Dispatchers.IO
 * through K6.Q_2, into a ReminderCollector bound to the same holder.
 */
package app.sync2


import kotlinx.coroutines.Dispatchers
class ObserveDataCoroutine(
    private val reminder: ReminderHolder,
) {

    suspend fun run() {
        K6.Q_2.m(
            K6.Q_2.o(reminder.sourceFlow, ReminderTransform(null, reminder, 1)),
            Dispatchers.IO
        ).collect(ReminderCollector(reminder, 1))
    }
}
