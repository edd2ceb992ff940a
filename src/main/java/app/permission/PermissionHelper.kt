package app.permission

import com.blankj.utilcode.util.PermissionUtils

/**
 * A runtime permission request through blankj's PermissionUtils, whose [Request.callback] runs once
 * the permission is granted (the check is PermissionUtils.isGranted itself).
 */
object PermissionHelper {
    @JvmStatic
    fun request(permission: String): Request = Request(permission)

    class Request(private val permission: String) {
        /** Runs when the user grants the permission; a denial does nothing. */
        var callback: (() -> Unit)? = null

        fun run() {
            PermissionUtils.permission(permission).callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    callback?.invoke()
                }

                override fun onDenied() {}
            }).request()
        }
    }
}
