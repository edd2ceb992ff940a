/*
 * Shows one account's detail screen, picked by an id and a screen type read from the launching
 * intent. The type sets two flags on the shared view model, and those flags decide which bars,
 * buttons and labels appear and where the left button sits. onCreate wires the click, tab and list
 * listeners first. It then starts collecting filterFlow into ItemDetailUpdater, calls loadData,
 * and registers a BillEvent observer that reloads the screen.
 */
package app.screens

import android.os.Bundle
import app.R
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import app.ui2.GroupListViews as AppUtils
import app.calendar.util.ViewUtils

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.sync2.SummaryViewModel
import app.ui.binding.DetailScreenBinding
import app.ui2.AccountDetailClicks as AccountCallbackLambda
import app.ui2.BaseActivity
import app.ui2.BillSourceGetter
import app.ui2.AccountDetailFinish as FinishOnClickListener
import app.ui2.ItemDetailUpdater
import app.ui2.AccountDetailListSetup as ListSetupLambda
import app.ui2.AccountDetailTabs as TabSelectionHandler
import app.ui2.DialogClickListener
import app.ui2.AccountDetailReload
import app.ui2.AccountFinanceBalance
import app.events.BillEvent
import kotlinx.coroutines.Dispatchers

class AccountDetailActivity : BaseActivity() {

    /**
     * Built lazily, so the view model exists only once viewModel is first read. The three
     * BillSourceGetter lambdas, told apart by their int argument, supply the store, factory and
     * creation extras; the casts are unchecked.
     */
    private val viewModelLazy = ViewModelLazy(
        SummaryViewModel::class,
        BillSourceGetter(this, 1) as () -> ViewModelStore,
        BillSourceGetter(this, 0) as () -> ViewModelProvider.Factory,
        BillSourceGetter(this, 2) as () -> CreationExtras
    )

    /**
     * Every read goes through viewModelLazy.value, so all reads after the first get the same
     * instance. The first read is in onCreate, after super.onCreate.
     */
    val viewModel get() = viewModelLazy.value

    /**
     * Assigned first thing in onCreate; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DetailScreenBinding

    companion object {
        /**
         * Default id when the extra is missing. The screen type defaults to NO_VALUE + 1 = 1,
         * which is neither 3 nor 4, so both flags stay false.
         */
        const val NO_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DetailScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val accountId = intent.getLongExtra("key_account_id", NO_VALUE.toLong())
        val screenType = intent.getIntExtra("key_account_type", NO_VALUE + 1)
        // Type 3 gives isLoading true and isRefreshing false, type 4 the reverse, and any other
        // type leaves both false; the two are never both true.
        viewModel.isLoading = screenType == 3
        viewModel.isRefreshing = screenType == 4

        binding.avatar.setOnClickListener(FinishOnClickListener(5, this))
        ViewUtils.setThrottledClickListener(binding.titleText, AccountCallbackLambda(this, 1))
        // The account name opens the account's actions (the balance sheet among them).
        binding.nameText.setOnClickListener(DialogClickListener(this, accountId))
        // The period row opens the period sheet; its choice narrows the bills and sums shown.
        ViewUtils.setThrottledClickListener(binding.infoLayout, app.ui2.AccountDetailPeriod(this, accountId))
        binding.badgeView.onChangeListener = ListSetupLambda(this, 2)
        // With isLoading true, the bottom bar, actions layout and search icon are hidden and the
        // footer is shown; otherwise the reverse.
        binding.bottomBar.visibility = if (!viewModel.isLoading) View.VISIBLE else View.GONE
        binding.footerLayout.visibility = if (viewModel.isLoading) View.VISIBLE else View.GONE
        binding.actionsLayout.visibility = if (!viewModel.isLoading) View.VISIBLE else View.GONE
        // The actions click listener is attached only when the layout is visible, that is, when
        // not loading.
        if (binding.actionsLayout.visibility == View.VISIBLE) {
            ViewUtils.setThrottledClickListener(binding.actionsLayout, AccountCallbackLambda(this, 3))
        }
        with(binding.dropdownBar.dropdownStrip) {
            bind(-100, -101)
            onSelectListener = AccountCallbackLambda(this@AccountDetailActivity, 4)
        }
        binding.dropdownBar.searchIcon.visibility = if (!viewModel.isLoading) View.VISIBLE else View.GONE
        if (binding.dropdownBar.searchIcon.visibility == View.VISIBLE) {
            binding.dropdownBar.searchIcon.text = getString(R.string.label_type, "")
            binding.dropdownBar.searchIcon.setTextColor(
                ViewUtils.getColorCompat(R.color.shadow_light, 100)
            )
            // When shown, the search icon carries the type label with an empty argument, a light
            // colour, and is disabled so it takes no taps.
            binding.dropdownBar.searchIcon.isEnabled = false
        }
        binding.tabs.addOnTabSelectedListener(TabSelectionHandler(4, this))
        AppUtils.setHoverLinearManager(binding.menuList, 15)
        AppUtils.setupBindingAdapter(binding.menuList, ListSetupLambda(this, 3))
        // Shown only for types 3 and 4, and the right button's label follows the type:
        // lbl_label_colon when loading, lbl_label2 when refreshing.
        binding.shadowEnd.visibility =
            if (viewModel.isLoading || viewModel.isRefreshing) View.VISIBLE else View.GONE
        if (binding.shadowEnd.visibility == View.VISIBLE) {
            binding.rightButton.text = when {
                viewModel.isLoading -> ViewUtils.getStringSafe(
                    R.string.lbl_label_colon,
                    ""
                )

                viewModel.isRefreshing -> ViewUtils.getStringSafe(
                    R.string.lbl_label2,
                    ""
                )

                else -> String()
            }
        }
        // A finance account's right button opens its balance sheet.
        ViewUtils.setThrottledClickListener(binding.shadowEnd, AccountFinanceBalance(this, accountId))
        // The left button: a new bill on this account.
        ViewUtils.setThrottledClickListener(binding.shadowStart, app.ui2.AccountDetailAddBill(this, accountId))
        // The layout params are assigned back so the new gravity takes effect. The cast throws if
        // the parent's params are not FrameLayout.LayoutParams. Types 3 and 4 put the button at
        // END, beside the right button; other types centre it.
        binding.shadowStart.layoutParams = (binding.shadowStart.layoutParams as FrameLayout.LayoutParams).apply {
            gravity = if (viewModel.isLoading || viewModel.isRefreshing) {
                Gravity.END
            } else {
                Gravity.CENTER_HORIZONTAL
            }
        }
        // Collection is tied to this activity's lifecycle, and the updater receives the same id
        // and type read above.
        ViewUtils.collectInLifecycle(
            viewModel.filterFlow,
            this,
            ItemDetailUpdater(this, accountId, screenType)
        )
        // Called only after the filterFlow collector is registered.
        viewModel.loadData(accountId)
        // A posted bill change (the balance sheet's save, or the editor's save on its own screen over
        // this one) reads the account and its bills anew: they post to the app-wide model.
        app.di.Dependencies.getEventViewModel()
            .observeEvent(this, BillEvent::class.java.name, Dispatchers.Main, AccountDetailReload(this))
    }
}
