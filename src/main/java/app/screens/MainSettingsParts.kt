package app.screens

import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.account.Currency2
import app.account2.CurrencyRepository
import app.background.AppUtils
import app.backup.dataStore
import app.backup.readLong
import app.backup.readString
import app.bill2.ExchangeRateTable
import app.calendar.util.ViewUtils
import app.settings.CurrencyPickerFragment
import app.settings.ListFragment
import app.settings.RecordListFragment
import app.ui3.CardTextView
import com.aitsuki.swipe.SwipeMenuRecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The currencies screen's (MainSettingsActivity) view model, in the place of the rate view model
 * its lines name: [stateFlow] holds the standard currency, the user's currencies with their rates
 * (an ExchangeRateTable), the rates API's address and the time of the last fetch. Opening the
 * screen fetches the rates when they are due (CurrencyRepository's next update time).
 */
class MainSettingsViewModel : ViewModel() {
    @JvmField
    val stateFlow = MutableStateFlow<ExchangeRateTable?>(null)

    init {
        refreshing = false
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                CurrencyRepository.loadStandardCurrencyCode()
                CurrencyRepository.fetchRemoteRates(false)
            }
            load()
        }
    }

    /** Reads the stored rates into [stateFlow]. */
    suspend fun load() {
        val table = withContext(Dispatchers.IO) {
            val standard = CurrencyRepository.loadStandardCurrencyCode()
            val rates = CurrencyRepository.getExchangeRates()
            val api = dataStore.readString("key_exchange_rate_api", "https://open.er-api.com/v6/latest/")
            val time = dataStore.readLong("key_net_exchange_rate_update_time", 0L)
            val timeText = if (time > 0L) SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(time)) else "-"
            ExchangeRateTable(0L, standard, rates.map { (code, rate) -> Currency2(code, rate, 0) }, api, timeText)
        }
        stateFlow.value = table
    }

    /**
     * A new standard currency (CurrencyActionJob): the rates are rebased onto it and fetched anew
     * from the rates API; the app's task starts again when the screen closes ([refreshing]).
     */
    fun chooseStandard(currency: Currency2) = viewModelScope.launch {
        val changed = withContext(Dispatchers.IO) { CurrencyRepository.refreshRatesFor(currency.code) }
        if (changed) refreshing = true
        load()
    }

    /** A rate set by hand (SubmitManualRateJob): [rate] is the stored rate of [code] against the standard currency. */
    fun submitManualRate(code: String, rate: String) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            val rates = CurrencyRepository.getExchangeRates()
            rates[code] = rate
            CurrencyRepository.saveExchangeRates(rates, true)
            if (code in CurrencyRepository.currencySymbols) {
                CurrencyRepository.addCustomExchangeRate(code, CurrencyRepository.standardCurrencyCode to (1.0 / AppUtils.parseDoubleOrZero(rate)).toString())
            }
        }
        refreshing = true
        load()
    }

    companion object {
        /** Set once the screen has changed what amounts are converted with: closing it restarts the app's task. */
        @JvmField
        var refreshing = false
    }
}

/**
 * The screen's clicks, under the numbers of its caller lines: 0 the back icon closes the screen;
 * 1 the left card shows the rates' disclaimer; 2 the action text opens the rates API's page;
 * 10 the header text opens the currency list sheet (RecordListFragment);
 * 11 the standard currency card opens the currency picker, whose choice becomes the standard
 * currency; 12 the update-mode bar opens the update-mode sheet (ListFragment).
 */
class MainSettingsClicks(private val activity: MainSettingsActivity, private val kind: Int) : View.OnClickListener, (View) -> Unit {
    override fun onClick(view: View) = invoke(view)

    override fun invoke(view: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> {
                val builder = ViewUtils.createHelper(activity)
                builder.setTitle(R.string.tip)
                builder.setMessage(R.string.msg_rate_disclaimer)
                builder.setNegativeButton(R.string.ok, null)
                builder.show()
            }
            2 -> activity.getViewModel().stateFlow.value?.apiSrcUrl?.let { url ->
                runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            }
            10 -> ViewUtils.showDialogFragment(RecordListFragment(), activity)
            11 -> CurrencyPickerFragment().setCurrencyArgs(activity, false, CurrencyRepository.standardCurrency) { chosen: Any? ->
                if (chosen != null) activity.getViewModel().chooseStandard(chosen as Currency2)
                Unit
            }
            12 -> ViewUtils.showDialogFragment(ListFragment(), activity)
        }
    }
}

/**
 * The rates list (RecyclerSetupLambda): a row per currency with its name and its rate against the
 * standard currency; a tap on a row asks for the rate by hand (CommonUtils' rate dialog: the rate
 * is shown and entered as the standard currency's amount for one unit of the row's currency).
 */
class MainSettingsRows(private val activity: MainSettingsActivity) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView) {
        val row: Any.(Int) -> Int = { R.layout.main_settings_currency_row }
        adapter.typePool[Currency2::class.java] = row
        adapter.onBind {
            val currency = getModel<Currency2>()
            itemView.findViewById<TextView>(R.id.main_settings_currency_name)!!.text = nameOf(currency)
            itemView.findViewById<TextView>(R.id.main_settings_currency_rate)!!.text = currency.describeRate()
        }
        adapter.onClick(R.id.flex_view) { showRateDialog(getModel()) }
    }

    private fun showRateDialog(currency: Currency2) {
        val builder = ViewUtils.createHelper(activity)
        builder.setTitle(R.string.exchange_rate)
        builder.setView(R.layout.dialog_text_input)
        builder.setNegativeButton(R.string.cancel, null)
        var input: EditText? = null
        builder.setPositiveButton(R.string.ok) { _, _ ->
            val value = AppUtils.parseDoubleOrZero(input?.text?.toString())
            // A zero or unreadable amount keeps the rate as it was.
            if (value > 0.0) activity.getViewModel().submitManualRate(currency.code, (1.0 / value).toString())
        }
        input = builder.show().findViewById(R.id.number_input)
        input?.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        input?.setText(AppUtils.formatDouble(6, 1.0 / AppUtils.parseDoubleOrZero(currency.exchangeRate)))
    }
}

/** The state shown (ScreenUpdateLambda's kind 10): the standard currency, the rows and the time of the last fetch. */
class MainSettingsState(private val activity: MainSettingsActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val table = value as? ExchangeRateTable ?: return
        val binding = activity.binding
        (binding.secondaryCard as CardTextView).setText(nameOf(Currency2(table.standardCurrency)))
        (binding.recyclerView as SwipeMenuRecyclerView).models = table.exchangeRates
        (binding.footerText as TextView).text = ViewUtils.getStringSafe(R.string.updated_at, "", table.exchangeRatesUpdateTime)
    }
}

/** A currency's code, with its name where the app has one. */
internal fun nameOf(currency: Currency2): String =
    currency.displayName().let { if (it == currency.code) it else currency.code + "  " + it }

/** The screen's start job (ActionRunner's kind 2): the rates are read again each time it starts. */
class MainSettingsLoad(private val activity: MainSettingsActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.getViewModel().load()
    }
}
