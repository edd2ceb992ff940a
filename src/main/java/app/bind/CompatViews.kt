@file:JvmMultifileClass
@file:JvmName("CompatHelpers")

package app.bind

import android.view.View
import android.view.ViewGroup

fun <T : View> findViewInChildren(view: View, id: Int): T? {
    if (view !is ViewGroup) return null
    for (i in 0 until view.childCount) {
        // A child matching the id itself is found, but the id of the view passed in is never
        // checked.
        val child: T? = view.getChildAt(i).findViewById(id)
        if (child != null) return child
    }
    return null
}

/** The name some bindings use for findViewInChildren. */
fun <T : View> findChildViewById(view: View, id: Int): T? = findViewInChildren(view, id)
