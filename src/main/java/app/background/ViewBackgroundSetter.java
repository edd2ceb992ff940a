/*
 * Applies the chosen background to a view. It reads the current image name from Background; a name
 * listed in knownNames is applied directly, and any other name is loaded with Glide into a
 * BackgroundTarget. An empty name loads the custom file from Background.backgroundFile, while any
 * other name loads the mipmap resource of that name. Mode 0 uses a color resource named after the
 * image and a mode-1 target. Any other mode uses the stored resource id and a mode-0 target, so
 * the setter's modes pair with BackgroundTarget's modes crosswise.
 */
package app.background;

import android.graphics.Bitmap;
import android.view.View;
import app.calendar.util.ViewUtils;


import kotlin.Unit;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ViewBackgroundSetter implements Function0 {

  public final View view;
  public final int resourceId;

  public ViewBackgroundSetter(View view, int resourceId, int mode) {
    this.mode = mode;
    this.view = view;
    this.resourceId = resourceId;
  }

  public final int mode;

  @Override
  public final Object invoke() {
    switch (mode) {
      case 0:
        {
          String name = Background.currentImageName();
          boolean contains = ((List) Background.knownNames.getValue()).contains(name);
          View view = this.view;
          if (contains) {
            // For a known name, the name itself is looked up as a color resource and applied as a
            // solid color.
            view.setBackgroundColor(ViewUtils.getColorCompat(ViewUtils.getResourceIdByName(name, "color"), 100));
          } else {
            // Memory and disk caches are skipped, so each call decodes its source afresh, and a
            // custom file rewritten at the same path is picked up.
            RequestManager requestManager = Glide.with(view);
            requestManager.getClass();
            RequestBuilder request =
                (RequestBuilder)
                    ((RequestBuilder)
                            requestManager.asBitmap()
                                .skipMemoryCache(true))
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
            Object loadModel;
            if (name.length() == 0) {
              // empty name: load the custom background file
              loadModel = Background.backgroundFile();
            } else {
              loadModel = Integer.valueOf(ViewUtils.getResourceIdByName(name, "mipmap"));
            }

            int resId = this.resourceId;
            RequestBuilder targetRequest = request.load(loadModel);

            // A mode-1 target shows a fixed color while loading and passes resId into the cropped
            // drawable.
            targetRequest.into(new BackgroundTarget(view, resId, 1));
          }
          return Unit.INSTANCE;
        }
      default:
        {
          String name = Background.currentImageName();
          // Both modes read the name from Background's cache, so repeated invocations show the
          // same image until that cache changes.
          boolean contains = ((List) Background.knownNames.getValue()).contains(name);
          View view = this.view;
          int resId = this.resourceId;
          if (contains) {
            // Here the stored resource itself becomes the background, and no image is loaded.
            view.setBackgroundResource(resId);
          } else {
            RequestManager requestManager = Glide.with(view);
            requestManager.getClass();
            RequestBuilder request =
                (RequestBuilder)
                    ((RequestBuilder)
                            requestManager.asBitmap()
                                .skipMemoryCache(true))
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
            Object loadModel;
            if (name.length() == 0) {
              // empty name: load the custom background file
              loadModel = Background.backgroundFile();
            } else {
              loadModel = Integer.valueOf(ViewUtils.getResourceIdByName(name, "mipmap"));
            }

            RequestBuilder targetRequest = request.load(loadModel);

            // A mode-0 target uses resId as the placeholder and draws the bitmap with rounded
            // corners.
            targetRequest.into(new BackgroundTarget(view, resId, 0));
          }
          return Unit.INSTANCE;
        }
    }
  }
}
