package app.bill.ui2

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.backup2.BackupHelper
import app.bill2.MainUiState
import app.bill2.NavigationItem
import app.calendar.util.ViewUtils
import app.coroutines.EventViewModel
import app.di.Dependencies
import app.events.ConsentEvent
import app.ui.binding.SwitchItemBinding
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import events.ActionEvent
import events.RefreshEvent
import kotlinx.coroutines.flow.FlowCollector
import navigation.Navigator

/**
 * The settings page's (SettingsFragment) own kinds of the shared click classes, under the numbers
 * its caller lines gave them:
 * - 0..11 are BillClickHandler's kinds (0 the title scrolls the page to the top, 1 the consent
 *   event, 2 the refresh event, 3 the avatar opens the profile page, 4 the info row, 5..8 the four
 *   theme texts, 9 the WebDAV row, 10 and 11 the backup and restore rows);
 * - 12 and 13 are StaticClickAction's kinds (the hidden first text and the card under the avatar);
 * - 20..22 are ActionClickListener2's kinds 0..2 (settings screen, edit mode, feature list);
 * - 30 is LinkClickListener's kind 1 (the switch row's title opens the home-header functions);
 * - 40 is LauncherAppClickListener's kind 1 (the contact dialog's item), 41 DialogClickHandler's
 *   kind 17 (the translation-help dialog's address button), 50 DialogClickListener3's kind 2 and
 *   51 DialogClickListener's kind 1 (the two confirmations of deleting all data), 52
 *   DialogClickListener's kind 0 (the widget dialog's hint button).
 * - 53 is the page's own listener of the About row's event on the app's event bus.
 * Kinds whose target or check is not in the build yet, or exists nowhere, do nothing (see each
 * case); the rest do what the caller's original class does for that kind.
 */
class SettingsPageClicks @JvmOverloads constructor(
    private val fragment: SettingsFragment,
    private val kind: Int,
    private val arg: Any? = null,
) : (Any?) -> Unit, View.OnClickListener, DialogInterface.OnClickListener {

    override fun onClick(view: View) = invoke(view)

    override fun onClick(dialog: DialogInterface?, which: Int) = invoke(which)

    override fun invoke(value: Any?) {
        when (kind) {
            // The page's title: back to the top of the scrolling body.
            0 -> (fragment.binding.scrollView as NestedScrollView).smoothScrollTo(0, 0)
            // ConsentEvent of the backup and restore rows (first, second): both are for VIP users
            // (ConfigFetcher3); without VIP the VIP page opens (ClearSourceJob), with it the backup
            // sheet (SecurityFragment) in its backup or its restore variant. An app icon's code
            // does nothing: its dialog's OK runs ApplyChoiceTask, which exists nowhere.
            1 -> (value as ConsentEvent).let { event ->
                if (event.code == null && (event.first || event.second) && ViewUtils.isFragmentActive(fragment)) {
                    val vip = ((kotlinx.coroutines.runBlocking { app.sync2.ConfigFetcher3().run() } as? Number)?.toInt() ?: 0) > 0
                    if (!vip) {
                        VipPageJobs.launch(app.sync2.ClearSourceJob(fragment, null))
                    } else {
                        val sheet = app.settings.SecurityFragment()
                        sheet.isEnabled = event.first
                        ViewUtils.showDialogFragment(sheet, fragment.requireActivity())
                    }
                }
            }
            2 -> {
                val event = value as RefreshEvent
                if (event.triggerClick) {
                    fragment.binding.seventhText.performClick()
                }
                val currencyId = event.currencyId
                val view = fragment.view
                if (currencyId != null && view != null) {
                    ViewUtils.showSnackbar(view, ViewUtils.getStringSafe(2131886762, "", currencyId))
                }
            }
            // The avatar: the profile page, shown over the main screen.
            3 -> Navigator.instance?.open(fragment.requireActivity(), 2131296672)
            // The info row's dialog (dialogfragments.InfoDialogFragment, opened without arguments)
            // is the tab-icon-set sheet ColorPaletteFragment: the U copy's same row opens its twin,
            // SwatchPickerFragment (ScreenActionHandler kind 4).
            4 -> ViewUtils.showDialogFragment(app.settings.ColorPaletteFragment(), fragment.requireActivity())
            5 -> fragment.selectPage(0, true)
            7 -> fragment.selectPage(1, true)
            8 -> fragment.selectPage(2, true)
            // The fourth theme is behind the VIP check (ConfigFetcher3: the stored level above
            // zero). Without VIP the theme stays as it was and the VIP page opens.
            6 -> if (ViewUtils.isFragmentActive(fragment)) {
                val vip = ((kotlinx.coroutines.runBlocking { app.sync2.ConfigFetcher3().run() } as? Number)?.toInt() ?: 0) > 0
                if (vip) {
                    fragment.selectPage(3, true)
                } else {
                    // Without VIP the VIP page opens (ClearSourceJob).
                    VipPageJobs.launch(app.sync2.ClearSourceJob(fragment, null))
                }
            }
            9 -> if (BackupHelper.current != null) {
                ViewUtils.showFragment(WebDavSettingsFragment(), fragment.requireActivity(), 2131296676, true, false, true, null)
            }
            10, 11 -> if (ViewUtils.isFragmentActive(fragment)) {
                // Posted on the page's own event model, which kind 1 observes.
                val event = if (kind == 10) ConsentEvent(null, true, false, null, false, 29) else ConsentEvent(null, false, true, null, false, 27)
                ViewModelProvider(fragment)[EventViewModel::class.java].postEvent(ConsentEvent::class.java.name, event, 0L)
            }
            // StaticClickAction's bodies exist nowhere in the tree.
            12, 13 -> Unit
            // The settings screen (app.screens.SettingsActivity2).
            20 -> fragment.context?.let { it.startActivity(Intent(it, app.screens.SettingsActivity2::class.java)) }
            // Edit mode turns over and is stored (SettingsPageEdit); nothing built shows the mode
            // (SettingsStateCollector's original, StateCollector kind 6, is not in the tree).
            21 -> SettingsPageEdit.toggle(fragment)
            22 -> fragment.context?.let { it.startActivity(Intent(it, app.screens.FeatureListActivity::class.java)) }
            // The home-header functions page (HomeHeaderFuncsFragment).
            30 -> ViewUtils.showFragment(HomeHeaderFuncsFragment(), fragment.requireActivity(), 2131296672, true, true, true, null)
            40 -> Dependencies.eventViewModel().emit(ActionEvent::class.java.name, ActionEvent(1), 0L)
            41 -> sendMail(fragment.requireContext(), arg as String)
            50 -> {
                val context = fragment.requireContext()
                val builder = ViewUtils.createHelper(context)
                builder.setTitle(2131886830)
                builder.setMessage(2131886380)
                builder.setPositiveButton(arg as CharSequence, SettingsPageClicks(fragment, 51))
                builder.setNegativeButton(2131886181, null)
                builder.show()
            }
            51 -> SettingsDataReset.run(fragment)
            // The About row's link (its ConsentEvent's url, posted on the app's event bus): the
            // in-app web page, as the page's other link rows open theirs, under the row's title
            // (SettingsStore's ACTION_BEIAN_INFO item names 2131886877).
            53 -> (value as ConsentEvent).url?.let { url ->
                val title: (Intent) -> Unit = { it.putExtra("key_web_title", ViewUtils.getStringSafe(2131886877, "")) }
                fragment.context?.let { context -> ViewUtils.launchInLifecycle(context, listeners.OpenUrlTask(context, title, url, null)) }
            }
            52 -> fragment.view?.let {
                ViewUtils.showSnackbar(it, ViewUtils.getStringSafe(2131886361, ""), 0, ViewUtils.getStringSafe(2131886254, ""), null)
            }
        }
    }

    /** A mail to [address]; without a mail app the address is copied and a toast says so. */
    private fun sendMail(context: Context, address: String) {
        val sent = runCatching {
            val intent = Intent("android.intent.action.SENDTO")
            intent.data = Uri.parse(app.background.AppUtils.decodeBase64("bWFpbHRvOg") + address)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
        if (sent.isFailure) {
            runCatching { app.core.AppContext.copyText(address) }.onSuccess {
                ViewUtils.showToastRes(R.string.no_email_app, 0)
            }
        }
    }
}

/**
 * StateCollector's kind 6: the settings page shows its view model's state. The theme texts mark
 * the stored theme mode (sortOrder), the three lists get the app icons, the function menu and the
 * settings rows, and the switch row shows whether the home-header functions are on (loading).
 */
class SettingsStateCollector(private val fragment: SettingsFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as MainUiState
        val binding = fragment.binding
        fragment.selectTab(state.sortOrder, false)
        binding.firstList.models = state.appIcons
        binding.secondList.models = state.functions
        (binding.secondSeparator as RecyclerView).models = state.others
        (binding.payload as SwitchItemBinding).switchView.isChecked = state.loading
    }
}

/**
 * ClickActions' kind 2, the long press on a settings row: feedback posts a ConsentEvent, the
 * language row shows the app's locale, and the delete-data row empties the image cache.
 */
class SettingsRowLongClick : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val item = holder.getModel<NavigationItem>()
        when {
            item.titleResId == 2131886215 ->
                Dependencies.getEventViewModel().emit(ConsentEvent::class.java.name, ConsentEvent(null, false, false, null, true, 15), 0L)
            item.titleResId == 2131886259 -> {
                val locale = app.background.AppUtils.getSafeLocale()
                ViewUtils.showToast(0, locale.language + "-" + locale.country)
            }
            item.action == "dl_settings.action.ACTION_DELETE_DATA" -> {
                runCatching { Glide.get(holder.context).clearMemory() }
                ViewUtils.showToastRes(2131887074, 0)
            }
        }
    }
}
