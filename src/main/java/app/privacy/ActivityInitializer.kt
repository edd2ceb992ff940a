/*
 * Delegates to AppBootstrap.showPrivacyDialog, passing along the activity it was built with.
 */
package app.privacy

import app.launch.MainActivity

class ActivityInitializer(private val activity: MainActivity) {
    suspend fun run() {
        AppBootstrap.showPrivacyDialog(activity)
    }
}
