/*
 * Stores the pair as a JSON string preference under a key suffixed with accountId, so each account
 * has its own entry.
 */
package app.sync2

import app.budget.PrefsStore
import app.util2.AppUtils
import kotlinx.serialization.encodeToString

suspend fun DatePickerViewModel.saveAccountSelectDurationCoroutine(
    args: Pair<Int, Pair<Long, Long>>,
) = PrefsStore.putString(
    PrefsStore.dataStore,
    "key_account_select_duration_args_$accountId",
    AppUtils
        .json()
        .encodeToString(args),
)
