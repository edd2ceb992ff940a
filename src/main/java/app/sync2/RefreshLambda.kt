package app.sync2

import app.bill2.InstallmentBill
import app.settings.installmentsheet.InstallmentSheetParts
import kotlinx.coroutines.CoroutineScope

/**
 * SummaryViewModel3.refresh's job: the plan's periods are worked out anew from its start day, total,
 * number of periods and choices (InstallmentSheetParts.periods), and the state shows them.
 */
class RefreshLambda(
    private val viewModel: SummaryViewModel3,
    private val keepShares: Boolean,
    private val timeChanged: Boolean,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state.value as InstallmentBill
        viewModel.state.value = InstallmentBill(state.id, state.installment, state.otherMoneyNum, state.amount, InstallmentSheetParts.periods(state))
    }
}
