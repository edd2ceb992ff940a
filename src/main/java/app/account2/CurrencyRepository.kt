/*
 * Keeps the app's currency settings: the symbol for each currency code, the chosen standard
 * currency and exchange rates stored against it, all read from and written to the dataStore.
 * Symbol maps and the standard code are loaded by blocking calls when the object is first touched,
 * and later changes go through suspend functions. Each rate write goes through saveExchangeRates,
 * which also stamps the new rates and their hash onto the accounts' main currencies. Changing the
 * standard currency in refreshRatesFor runs in order: store the code, rebase the stored rates,
 * fetch remote rates, then update every bill.
 */
package app.account2

import app.account.Currency2
import app.privacy.PrivacyState
import app.backup.dataStore
import app.backup.putInt
import app.backup.putLong
import app.backup.putString
import app.backup.readInt
import app.backup.readLong
import app.backup.readString
import app.backup.remove
import app.backup.stringFlow
import app.background.AppUtils
import app.bill.db.BillDao
import app.bill.db.BillIdReconciler
import app.account.Bill
import app.binding.AppDatabase
import kotlinx.coroutines.withContext
import app.bill.db.RequestClient
import app.coroutines.EventViewModel
import app.launch.MainApplication
import app.sync.scheduleCurrencyWork
import app.work2.ExportWorker
import com.drake.net.Net
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import java.util.Comparator
import java.util.Currency
import java.util.LinkedHashMap
import java.util.TreeMap

object CurrencyRepository {
    /**
     * Lazy so the account store, DAO and request client are only created when a rate change first
     * needs them.
     */
    val symbolStoreLazy = lazy { AccountRepository }
    val databaseLazy = lazy { AppDatabase.getInstance().categoryDao() }
    val requestClientLazy = lazy { RequestClient() }
    @JvmField
    val customSymbols: LinkedHashMap<String, String> = linkedMapOf()

    val defaultSymbols = linkedMapOf(
        "CNY" to "¥", "TWD" to "NT$", "HKD" to "HK$", "MOP" to "MOP$",
        "USD" to "$", "EUR" to "€", "KRW" to "₩", "JPY" to "円",
        "RUB" to "\u20BD", "THB" to "บาท", "VND" to "₫", "GBP" to "￡",
        "AUD" to "A$", "CAD" to "C$", "NZD" to "NZ$", "SGD" to "S$",
        "NOK" to "Kr", "SEK" to "Kr", "DKK" to "Dkr", "KHR" to "៛",
        "MXN" to "MXN$", "CHF" to "₣", "INR" to "₹", "TRY" to "₺",
        "BRL" to "R$", "ARS" to "ARS$", "MYR" to "RM", "IDR" to "Rp",
        "PEN" to "S/.", "ILS" to "₪", "PHP" to "Peso", "BGN" to "лв",
        "BAM" to "KM", "AED" to "د.إ", "SAR" to "S.R.", "ZAR" to "R",
        "PLN" to "zł", "LAK" to "₭", "UAH" to "₴"
    )
    /**
     * Read once with a blocking call when the object initialises; a missing or undecodable cache
     * gives an empty map.
     */
    val currencySymbols: MutableMap<String, String> = runBlocking {
        runCatching {
            AppUtils.getRepository().decodeFromString<MutableMap<String, String>>(
                dataStore.readString("key_custom_currency_symbols_cache", "")
            )
        }.getOrDefault(linkedMapOf())
    }
    @JvmField
    var activeSymbols = LinkedHashMap(defaultSymbols + currencySymbols)

    @JvmField
    var standardCurrencyCode: String = ""
    @JvmField
    var standardCurrency = Currency2("")

    /** The standard currency under the names that entity defaults and older callers use. */
    @JvmField
    var defaultCurrency = standardCurrency
    @JvmField
    var DEFAULT = standardCurrency
    /** The standard currency under the name the budget carousel's pages format their amounts in. */
    @JvmField
    var currentCurrency = standardCurrency

    init {
        // Loads the stored standard currency once at startup
        runBlocking { loadStandardCurrencyCode() }
    }

    val pendingUpdates: MutableMap<String, String> = linkedMapOf()

    /** Makes [code] the standard currency under all three of its names. */
    private fun useStandardCurrency(code: String) {
        standardCurrency = Currency2(code)
        defaultCurrency = standardCurrency
        DEFAULT = standardCurrency
        currentCurrency = standardCurrency
    }

    suspend fun loadStandardCurrencyCode(): String {
        // After the first load the cached code is returned without reading the dataStore again.
        if (standardCurrencyCode.isNotEmpty()) return standardCurrencyCode
        // The locale's currency is the fallback for a first run; CNY is used if the locale has no
        // currency.
        val fallbackCode = runCatching {
            Currency.getInstance(AppUtils.getSafeLocale()).currencyCode
        }.getOrDefault("CNY")
        val stored = dataStore.readString("key_standard_currency_code", fallbackCode)
        standardCurrencyCode = stored
        useStandardCurrency(stored)
        return stored
    }

    fun findCurrencyCodeBySymbol(symbol: String): String =
        activeSymbols.filterValues { it == symbol }.keys.firstOrNull().orEmpty()

    suspend fun getExchangeRates(): MutableMap<String, String> = exchangeRatesFlow().first()

    fun exchangeRatesFlow() = dataStore.stringFlow("key_currency_exchange_rates").map { stored ->
        // Nothing stored yet (a new install, or after clearCurrencyData): the default currencies,
        // at 1.0 until a fetch fills them; an undecodable value yields an empty map.
        if (stored.isEmpty()) return@map defaultSymbols.mapValuesTo(LinkedHashMap<String, String>()) { "1.0" }
        runCatching {
            AppUtils.getRepository().decodeFromString<MutableMap<String, String>>(stored)
        }.getOrDefault(linkedMapOf())
    }

    /**
     * Returns whether the standard currency changed. When it did not, only a timed remote fetch
     * can happen and bills are left alone.
     */
    suspend fun refreshRatesFor(currencyCode: String): Boolean {
        val changed = setStandardCurrencyCode(currencyCode)
        if (changed) recalculateRatesForBase(currencyCode)
        fetchRemoteRates(changed)
        if (!changed) return changed
        requestClientLazy.value.onStandardCurrencyChanged()
        val rates = getExchangeRates()
        val ratesHash = rates.hashCode()
        // Every bill takes the rate for its own code from the rebased rates, or "1.0" if that code
        // has none, plus the hash of the whole rate map.
        val bills = databaseLazy.value.getAllBills() as List<Bill>
        bills.forEach { bill ->
            bill.currency.exchangeRate = rates[bill.currency.code] ?: "1.0"
            bill.currency.exchangeRatesHash = ratesHash
        }
        withContext(Dispatchers.IO, BillIdReconciler(bills.toTypedArray()))
        return changed
    }

    suspend fun getCustomExchangeRates(currencyCode: String): Map<String, String> =
        runCatching {
            AppUtils.getRepository().decodeFromString<Map<String, String>>(
                dataStore.readString("key_custom_currency_exchange_rates_" + currencyCode, "")
            )
        }.getOrDefault(emptyMap())

    suspend fun addMissingDefaultRates() {
        val rates = getExchangeRates()
        val additions = linkedMapOf<String, String>()
        // Gives each of these default codes a rate entry if the stored rates lack one; nothing is
        // saved or fetched when all three are there.
        if ("PLN" !in rates) additions["PLN"] = "1.0"
        if ("LAK" !in rates) additions["LAK"] = "1.0"
        if ("UAH" !in rates) additions["UAH"] = "1.0"
        if (additions.isEmpty()) return
        saveExchangeRates(linkedMapOf<String, String>().apply {
            putAll(rates)
            putAll(additions)
        }, true)
        fetchRemoteRates(true)
    }

    suspend fun setCurrencyUpdateMode(mode: Int) {
        dataStore.putInt("key_currency_update_mode", mode)
        val context = MainApplication.context
        // The mode is read back from the dataStore; any non-zero mode starts the scheduling job,
        // unless the job kept in ExportWorker.scope is still active.
        val shouldSchedule = runBlocking { dataStore.readInt("key_currency_update_mode", 0) != 0 }
        if (shouldSchedule) {
            val scope = ExportWorker.scope
            if (scope == null || !scope.isActive) {
                ExportWorker.scope = GlobalScope.launch(Dispatchers.IO) { scheduleCurrencyWork(context) }
            }
        }
    }

    suspend fun updateCustomCurrency(oldCode: String, newCode: String, symbol: String): Boolean {
        if (oldCode != newCode) {
            // Renaming is refused if another custom currency already has the new code, or if
            // another custom currency already uses the symbol.
            if (customSymbols.filterKeys { it != oldCode }.containsValue(newCode)) return false
            if (currencySymbols.filterKeys { it != oldCode }.containsValue(symbol)) return false
            customSymbols.remove(oldCode)
            customSymbols[newCode] = newCode
        } else if (symbol in activeSymbols.values) return false

        currencySymbols.remove(oldCode)
        currencySymbols[newCode] = symbol
        val cachedSymbols = AppUtils.getRepository().encodeToString(currencySymbols)
        dataStore.putString("key_custom_currency_symbols_cache", cachedSymbols)
        activeSymbols = LinkedHashMap(defaultSymbols + currencySymbols)
        val rates = getExchangeRates()
        // When the code is new, it goes first in the map at "1.0"; if it was already in the rates,
        // the stored value wins because the right side of + takes precedence, though the key stays
        // first.
        if (oldCode in rates && oldCode == newCode) {
            saveExchangeRates(rates, true)
        } else {
            rates.remove(oldCode)
            saveExchangeRates(mapOf(newCode to "1.0") + rates, true)
        }
        // Marks accounts for refresh and emits a PrivacyState event under its class name, with a
        // zero delay.
        AccountStore.refreshing = true
        EventViewModel.get().emit(PrivacyState::class.java.name, PrivacyState(true), 0L)
        return true
    }

    suspend fun addCustomExchangeRate(currencyCode: String, symbolPair: Pair<String, String>) {
        // Read, change, write: the pair's first item is the other currency code and its second the
        // rate, replacing any earlier rate for that code.
        val current = getCustomExchangeRates(currencyCode).toMutableMap()
        current[symbolPair.first] = symbolPair.second
        dataStore.putString(
            "key_custom_currency_exchange_rates_" + currencyCode,
            AppUtils.getRepository().encodeToString(current)
        )
    }

    suspend fun setStandardCurrencyCode(currencyCode: String): Boolean {
        // The dataStore is only written when the code actually changes.
        val changed = currencyCode != standardCurrencyCode
        if (changed) {
            standardCurrencyCode = currencyCode
            useStandardCurrency(currencyCode)
            dataStore.putString("key_standard_currency_code", currencyCode)
        }
        return changed
    }

    suspend fun fetchRemoteRates(changed: Boolean) {
        // A custom standard currency has no remote rates, so nothing is fetched for it.
        if (standardCurrencyCode.isEmpty() || standardCurrencyCode in currencySymbols) return
        // Unless forced, a fetch waits until the server's stated next update time; 0 when never
        // fetched means fetch at once.
        if (!changed && System.currentTimeMillis() < dataStore.readLong("key_net_exchange_rate_next_update_time", 0L)) return
        val exchangeRateResponse = runCatching {
            // The rates API's address is a setting, so that another server (such as the one on a test machine) can serve them.
            val ratesApi = dataStore.readString("key_exchange_rate_api", "https://open.er-api.com/v6/latest/")
            val body = Net.get("$ratesApi$standardCurrencyCode").execute<String>()
            AppUtils.getRepository().decodeFromString(ExchangeRateSyncState.serializer(), body)
        }.getOrElse { return }
        val rates = exchangeRateResponse.rates
        if (rates.isEmpty()) return
        // Partial save: only codes already stored get new values, each rewritten as a Double
        // string, e.g. 7 becomes "7.0".
        saveExchangeRates(rates.mapValues { it.value.toDouble().toString() }, false)
        // The response gives times in seconds and they are stored in milliseconds.
        dataStore.putLong("key_net_exchange_rate_update_time", exchangeRateResponse.time * 1000L)
        dataStore.putLong("key_net_exchange_rate_next_update_time", exchangeRateResponse.nextUpdateTime * 1000L)
    }

    suspend fun removeCustomCurrency(currencyCode: String) {
        customSymbols.remove(currencyCode)
        currencySymbols.remove(currencyCode)
        dataStore.putString(
            "key_custom_currency_symbols_cache",
            AppUtils.getRepository().encodeToString(currencySymbols)
        )
        activeSymbols = LinkedHashMap(defaultSymbols + currencySymbols)
        val rates = getExchangeRates()
        rates.remove(currencyCode)
        saveExchangeRates(rates, true)
        // The custom currency's own rate table is dropped along with its symbol and its rate.
        dataStore.remove("key_custom_currency_exchange_rates_" + currencyCode)
        AccountStore.refreshing = true
        EventViewModel.get().emit(PrivacyState::class.java.name, PrivacyState(true), 0L)
    }

    suspend fun clearCurrencyData() {
        customSymbols.clear()
        currencySymbols.clear()
        activeSymbols = LinkedHashMap(defaultSymbols + currencySymbols)
        dataStore.remove("key_custom_currency_symbols_cache")
        // With the rates removed, exchangeRatesFlow gives the defaults at "1.0" until the forced
        // fetch below succeeds.
        dataStore.remove("key_currency_exchange_rates")
        fetchRemoteRates(true)
    }

    suspend fun saveExchangeRates(ratesMap: Map<String, String>, full: Boolean) {
        // A partial update only overwrites codes that are already stored
        val rates = if (full) ratesMap else (getExchangeRates().also { target ->
            for (entry in target.entries) {
                val value = ratesMap[entry.key]
                if (value != null) target[entry.key] = value
            }
        })
        val ratesHash = rates.hashCode()
        dataStore.putString("key_currency_exchange_rates", AppUtils.getRepository().encodeToString(rates))
        val symbolStore = symbolStoreLazy.value
        val bills = symbolStoreLazy.value.loadAccounts()
        bills.forEach { bill ->
            if (bill.accountId == 1L) {
                bill.mainCurrency = standardCurrency
            } else {
                bill.mainCurrency.exchangeRate = rates[bill.mainCurrency.code] ?: "1.0"
                bill.mainCurrency.exchangeRatesHash = ratesHash
            }
        }
        symbolStore.saveAccounts(bills.toTypedArray())
    }

    suspend fun saveSortedExchangeRates(rates: Map<String, String>) {
        // Stored rates follow the order of the given map's keys
        val sortedRates = LinkedHashMap<String, String>(TreeMap<String, String>(Comparator.comparingInt { key: String ->
            rates.keys.indexOf(key)
        }.thenComparing(Comparator.naturalOrder<String>())).apply { putAll(getExchangeRates()) })
        dataStore.putString("key_currency_exchange_rates", AppUtils.getRepository().encodeToString(sortedRates))
    }

    suspend fun recalculateRatesForBase(baseCode: String) {
        if (baseCode.isEmpty()) return
        val rates = getExchangeRates()
        // Without a stored rate for the new base nothing can be rebased, so the rates are left as
        // they were.
        if (baseCode !in rates) return
        val base = AppUtils.parseDoubleOrZero(rates[baseCode])
        // Divides every rate by the base's rate. Example: {USD: 1.0, EUR: 0.9, CNY: 7.2} rebased
        // on CNY gives USD 0.1388…, EUR 0.125, CNY 1.0.
        val normalized = rates.mapValuesTo(LinkedHashMap(rates.size)) { (_, value) ->
            (AppUtils.parseDoubleOrZero(value) / base).toString()
        }
        // Custom currencies take their own rate against the new base, or store the computed one
        for ((code, value) in normalized) {
            if (code in currencySymbols) {
                val customRate = getCustomExchangeRates(code)[baseCode]
                if (customRate != null) {
                    // A stored custom rate is inverted before use, e.g. 8.0 becomes 0.125.
                    normalized[code] = (1.0 / AppUtils.parseDoubleOrZero(customRate)).toString()
                } else {
                    // Otherwise the inverse of the computed rate is saved to the custom table,
                    // e.g. 0.125 is saved as 8.0.
                    addCustomExchangeRate(code, baseCode to (1.0 / AppUtils.parseDoubleOrZero(value)).toString())
                }
            }
        }
        saveExchangeRates(normalized, true)
    }
}
