package app.appsettings
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

/**
 * Stands for the settings screen (app.screens.SettingsActivity2, not in the build yet) as far as
 * its pages need it: an activity whose content is the container (id 2131296672) that its entries
 * show their pages in, with ViewUtils.showFragment.
 */
class SettingsHost : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = 2131296672 })
    }
}
