/*
 * Resolves the current background selection by reading an id and a name once each with a blocking
 * call on the IO dispatcher, then caching them in static fields. It also maps the id to a file
 * under the app's files directory. knownNames lists the names that ViewBackgroundSetter applies
 * without loading an image. backgroundFile calls imageId, so the first call to either blocks the
 * calling thread until the read finishes.
 */
package app.background;


import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import app.privacy.AppBootstrap;
import kotlin.LazyKt;
import kotlin.Lazy;
import coroutines.CoroutineHelper;

import java.io.File;
import kotlinx.coroutines.Dispatchers;

public abstract class Background {

  public static final Lazy knownNames = LazyKt.lazy(() -> CollectionsKt.listOf("bg"));
  public static final Lazy ignoredNames = LazyKt.lazy(() -> CollectionsKt.listOf("bgimg_3", "bgimg_4", "bgimg_5", "bgimg_12", "bgimg_13"));

  /**
   * Null until imageId first runs; after that the stored id is returned with no further read
   * unless this field is set back to null.
   */
  public static Long cachedImageId;

  public static String cachedImageName;

  public static final long imageId() {
    Long l = cachedImageId;
    if (l != null) {
      return l.longValue();
    }

    // Runs the reader block synchronously on the IO dispatcher, so the caller waits for the stored
    // value.
    Number bgId =
        CoroutineHelper.runBlocking(Dispatchers.getIO(), new BgUpdateTimeReader(2, null).getBlock());
    cachedImageId = Long.valueOf(bgId.longValue());

    return bgId.longValue();
  }

  public static final File backgroundFile() {
    File appFilesDir = AppBootstrap.getAppContext().getFilesDir();
    String fileName = "bg_imgs";
    // imageId: 0 → "custom.webp", else "custom_<id>.webp"
    long imgId = imageId();
    String bgFileName;
    if (imgId == 0) {
      bgFileName = "custom.webp";
    } else {
      bgFileName = "custom_" + imgId + ".webp";
    }

    // Example: id 7 gives <filesDir>/bg_imgs/custom_7.webp, and id 0 gives
    // <filesDir>/bg_imgs/custom.webp.
    return new File(new File(appFilesDir, fileName), bgFileName);
  }

  public static final String currentImageName() {
    String name = cachedImageName;
    // Only a null cache triggers a read; an empty name is cached and returned as is, and
    // ViewBackgroundSetter takes that to mean the custom file.
    if (name == null) {
      name = CoroutineHelper.runBlocking(Dispatchers.getIO(), new BgResNameReader(2, null).getBlock());
      cachedImageName = name;
    }
    return name;
  }
}
