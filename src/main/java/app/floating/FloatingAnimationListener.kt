/*
 * Applies each frame of a ValueAnimator to a target object, with the integer kind choosing the
 * behaviour. Kind 0 fades a FormPanel's view by setting its alpha to the animated float. Kind 1
 * invalidates the parent of a slice holder's view so the parent redraws. Any other kind moves a
 * LocationAnimation's container along a straight line. The target's type must match the kind,
 * because each branch casts it unchecked.
 */
package app.floating

import android.animation.ValueAnimator
import android.view.View
import app.anim.LocationAnimation
import app.core.TaggedDelegate
import app.slice.SliceHolder

class FloatingAnimationListener(val kind: Int, val target: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(kind) {
            0 -> {
                val anim = target as FormPanel
                val value = animation.getAnimatedValue() as Float
                anim.view.setAlpha(value)
            }
            1 -> {
                val tag = target as TaggedDelegate
                val holder = tag.target as SliceHolder
                val parent = holder.view.getParent() as View
                parent.invalidate()
            }
            else -> {
                val value = animation.getAnimatedValue() as Float
                val anim = target as LocationAnimation
                // Interpolate each coordinate from its start toward its end position
                var x = anim.startX
                val targetX = anim.endX
                if (x != targetX) {
                    // Linear interpolation, e.g. start 10, end 50, value 0.25 gives (50 - 10) *
                    // 0.25 + 10 = 20.
                    x = (targetX - x) * value + x
                }
                var y = anim.startY
                val targetY = anim.endY
                if (y != targetY) {
                    y = (targetY - y) * value + y
                }
                val container = anim.container
                // When container is null the frame is dropped without error.
                container?.updateXY(x, y)
            }
        }
    }

    /**
     * The view argument is ignored; this constructor always selects kind 1.
     */
    constructor(delegate: TaggedDelegate, view: View) : this(1, delegate)
}
