package app.sync2

import app.di.Dependencies as EventBusHolder
import app.db.schema.Name
import app.event.LedgerChangedEvent
import app.coroutines.EventViewModel as BillEventViewModel
import app.ledger.state.RowState
import app.account.Currency2
import app.account.Account
import app.sync.BudgetRepository

// Returns false when a ledger with the same name already exists, true once the ledger has been saved
suspend fun ledgerSync(owner: ObserveDataAction, request: RowState): Any? {
    // ─── index assignment ───
    val ledgers = owner.ledgerList.value.ledgers
    // Orders are first renumbered by list position, so three ledgers become 0, 1 and 2 before
    // matching and the max lookup.
    var idx = 0L
    for (item in ledgers) {
        item.order = idx
        idx++
    }

    // ─── ledger rate check ───
    val ledgerId = request.ledgerId
    var matched: Account? = null
    for (l in ledgers) {
        if (l.ledgerId == ledgerId) {
            matched = l
            break
        }
    }
    val oldRate: Currency2? = matched?.rate

    // ─── dedup block ───
    if (oldRate != null && oldRate != request.rate) {
        // rate changed — clear budgets of this ledger
        BudgetRepository.clearBudgets(ledgerId)
    } else {
        // The duplicate-name check runs only when the rate is unchanged or no ledger matched; a
        // rate change skips it.
        if (ledgers.isNotEmpty()) {
            var isDup = false
            for (l in ledgers) {
                if (l.ledgerId != ledgerId && l.name.displayName() == request.accountName) { isDup = true; break }
            }
            if (isDup) return false
        }
    }

    // ─── save the ledger ───
    val cache = owner.getLedgerCache()

    val enabled = request.enabled
    // Manual saves keep the matched ledger's order, or -1 if none matched. Auto saves take the
    // highest order plus one, so orders 0..2 give 3 and an empty list gives 1.
    val order: Long = if (!request.auto) {
        matched?.order ?: -1L
    } else {
        var mx = 0L
        if (ledgers.isNotEmpty()) {
            for (l in ledgers) { if (l.order > mx) mx = l.order }
        }
        mx + 1
    }
    val name = Name(name = request.accountName)
    val item = Account(ledgerId, name, order, request.rate)
    cache.save(enabled, item)

    // notify listeners unless the ledger was added automatically
    if (!request.auto) {
        val event = LedgerChangedEvent()
        (EventBusHolder.get() as BillEventViewModel).post(LedgerChangedEvent::class.java.name, event, 0L)
    }
    return true
}
