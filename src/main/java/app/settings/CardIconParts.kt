package app.settings

import android.content.Intent
import android.net.Uri
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.account2.AccountRepository
import app.bill.ui2.VipPageJobs
import app.calendar.util.ViewUtils
import app.core.AppContext
import app.coroutines.EventViewModel
import app.event.ChangeEvent
import app.sync2.ClearSourceJob
import app.sync2.ConfigFetcher3
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.File
import java.util.UUID

/**
 * The account sheet's icon card (AccountClickHandler kinds 5, 4 and 7 with DialogClickHandler kind 19
 * and CardDataLoader, written on their own): the card offers the built-in icons or an own image.
 * The icons open the icon grid (ResourceGridFragment) over the account icon list
 * (AccountRepository.loadAccountNames), the shown icon marked; a picked icon goes on the card. The own
 * image asks the sheet (a ChangeEvent on the sheet's EventViewModel), which lets a VIP user pick an
 * image from the gallery (the sheet's imagePicker, kind 19) and opens the VIP page for any other user,
 * closing the sheet.
 */
object CardIconChoice {
    @JvmStatic
    fun offer(fragment: CardDetailFragment, cardView: CardView) {
        val options = arrayOf(fragment.getString(2131886224), fragment.getString(2131886176))
        ViewUtils.createHelper(cardView.context)
            .setTitle(2131886876)
            .setItems(options) { _, which ->
                when (which) {
                    0 -> fragment.lifecycleScope.launch { showIcons(fragment, cardView) }
                    1 -> if (ViewUtils.isFragmentActive(fragment)) {
                        ViewModelProvider(fragment)[EventViewModel::class.java].emit(ChangeEvent::class.java.name, ChangeEvent(), 0L)
                    }
                }
            }
            .setNegativeButton(2131886181, null)
            .show()
    }

    /** CardDataLoader: the grid over the account icons, the card's icon name as the marked one. */
    suspend fun showIcons(fragment: CardDetailFragment, cardView: CardView) {
        ResourceGridFragment().loadItems(
            fragment.requireActivity(),
            cardView.tag as? String ?: "",
            AccountRepository.loadAccountNames(),
            { key: Any? -> fragment.showImage(null, key as String) },
        )
    }

    @JvmStatic
    fun pickOwnImage(fragment: CardDetailFragment) {
        var vip = false
        if (ViewUtils.isFragmentActive(fragment)) {
            vip = ((runBlocking { ConfigFetcher3().run() } as? Number)?.toInt() ?: 0) > 0
            if (!vip) VipPageJobs.launch(ClearSourceJob(fragment, null))
        }
        if (vip) {
            fragment.imagePicker.launch(Intent(Intent.ACTION_PICK).setType("image/*"))
        } else {
            fragment.dismissSafely()
        }
    }

    /**
     * The picked image as the sheet keeps it: a copy under the app's files/account_icons (where the
     * picker saves its images), so the account keeps its image and a later icon choice removes the
     * file; the picked Uri itself when it can't be read.
     */
    @JvmStatic
    fun savedCopy(picked: Uri): Uri {
        if (picked.scheme == "file" && picked.path?.startsWith(iconDir().path) == true) return picked
        return runCatching {
            val file = File(iconDir().apply { mkdirs() }, UUID.randomUUID().toString() + ".png")
            AppContext.get().contentResolver.openInputStream(picked)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            Uri.fromFile(file)
        }.getOrDefault(picked)
    }

    private fun iconDir() = File(AppContext.get().filesDir, "account_icons")
}
