/*
 * Runs the fragment's file-existence check on the IO dispatcher, then loads the view model's
 * current tip image path into the view. An empty path leaves the view untouched.
 */
package app.bill.ui2

import androidx.appcompat.widget.AppCompatImageView
import app.image.loader.ImageLoader
import app.image.mode.ImageMode
import app.image.task.ImageTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlanDetailFragment.loadTipImage(image: AppCompatImageView) {
    withContext(Dispatchers.IO) { fileExistsCheckCoroutine() }

    val tip = viewModel.uiState.state.value.tipImage
    val path = tip.path
    if (path.isNotEmpty()) {
        ImageLoader.load(
            image.context,
            ImageTask(ImageMode.DEFAULT, path, image, 1)
        )
    }
}
