package app.account2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The exchange-rate API's answer for one base currency: the rates of every other code against
 * it, and the times (Unix seconds) of this update and of the next.
 */
@Serializable
data class ExchangeRateSyncState(
    val rates: Map<String, Double> = emptyMap(),
    @SerialName("time_last_update_unix") val time: Long = 0L,
    @SerialName("time_next_update_unix") val nextUpdateTime: Long = 0L,
)
