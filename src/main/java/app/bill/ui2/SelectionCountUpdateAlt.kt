/*
 * Refreshes RecordListFragment's select-all icon and footer after the list changes. The icon turns
 * on only when the list is not empty and the count of BillRecord items equals the adapter's model
 * count. The footer is shown only when models exist, and then it shows the view model's selected
 * sum.
 */
package app.bill.ui2

import androidx.core.view.isVisible

import app.bill.ui.AppUtils
import app.bill2.BillRecord
import app.calendar.util.ViewUtils


internal class SelectionCountUpdateAlt(private val owner: RecordListFragment) {

    suspend fun execute() {
        val binding = owner.binding
        val allSelected = AppUtils.getItems(binding.listView)?.count {
            it is BillRecord
        } ?: 0
        // With 3 BillRecord items and 3 models this is true. With none, it is false even though 0
        // equals 0.
        val needUpdate =
            allSelected != 0 && AppUtils.getBindingAdapter(binding.listView).models.size == allSelected
        val canCheck = AppUtils.getBindingAdapter(binding.listView).models.size > 0
        // The tag holds the same Boolean that the toggle icon displays.
        binding.selectAllIcon.tag = needUpdate
        ViewUtils.setToggleIconView(binding.selectAllIcon, needUpdate)
        binding.footerView.isVisible = canCheck
        if (binding.footerView.isVisible) {
            binding.footerView.text =
                ViewUtils.getStringSafe(2131886714, "", owner.viewModel.sumSelected())
        }
    }
}
