/*
 * Flags the catalog refresh as required, posts a BillEvent, stores the chosen catalog key in the
 * view state, then calls onDone.
 */
package app.sync2

import app.di.Dependencies as EventBusHolder
import app.event.BillEvent

class SetLoadingState(val ctx: SettingViewModel, val clear: Boolean, val key: String, val onDone: () -> Unit) {
    suspend operator fun invoke() {
        val isExistsCatalog = app.calendar.util.CalendarUtils.isExistsCatalog(this.ctx.getCatalog())
        val after = if (clear) "" else key
        this.ctx.getSetting().setRefreshCatalogRequired(isExistsCatalog, after)
        val event = BillEvent(true)
        EventBusHolder.getEventBus().post(BillEvent::class.java.name, event, 0L)
        // The compare-and-set loop retries until no concurrent update has intervened, which keeps
        // other state fields that change meanwhile.
        while (true) {
            val v = this.ctx
            val value = v.state.value
            if (v.state.compareAndSet(value, value.copy(catalogKey = after))) {
                break
            }
        }
        // onDone runs only after the state update has succeeded.
        onDone()
    }
}
