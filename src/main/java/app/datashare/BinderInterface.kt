package app.datashare

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** A shared bill's "bounsDic" entry, kept as the JSON it was read as so that it is written back unchanged. */
@Serializable(with = BounsDicSerializer::class)
data class BinderInterface(val value: JsonElement)
