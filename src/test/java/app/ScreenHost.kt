package app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The host's part of running the app under Robolectric, and no more: it starts activities the way
 * the launcher or an intent does, lets the main looper run, clicks views, and reports what the
 * screen shows (its texts and a PNG).
 */
object ScreenHost {
    private var toastsSeen = 0
    private var toastsApp: Any? = null

    /** The intent the launcher sends: the package's MAIN/LAUNCHER activity from the manifest. */
    fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: throw AssertionError("the manifest names no launcher activity")
    }

    /**
     * An explicit intent for [className] with [extras] ("name=value" or "name:type=value", type int,
     * long, bool, float, double or string); a name "outer/inner" puts the value into the Bundle extra
     * "outer" (nested as deep as the slashes go).
     */
    fun intentFor(className: String, action: String?, extras: List<String>): Intent {
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), className)
        if (!action.isNullOrEmpty()) intent.action = action
        val root = Bundle()
        for (extra in extras) {
            val eq = extra.indexOf('=')
            require(eq > 0) { "extra '$extra' is not name=value" }
            val (path, type) = extra.substring(0, eq).split(':').let { it[0] to it.getOrElse(1) { "string" } }
            val value = extra.substring(eq + 1)
            val names = path.split('/')
            var target = root
            for (outer in names.dropLast(1)) {
                target = target.getBundle(outer) ?: Bundle().also { target.putBundle(outer, it) }
            }
            val name = names.last()
            when (type) {
                "int" -> target.putInt(name, value.toInt())
                "long" -> target.putLong(name, value.toLong())
                "bool", "boolean" -> target.putBoolean(name, value.toBooleanStrict())
                "float" -> target.putFloat(name, value.toFloat())
                "double" -> target.putDouble(name, value.toDouble())
                "string" -> target.putString(name, value)
                else -> throw IllegalArgumentException("extra '$extra': unknown type $type")
            }
        }
        if (!root.isEmpty) intent.putExtras(root)
        return intent
    }

    /** Starts the activity that [intent] names, through create, start, resume and its first frames. */
    fun start(intent: Intent): Activity {
        val className = intent.component?.className ?: throw AssertionError("intent names no activity: $intent")
        val activityClass = Class.forName(className).asSubclass(Activity::class.java)
        val controller: ActivityController<out Activity> = Robolectric.buildActivity(activityClass, intent)
        controller.setup()
        settle()
        return controller.get()
    }

    /** Lets queued work on the main looper and short delays run, as the device would in a moment. */
    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(10) {
            looper.idle()
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(100))
        }
        looper.idle()
    }

    /** The windows on screen, bottom first (the activity, then dialogs and popups over it). */
    fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

    /** Every text that a shown view displays, in window and layout order; the view's id name, if any, follows it. */
    fun screenTexts(): List<String> {
        val lines = ArrayList<String>()
        for (window in windows()) collectTexts(window, lines)
        // Each test has its own application and toast count: the count seen in an earlier test is dropped.
        if (toastsApp !== org.robolectric.RuntimeEnvironment.getApplication()) {
            toastsApp = org.robolectric.RuntimeEnvironment.getApplication()
            toastsSeen = 0
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount()
            ShadowToast.getTextOfLatestToast()?.let { lines.add("toast: $it") }
        }
        return lines
    }

    private fun collectTexts(view: View, lines: MutableList<String>) {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        // A text is named by the id of what a click on it reaches; a described control without a shown text by its description.
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            ?: view.contentDescription?.toString()?.takeIf { it.isNotBlank() && view.isClickable && find(view) { v -> v is TextView && v.text.isNotBlank() } == null }
        if (text != null) {
            val id = clickableAncestor(view)?.let { idName(it) } ?: idName(view)
            lines.add(if (id != null) "$text  (#$id)" else text)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), lines)
        }
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID || view.id ushr 24 != 0x7f) null
        else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun clickableAncestor(view: View): View? {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v
    }

    /** Clicks the shown view with id name [target], else the one that shows the text [target]. */
    fun click(target: String) {
        val app = RuntimeEnvironment.getApplication()
        val id = app.resources.getIdentifier(target, "id", app.packageName)
        val byId = if (id == 0) null else windows().asReversed().firstNotNullOfOrNull { find(it) { v -> v.id == id } }
        val view = byId ?: windows().asReversed().firstNotNullOfOrNull { window ->
            find(window) { v ->
                (v as? TextView)?.text?.toString() == target || v.contentDescription?.toString() == target
            }?.let { clickableAncestor(it) ?: it }
        } ?: throw AssertionError("no shown view has the id or text '$target'")
        view.performClick()
        settle()
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return null
        if (match(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        }
        return null
    }

    /** Draws the windows on screen, bottom first, into a PNG at [file]. */
    fun screenshot(file: File) {
        val windows = windows()
        val base = windows.firstOrNull() ?: throw AssertionError("no window is shown")
        val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val at = IntArray(2)
        for (window in windows) {
            window.getLocationOnScreen(at)
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
