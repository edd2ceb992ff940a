/*
 * Keeps the state for picking a pair of category names from text: a time loaded from settings, the
 * primary and secondary text, and a mode. At construction it starts StartupBlock in the background
 * and TimeObserverBlock on viewModelScope. resolveDayInfo tries three sources in order and stops
 * at the first that yields both names. Two of those sources go through findMatch, which looks the
 * names up in the bill groups for the current time. updateTimestamp clears the names and calls
 * startInit when the time changes, and startInit launches matching only in mode -1.
 */
package app.sync2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar.util.ContentHelper
import app.data.NameNormalizer
import app.ledger.state.BillInfo
import app.ledger.state.EventState
import app.ledger.state.UnitValue
import app.repository.CategoryRepository
import app.sync.LedgerRepository
import app.repository.StatsService
import app.rules.AccessibilityConfig
import accessibility.FetchConfigSuspend
import app.settings.SettingsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

class DateViewModel : ViewModel() {
    var calendarOffset = 0
    var settings: BillInfo? = null
    var mode = 0
    val repository: LedgerRepository by lazy { LedgerRepository() }
    private val preferences by lazy { CategoryRepository() }
    private val timeState = MutableStateFlow(SettingsHelper.loadLongSetting())
    private val resultState = MutableStateFlow(UnitValue("", "", emptyList()))
    val resultFlow = resultState.asStateFlow()
    var primaryText = ""
    var secondaryText = ""

    init {
        ContentHelper.launchInBackground(StartupBlock())
        viewModelScope.launch(block = TimeObserverBlock(this@DateViewModel))
    }

    private val eventState = MutableStateFlow(EventState(null))
    val eventFlow = eventState.asStateFlow()
    private val statsService by lazy { StatsService() }

    val timeMillis: Long
        get() = timeState.value

    /**
     * Returns names only if record equals one of the categories, ignoring case, and a group's
     * normalized name equals parent and one of its children's normalized names equals child. Since
     * parent and child are compared unchanged, they must already be normalized. The stored,
     * unnormalized names are what gets returned.
     */
    suspend fun findMatch(record: String, categories: List<String>, parent: String, child: String): Pair<String, String>? {
        var parentName = ""
        var childName = ""
        if (categories.any { record.equals(it, ignoreCase = true) }) {
            val bills = repository.fetchBillGroup(timeMillis)

            val group = bills.firstOrNull { NameNormalizer.normalize(it.name) == parent }
            if (group != null) {
                parentName = group.name
                val children = group.children
                if (children != null) {
                    val item = children.firstOrNull { NameNormalizer.normalize(it.name) == child }
                    if (item != null) {
                        childName = item.name
                    }
                }
            }
        }
        // A group that matches without a matching child still gives null.
        if (parentName.isEmpty() || childName.isEmpty()) {
            return null
        }
        return Pair(parentName, childName)
    }

    // Tries the keyword rules first, then the category names, then the fallback rules.
    suspend fun resolveDayInfo(text: String): Pair<String, String> {
        var year = ""
        var month = ""
        // The config is cached in AccessibilityConfig.cachedInstance. The first call fetches it by
        // blocking the thread, and later calls reuse it. A null fetch leaves the cache null, so
        // the next call fetches again.
        val c = AccessibilityConfig.cachedInstance
            ?: runBlocking(EmptyCoroutineContext, FetchConfigSuspend()).also { AccessibilityConfig.cachedInstance = it }
        if (c != null) {
            var matched: Pair<String, String>? = null
            // The first rule for which findMatch returns non-null wins, so the order of
            // primaryRules decides ties.
            for ((first, second) in c.primaryRules) {
                val (yr, mo) = second
                matched = findMatch(text, first, yr, mo)
                if (matched != null) {
                    break
                }
            }
            if (matched != null) {
                year = matched.first
                month = matched.second
            }
        }
        if (year.isEmpty() || month.isEmpty()) {
            val groups = repository.fetchBillGroup(timeMillis)
            // The groups are filtered on Dispatchers.Default with calendarOffset. Here text is
            // compared, ignoring case, with each child's normalized name. The group's own name is
            // not checked.
            val filtered = withContext(Dispatchers.Default, CategoryFilterBlock(groups, false, calendarOffset, this))
            for (group in filtered) {
                val item = group.children.firstOrNull { text.equals(NameNormalizer.normalize(it.name), ignoreCase = true) }
                if (item != null) {
                    year = group.name
                    month = item.name
                    break
                }
            }
        }
        if (year.isEmpty() || month.isEmpty()) {
            val fallback = AccessibilityConfig.cachedInstance
                ?: runBlocking(EmptyCoroutineContext, FetchConfigSuspend()).also { AccessibilityConfig.cachedInstance = it }
            if (fallback != null) {
                var matched: Pair<String, String>? = null
                // Runs the same lookup as the primary rules, but only when neither earlier source
                // filled both names.
                for ((first, second) in fallback.fallbackRules) {
                    val (yr, mo) = second
                    matched = findMatch(text, first, yr, mo)
                    if (matched != null) {
                        break
                    }
                }
                if (matched != null) {
                    year = matched.first
                    month = matched.second
                }
            }
        }
        // If no source matched, both strings stay empty.
        return Pair(year, month)
    }

    /**
     * Acts only in mode -1. The enabled flag is cached in SettingsViewModel.cachedEnabled after
     * its first blocking read.
     */
    fun startInit() {
        if (mode != -1) return
        val enabled = SettingsViewModel.cachedEnabled
            ?: runBlocking(EmptyCoroutineContext, AccountIdCacheReader()).also { SettingsViewModel.cachedEnabled = it }
        if (enabled) {
            viewModelScope.launch(block = ViewModelMatchBlock(this@DateViewModel))
        }
    }

    /**
     * The comparison uses the old time, because timeState is written only after this block. So
     * clearing and startInit happen only for a real change with clearNames set.
     */
    fun updateTimestamp(newTime: Long, clearNames: Boolean) {
        if (clearNames && newTime != timeMillis) {
            primaryText = ""
            secondaryText = ""
            startInit()
        }
        // Retries compareAndSet until the new time is stored.
        do {
            val current = timeState.value
        } while (!timeState.compareAndSet(current, newTime))
    }
}
