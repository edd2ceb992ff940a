/*
 * Image-load target that paints a view's background. While loading, or after being cleared, it
 * shows a placeholder; when a bitmap arrives it wraps it in a CroppedBitmapDrawable sized to the
 * display width and a screen height. In mode 0 the stored resource is the placeholder and the
 * bitmap gets 10 dp rounded corners. Any other mode uses a fixed color placeholder and passes the
 * resource id into the drawable instead.
 */
package app.background;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import app.calendar.util.ViewUtils;


import app.privacy.AppBootstrap;
import imagetarget.ImageTarget;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundTarget extends ImageTarget {

  public final View view;
  public final int resourceId;

  public BackgroundTarget(View view, int resourceId, int mode) {
    super();
    this.mode = mode;
    this.view = view;
    this.resourceId = resourceId;
  }

  /**
   * Read on every callback; only 0 is special, and every other value takes the default branch.
   */
  public final int mode;

  @Override
  public final void onLoadStarted(Drawable drawable) {
    switch (mode) {
      case 0:
        // In mode 0 the resource is shown as a drawable until the bitmap is ready.
        view.setBackgroundResource(resourceId);
        break;
      default:
        View view = this.view;
        int color = ViewUtils.getColorCompat(2131099696, 100);
        view.setBackgroundColor(color);
        break;
    }
  }

  @Override
  public final void onLoadCleared(Drawable drawable) {
    // Same placeholder as onLoadStarted, so a cleared load leaves the view as it looked before the
    // bitmap arrived.
    switch (mode) {
      case 0:
        view.setBackgroundResource(resourceId);
        break;
      default:
        View view = this.view;
        int color = ViewUtils.getColorCompat(2131099696, 100);
        view.setBackgroundColor(color);
        break;
    }
  }

  @Override
  public final void onResourceReady(Object obj) {
    Bitmap bitmap = (Bitmap) obj;
    View view = this.view;
    switch (mode) {
      case 0:
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        int widthPixels =
            AppBootstrap.getAppContext().getResources().getDisplayMetrics().widthPixels;
        // The two modes call getScreenHeight with opposite flags, so their target heights can
        // differ, while both use the same display width.
        int screenHeight = ViewUtils.getScreenHeight(true);
        float cornerRadius = ViewUtils.dpToPx(10.0f, null);
        CroppedBitmapDrawable drawable =
            new CroppedBitmapDrawable(
                resources, bitmap, widthPixels, screenHeight, 0, cornerRadius, 16);
        view.setBackground(drawable);
        break;
      default:
        resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        widthPixels =
            AppBootstrap.getAppContext().getResources().getDisplayMetrics().widthPixels;
        screenHeight = ViewUtils.getScreenHeight(false);
        int resourceId = this.resourceId;
        drawable =
            new CroppedBitmapDrawable(
                resources, bitmap, widthPixels, screenHeight, resourceId, 0.0f, 32);
        view.setBackground(drawable);
        break;
    }
  }
}
