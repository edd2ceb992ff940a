/*
 * A BitmapDrawable that draws its bitmap center-cropped into a fixed targetWidth by targetHeight
 * box, optionally shifted up by offsetY. When cornerRadius is above zero, the image is clipped to
 * a rectangle whose top two corners are rounded. The constructor takes a Kotlin-style default
 * mask. draw recomputes the scale and offsets on each call and reuses one Path for the clip.
 */
package app.background;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class CroppedBitmapDrawable extends BitmapDrawable {
    public final Bitmap bitmap;
    public final float cornerRadius;
    public final Path clipPath;
    public final int offsetY;
    public final int targetHeight;
    public final int targetWidth;

    public CroppedBitmapDrawable(Resources resources, Bitmap bitmap, int targetWidth, int targetHeight, int offsetY,
            float cornerRadius, int defaultFlags) {
        super(resources, bitmap);
        // Bit 16 of the mask resets offsetY to 0, and bit 32 resets cornerRadius to 0.
        offsetY = (defaultFlags & 16) != 0 ? 0 : offsetY;
        cornerRadius = (defaultFlags & 32) != 0 ? 0.0f : cornerRadius;
        this.bitmap = bitmap;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.offsetY = offsetY;
        this.cornerRadius = cornerRadius;
        this.clipPath = new Path();
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        try {
            Bitmap bitmap = this.bitmap;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float radius = this.cornerRadius;
            int targetHeight = this.targetHeight;
            int targetWidth = this.targetWidth;
            float scale;
            float dx;
            float dy;
            // Scale so the bitmap covers the target and center the overflow
            if (width * targetHeight > targetWidth * height) {
                scale = (float) targetHeight / height;
                dx = (targetWidth - (width * scale)) / 2;
                dy = 0.0f;
            } else {
                scale = (float) targetWidth / width;
                dy = (targetHeight - (height * scale)) / 2;
                dx = 0.0f;
            }
            Matrix bitmapTransform = new Matrix();
            bitmapTransform.setScale(scale, scale);
            // offsetY is subtracted after scaling, so it moves the image up by that many target
            // pixels.
            bitmapTransform.postTranslate(dx, dy - this.offsetY);
            int saveCount = canvas.save();
            if (radius > 0.0f) {
                Path path = this.clipPath;
                path.reset();
                // The radii array lists x,y pairs clockwise from the top-left, so only the
                // top-left and top-right corners are rounded.
                path.addRoundRect(new RectF(0.0f, 0.0f, targetWidth, targetHeight), new float[]{radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f}, Path.Direction.CW);
                canvas.clipPath(path);
            }
            canvas.drawBitmap(this.bitmap, bitmapTransform, this.getPaint());
            // Restoring to saveCount removes the clip, so later drawing on this canvas is not
            // clipped.
            canvas.restoreToCount(saveCount);
        } catch (Throwable t) {
            // Any exception while drawing is caught and ignored, and nothing further is drawn in
            // that call.
            ResultKt.createFailure(t);
        }
    }
}
