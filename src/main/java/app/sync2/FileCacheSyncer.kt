/*
 * Copies a picked image into the logged-in user's file, then saves the user with a new avatar
 * stamp and login time.
 */
package app.sync2

import android.os.SystemClock
import fileio.FileCopy
import fileio.FileStamp
import files.UserFiles
import util.Utils

class FileCacheSyncer(
    private val repository: AuthHost,
    private val filePath: String
) {
    suspend fun run() {
        val user = repository.userState.value.user
        // Nothing happens without a logged-in user (id above 0), or when the path resolves to no
        // file.
        if (user.id <= 0L) return

        val imageFile = Utils.fileFromPath(filePath) ?: return
        val localPath = UserFiles.fileFor(user)
        FileCopy.copy(imageFile, localPath)
        
        // loginTime takes SystemClock.elapsedRealtime, which is time since boot, not wall-clock
        // time.
        val result = user.copy(
            avatarUrl = FileStamp.of(localPath).toString(),
            loginTime = SystemClock.elapsedRealtime()
        )
        AuthHost.userRepository.save(result, fromPull = false)
    }
}
