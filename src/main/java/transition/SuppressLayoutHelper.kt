package transition

import android.view.ViewGroup

/**
 * ViewGroup.suppressLayout, public from API 29. On older systems the call fails with
 * NoSuchMethodError, which CalendarUtils.suppressLayoutCompat catches.
 */
object SuppressLayoutHelper {

    @JvmStatic
    fun suppressLayout(group: ViewGroup, suppress: Boolean) {
        group.suppressLayout(suppress)
    }
}
