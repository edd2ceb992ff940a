/*
 * Stores whether colorType equals 1 and mirrors that flag in SettingsViewModel. Any other value
 * stores false.
 */
package app.sync2

import app.budget.PrefsStore

// 金额颜色类型：保存到 PrefsStore 并同步到 SettingsViewModel
class MoneyColorTypeCoroutine(private val colorType: Int) {
    suspend fun run() {
        PrefsStore.write(PrefsStore.dataStore, "key_money_num_color_type", colorType == 1)
        SettingsViewModel.moneyNumColorFlag = colorType == 1
    }
}
