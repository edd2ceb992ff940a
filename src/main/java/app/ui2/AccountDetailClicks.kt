package app.ui2

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.screens.AccountDetailActivity
import kotlinx.coroutines.launch

/**
 * The account detail screen's own clicks and choices, the kinds of AccountDetailCallbackLambda
 * that the screen itself sets (written on their own, so the screen needs none of that class's
 * other kinds): 1 the title scrolls the list, the chart and the app bar back to the top; 3 the
 * actions row reads the account and its bills again; any other kind (4) stores the type strip's
 * choice, which reloads the list.
 */
class AccountDetailClicks(val owner: AccountDetailActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                value as View
                owner.binding.menuList.scrollToPosition(0)
                owner.binding.header.scrollTo(0, 0)
                owner.binding.listItem.setExpanded(true, true)
            }
            3 -> {
                value as View
                // The reload runs on its own, so the click returns at once.
                owner.lifecycleScope.launch { owner.viewModel.reload() }
            }
            else -> owner.viewModel.listLimitFlow.value = value as Int
        }
    }
}
