/*
 * SuspendDispatch is a FlowCollector that sits between an upstream flow and the downstream
 * collector next. The integer kind is fixed at construction, so one instance applies the same step
 * to every value it receives. Each emit casts the value to the type that kind expects, transforms
 * it by filtering, awaiting, decoding or mapping, and forwards at most one result. Input of the
 * wrong type fails with a ClassCastException.
 */
package app.flow

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.Preferences
import app.account.Bill
import app.account.Budget
import app.account.loadForKey
import app.sync.BillTagRepository as TagRepository
import app.background.AppUtils
import app.bill2.CurrencyHolder
import app.bill2.NoteUiState
import app.bill2.RebateState
import app.bill2.TagFstCategoryUiState
import app.bind.ListUtils
import app.currency.buildCurrencyList
import app.data.net.UserInfo
import app.event.TargetEvent
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer

/** Transforms each collected value according to [kind] and forwards the result to [next]. */
class SuspendDispatch(
    val next: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * emit suspends until next.emit returns, so a slow downstream collector also slows the
     * upstream producer.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> if (value != null) next.emit(value) else Unit
            // If the Deferred completed exceptionally, await rethrows that exception here.
            1 -> next.emit((value as Deferred<*>).await())
            2 -> next.emit(ListUtils.filterVisibleItems(value as List<Any?>))
            // When the preference is absent, true is emitted, so showing the budget in home is the
            // default.
            3 -> next.emit((value as Preferences)[Preferences.Key<Boolean>("key_budget_show_in_home")] ?: true)
            4 -> {
                val list = value as List<Any?>
                // Keeps bills with sourceType 0 that are excluded from stats but still have
                // repayDayInclude set.
                next.emit(list.filter { (it as Bill).sourceType == 0 && !it.includedInStats && it.repayDayInclude })
            }

            5 -> next.emit((value as List<*>).filter { (it as Bill).sourceType == 0 && it.billType == 0 && it.totalReturnMoneyNum.length > 0 })
            6 -> next.emit((value as List<*>).filter { (it as Bill).includedInStats })
            // Drops bills whose updatedAt is 0 or negative.
            7 -> next.emit((value as List<*>).filter { (it as Bill).updatedAt > 0L })
            8 -> {
                val key = value as String
                // loadForKey runs on the IO dispatcher, and emission resumes on the collector's
                // context once withContext returns.
                next.emit(withContext(Dispatchers.IO) { loadForKey(key) })
            }

            // Unwraps the DataStore State: a read failure rethrows its stored exception, and
            // UnInitialized or Final raise an IllegalStateException through error.
            9 -> next.emit(
                when (val state = value as State<*>) {
                    is ReadException<*> -> throw state.readException
                    is Data<*> -> state.value
                    is UnInitialized, is Final<*> -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            )

            10 -> next.emit((value as List<TagFstCategoryUiState>).sortedWith(compareBy { it.name }))
            11 -> next.emit(ListUtils.filterVisibleItems(value as List<Any?>))
            12 -> next.emit(ListUtils.filterVisibleItems(value as List<Any?>))
            13 -> {
                val id = value as String
                // Every decoded note has selected reset to false; any decode failure yields an
                // empty set instead.
                val result = runCatching {
                    AppUtils.getRepository().decodeFromString(SetSerializer(NoteUiState.serializer()), id)
                        .onEach { note -> note.selected = false }
                }
                next.emit(result.getOrDefault(emptySet()))
            }

            14 -> {
                val search = value as String
                val result = runCatching {
                    AppUtils.getRepository().decodeFromString(ListSerializer(TagFstCategoryUiState.serializer()), search)
                }
                // The argument of getOrDefault is evaluated before the call, so
                // TagRepository.queryAll() runs even when decoding succeeds.
                next.emit(result.getOrDefault(TagRepository.queryAll()))
            }

            // Values that are not a TargetEvent are dropped without emitting anything.
            15 -> if (value is TargetEvent) next.emit(value)
            16 -> next.emit(buildCurrencyList(value as Map<*, *>, needLocalCurrency = true))
            // Builds the same list as kind 16 but wraps each entry in a CurrencyHolder.
            17 -> next.emit(buildCurrencyList(value as Map<*, *>, needLocalCurrency = true).map(::CurrencyHolder))
            18 -> {
                val list = value as List<Any?>
                next.emit(list.filter { !(it as Bill).hidden })
            }

            19 -> {
                val list = value as List<Any?>
                next.emit(list.filter { !(it as Bill).hidden })
            }

            20 -> {
                val list = value as List<Any?>
                next.emit(list.filter { !(it as Bill).excluded })
            }

            21 -> {
                val budget = value as Budget
                next.emit(RebateState(budget = budget))
            }

            22 -> next.emit(ListUtils.filterVisibleItems(value as List<Any?>))
            // A null UserInfo or a missing avatarUrl both emit an empty string.
            23 -> next.emit((value as UserInfo?)?.avatarUrl ?: "")
            else -> {
                // Any kind outside 0 to 23 lands here, and a failed decode emits null, so
                // downstream must accept null.
                val id = value as String
                val result = runCatching { AppUtils.getRepository().decodeFromString(UserInfo.serializer(), id) }
                next.emit(result.getOrNull())
            }
        }
    }
}
