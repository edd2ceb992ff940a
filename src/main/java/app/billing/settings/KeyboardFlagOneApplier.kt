package app.billing.settings

object KeyboardFlagOneApplier {
    suspend operator fun invoke() {
        // Layout 1, like any nonzero value, leaves layout selection false.
        PickerFragment.ITEM_DIFF.saveBillKeyboardLytType(1)
    }
}
