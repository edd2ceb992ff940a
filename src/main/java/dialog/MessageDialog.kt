package dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The loading dialog: a spinner with a message, which the user cannot cancel; the code that shows
 * it dismisses it when its work is done. [themeMode] 1 is light, 2 dark, and 3 follows the system
 * night mode.
 */
class MessageDialog(context: Context, val themeMode: Int) : Dialog(context) {

    /** The views of the dialog: [message] holds the message, [layout5Message] the message of layout type 5. */
    class Binding(@JvmField val root: View, @JvmField val message: View, @JvmField val layout5Message: View)

    /** The layout variant; every mode uses the plain one, whose message view is binding.message. */
    val layoutType: Int = 0

    val binding: Binding

    init {
        val density = context.resources.displayMetrics.density
        val dark = when (themeMode) {
            2 -> true
            3 -> (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
            else -> false
        }
        val padding = (24 * density).toInt()
        val message = TextView(context).apply {
            setTextColor(if (dark) Color.WHITE else Color.BLACK)
            setPadding(padding, 0, 0, 0)
        }
        val secondMessage = TextView(context).apply { visibility = View.GONE }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(if (dark) Color.rgb(48, 48, 48) else Color.WHITE)
                cornerRadius = 12 * density
            }
            addView(ProgressBar(context))
            addView(message)
            addView(secondMessage)
        }
        binding = Binding(root, message, secondMessage)
        setContentView(root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /** Shows the dialog; the activity it belongs to must still be running. */
    fun showDialog() {
        show()
    }

    /** Closes the dialog when the work it stood for is done (the same as dismiss). */
    fun close() {
        dismiss()
    }
}
