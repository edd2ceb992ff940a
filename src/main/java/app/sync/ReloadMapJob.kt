/*
 * Returns a hash naming a stored set of currency rates. If rows exist for mapHash, that hash comes
 * back unchanged; otherwise the current rates are saved as history entries tagged with their own
 * map hash, and that hash is returned.
 */
package app.sync

import app.model.RateHistoryEntry
import app.click.RateQueryLambda
import app.ui.DispatchLambda

class ReloadMapJob(private val mapHash: Int) {
    suspend fun invokeSuspend(): Int {
        val prefsCache = CurrencyRepository.prefsCache
        val rows = com.bumptech.glide.c_2.o(prefsCache.database, RateQueryLambda(mapHash, 3), true, false)
        if (rows.isNotEmpty()) {
            return mapHash
        }
        // Nothing stored for this hash: store the current rates under their own hash
        val collectRates = CurrencyRepository.collectRates()
        // Map.hashCode depends only on the entries, so equal rate maps yield the same hash.
        val hashCode = collectRates.hashCode()
        val arrayList = ArrayList<RateHistoryEntry>(collectRates.size)
        for (entry in collectRates.entries) {
            // Every row shares one hash, so three rates give three rows tagged alike.
            arrayList.add(RateHistoryEntry(entry.key, entry.value, hashCode))
        }
        val array = arrayList.toTypedArray()
        com.bumptech.glide.c_2.o(prefsCache.database, DispatchLambda(19, prefsCache, array), false, true)
        return hashCode
    }
}
