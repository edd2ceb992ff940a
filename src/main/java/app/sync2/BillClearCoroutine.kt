/*
 * Calls syncLedger for each selected item's id, one after another, and then returns Unit.
 */
package app.sync2

suspend fun billClear(owner: SelectionViewModel): Any? {
    val selected = owner.getSelectedItems()
    for (item in selected) {
        SelectionViewModel.ledgerRepository(owner).syncLedger(item.id)
    }
    return Unit
}
