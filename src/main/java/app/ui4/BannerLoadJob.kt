/*
 * Runs StorageCheckContinuation on Dispatchers.IO, then resumes on the caller's context to read
 * the current UI state's banner URL. Only a non-empty URL posts an ImagePreviewTask for imageView
 * on PreviewLoader.shared. With an empty URL the image view is left unchanged.
 */
package app.ui4

import androidx.appcompat.widget.AppCompatImageView
import app.helper.CursorColumns
import app.preview.ImagePreviewTask
import app.preview.PreviewLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BannerLoadJob(
    val owner: AboutFragment,
    val imageView: AppCompatImageView
) {
    suspend fun run() {
        withContext(Dispatchers.IO, StorageCheckContinuation(owner))
        val state = owner.getSettingsViewModel().uiStateFlow.value
        val parts = state.config
        val bannerUrl = parts.bannerUrl
        if (bannerUrl.length > 0) {
            val scope = PreviewLoader.shared
            val context = imageView.context
            val activity = ImagePreviewTask(scope, bannerUrl, imageView, 1)
            CursorColumns.post(context, activity)
        }
    }
}
