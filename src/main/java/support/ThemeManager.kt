package support

import app.backup.dataStore
import app.backup.readString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The page background the user picked, which also colours the status bar. The same stored name
 * is read by app.background.Background (currentImageName, knownNames).
 */
object ThemeManager {
    /** Null until the first read; an empty name (the custom image file) is cached as well. */
    @JvmStatic
    var cachedName: String? = null

    /**
     * Background names that are plain colour swatches; each is also the name of a colour resource.
     * This build defines no swatch colours, so every background is an image.
     */
    @JvmStatic
    val themeNames: List<String> = emptyList()

    /** The stored background name ("bg" when none was chosen), read once on the IO dispatcher. */
    @JvmStatic
    fun currentThemeName(): String =
        cachedName ?: runBlocking(Dispatchers.IO) {
            dataStore.readString("key_global_bg_res_name", "bg")
        }.also { cachedName = it }
}
