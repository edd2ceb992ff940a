package app.backups
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.R
import app.ScreenHost
import app.bill.ui2.WebDavSettingsFragment
import app.calendar.util.ViewUtils
import com.blankj.utilcode.util.Utils
import org.robolectric.RuntimeEnvironment



/** The user's steps on the WebDAV settings page, shared by the backup tests. */
object WebDavForm {
    /** A fresh database, the app started and the WebDAV settings filled in for [url] and saved: the started app. */
    fun connectFresh(url: String, user: String, password: String): FragmentActivity {
        BackupRun.freshDatabase()
        val activity = startApp()
        open(activity)
        fillAndSave(activity, url, user, password)
        return activity
    }

    /** Starts the app as the launcher does, agreeing to the privacy notice of the first start. */
    fun startApp(): FragmentActivity {
        // utilcode's provider (AndroidManifest.xml) hands the Application to its Utils at start;
        // Robolectric installs no manifest providers, so the test does what the provider's onCreate does.
        Utils.init(RuntimeEnvironment.getApplication())
        val activity = ScreenHost.start(ScreenHost.launcherIntent()) as FragmentActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        return activity
    }


    /** Opens the page over the main screen as the settings page's WebDAV entry does (BillClickHandler). */
    fun open(activity: FragmentActivity): WebDavSettingsFragment {
        val fragment = WebDavSettingsFragment()
        ViewUtils.showFragment(fragment, activity, R.id.main_fragment_container, true, false, true, null)
        ScreenHost.settle()
        return fragment
    }

    /** Types the server address, user and app password into the form and taps save. */
    fun fillAndSave(activity: FragmentActivity, host: String, user: String, password: String) {
        type(activity, R.id.web_dav_settings_ime_edit_text, host)
        type(activity, R.id.web_dav_settings_ime_edit_text_2, user)
        type(activity, R.id.web_dav_settings_ime_edit_text_3, password)
        // The form's save button (its back button is action_view).
        ScreenHost.click("range_label")

    }

    private fun type(activity: FragmentActivity, id: Int, text: String) {
        val field = activity.findViewById<EditText>(id)!!
        field.requestFocus()
        field.setText(text)
        ScreenHost.settle()
    }
}
