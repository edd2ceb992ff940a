package app.settings

import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.background.Background
import app.bill.ui2.VipPageJobs
import app.calendar.util.ViewUtils
import app.sync2.ClearSourceJob
import app.sync2.ConfigFetcher3
import app.ui.binding.IconPairBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/*
 * The image-theme chooser (OptionPickerDialog; settings.BackgroundPickerFragment, which
 * ClickActionLambda kind 18 names, is this sheet) and its own kinds of the shared classes that stay
 * out of the build.
 */

/** Whether the user is a VIP (the fetched value above 0), asked only while the sheet is alive. */
private fun isVip(sheet: OptionPickerDialog): Boolean =
    ViewUtils.isFragmentActive(sheet) && ((runBlocking { ConfigFetcher3().run() } as? Number)?.toInt() ?: 0) > 0

/** Without VIP: the VIP page opens (ClearSourceJob, while the sheet is alive) and the sheet closes. */
private fun toVipPage(sheet: OptionPickerDialog) {
    if (ViewUtils.isFragmentActive(sheet)) VipPageJobs.launch(ClearSourceJob(sheet, null))
    sheet.dismissSafely()
}

/** The sheet's close text (DialogActionListener kind 11). */
class OptionPickerClose(private val sheet: OptionPickerDialog) : View.OnClickListener {
    override fun onClick(view: View) = sheet.dismiss()
}

/**
 * The gallery text (PickerClickHandler kind 0, ThumbnailBinder kind 0): for VIP users the system
 * photo picker opens (one image); else the VIP page.
 */
class OptionPickerGallery(private val sheet: OptionPickerDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!isVip(sheet)) return toVipPage(sheet)
        sheet.pickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}

/**
 * The chooser's rows (LambdaDispatcher kind 20): a String per image name (SettingsLayoutLambdas
 * 22/23, whose layout is item_option_picker_image), bound as ThumbnailBinder kind 1 binds them and
 * tapped as ClickActionLambda kind 18 handles it.
 */
class OptionPickerRows(private val sheet: OptionPickerDialog) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView) {
        val row: Any.(Int) -> Int = { R.layout.item_option_picker_image }
        adapter.typePool[String::class.java] = row
        adapter.onBind { bind(IconPairBinding.bind(itemView), getModel()) }
        adapter.onClick(R.id.icon_pair_left_icon) { pick(getModel(), adapter) }
    }

    /**
     * ThumbnailBinder kind 1: the empty name is the user's own image (the background file), a name
     * of Background.knownNames a colour swatch, any other name a mipmap image; the mark shows on
     * the current one (hidden marks keep their room).
     */
    private fun bind(binding: IconPairBinding, name: String) {
        val icon = binding.leftIcon
        if (name.isEmpty()) {
            Glide.with(sheet).asDrawable().load(Background.backgroundFile()).centerCrop()
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(icon)
        } else if ((Background.knownNames.value as List<*>).contains(name)) {
            icon.setImageResource(0)
            icon.setBackgroundColor(ViewUtils.getColorCompat(ViewUtils.getResourceIdByName(name, "color"), 100))
        } else {
            icon.setImageResource(ViewUtils.getResourceIdByName(name, "mipmap"))
        }
        binding.rightIcon.visibility = if (name != Background.currentImageName()) View.INVISIBLE else View.VISIBLE
    }

    /**
     * ClickActionLambda kind 18: the user's own image is for VIP users (else the VIP page); the
     * current image again changes nothing; another is stored and applied (saveName) and the marks
     * are redrawn.
     */
    private fun pick(name: String, adapter: BindingAdapter) {
        if (name.isEmpty() && !isVip(sheet)) return toVipPage(sheet)
        if (name.isNotEmpty() && Background.currentImageName() == name) return
        sheet.saveName(name)
        adapter.notifyDataSetChanged()
    }
}

/**
 * The sheet's start job: the image names (LoadTagSuggestions: the user's own image when its file
 * has content, then Background's colour and image names) become the rows.
 */
class LoadOptionsTask(private val sheet: OptionPickerDialog, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val names = withContext(Dispatchers.IO, LoadTagSuggestions(2, null) as suspend CoroutineScope.() -> Any?)
        sheet.sheetBinding.recyclerView.models = names as List<*>
    }
}

/**
 * The photo picker's result (CallbackAdapter kind 22): a picked image, while the sheet is alive,
 * is copied in as the user's own background (PageLoadContinuation kind 14, in the host's scope).
 */
class OptionPickerImagePicked(private val sheet: OptionPickerDialog) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        val uri = result ?: return
        if (!ViewUtils.isFragmentActive(sheet)) return
        val host = sheet.activity ?: return
        ViewUtils.launchInLifecycle(host) { OptionPickerOwnImage.load(uri, sheet) }
    }
}

/**
 * PageLoadContinuation kind 14: the picked image becomes the user's own background (copyCoverImage
 * writes it under Background's file name); it is then chosen as a pick of its row would choose it,
 * and the rows are loaded again so that its row shows.
 */
object OptionPickerOwnImage {
    suspend fun load(uri: Uri, sheet: OptionPickerDialog) {
        copyCoverImage(uri.toString()) ?: return
        sheet.saveName("")
        if (ViewUtils.isFragmentActive(sheet)) kotlinx.coroutines.coroutineScope { LoadOptionsTask(sheet, null).invoke(this) }
    }
}
