/*
 * Refreshes an account's converted balance and derives its signed display memo, returning the same
 * account object it changed.
 */
package app.sync2

import app.account.Account2
import app.background.AppUtils

class ComputeRateTask(private val model: Account2) {
    suspend fun invoke(): Account2 {
        model.convertedBalance = model.fetchConvertedBalance(true)
        // Reads the convertedBalance set just above, so the two lines must keep this order.
        model.memo = AppUtils.formatFloatWithSign(AppUtils.formatDouble(2, model.balance + model.convertedBalance), currency = model.mainCurrency)
        return model
    }
}
