package app.ui2

import app.bill2.SwitchItem
import app.screens.SettingsActivity2
import com.drake.brv.BindingAdapter

public suspend fun closeSwipeItemCoroutine(owner: SettingsActivity2, checked: Boolean, adapter: BindingAdapter) {
    owner.viewModel.updateFirstOption(checked)
    if (checked) {
        // The two options exclude each other: switch the second one off.
        owner.viewModel.updateSecondOption(false)
        adapter.getModelOrNull<SwitchItem>(1)?.checked = false
    }
    // Both rows are refreshed because either switch may have changed; only positions 0 and 1 are
    // touched.
    adapter.notifyItemRangeChanged(0, 2)
}
