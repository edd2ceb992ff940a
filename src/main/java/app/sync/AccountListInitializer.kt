/*
 * Seeds default accounts the first time it runs, then starts the group seeder. When no account
 * with id 1 exists, it builds up to five Account2 entries from string resources, picks wallet icon
 * keys from the device locale's language and country, drops entries with an empty name and saves
 * the rest in one call. Whether or not it seeded, it launches DefaultAccountTypesSeeder on
 * GlobalScope with Dispatchers.IO and returns that Job, so the seeder is not cancelled with the
 * scope passed in.
 */
package app.sync


import app.account2.AccountRepository
import java.util.Locale
import app.calendar.util.ViewUtils

import app.db.schema.Name as ComponentDefaults
import app.R
import app.account.Account2
import app.account.LimitSettings
import app.background.AppUtils as JsonProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AccountListInitializer : suspend (CoroutineScope) -> Job {

    @OptIn(DelicateCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope): Job {
        // The first seed is the only one built with id 1, so once it is saved, later calls skip
        // this branch.
        if (AccountRepository.getAccount(1L) == null) {
            val language = JsonProvider.locale().language
            val country = JsonProvider.locale().country
            // The filter after the builder removes any seed whose customName is empty, so a name
            // string that resolves empty leaves that account out instead of saving it blank.
            val accounts = buildList<Account2> {
                val trackedIconKey = ViewUtils.getStringSafe(R.string.account_type_1_1, "", *emptyArray<Any>())
                add(Account2(1L, 0, 0L, ComponentDefaults(null, trackedIconKey, 1), null, null, null, null, null, false, 3702))
                val g = ViewUtils.getStringByName("account_2_1")
                val h = ComponentDefaults(null, g, 1)
                // Language and country pick the first wallet's icon key: zh with the CN country
                // takes the first key, zh elsewhere takes the second, and any language not listed
                // falls through to the last.
                val zhLocalizedIcon = language == Locale.CHINESE.language
                val i = if (zhLocalizedIcon) {
                    if (country == Locale.CHINA.country) {
                        "bkic_zhi1fu4bao3"
                    } else {
                        "bkic_linepay"
                    }
                } else if (language == Locale.JAPANESE.language) {
                    "bkic_paypay"
                } else if (language == Locale.KOREAN.language) {
                    "bkic_kakaopay"
                } else if (language == "vi") {
                    "bkic_momopay"
                } else if (language == "th") {
                    "bkic_truemoney"
                } else {
                    "bkic_paypal"
                }
                add(Account2(0L, 2, 1L, h, i, null, null, null, null, false, 3681))
                val j = ViewUtils.getStringByName("account_2_2")
                val k = ComponentDefaults(null, j, 1)
                // The second wallet checks only for Chinese; every other language shares a single
                // key.
                val l = if (language == Locale.CHINESE.language) {
                    if (country == Locale.CHINA.country) {
                        "bkic_wei1xin4zhi1fu4"
                    } else {
                        "bkic_paypal"
                    }
                } else {
                    "bkic_googlepay"
                }
                add(Account2(0L, 2, 1L, k, l, null, null, null, null, false, 3681))
                val m = ViewUtils.getStringByName("account_2_3")
                add(Account2(0L, 2, 1L, ComponentDefaults(null, m, 1), "bkic_yin2lian2zhi1fu4", null, null, null, null, false, 3681))
                val o = ViewUtils.getStringByName("account_3_1")
                add(Account2(0L, 3, 2L, ComponentDefaults(null, o, 1), "bkic_visa", null, null, LimitSettings(), null, false, 3169))
            }.filter { it.name.customName.isNotEmpty() }
            AccountRepository.saveAccounts(accounts.toTypedArray<Account2>())
        } else {
            // Left out: AccountRefreshJob (it would give every account without a limit a LimitSettings,
            // which the seed above gives only the credit card; see the acct1 report).
            // ViewUtils.launchDefaultTask(AccountRefreshJob())
        }
        return GlobalScope.launch(Dispatchers.IO, block = DefaultAccountTypesSeeder())
    }
}
