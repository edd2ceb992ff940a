@file:JvmMultifileClass
@file:JvmName("LedgerUtils")

package app.util2

import app.backup.dataStore
import app.backup.readFloat
import app.ui2.BaseActivity
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

/*
 * Part of the LedgerUtils facade (moved out of LedgerUtils.kt so that BaseActivity builds without
 * the rest of it). The scale is the in-app font scale that the settings screen saves under
 * "key_inapp_font_scale"; 1.0 means no scaling.
 */
fun getCachedScale(): Float {
    var scale = BaseActivity.textScale
    // 0f marks the value as not loaded. runBlocking blocks the calling thread until the scale
    // loads, and a loaded value of 0 would trigger a reload on every call.
    if (scale == 0f) {
        val number = runBlocking(EmptyCoroutineContext) { dataStore.readFloat("key_inapp_font_scale", 1.0f) }
        BaseActivity.textScale = number.toFloat()
        scale = number.toFloat()
    }
    return scale
}
