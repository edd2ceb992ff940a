package app.ui2

import app.account.OtherMoney
import kotlinx.coroutines.coroutineScope

/** Stores the names in the order the names screen shows them (CollectPagesCoroutine: the key sheet's list and the stored one). */
internal suspend fun saveOtherMoneyOrder(items: List<OtherMoney>) {
    coroutineScope { CollectPagesCoroutine(items, null).invoke(this, null) }
}
