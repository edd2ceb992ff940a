/*
 * Draws one emoji glyph as a text replacement span. getSize measures the host paint's line height,
 * divides it by a glyph dimension read from the rasterizer's table, and uses that scale to turn
 * another table value into the span's pixel width, kept in extraWidth. draw then fills an optional
 * background of that width and draws the glyph's two chars in the glyph data's typeface. Because
 * draw reads extraWidth, it depends on getSize having run first; spanPaint and fontMetrics are
 * scratch objects reused across calls.
 */
package app.emoji;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import checks.Checks;

import tables.Table;

import glyphs.GlyphData;

import java.nio.ByteBuffer;

public final class EmojiSpan extends ReplacementSpan {
    /**
     * Scratch paint created lazily by draw and overwritten with set(paint) on every draw that must
     * merge styles, so it carries no state between draws.
     */
    public TextPaint spanPaint;

    public final Rasterizer rasterizer;

    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Stays -1 until getSize first runs; draw uses it as the background width.
     */
    public short extraWidth = -1;
    public float scale = 1.0F;

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        TextPaint textPaint;
        TextPaint textPaint2 = null;
        if (charSequence instanceof Spanned) {
            CharacterStyle[] characterStyleArr = ((Spanned) charSequence).getSpans(i, i2, CharacterStyle.class);
            // A copy is only needed when styles other than this span cover the range; when this
            // span is the only one, the incoming paint is used directly without copying.
            if (characterStyleArr.length != 0 && (characterStyleArr.length != 1 || characterStyleArr[0] != this)) {
                textPaint = this.spanPaint;
                if (textPaint == null) {
                    textPaint = new TextPaint();
                    this.spanPaint = textPaint;
                }
                textPaint.set(paint);
                for (CharacterStyle updateDrawState : characterStyleArr) {
                    updateDrawState.updateDrawState(textPaint);
                }
                textPaint2 = textPaint;
            } else if (paint instanceof TextPaint) {
                textPaint2 = (TextPaint) paint;
            }
        } else if (paint instanceof TextPaint) {
            textPaint2 = (TextPaint) paint;
        }
        // The background is filled only when bgColor is non-zero; the paint's color and style are
        // saved and restored around the fill so the glyph and any later text drawn with this paint
        // are unaffected.
        if (!(textPaint2 == null || textPaint2.bgColor == 0)) {
            float f2 = ((float) this.extraWidth) + f;
            int color = textPaint2.getColor();
            Paint.Style style = textPaint2.getStyle();
            textPaint2.setColor(textPaint2.bgColor);
            textPaint2.setStyle(Paint.Style.FILL);
            canvas.drawRect(f, (float) i3, f2, (float) i5, textPaint2);
            textPaint2.setStyle(style);
            textPaint2.setColor(color);
        }
        Tracer.getInstance().getClass();
        float f3 = (float) i4;
        if (textPaint2 != null) {
            paint = textPaint2;
        }
        Rasterizer rasterizer2 = this.rasterizer;
        GlyphData glyphData = rasterizer2.glyphData;
        Typeface typeface = (Typeface) glyphData.typeface;
        Typeface typeface2 = paint.getTypeface();
        paint.setTypeface(typeface);
        // Each glyph takes two chars, so glyphIndex 3 draws chars 6 and 7, starting at x and on
        // the baseline passed in as i4.
        canvas.drawText((char[]) glyphData.chars, rasterizer2.glyphIndex * 2, 2, f, f3, paint);
        // Restores the caller's typeface, because the paint may be the caller's own object.
        paint.setTypeface(typeface2);
    }

    public EmojiSpan(Rasterizer rasterizer) {
        Checks.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fontMetricsInt2 = this.fontMetrics;
        paint.getFontMetricsInt(fontMetricsInt2);
        // Line height of the host font, e.g. ascent -40 and descent 10 give 50.
        float abs = Math.abs(fontMetricsInt2.descent - fontMetricsInt2.ascent) * 1.0f;
        Rasterizer rasterizer2 = this.rasterizer;
        Table table = rasterizer2.getTable();
        int __offset = table.fieldOffset(14);
        // With a line height of 50 and a table value of 100, scale is 0.5.
        this.scale = abs / ((float) (__offset != 0 ? ((ByteBuffer) table.buffer).getShort(__offset + table.position) : 0));
        Table table2 = rasterizer2.getTable();
        int __offset2 = table2.fieldOffset(14);
        if (__offset2 != 0) {
            ((ByteBuffer) table2.buffer).getShort(__offset2 + table2.position);
        }
        Table table3 = rasterizer2.getTable();
        int __offset3 = table3.fieldOffset(12);
        // A field offset of 0 means the field is absent and reads as 0; otherwise, e.g. scale 0.5
        // times 120 gives a width of 60, truncated toward zero.
        this.extraWidth = (short) ((int) (this.scale * ((float) (__offset3 != 0 ? ((ByteBuffer) table3.buffer).getShort(__offset3 + table3.position) : 0))));
        // Copies the host metrics so the line keeps the host font's height rather than growing for
        // the emoji.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        return this.extraWidth;
    }
}
