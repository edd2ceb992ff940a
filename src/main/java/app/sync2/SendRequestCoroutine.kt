/*
 * Sends a request through the view model's ledger repository with its from and to ids, plus the
 * given time and rate.
 */
package app.sync2

import app.account.Currency2

internal suspend fun sendRequestCoroutine(vm: EventBusVm, time: Long, rate: Currency2) {
    val repository = vm.ledgerRepository
    val fromId = vm.fromId
    val toId = vm.toId
    repository.sendRequest(fromId, toId, time, rate)
}
