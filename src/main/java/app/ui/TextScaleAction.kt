/*
 * Applies a relative text size to a TextView as a function value. It scales from a base size that
 * has the saved in-app font scale divided out.
 */
package app.ui

import android.widget.TextView
import kotlinx.coroutines.runBlocking

internal class TextScaleAction(val scale: Float) : (TextView) -> Unit {
    override fun invoke(tv: TextView) {
        // The tag keeps the text size relative to the saved in-app font scale.
        if (tv.getTag() == null) {
            val textSize = tv.getTextSize()
            // A cached scale of 0 means not loaded yet. The first load blocks the calling thread
            // through runBlocking and caches the result.
            var base = UpdateBillCallable.cachedFontScale
            if (base == 0.0f) {
                val obj = runBlocking { FontScalePreferenceLoader().load() } as Number
                base = obj.toFloat()
                UpdateBillCallable.cachedFontScale = base
            }
            // The base is stored once, so repeated calls do not compound: 30px at saved scale 1.5
            // stores 20, and scale 1.2 then gives 24px.
            tv.setTag(textSize / base)
        }
        val base2 = tv.getTag() as Float
        val newScale = base2 * this.scale
        // Unit 0 is pixels, matching the value from getTextSize.
        tv.setTextSize(0, newScale)
    }
}
