/*
 * Reads the stored header-collapse flag, falling back to the supplied default.
 */
package app.sync2

import app.budget.PrefsStore

suspend fun collapseTagsPrefProvider(default: Boolean): Result<Boolean> =
    PrefsStore.readBoolean(PrefsStore.dataStore, "key_func_header_collapse", default)
