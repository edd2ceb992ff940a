package widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.R

/** A tappable icon (the pickers' close and confirm buttons); a placeholder icon until art is set. */
open class IconButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    init {
        isClickable = true
        if (drawable == null) setImageResource(R.drawable.ic_placeholder)
    }
}
