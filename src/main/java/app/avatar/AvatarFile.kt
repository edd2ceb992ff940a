package app.avatar

import app.data.net.UserInfo
import app.privacy.AppBootstrap
import java.io.File

/** The signed-in user's avatar picture: files/avatar_<uid> (as SideSheetHelper.getAvatarFile). */
fun UserInfo.getAvatarFile(): File = File(AppBootstrap.getAppContext().filesDir, "avatar_$uid")
