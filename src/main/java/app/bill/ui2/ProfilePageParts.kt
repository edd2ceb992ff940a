package app.bill.ui2

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.avatar.getAvatarFile
import app.backup.dataStore
import app.backup.getDataStore
import app.backup.stringFlow
import app.calendar.util.ViewUtils
import app.data.net.UserInfo
import app.sync2.DeleteRequestCoroutine
import app.sync2.SignInState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The profile page's (PlanDetailFragment) view model: [settingsFlow] is the signed-in user as the
 * sign-in stored it (UserInfo JSON under the key SignInState drops on sign-out), null while no one
 * is signed in.
 */
class ProfilePageViewModel : ViewModel() {
    @JvmField
    val settingsFlow: StateFlow<UserInfo?> = getDataStore().stringFlow(SignInState.KEY_USER_INFO)
        .map { json -> SignInState.parse(json) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
}

/**
 * What PlanDetailFragment.loadImage starts for a picked picture (CacheFileMigrator's work): the
 * picture becomes the signed-in user's avatar file (files/avatar_<uid>), which the page shows from
 * then on. Nothing is kept while no one is signed in. The completion argument is the one the
 * caller passes when it builds the block (always null there); the launch supplies its own.
 */
class ProfileAvatarSave(
    private val viewModel: ProfilePageViewModel,
    private val uri: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = viewModel.settingsFlow.value ?: return
        val resolver = app.privacy.AppBootstrap.getAppContext().contentResolver
        runCatching {
            (resolver.openInputStream(Uri.parse(uri)) ?: throw java.io.FileNotFoundException(uri)).use { input ->
                user.getAvatarFile().outputStream().use { input.copyTo(it) }
            }
        }.onFailure { ViewUtils.showToastRes(app.R.string.not_saved, 0) }
    }
}

/**
 * ScreenUpdater's kind 8, the profile page shows its state: signed in, the profile (avatar, name,
 * id, level) and the delete-account text show and the sign-in card hides; signed out, the other
 * way round, with the default avatar.
 */
class ProfileStateCollector(private val fragment: PlanDetailFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val user = value as UserInfo?
        val binding = fragment.binding
        val deleteButton = binding.titleText as TextView
        val loginLayout = binding.attachmentLayout as FrameLayout
        val profileLayout = binding.contentLayout as LinearLayout
        if (user != null) {
            deleteButton.visibility = View.VISIBLE
            loginLayout.visibility = View.GONE
            profileLayout.visibility = View.VISIBLE
            val avatar = user.getAvatarFile()
            when {
                avatar.exists() -> fragment.loadImage(Uri.fromFile(avatar).toString(), false)
                !(user.avatarUrl as String?).isNullOrEmpty() -> fragment.loadImage(user.avatarUrl, false)
                else -> (binding.headerImage as AppCompatImageView).setImageResource(2131690317)
            }
            (binding.nameText as TextView).text = user.nickname
            (binding.typeText as TextView).text = "id: ${user.uid}"
            // Level 200 gets its own label and colour; every other level shares the second pair.
            val levelText = binding.detailText as TextView
            levelText.setText(if (user.catType == 200) 2131887043 else 2131887042)
            levelText.setTextColor(Color.parseColor(if (user.catType == 200) "#F2A53C" else "#60BD38"))
        } else {
            deleteButton.visibility = View.GONE
            loginLayout.visibility = View.VISIBLE
            profileLayout.visibility = View.GONE
            (binding.headerImage as AppCompatImageView).setImageResource(2131690317)
        }
    }
}

/**
 * The profile page's own kinds of the shared click classes, under the numbers its caller lines
 * gave them: 0..8 are ClickActionHandler's kinds (0 the sign-out text, 2 the delete-account text,
 * 3 the sign-in code event, 4 the avatar, 5 the sign-in card, 6 and 7 the two links of the
 * agreement text, 8 the rename button), 10 and 12 the confirmations of signing out and of deleting
 * the account (DialogClickListener2's kinds 0 and 1), 14 the avatar menu's item
 * (DialogClickHandler's kind 18), 20 ResultCallback's kind 20 and 21 LongClickHandler's kind 1 (a
 * tap and a long press on the name).
 */
class ProfilePageClicks @JvmOverloads constructor(
    private val fragment: PlanDetailFragment,
    private val kind: Int,
    private val arg: Any? = null,
) : (Any?) -> Unit, DialogInterface.OnClickListener, View.OnLongClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) = invoke(which)

    override fun onLongClick(view: View): Boolean {
        invoke(view)
        return true
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> confirm(2131886396, ViewUtils.getStringSafe(2131886190, ""), 10)
            2 -> {
                val label = ViewUtils.getStringSafe(2131886201, "")
                confirm(2131886383, ViewUtils.applyColorResSpan(2131099689, 0, label.length, label), 12)
            }
            // The code the WeChat answer brings (WeChatAuthEntryActivity posts it): a waiting
            // dialog while ProfileSignIn asks the API for the user and stores it; a failed
            // sign-in says so and leaves the page signed out.
            3 -> {
                val code = (value as app.events.PlanDetailEvent).code
                val dialog = fragment.activity?.let { ViewUtils.showDialogMessage(it, null) }
                fragment.lifecycleScope.launch {
                    try {
                        app.sync2.ProfileSignIn(code).signIn(this)
                    } catch (e: kotlinx.coroutines.CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        ViewUtils.showToastRes(app.R.string.sign_in_failed, 0)
                    } finally {
                        dialog?.dismiss()
                    }
                }
            }
            4 -> if (fragment.getViewModel().settingsFlow.value == null) {
                ViewUtils.showToastRes(2131887081, 0)
            } else {
                val builder = ViewUtils.createHelper(fragment.requireContext())
                builder.setItems(arrayOf<CharSequence>(fragment.getString(2131886284)), ProfilePageClicks(fragment, 14))
                builder.show()
            }
            // The sign-in card needs the agreement ticked first; then the WeChat sign-in request
            // (TaskRunner's kind 1: WeChatLoginTask, which says so when WeChat is not there).
            5 -> if ((fragment.binding.iconView as AppCompatImageView).tag != true) {
                ViewUtils.showToastRes(2131887056, 0)
            } else {
                val host = fragment.activity
                if (host != null) {
                    @Suppress("UNCHECKED_CAST")
                    ViewUtils.launchInLifecycle(host, app.sync.WeChatLoginTask(2, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            6 -> openLink("https://help.example/doc/guide-one")
            7 -> openLink("https://help.example/doc/guide-two")
            // The rename button: a text field with the current name; OK hands it to kind 16.
            8 -> {
                val holder = arrayOfNulls<android.widget.EditText>(1)
                val builder = ViewUtils.createHelper(fragment.requireContext())
                builder.setTitle(ViewUtils.getStringSafe(2131886207, ""))
                builder.setView(2131493010)
                builder.setNegativeButton(ViewUtils.getStringSafe(2131886181, ""), null)
                builder.setPositiveButton(ViewUtils.getStringSafe(2131886190, ""), ProfilePageClicks(fragment, 16, holder))
                val editText = builder.show().findViewById<android.widget.EditText>(2131296742)
                holder[0] = editText
                editText?.inputType = 1
                editText?.setText((fragment.binding.nameText as TextView).text.toString())
            }
            // The rename dialog's OK: a non-empty name goes to the API's profile update
            // (UserUpdateJob), which stores it once the server accepts it; the page shows it and
            // says it is saved.
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val editText = (arg as Array<android.widget.EditText?>)[0]
                val name = editText?.let { ViewUtils.getTextWithoutCommas(it) } ?: ""
                if (name.isNotEmpty()) {
                    val viewModel = fragment.getViewModel()
                    viewModel.viewModelScope.launch(Dispatchers.IO) { app.sync2.UserUpdateJob(viewModel, name).run(this) }
                    (fragment.binding.nameText as TextView).text = name
                    ViewUtils.showToastRes(app.R.string.saved, 0)
                }
            }
            10 -> fragment.lifecycleScope.launch { withContext(Dispatchers.IO) { SignInState.setActive(false) } }
            12 -> fragment.lifecycleScope.launch { withContext(Dispatchers.IO) { DeleteRequestCoroutine().run() } }
            // The avatar menu (DialogClickHandler kind 18): item 0, its one item "Save image", saves the
            // shown avatar (TipImageLoader); any other index picks a new picture from the gallery.
            14 -> if (value == 0) fragment.lifecycleScope.launch { ProfileAvatarExport.save(fragment) }
                else fragment.pickImageLauncher.launch(Intent(Intent.ACTION_PICK).setType("image/*"))
            // A long press on the name (LongClickHandler kind 1) copies the user's id; the toast
            // shows only when the copy worked.
            21 -> runCatching { app.core.AppContext.copyToClipboard(fragment.getViewModel().settingsFlow.value!!.uid.toString()) }
                .onSuccess { ViewUtils.showToastRes(2131887066, 0) }
            // A tap on the name (ResultCallback kind 20 of package ui): a snackbar with the page's
            // hint and an OK button that closes it.
            20 -> ViewUtils.showSnackbar(value as View, ViewUtils.getStringSafe(2131886397, ""), 0, ViewUtils.getStringSafe(2131886254, ""), null)
        }
    }

    private fun confirm(message: Int, positive: CharSequence, kind: Int) {
        val builder = ViewUtils.createHelper(fragment.requireContext())
        builder.setTitle(2131886295)
        builder.setMessage(message)
        builder.setPositiveButton(positive, ProfilePageClicks(fragment, kind))
        builder.setNegativeButton(2131886181, null)
        builder.show()
    }

    // The agreement's links open in the app's own web page (WebViewActivity, as ActivityLauncher's mode 0 opens it).
    private fun openLink(url: String) {
        val context = fragment.context ?: return
        app.ui2.ActivityLauncher(context, null, url).invoke()
    }
}

/** CallbackAdapter's kind 18: a picture picked from the gallery becomes the avatar (shown, then kept). */
class ProfilePickResult(private val fragment: PlanDetailFragment) : androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    override fun onActivityResult(result: androidx.activity.result.ActivityResult) {
        val uri = result.data?.data ?: return
        fragment.loadImage(uri.toString(), true)
    }
}

/**
 * The avatar menu's "Save image" (TipImageLoader with FileExistsCheckCoroutine): the shown avatar,
 * the signed-in user's avatar file, is copied into the app's pictures folder (Pictures/<app name>,
 * as CacheManager's); without that file the page says so and saves nothing.
 */
object ProfileAvatarExport {
    suspend fun save(fragment: PlanDetailFragment) {
        val user = fragment.getViewModel().settingsFlow.value ?: return
        val saved = withContext(Dispatchers.IO) {
            val avatar = user.getAvatarFile()
            avatar.exists() && runCatching {
                val dir = java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES),
                    app.privacy.AppBootstrap.getAppContext().getString(app.R.string.app_name))
                dir.mkdirs()
                avatar.copyTo(java.io.File(dir, avatar.name + ".jpg"), true)
            }.isSuccess
        }
        ViewUtils.showToastRes(if (saved) app.R.string.image_saved else app.R.string.avatar_file_not_found, 1)
    }
}
