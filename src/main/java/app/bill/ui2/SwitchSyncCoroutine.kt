package app.bill.ui2

import com.google.android.material.materialswitch.MaterialSwitch

private suspend fun WebDavSettingsFragment.switchSyncCoroutine(materialSwitch2: MaterialSwitch) {
    val isCanOpen = webDavViewModel.checkFlag()
    // This only turns the switch off. A passing check leaves it as it was.
    if (isCanOpen.not()) {
        // 置反
        materialSwitch2.isChecked = false
    }
}
