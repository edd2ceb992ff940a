package app.sync

import app.account.Account2
import app.account.LimitSettings
import app.account2.AccountRepository

/*
 * The getter-style calls that the reminder code (runDueNotifications, scheduleNotificationWork)
 * makes on an account and its credit settings.
 */

/** The repository object itself, as the reminder code asks for it. */
fun AccountRepository.getInstance(): AccountRepository = this

/** The account's credit settings (repay day, its alert), or null for a plain account. */
fun Account2.getParent(): LimitSettings? = parent

fun Account2.getAccountId(): Long = accountId

/** Column repayDayAlert: remind on the repay day. */
fun LimitSettings.getNotify(): Boolean = notify

/** Column repayDay: the day of the month the card is repaid (1..31). */
fun LimitSettings.getLimitPeriod(): Int = limitPeriod
