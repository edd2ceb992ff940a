/*
 * Stores the second option's state, and when it is switched on away from position 0 it clears the
 * first option.
 */
package app.ui2

import app.bill2.SwitchItem
import app.screens.SettingsActivity2
import com.drake.brv.BindingAdapter

public suspend fun swipeDismissCoroutine(
    owner: SettingsActivity2,
    checked: Boolean,
    holder: BindingAdapter.BindingViewHolder,
    adapter: BindingAdapter,
) {
    owner.viewModel.updateSecondOption(checked)
    if (checked && holder.modelPosition > 0) {
        // The two options exclude each other: switch the first one off.
        owner.viewModel.updateFirstOption(false)
        adapter.getModelOrNull<SwitchItem>(0)?.checked = false
    }
    // Redraws rows 0 and 1 so both switches show.
    adapter.notifyItemRangeChanged(0, 2)
}
