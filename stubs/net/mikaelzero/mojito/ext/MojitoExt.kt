// Stand-in for the mojito image viewer library (Kotlin entry points), written for this project.
@file:JvmName("MojitoExtKt")

package net.mikaelzero.mojito.ext

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.mikaelzero.mojito.Mojito
import net.mikaelzero.mojito.MojitoBuilder

/**
 * Opens the viewer from a list whose rows hold the images in the child view [viewId]: each row's
 * view bounds are collected in adapter order (rows off screen give empty bounds).
 */
fun RecyclerView.mojito(viewId: Int, builder: MojitoBuilder.() -> Unit) {
    val mojitoBuilder = MojitoBuilder().apply(builder)
    val count = adapter?.itemCount ?: 0
    val lm = layoutManager as? LinearLayoutManager
    val views = Array<View?>(count) { i -> lm?.findViewByPosition(i)?.findViewById(viewId) }
    mojitoBuilder.views(*views)
    Mojito.start(context, mojitoBuilder)
}

