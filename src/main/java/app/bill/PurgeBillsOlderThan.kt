/*
 * Wraps the threshold and the constant 4 in a RoomQueryAction and hands it with the bill database
 * to c_2.o.
 */
package app.bill

import app.ui.RoomQueryAction

suspend fun PurgeBillsOlderThan(threshold: Long) {
    val billList = DatabaseProvider.get()
    com.bumptech.glide.c_2.o(
        billList.database,
        RoomQueryAction(threshold, 4),
        false,
        true
    )
}
