package app.billing.settings

object KeyboardFlagOneAltApplier {
    suspend operator fun invoke() {
        // Dot type 1 equals the default under an exact China locale.
        PickerFragment.ITEM_DIFF.saveBillKeyboardDotType(1)
    }
}
