/*
 * Writes the string to the secondary store under the same key settingLoader reads.
 */
package app.settings2

suspend fun settingSaver(data: String) =
    PrefsStore.setString(
        PrefsStore.secondaryStore(),
        "dcf698bbdd882771ea9ae3474760ad59",
        data
    )
