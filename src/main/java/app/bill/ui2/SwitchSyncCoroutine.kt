@file:JvmName("SwitchSyncCoroutineKt")

package app.bill.ui2

import com.google.android.material.materialswitch.MaterialSwitch
import app.sync2.LedgerCheckViewModel

/** The view model of the settings page (its viewModel delegate). */
private val WebDavSettingsFragment.webDavViewModel: LedgerCheckViewModel
    get() = viewModel.value as LedgerCheckViewModel

suspend fun WebDavSettingsFragment.switchSyncCoroutine(materialSwitch2: MaterialSwitch) {
    val isCanOpen = webDavViewModel.checkFlag()
    // This only turns the switch off. A passing check leaves it as it was.
    if (isCanOpen.not()) {
        // 置反
        materialSwitch2.isChecked = false
    }
}
