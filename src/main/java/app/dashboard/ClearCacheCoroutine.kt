/*
 * Suspending wrapper that stores the pager indicator's current item through saveCacheCurItem.
 */
package app.dashboard

import app.bill.view.PagerIndicator

suspend fun clearCache(view: PagerIndicator, value: Int) {
    saveCacheCurItem(view, value)
}
