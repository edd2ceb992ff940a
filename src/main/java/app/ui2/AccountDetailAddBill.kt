package app.ui2

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.screens.AccountDetailActivity
import app.screens.FragmentCallbackActivity

/**
 * The account detail's left button (AccountActionLambda's kind 5): for an account that is not
 * hidden, the bill editor for a new bill on this account (its arguments as SaveMoneyQuery's kind 0
 * fills them), in the editor's own screen as the app's other new-bill buttons open it. A hidden
 * account's choice (ListFragment2 with WorkerStepJob) is not in the build.
 */
class AccountDetailAddBill(private val activity: AccountDetailActivity, private val accountId: Long) : (View) -> Unit {
    override fun invoke(view: View) {
        if (activity.viewModel.filterFlow.value.hidden) return
        val args = Bundle().apply { putLong("key_account_id", accountId) }
        activity.startActivity(Intent(activity, FragmentCallbackActivity::class.java).putExtra("key_fragment_bundle", args))
    }
}
