/*
 * Uses the record's saveMoneyId to build a mapper and takes the first result of a query flow
 * watching the SaveMoney table. It then sets the screen's currency to that result's main currency,
 * or to null when no result is found.
 */
package app.budget.ui

import app.CommonUtils
import app.account.SavingGoal
import app.bill2.BillRecord3
import app.ui3.CalculatorView
import kotlinx.coroutines.flow.first
import mappers.SaveMoneyMapper
import app.account2.BillRepository

class SaveMoneyLoader(private val record: BillRecord3, private val screen: CalculatorView) {
	suspend operator fun invoke() {
        val sequence = record.saveMoneyId

        val queries = BillRepository.database()
        val saving = CommonUtils.queryFlow(queries.driver, arrayOf("SaveMoney"), SaveMoneyMapper(sequence, 21))
            .first() as SavingGoal?

        screen.setCurrency(saving?.mainCurrency)
    }
}
