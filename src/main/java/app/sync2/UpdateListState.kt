/*
 * Sets the selected index, reloads the categories for the current total, and swaps both into the
 * page state.
 */
package app.sync2

import app.bill2.LedgerSummary2

suspend fun updateListState(state: BillViewModel2, pageSize: Int) {
        state.selectedIndex = pageSize
        val listFormat = state.getRepository().loadCategoriesForLedger(state.getTotal()).toMutableList()
        var current: LedgerSummary2
        // The compare-and-set retry keeps any other page-state fields that were changed
        // concurrently.
        do {
            current = state.pageState.value
        } while (!state.pageState.compareAndSet(
            current,
            current.copy(items = listFormat, selectedIndex = state.selectedIndex)
        ))
    }
