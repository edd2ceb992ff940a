package app.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The update check's answer (UpdateInfoFetch): the newest version's code [a], which the dialog
 * compares with this build's version code; whether the update is forced [b] (no way to put it
 * off); and the text of the dialog [c].
 */
@Serializable
class UpdateInfo(
    @SerialName("versionCode") val a: Int = 0,
    @SerialName("force") val b: Boolean = false,
    @SerialName("message") val c: String = "",
)
