package app.ui2

import app.bill2.AccountDetail
import app.screens.AccountDetailActivity
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each AccountDetail that the screen's view model publishes: the account's name in the
 * title and the name row, its balance, and its bills in the list. accountId and screenType are
 * the screen's extras.
 */
class ItemDetailUpdater(
    val activity: AccountDetailActivity,
    val accountId: Long,
    val screenType: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val detail = value as AccountDetail
        val binding = activity.binding
        binding.titleText.text = detail.accountName
        binding.nameText.text = detail.accountName
        binding.priceText.text = detail.balanceNum
        (binding.menuList.adapter as? BindingAdapter)?.models = detail.bills
    }
}
