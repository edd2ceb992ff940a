/*
 * Enumerates the reasons stored in ImageRequest.cancelReason; it holds constants and no logic.
 */
package app.image.request;

public enum CancelReason {
    BE_CANCELLED,
    PAUSE_DOWNLOAD,
    PAUSE_LOAD,
    ON_DETACHED_FROM_WINDOW,
    BE_REPLACED,
    BE_REPLACED_ON_HELPER,
    BE_REPLACED_ON_SET_DRAWABLE,
    USERS_NOT_VISIBLE,
    BIND_DISCONNECT;
}
