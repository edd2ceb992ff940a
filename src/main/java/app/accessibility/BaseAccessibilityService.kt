package app.accessibility

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityNodeInfo

/**
 * The base of the app's accessibility service: it keeps the running instance, so that node queries
 * (app.filter.ConditionGroup) can read the window the user is looking at.
 */
abstract class BaseAccessibilityService : AccessibilityService() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onInterrupt() {}

    override fun onDestroy() {
        if (instance === this) instance = null
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        @Volatile
        var instance: BaseAccessibilityService? = null
            private set

        /** The root node of the active window, or null when no service runs or it cannot be read. */
        @JvmStatic
        fun activeRoot(): AccessibilityNodeInfo? = try {
            instance?.rootInActiveWindow
        } catch (e: Exception) {
            null
        }
    }
}
