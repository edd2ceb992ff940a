package app.billing.settings

object KeyboardScaleOnePointOneFiveApplier {
    suspend operator fun invoke() {
        // Any value but exactly 1.0f leaves the height option unselected.
        PickerFragment.ITEM_DIFF.saveBillKeyboardHeightScale(1.15f)
    }
}
