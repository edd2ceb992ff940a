/*
 * Keeps the app's currency state: the standard currency code, a code-to-symbol table built from
 * the built-in list plus user-defined currencies, and a JSON map of exchange rates kept in
 * preferences. Rates are read through ratesFlow and collectRates and written through saveRates,
 * which also rewrites the rate stored on every account. Switching the standard currency runs
 * setStandardCurrencyCode, then rebaseRates, then fetchRemoteRates, and syncRatesFor then pushes
 * the result onto every bill. The maps customCurrencyNames, currencySymbols and codeToSymbol are
 * shared mutable state, and codeToSymbol must be rebuilt after every change to currencySymbols.
 */
package app.sync


import app.account2.AccountRepository
import app.api.ExchangeRateResponse
import app.bill.BillDao
import app.bill.DatabaseProvider
import app.budget.PrefsStore
import app.di.Dependencies as EventBusHolder
import app.background.AppUtils as JsonProvider
import app.coroutines.EventViewModel as BillEventViewModel
import app.home.RefreshState
import app.account.Currency2
import app.startup.App
import app.tasks.RateUpdateScheduler
import com.drake.net.Net
import g.DR
import java.util.Currency
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TreeMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

object CurrencyRepository {

    val rateDatabase = lazy { AccountRepository() }
    val syncDatabase = lazy { BillDao() }
    /**
     * Used only by syncRatesFor, which clears this table when the standard currency changes.
     */
    val prefsCache = lazy { DatabaseProvider.db.subscriptionDao() }
    /**
     * Maps each custom currency code to itself; setCustomSymbol checks its values to reject
     * duplicate names.
     */
    val customCurrencyNames = LinkedHashMap<String, String>()

    /**
     * Built-in code-to-symbol pairs in display order; resetCurrencySettings seeds one "1.0" rate
     * per entry in this order.
     */
    val defaultRates = linkedMapOf(
        "CNY" to "¥",
        "TWD" to "NT$",
        "HKD" to "HK$",
        "MOP" to "MOP$",
        "USD" to "$",
        "EUR" to "€",
        "KRW" to "₩",
        "JPY" to "円",
        "RUB" to "₽",
        "THB" to "บาท",
        "VND" to "₫",
        "GBP" to "￡",
        "AUD" to "A$",
        "CAD" to "C$",
        "NZD" to "NZ$",
        "SGD" to "S$",
        "NOK" to "Kr",
        "SEK" to "Kr",
        "DKK" to "Dkr",
        "KHR" to "៛",
        "MXN" to "MXN$",
        "CHF" to "₣",
        "INR" to "₹",
        "TRY" to "₺",
        "BRL" to "R$",
        "ARS" to "ARS$",
        "MYR" to "RM",
        "IDR" to "Rp",
        "PEN" to "S/.",
        "ILS" to "₪",
        "PHP" to "Peso",
        "BGN" to "лв",
        "BAM" to "KM",
        "AED" to "د.إ",
        "SAR" to "S.R.",
        "ZAR" to "R",
        "PLN" to "zł",
        "LAK" to "₭",
        "UAH" to "₴"
    )

    // User-defined currency symbols, loaded from the cached JSON
    val currencySymbols: MutableMap<String, String> = runBlocking {
        // Runs while the object initializes and blocks that thread; an empty or malformed cache
        // falls back to an empty map.
        val json = PrefsStore.getString(PrefsStore.dataStore, "key_custom_currency_symbols_cache", "")
        runCatching {
            JsonProvider.json()
                .decodeFromString(MapSerializer(String.serializer(), String.serializer()), json)
                .toMutableMap()
        }.getOrElse { LinkedHashMap() }
    }

    /**
     * A snapshot, not a live view: custom entries override built-in ones with the same key, and it
     * is reassigned after each change to currencySymbols.
     */
    var codeToSymbol: Map<String, String> = defaultRates + currencySymbols
    /**
     * Stays empty until initStandardCurrency or setStandardCurrencyCode runs; fetchRemoteRates
     * does nothing while it is empty.
     */
    var standardCurrencyCode = ""
    var standardCurrency = Currency2("")
    val defaultSymbolStore = lazy { LinkedHashMap(defaultRates) }

    /**
     * Runs after currencySymbols is loaded, because properties and init blocks initialize in
     * declaration order.
     */
    init {
        runBlocking {
            // Custom currency codes map to themselves
            for (code in currencySymbols.keys) {
                customCurrencyNames[code] = code
            }
        }
    }

    val pendingUpdates = LinkedHashMap<String, String>()

    /**
     * Returns the cached code when one is set. Otherwise the default comes from the device
     * country's currency, or "CNY" when Currency.getInstance throws; a saved preference wins over
     * that default, which is not written back.
     */
    suspend fun initStandardCurrency(): String {
        if (standardCurrencyCode.isNotEmpty()) {
            return standardCurrencyCode
        }
        val defaultCode = runCatching {
            Currency.getInstance(Locale("", JsonProvider.countryCode())).currencyCode
        }.getOrDefault("CNY")
        val saved = PrefsStore.getString(PrefsStore.dataStore, "key_standard_currency_code", defaultCode)
        standardCurrencyCode = saved
        standardCurrency = Currency2(saved)
        return saved
    }

    /**
     * Reverse lookup returning the first match in codeToSymbol order, for example "Kr" gives "NOK"
     * rather than "SEK"; no match gives "".
     */
    fun getCodeForSymbol(symbol: String): String {
        val matches = codeToSymbol.filterValues { it == symbol }
        return matches.keys.firstOrNull() ?: ""
    }

    suspend fun collectRates(): MutableMap<String, String> {
        return ratesFlow().first()
    }

    /**
     * Each emission is decoded into a new mutable map, so callers may edit it and pass it to
     * saveRates; empty or bad JSON yields an empty map instead of an error.
     */
    fun ratesFlow(): Flow<MutableMap<String, String>> {
        val raw = PrefsStore.observeString(PrefsStore.dataStore, "key_currency_exchange_rates")
        return raw.map { json ->
            runCatching {
                JsonProvider.json()
                    .decodeFromString(MapSerializer(String.serializer(), String.serializer()), json)
                    .toMutableMap()
            }.getOrElse { LinkedHashMap() }
        }
    }

    /**
     * With an unchanged code, only a non-forced fetch runs and false is returned. With a new code,
     * local rates are rebased before the forced fetch, because the fetch merges only into codes
     * already stored.
     */
    suspend fun syncRatesFor(code: String): Boolean {
        val changed = setStandardCurrencyCode(code)
        if (changed) {
            rebaseRates(code)
        }
        fetchRemoteRates(changed)
        if (!changed) return changed

        prefsCache.value.deleteAll()

        val newRates = collectRates()
        val rateHash = newRates.hashCode()

        // Each bill gets the rate for its own code, or "1.0" if that code is missing, plus the
        // hash of the whole rate map.
        val bills = syncDatabase.value.getAll()
        for (item in bills) {
            val newSymbol = newRates.getOrDefault(item.rate.code, "1.0")
            item.rate.symbol = newSymbol
            item.rate.hash = rateHash
        }
        syncDatabase.value.update(*bills.toTypedArray())

        return changed
    }

    /**
     * Cancellation is rethrown so coroutine cancellation still propagates; any other failure,
     * including a missing entry, gives an empty map.
     */
    suspend fun loadCustomRates(code: String): Map<String, String> {
        return try {
            val json = JsonProvider.json()
            val jsonString = PrefsStore.getString(
                PrefsStore.dataStore,
                "key_custom_currency_exchange_rates_$code",
                ""
            )
            json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), jsonString)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emptyMap()
        }
    }

    /**
     * Adds a "1.0" placeholder for each of these three codes that is absent, then forces a fetch
     * to replace the placeholders; when none is missing, nothing is written or fetched.
     */
    suspend fun ensureDefaultRates() {
        val rates = collectRates()
        val missing = LinkedHashMap<String, String>()
        if (!rates.containsKey("PLN")) missing["PLN"] = "1.0"
        if (!rates.containsKey("LAK")) missing["LAK"] = "1.0"
        if (!rates.containsKey("UAH")) missing["UAH"] = "1.0"
        if (missing.isEmpty()) return
        val merged = rates + missing
        saveRates(merged, true)
        fetchRemoteRates(true)
    }

    /**
     * A nonzero mode starts RateUpdateScheduler in a new IO job only when no job in DR.updateJob
     * is active, so repeated calls do not start a second one; mode 0 leaves any running job as it
     * is.
     */
    suspend fun setCurrencyUpdateMode(mode: Int) {
        PrefsStore.putInt(PrefsStore.dataStore, "key_currency_update_mode", mode)
        val context = App.getContext()
        val autoUpdate = runBlocking {
            PrefsStore.getInt(PrefsStore.dataStore, "key_currency_update_mode", 0) != 0
        }
        if (autoUpdate) {
            val existing = DR.updateJob
            if (existing?.isActive != true) {
                DR.updateJob = GlobalScope.launch(Dispatchers.IO) {
                    RateUpdateScheduler.start(context)
                }
            }
        }
    }

    /**
     * Equal code and name means adding or editing in place, which is rejected if any currency
     * already uses the symbol. Different values mean a rename, which is rejected if another custom
     * currency has that name or symbol. A rejection returns false before anything is changed.
     */
    suspend fun setCustomSymbol(code: String, name: String, symbol: String): Boolean {
        if (code == name) {
            if (codeToSymbol.containsValue(symbol)) return false
            customCurrencyNames[name] = name
        } else {
            if (customCurrencyNames.filterKeys { it != code }.containsValue(name)) return false
            if (currencySymbols.filterKeys { it != code }.containsValue(symbol)) return false
            customCurrencyNames.remove(code)
            customCurrencyNames[name] = name
        }
        currencySymbols.remove(code)
        currencySymbols[name] = symbol
        val json = JsonProvider.json()
            .encodeToString(MapSerializer(String.serializer(), String.serializer()), currencySymbols)
        PrefsStore.putString(PrefsStore.dataStore, "key_custom_currency_symbols_cache", json)
        codeToSymbol = defaultRates + currencySymbols

        val rates = collectRates()
        // Mapping name to "1.0" first puts the new code at the front, but an existing rate for
        // name still wins because the right-hand map overrides.
        if (rates.containsKey(code) && code == name) {
            saveRates(rates, true)
        } else {
            // A renamed or new code starts with a rate of 1.0
            rates.remove(code)
            saveRates(mapOf(name to "1.0") + rates, true)
        }

        RefreshState.RATE_CHANGED = true
        // Posts with a delay of 0 so that listeners reload bills after the rate change.
        EventBusHolder.getBus().postEvent(
            BillEventViewModel.Event::class.java.name,
            BillEventViewModel.Event(true),
            0L
        )
        return true
    }

    /**
     * Read-modify-write of one custom currency's rate list: rate.first is the other currency code
     * and replaces any earlier entry.
     */
    suspend fun addCustomRate(code: String, rate: Pair<String, String>) {
        val currentRates = loadCustomRates(code).toMutableMap()
        currentRates[rate.first] = rate.second
        val key = "key_custom_currency_exchange_rates_$code"
        val json = JsonProvider.json()
            .encodeToString(MapSerializer(String.serializer(), String.serializer()), currentRates)
        PrefsStore.putString(PrefsStore.dataStore, key, json)
    }

    /**
     * Returns true only when the code actually changes; it persists the code but leaves rates
     * untouched, so callers rebase separately.
     */
    suspend fun setStandardCurrencyCode(code: String): Boolean {
        if (code == standardCurrencyCode) return false
        standardCurrencyCode = code
        standardCurrency = Currency2(code)
        PrefsStore.putString(PrefsStore.dataStore, "key_standard_currency_code", code)
        return true
    }

    suspend fun fetchRemoteRates(force: Boolean) {
        // Custom currencies have no online rates
        if (standardCurrencyCode.isEmpty() || currencySymbols.containsKey(standardCurrencyCode)) {
            return
        }
        // Defaults to 0, so the first call always fetches; force skips this time check.
        val nextUpdate = PrefsStore.getLong(PrefsStore.dataStore, "key_net_exchange_rate_next_update_time", 0L)
        if (!force && System.currentTimeMillis() < nextUpdate) {
            return
        }
        val rateResponse = try {
            val request = Net.get("https://open.er-api.com/v6/latest/$standardCurrencyCode")
            val json = JsonProvider.json()
            val body = request.execute<String>()
            json.decodeFromString(ExchangeRateResponse.serializer(), body)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return
        }
        if (rateResponse.rates.isEmpty()) {
            return
        }
        val ratesMap = LinkedHashMap<String, String>(rateResponse.rates.size)
        for ((k, v) in rateResponse.rates) {
            ratesMap[k] = v.toString()
        }
        // The save is not forced, so only codes already stored are updated and codes that exist
        // only in the response are dropped.
        saveRates(ratesMap, false)
        // Response times are in seconds and are scaled to milliseconds to compare with
        // currentTimeMillis, e.g. 1700000000 becomes 1700000000000. Both are stored only after a
        // successful, non-empty response.
        val updatedTime = rateResponse.time * 1000L
        PrefsStore.putLong(PrefsStore.dataStore, "key_net_exchange_rate_update_time", updatedTime)
        val nextTime = rateResponse.next * 1000L
        PrefsStore.putLong(PrefsStore.dataStore, "key_net_exchange_rate_next_update_time", nextTime)
    }

    /**
     * Removes the code from both name maps, the symbol cache, the rate map and its own custom rate
     * list, then notifies listeners before CurrencyCleaner runs.
     */
    suspend fun removeCustomCurrency(code: String) {
        customCurrencyNames.remove(code)
        currencySymbols.remove(code)
        val json = JsonProvider.json()
            .encodeToString(MapSerializer(String.serializer(), String.serializer()), currencySymbols)
        PrefsStore.putString(PrefsStore.dataStore, "key_custom_currency_symbols_cache", json)
        codeToSymbol = defaultRates + currencySymbols

        val rates = collectRates()
        rates.remove(code)
        saveRates(rates, true)
        val key = "key_custom_currency_exchange_rates_$code"
        PrefsStore.remove(PrefsStore.dataStore, key)

        RefreshState.RATE_CHANGED = true
        EventBusHolder.getBus().postEvent(
            BillEventViewModel.Event::class.java.name,
            BillEventViewModel.Event(true),
            0L
        )

        CurrencyCleaner.onCurrencyRemoved(code)
    }

    suspend fun resetCurrencySettings() {
        customCurrencyNames.clear()
        // Custom symbols are cleared before the forced fetch. This lets the fetch run even if the
        // standard code was a custom one. If the fetch fails, every stored rate stays 1.0.
        currencySymbols.clear()
        codeToSymbol = defaultRates + currencySymbols
        PrefsStore.remove(PrefsStore.dataStore, "key_custom_currency_symbols_cache")
        PrefsStore.remove(PrefsStore.dataStore, "key_currency_exchange_rates")
        // Writes every built-in code at "1.0" in defaultRates order, so the non-forced fetch that
        // follows can fill in real values.
        saveRates(defaultRates.mapValues { "1.0" }, true)
        fetchRemoteRates(true)
    }

    /**
     * force replaces the stored map. Without force, the stored keys and order are kept and only
     * those keys take incoming values, e.g. stored {USD:1, EUR:0.9} plus incoming {EUR:0.92,
     * JPY:150} gives {USD:1, EUR:0.92}.
     */
    suspend fun saveRates(rates: Map<String, String>, force: Boolean) {
        var mergedRates: Map<String, String> = rates
        if (!force) {
            // Only currencies already stored take the incoming values
            val current = collectRates()
            for ((key, _) in current) {
                val incoming = rates[key]
                if (incoming != null) {
                    current[key] = incoming
                }
            }
            mergedRates = current
        }
        // The hash of the saved map is written on each account rate so that accounts can be
        // matched to the rate set they were computed from.
        val hash = mergedRates.hashCode()
        val json = JsonProvider.json()
            .encodeToString(MapSerializer(String.serializer(), String.serializer()), mergedRates)
        PrefsStore.putString(PrefsStore.dataStore, "key_currency_exchange_rates", json)

        val repository = rateDatabase.value
        val accounts = rateDatabase.value.getAll()
        for (account in accounts) {
            // Account 1 always follows the standard currency
            if (account.id == 1L) {
                account.rate = standardCurrency
                continue
            }
            val rate = account.rate
            // Codes missing from the map fall back to "1.0".
            rate.symbol = mergedRates.getOrDefault(rate.code, "1.0")
            rate.hash = hash
        }
        repository.update(*accounts.toTypedArray())
    }

    /**
     * Values come from the stored map, and the argument only supplies the order. Keys absent from
     * rates all get index -1 and compare equal, so the TreeMap keeps one entry for them.
     */
    suspend fun saveSortedRates(rates: Map<String, String>) {
        val current = collectRates()
        val comparator = Comparator.comparingInt<String> { rates.keys.indexOf(it) }
        val sorted = TreeMap<String, String>(comparator)
        sorted.putAll(current)
        val json = JsonProvider.json()
            .encodeToString(MapSerializer(String.serializer(), String.serializer()), LinkedHashMap(sorted))
        PrefsStore.putString(PrefsStore.dataStore, "key_currency_exchange_rates", json)
    }

    /**
     * Divides every rate by the new base's rate so the base becomes 1.0, e.g. {USD:1.0, EUR:0.5}
     * rebased to EUR gives {USD:2.0, EUR:1.0}. It does nothing when code is empty or not stored.
     */
    suspend fun rebaseRates(code: String) {
        if (code.isEmpty()) return
        val rates = collectRates()
        if (!rates.containsKey(code)) return
        val baseRate = JsonProvider.parseDouble(rates[code])
        val newRates = LinkedHashMap<String, String>(rates.size)
        for ((k, v) in rates) {
            val rebased = JsonProvider.parseDouble(v) / baseRate
            newRates[k] = rebased.toString()
        }
        val mutableRates = LinkedHashMap(newRates)
        for ((key, value) in newRates) {
            if (currencySymbols.containsKey(key)) {
                // Custom currencies take their own rate to the new base, or store the derived one
                val custom = loadCustomRates(key)
                val customRate = custom[code]
                // A stored entry for the new base sets the rate to its inverse. Otherwise the
                // inverse of the rebased value is recorded, e.g. 4.0 stores "0.25" under this
                // code, which a later rebase turns back into 4.0.
                if (customRate != null) {
                    val inverse = 1.0 / JsonProvider.parseDouble(customRate)
                    mutableRates[key] = inverse.toString()
                } else {
                    val inverse = 1.0 / JsonProvider.parseDouble(value)
                    addCustomRate(key, Pair(code, inverse.toString()))
                }
            }
        }
        saveRates(mutableRates, true)
    }
}
