/*
 * Collects the account flow, with its upstream work moved to the IO dispatcher, and passes each
 * emission to the screen's bank renderer.
 */
package app.budget.ui

import app.ui3.CalculatorView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import app.account2.AccountRepository

class AccountCollector(private val screen: CalculatorView) {
	suspend operator fun invoke() {
        AccountRepository.observeAccounts().flowOn(Dispatchers.IO)
            .collect { screen.renderBanks(it) }
    }
}
