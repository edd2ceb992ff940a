/*
 * Rebuilds the stored bill records of an installment plan from the current page state. It first
 * sends the plan through the request runner to get an id. It then derives one template bill from
 * the shared SummaryViewModel3 instance and turns each dated item into a copy of that template.
 * Storage follows a fixed order: delete by the old account id, save the template, then upsert the
 * item copies.
 */
package app.sync2

import app.account.LiteInstallment
import app.account.OtherMoney
import app.account2.BillRequestRunner
import app.account2.LedgerCategoryStore
import app.bill2.InstallmentBill
import app.calendar.util.copyTimeOfDay
import app.calendar.util.daysBetween
import app.calendar.util.parseDateToMillis

suspend fun refreshBillsByDate(viewModel: SummaryViewModel3) {
    val pageState = viewModel.state
    val repository = viewModel.configLoader
    val appConfig = viewModel.summaryLoader
    val accountConfig = SummaryViewModel3.instance
    // Nothing happens when no shared instance is set.
    if (accountConfig != null) {
        // Read here, before the copy below resets accountId to 0.
        val currentAccountId = accountConfig.accountId

        val repo = repository.value as BillRequestRunner
        val state = pageState.value as InstallmentBill
        val resetInfo = state.installment.copy(attempts = 0, retries = 0, enabled = false, visible = false)
        // The request is sent with attempts and retries zeroed and both flags off. Its first
        // emitted value becomes the template's installmentNum.
        val insertedId = repo.getSummaryRecords(resetInfo).first()

        // The template has a reset id and status and is hidden and disabled. Its other money is
        // the detail title, or an empty string when detail is null.
        val bills = accountConfig.copy(
            accountId = 0L,
            status = 0,
            otherMoney = OtherMoney(
                otherMoneyNum = (pageState.value as InstallmentBill).detail?.title ?: ""
            ),
            recordVisible = false,
            recordEnabled = false,
            installment = LiteInstallment(
                installmentNum = insertedId,
                attempts = (pageState.value as InstallmentBill).installment.accountId,
                retries = 0,
                enabled = (pageState.value as InstallmentBill).installment.enabled,
                visible = (pageState.value as InstallmentBill).installment.visible
            )
        )
        bills.copyFrom(accountConfig)

        val records = (pageState.value as InstallmentBill).items?.mapIndexed { index, item ->
            val parsedDate = copyTimeOfDay(parseDateToMillis(item.dateTime, "yyyy-MM-dd"), 0L)
            val dayDiff = daysBetween(System.currentTimeMillis(), parsedDate)

            // Future-dated items take the installment's flags, the others are always enabled and visible
            val isEnabled: Boolean
            val isVisible: Boolean
            if (dayDiff > 0) {
                val current = pageState.value as InstallmentBill
                isEnabled = current.installment.enabled
                isVisible = current.installment.visible
            } else {
                isEnabled = true
                isVisible = true
            }

            // retries numbers the items from 1, so the third item gets retries 3.
            val clone = bills.copy(
                dateTime = parsedDate,
                oriMoneyNum = item.oriMoneyNum,
                otherMoney = OtherMoney(
                    otherMoneyNum = item.otherMoneyNum
                ),
                recordVisible = isVisible,
                recordEnabled = isEnabled,
                installment = bills.installment.copy(
                    retries = index + 1
                )
            )
            clone.copyFrom(bills)
            clone
        }

        val billRecordDao = appConfig.value as LedgerCategoryStore
        // Uses the id read before the template reset it to 0.
        billRecordDao.deleteLedger(currentAccountId)

        billRecordDao.saveDailySummary(bills)

        // A null items list upserts an empty list.
        billRecordDao.upsertCategories(records ?: emptyList())
    }
}
