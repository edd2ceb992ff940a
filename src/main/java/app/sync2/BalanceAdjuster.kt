/*
 * Saves the edited account first. Then, if the entered amount differs from the current summary
 * balance, it inserts a bill recording that difference for the current account, category and book.
 */
package app.sync2

import app.account.Account2
import app.ledger.state.Bill
import kotlin.math.abs
import repository.AccountDefaults
import uistate.AdjustState
import util.Utils

/**
 * 账户余额调整
 */
class BalanceAdjuster(
    private val owner: MonthViewModel,
    private val account: Account2,
    private val summary: AdjustState
) {
    suspend fun run() {

        owner.accountRepository().update(account)

        // The balance goes through Utils.format with 2 and is parsed back, so digits beyond that
        // precision cannot turn an equal entry into a tiny nonzero delta.
        val balance = Utils.parseDouble(Utils.format(
            2,
            owner.summaryState.value.balance
        ))

        // The delta is the entered amount minus the balance. For example, "50" against a
        // balance of 30.00 gives 20, so kind 13 is written with money 20.
        summary.amountText.let { surplus ->

            val delta = surplus.let(Utils::parseDouble) - balance
            // An exact zero records nothing. A negative delta, where the entry is below the
            // balance, becomes kind 12; a positive one becomes kind 13. Both store the absolute
            // amount.
            if (delta != 0.0) {

                // The account type falls back to AccountDefaults.defaultType when there is no
                // current account.
                owner.billRepository.value.insert(
                    Bill(
                        kind = if (delta < 0) 12 else 13,
                        last = System.currentTimeMillis(),
                        account = owner.currentAccount()?.accountType
                            ?: AccountDefaults.defaultType,
                        money = Utils.format(2, abs(delta)),
                        category = owner.categoryId,
                        bookId = summary.bookId
                    )
                )
            }
        }
    }
}
