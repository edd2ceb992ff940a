/*
 * Refreshes DashboardFragment's select-all action, sum label and switch from the list's contents.
 * The action turns on only when the list is not empty and its BillRecord count equals the
 * adapter's model count. The label and the switch are shown only while models exist, and the label
 * then shows the view model's selected sum.
 */
package app.bill.ui2

import androidx.core.view.isVisible

import app.bill2.BillRecord
import app.bill.ui.AppUtils
import app.calendar.util.ViewUtils


internal class SelectionCountUpdater(private val owner: DashboardFragment) {

    suspend fun execute() {
        val binding = owner.binding
        val allSelected = AppUtils.getItems(binding.listView)?.count {
            it is BillRecord
        } ?: 0
        // For example, 2 BillRecords among 3 models gives false, while 3 among 3 gives true.
        val needUpdate =
            allSelected != 0 && AppUtils.getBindingAdapter(binding.listView).models.size == allSelected
        val canCheck = AppUtils.getBindingAdapter(binding.listView).models.size > 0
        binding.actionView.tag = needUpdate
        ViewUtils.setToggleIconView(binding.actionView, needUpdate)
        binding.contentView.isVisible = canCheck
        if (binding.contentView.isVisible) {
            binding.contentView.text =
                ViewUtils.getStringSafe(2131886714, "", owner.viewModel.sumSelected())
        }
        // The switch follows the same visibility as the label: it is shown only while the adapter
        // has models.
        owner.binding.switchView.run {
            isVisible = canCheck
        }
    }
}
