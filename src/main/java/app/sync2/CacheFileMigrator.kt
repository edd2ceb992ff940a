/*
 * Moves a picked file into the avatar location of the signed-in user, then stores user info with
 * the new file size and update time.
 */
package app.sync2

import android.os.SystemClock
import app.avatar.AvatarFiles
import app.core.AppContext
import app.util.FileUtils
import app.util3.AppUtils

private class CacheFileMigrator(private val migrator: ProfileViewModel, private val path: String) {
    suspend operator fun invoke() {
        val userInfo = this.migrator.settingsState.value.userInfo
        // Nothing happens unless uid is positive, and a path that uriToFile cannot resolve ends
        // the call silently.
        if (userInfo.uid > 0L) {
            val file = AppUtils.uriToFile(this.path) ?: return
            val avatarFile = AvatarFiles.getAvatarFile(userInfo)
            FileUtils.move(file, avatarFile)
            val updatedUserInfo = userInfo.copy(
                fileSize = AppContext.getFileSize(avatarFile).toString(),
                updateTime = SystemClock.elapsedRealtime()
            )
            ProfileViewModel.store(updatedUserInfo, false)
        }
    }
}
