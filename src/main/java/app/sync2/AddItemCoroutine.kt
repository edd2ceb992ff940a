package app.sync2

import app.ledger.state.RebateEntry
import app.ledger.state.SyncEntity

suspend fun RebateViewModel.addItemCoroutine(
    onResult: (Boolean) -> Unit,
    entry: RebateEntry,
    currency: SyncEntity,
) {
    // A currency that is already in use is not added a second time.
    if (state.value.items.any { it.currency.code == currency.code }) {
        // Nothing is saved when the result is false.
        onResult(false)
        return
    }
    // The chosen code is set on the entry's currency before the item list is saved. onResult(true)
    // comes only after the save.
    entry.currency.code = currency.code
    tagRepository().saveAll(state.value.items)
    onResult(true)
}
