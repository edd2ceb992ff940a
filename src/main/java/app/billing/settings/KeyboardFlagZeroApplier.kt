package app.billing.settings

object KeyboardFlagZeroApplier {
    suspend operator fun invoke() {
        // Layout 0 equals the loader default and marks layout selected.
        PickerFragment.ITEM_DIFF.saveBillKeyboardLytType(0)
    }
}
