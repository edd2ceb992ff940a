/*
 * Reads the string that settingSaver writes to the secondary store, returned typed as Any?.
 */
package app.settings2

suspend fun settingLoader(): Any? =
    PrefsStore.getString(
        PrefsStore.secondaryStore(),
        "dcf698bbdd882771ea9ae3474760ad59",
        ""
    )
