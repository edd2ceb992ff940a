package app.bill.ui2

import androidx.lifecycle.lifecycleScope
import app.calendar.util.ViewUtils
import app.sync.UserSyncTask
import dialog.MessageDialog
import kotlinx.coroutines.launch

/**
 * The VIP page's user sync (app.sync.UserSyncTask), written on its own for the page's two callers,
 * both behind the code's gate for it (the signed-in user: [ContentPageClicks.signedIn], the same
 * gate as the buy card's):
 * - [load]: the page load (the page's PageLoadContinuation kind 9, which onViewCreated launches in
 *   the activity's scope with the waiting note it just showed): the user is synced while the note
 *   shows, and the note closes when the sync ends;
 * - [restore]: "Restore purchase" (ThrottledClickHandler's kind 1): a waiting note while the user is
 *   synced, closed when it ends (ListCallback kind 0). Its on-synced step (LambdaRunnable kind 18
 *   with the page) is in no file of the tree, so nothing more runs after a sync: the stored VIP
 *   level that the sync wrote reaches the page through its state.
 */
object ContentPageSync {
    @JvmStatic
    fun load(page: ContentFragment, note: MessageDialog) {
        if (!ContentPageClicks.signedIn()) return
        val activity = page.activity ?: return
        // The load closes the note (not the page's first state).
        page.loadingNote = null
        syncWhileShown(activity, note)
    }

    @JvmStatic
    fun restore(page: ContentFragment) {
        if (!ContentPageClicks.signedIn()) return
        val activity = page.activity ?: return
        syncWhileShown(activity, ViewUtils.showDialogMessage(activity, null))
    }

    /** The user sync in the activity's scope; [note] closes when it ends. */
    private fun syncWhileShown(activity: androidx.fragment.app.FragmentActivity, note: MessageDialog?) {
        activity.lifecycleScope.launch {
            try {
                UserSyncTask(null, null).invoke(this)
            } finally {
                note?.dismiss()
            }
        }
    }
}
