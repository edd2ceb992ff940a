@file:JvmName("BillRecord3Factory")

package app.bill2

import app.account.OtherMoney
import app.account2.CurrencyRepository

/**
 * A bill read off a payment app's screen (app.anb.matcher's parsers), in the record that the quick
 * bill picker fills its cards from: [transactionType] as the kind (0 expense, 1 income, 2
 * transfer), [recordTime] as the time, [moneyStr] as the amount in the standard currency,
 * [otherMoney] as its extra amount (e.g. a discount), [description] as the note and [paymentMeans]
 * (the account id that the payment method names) in updatedAt, where the picker reads it.
 */
fun BillRecord3(
    transactionType: Int,
    recordTime: Long,
    moneyStr: String,
    otherMoney: OtherMoney? = null,
    description: String,
    paymentMeans: Long = 0L,
): BillRecord3 = BillRecord3(
    transactionType == 1, false, transactionType, recordTime, CurrencyRepository.standardCurrency,
    moneyStr, otherMoney, description, emptyList<Any>(), emptyList<Any>(), paymentMeans, 0L, 0L, "", "",
    false, false, false, 0, 0L, null,
)
