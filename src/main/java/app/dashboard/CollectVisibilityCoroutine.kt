/*
 * Feeds a flow derived from PrefsStore data, with its upstream on Dispatchers.IO, into a mode-0
 * ItemListCollector that shows or hides the pager indicator.
 */
package app.dashboard

import K6.Q_2
import app.bill.view.PagerIndicator
import app.budget.PrefsStore
import app.coroutine.wrapFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun collectVisibility(view: PagerIndicator) {
    Q_2.h(PrefsStore.data.wrapFlow()).flowOn(Dispatchers.IO)
        .collect(ItemListCollector(view, 0))
}
