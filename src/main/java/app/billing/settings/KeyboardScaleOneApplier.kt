package app.billing.settings

object KeyboardScaleOneApplier {
    suspend operator fun invoke() {
        // Exactly 1.0f; KeyboardSettingsSequence selects height only on equality.
        PickerFragment.ITEM_DIFF.saveBillKeyboardHeightScale(1.0f)
    }
}
