/*
 * Stores the given type through CarouselView.saveCurItem for this view.
 */
package app.budget.ui

import app.ui3.CarouselView

internal suspend fun updateItemVisibility(type: Int, view: CarouselView) {
    CarouselView.saveCurItem(view, type)
}
