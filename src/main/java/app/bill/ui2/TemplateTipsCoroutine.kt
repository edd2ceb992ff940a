/*
 * For income records only, this marks the template tip as shown when the stored flag is still
 * false, which is also its default when absent.
 */
package app.bill.ui2

import app.backup.dataStore
import app.backup.readBoolean
import app.bill2.BillRecord3
import app.sync2.LedgerViewModel

private suspend fun templateTipsCoroutine(s: BillRecord3) {
    if (s.isIncome) {
        val templateHadShowBefore = dataStore.readBoolean("key_template_tips_shown", false)
        if (!templateHadShowBefore) {
            LedgerViewModel.templateTipsSetting.saveTemplateTipsShown(true)
        }
    }
}
