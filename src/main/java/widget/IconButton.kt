package widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.ColorUtils
import app.R

/**
 * A tappable icon whose art is missing: its placeholder (the background, else a grey square) with its
 * word, the content description, over it while the code sets no image; an image that the code sets (a
 * choice's mark) leaves the word the room beside it, where the layout gives that room. The word is dark
 * or light by the placeholder's colour in its present state (selected, activated or not).
 */
open class IconButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private val wordPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }

    init {
        isClickable = true
        if (drawable == null && background == null) setBackgroundResource(R.drawable.ic_placeholder)
    }

    private fun word(): String? = contentDescription?.toString()?.takeIf { it.isNotEmpty() }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val word = word()?.takeIf { drawable == null } ?: return
        val wide = wordPaint.measureText(word).toInt() + (12 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(maxOf(measuredWidth, wide), widthMeasureSpec), measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val word = word() ?: return
        // Beside an image: from its right edge on, when the word fits there.
        val image = drawable?.let { RectF(it.bounds).also { bounds -> imageMatrix.mapRect(bounds) } }
        val start = if (image == null) 0f else paddingLeft + image.right + 6 * resources.displayMetrics.density
        if (image != null && width - paddingRight - start < wordPaint.measureText(word)) return
        val color = (background?.current as? GradientDrawable)?.color?.getColorForState(drawableState, 0) ?: 0xFF90A4AE.toInt()
        wordPaint.color = if (ColorUtils.calculateLuminance(color) > 0.18) 0xDE000000.toInt() else 0xFFFFFFFF.toInt()
        wordPaint.textAlign = if (image == null) Paint.Align.CENTER else Paint.Align.LEFT
        canvas.drawText(word, if (image == null) width / 2f else start, (height - wordPaint.ascent() - wordPaint.descent()) / 2f, wordPaint)
    }
}
