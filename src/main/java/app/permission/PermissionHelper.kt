package app.permission

import com.blankj.utilcode.util.PermissionUtils

/**
 * Runtime permissions through blankj's PermissionUtils: a check, and a request whose [Request.callback]
 * runs once the permission is granted.
 */
object PermissionHelper {
    @JvmStatic
    fun isGranted(permission: String): Boolean = PermissionUtils.isGranted(permission)

    @JvmStatic
    fun hasPermission(permission: String): Boolean = PermissionUtils.isGranted(permission)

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
