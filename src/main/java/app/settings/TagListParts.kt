package app.settings

import app.bill.ui2.VipPageJobs
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.activity.result.PickVisualMediaRequest
import androidx.core.content.FileProvider
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.backup2.CacheManager
import app.bill.ui.ItemListBuilder
import app.budget.ui.MojitoInitializer
import app.calendar.util.ViewUtils
import app.coroutines.EventViewModel
import app.events.ItemEvent
import app.sync2.ConfigFetcher3
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

/*
 * The bill's photo sheet (TagListFragment, opened by the keypad's photo card): its own kinds of the
 * shared click and callback classes, each written from that kind's case: the grid (SetupHandler 1,
 * its cells ViewHolderBinder 8), a cell's tap (ClickActionLambda 20) and its remove mark
 * (SetupHandler 0), the chooser's pick (ActionHandler2 2, through the posted ItemEvent), the copy of
 * the picked images into the app's image folder (exportItems' task, named by ViewHolderBinder 7),
 * the added images (ActionHandler2 3 and 4), the confirm text (DialogActionListener 13) and the hint
 * text (SettingsClickListener2 6).
 */

/** The grid: a cell per photo (icon_one the photo, icon_three its remove mark), the empty last cell adds (icon_two). */
class TagListRows(private val fragment: TagListFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView) {
        adapter.typePool[String::class.java] = { 2131493093 }
        adapter.onBind {
            val path = getModel<String>()
            val photo = itemView.findViewById<ImageView>(2131296869)!!
            if (path.isEmpty()) {
                photo.setImageResource(0)
                photo.setBackgroundResource(2131231021)
            } else {
                Glide.with(context).asDrawable().load(path).into(photo)
            }
            itemView.findViewById<View>(2131296870)!!.visibility = if (path.isEmpty()) View.VISIBLE else View.GONE
            itemView.findViewById<View>(2131296871)!!.visibility = if (path.isEmpty()) View.GONE else View.VISIBLE
        }
        adapter.onClick(2131296869) { viewId ->
            if (getModel<String>().isEmpty()) {
                // The empty cell: camera or gallery, posted to the sheet's own event model.
                val host = fragment.activity ?: return@onClick
                ViewUtils.createHelper(host)
                    .setTitle(2131886995)
                    .setItems(arrayOf<CharSequence>(ViewUtils.getStringSafe(2131886180, ""), ViewUtils.getStringSafe(2131886216, ""))) { _, which ->
                        ViewModelProvider(fragment)[EventViewModel::class.java].postEvent(ItemEvent::class.java.name, ItemEvent(which), 0L)
                    }
                    .setNegativeButton(2131886181, null)
                    .show()
            } else {
                // A photo opens the viewer on the sheet's photos.
                val strings = ArrayList(adapter.models?.filterIsInstance<String>() ?: emptyList())
                if (strings.isNotEmpty()) {
                    val viewer = MojitoInitializer(strings, this, 2)
                    ItemListBuilder.attachListener(viewId, fragment.binding.recyclerView) { viewer.invoke(this) }
                }
            }
        }
        adapter.onClick(2131296871) {
            // The removed photo is kept aside; its file goes when the sheet is confirmed.
            if (getModel<String>().isNotEmpty()) {
                val tags = fragment.validTags
                fragment.selectedTags.add(tags.removeAt(modelPosition))
                fragment.showPreview(tags)
            }
        }
    }
}

/**
 * The chooser's pick (an ItemEvent on the sheet's event model): photos are for VIP users (the
 * stored level, ConfigFetcher3, above zero); without VIP the VIP page opens and the sheet closes.
 * 0 takes a photo with the camera, 1 picks photos from the gallery (the system photo picker).
 */
class TagListPick(private val fragment: TagListFragment) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        val type = (event as ItemEvent).type
        val vip = ViewUtils.isFragmentActive(fragment) &&
            ((runBlocking { ConfigFetcher3().run() } as? Number)?.toInt() ?: 0) > 0
        if (!vip) {
            // Without VIP the VIP page opens (ClearSourceJob) and the sheet closes.
            if (ViewUtils.isFragmentActive(fragment)) VipPageJobs.launch(app.sync2.ClearSourceJob(fragment, null))
            fragment.dismissSafely()
            return
        }
        when (type) {
            0 -> {
                // The camera writes the photo into a fresh file of the app's cache (handed over
                // through the app's file provider); the result then copies it like a picked one.
                val context = fragment.requireContext()
                val file = File(context.cacheDir, "camera_" + UUID.randomUUID() + ".jpg")
                cameraFile = file
                val output = FileProvider.getUriForFile(context, context.packageName + ".utilcode.fileprovider", file)
                fragment.tagLauncher.launch(
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, output)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                )
            }
            1 -> fragment.resultLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }
}

/** The camera's photo file while the camera is open. */
private var cameraFile: File? = null

/**
 * The camera's answer when it gives no data of its own (it wrote the photo where it was asked):
 * the photo file, once it holds a photo; null otherwise.
 */
object TagListCamera {
    @JvmStatic
    fun takenPhoto(): Intent? {
        val file = cameraFile?.takeIf { it.length() > 0L } ?: return null
        cameraFile = null
        return Intent().setData(Uri.fromFile(file))
    }
}

/**
 * The picked images are copied into the app's image folder (CacheManager.getCacheDir), each under a
 * fresh name that keeps its type's extension; [done] gets the copies' file uris (the ones that
 * could not be read are left out).
 */
class TagListExport(private val fragment: TagListFragment, private val uris: List<*>, private val done: (Any?) -> Any?) {
    fun start() {
        val activity = fragment.activity ?: return
        ViewUtils.launchInLifecycle(activity) {
            val copies = withContext(Dispatchers.IO) {
                val dir = CacheManager.getCacheDir().apply { mkdirs() }
                uris.filterIsInstance<Uri>().mapNotNull { uri ->
                    runCatching {
                        val file = File(dir, UUID.randomUUID().toString() + "." + extension(activity, uri))
                        activity.contentResolver.openInputStream(uri)!!.use { input ->
                            file.outputStream().use { input.copyTo(it) }
                        }
                        Uri.fromFile(file)
                    }.getOrNull()
                }
            }
            done(copies)
        }
    }

    private fun extension(context: android.content.Context, uri: Uri): String {
        val fromPath = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        if (!fromPath.isNullOrEmpty()) return fromPath
        val type = context.contentResolver.getType(uri)
        return type?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "jpg"
    }
}

/** The copied images (their uris) come after the sheet's photos. */
class TagListAdd(private val fragment: TagListFragment) : (Any?) -> Unit {
    override fun invoke(uris: Any?) {
        val tags = fragment.validTags
        tags.addAll((uris as List<*>).map { it.toString() })
        fragment.showPreview(tags)
    }
}

/** The confirm text: the photos go to the keypad, the removed ones' files are deleted, the sheet closes. */
class TagListConfirm(private val fragment: TagListFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.entryClickHandler?.invoke(fragment.validTags)
        val removed = ArrayList(fragment.selectedTags)
        ViewUtils.launchDefaultTask {
            for (path in removed) {
                runCatching { File(Uri.parse(path.toString()).path ?: return@runCatching).takeIf { it.isFile }?.delete() }
            }
        }
        fragment.dismiss()
    }
}

/**
 * The hint text: its note again, as a snackbar (the original's note string, 2131887073, is the
 * two-part format here, so the label's own text is shown).
 */
class TagListHint : View.OnClickListener {
    override fun onClick(view: View) {
        com.google.android.material.snackbar.Snackbar.make(view, (view as android.widget.TextView).text, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT).show()
    }
}
