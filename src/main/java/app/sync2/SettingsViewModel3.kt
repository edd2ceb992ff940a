package app.sync2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account2.AccountRepository
import app.account2.ActiveCheckLoader as RepositoryTask
import app.bill.ui.ItemListBuilder
import app.bill2.CategoryStateHolder
import app.model.SettingItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsViewModel3 : ViewModel() {

    val lazyStore = lazy { AccountRepository }
    /**
     * Starts with four empty lists, so collectors of stateView get a value before the loader fills
     * it.
     */
    val stateFlow = MutableStateFlow(CategoryStateHolder(emptyList(), emptyList(), emptyList(), emptyList()))
    val stateView = stateFlow.asStateFlow()
    @JvmField
    var loading = false
    /** The state as the settings screen (app.screens.SettingsActivity2) collects it. */
    @JvmField
    val state = stateView
    /** Set when a page that changes what the bill lists show was opened from the settings screen. */
    @JvmField
    var ledgerFlow = false
    /** Set when the chart colour page was opened from the settings screen. */
    @JvmField
    var needsRefresh = false

    companion object {
        /**
         * Companion fields are shared by every instance of this view model; each is null until
         * assigned.
         */
        var featureFlagF: Boolean? = null
        @JvmField
        var featureFlagG: Boolean? = null
        var featureFlagH: Boolean? = null
        var featureFlagI: Boolean? = null
        var featureFlagJ: Boolean? = null
        var featureFlagK: Boolean? = null
        var featureFlagL: Boolean? = null
        var featureFlagM: Boolean? = null
        var featureFlagN: Boolean? = null
        @JvmField
        var featureFlagO: Boolean? = null
        /** The stored "key_money_num_color_type" flag once read (ColorUtils, DualChoiceLayout); null until then. */
        @JvmField
        var moneyColorType: Boolean? = null
        /** The stored "key_perset_207" flag once read or saved (AppUtils, PresetSaver); null until then. */
        @JvmField
        var presetEnabled: Boolean? = null
    }

    init {
        // Loading begins when the view model is created and is cancelled when viewModelScope is
        // cleared.
        viewModelScope.launch { SettingsViewModel3Loader(this@SettingsViewModel3).run(this) }
    }

    suspend fun loadSettingItems(): Any {
        // initialises the repository before querying it
        lazyStore.value
        // The task's result must be a Boolean; it becomes the switch's initial state.
        val enabled = withContext(Dispatchers.IO, RepositoryTask(2, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as Boolean
        // Returns a list holding a single setting item, id 301.
        return ItemListBuilder.singleList(SettingItem(301, 2131886153, null, 2131886711, enabled))
    }

    /**
     * Both switch updates run on IO and hand their Result back to the caller.
     */
    suspend fun applyFirstSwitch(enabled: Boolean): Result<Any?> =
        withContext(Dispatchers.IO) { FirstSwitchUpdate(enabled).run(this) }

    suspend fun applySecondSwitch(enabled: Boolean): Result<Any?> =
        withContext(Dispatchers.IO) { SecondSwitchUpdate(enabled).run(this) }
}
