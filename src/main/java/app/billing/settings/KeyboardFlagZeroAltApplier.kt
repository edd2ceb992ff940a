package app.billing.settings

object KeyboardFlagZeroAltApplier {
    suspend operator fun invoke() {
        // Dot type 0 sets dot selection true in KeyboardSettingsSequence.
        PickerFragment.ITEM_DIFF.saveBillKeyboardDotType(0)
    }
}
