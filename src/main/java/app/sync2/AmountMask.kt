package app.sync2

import kotlinx.coroutines.runBlocking

/** Amount texts as shown: every character replaced with '*' while showing amounts is off. */
object AmountMask {
    @JvmStatic
    fun mask(input: CharSequence): CharSequence {
        // The first call, and any call while the cache is null, blocks the calling thread to read
        // the setting, then caches it.
        val showMoney = StatsViewModel.treasureEnabled ?: runBlocking { readShowMoney() }
            .also { StatsViewModel.treasureEnabled = it }
        // The output keeps the input's length, so "12.50" becomes "*****".
        return if (showMoney) input else "*".repeat(input.length)
    }
}
