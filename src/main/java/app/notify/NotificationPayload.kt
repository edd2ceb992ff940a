package app.notify

/**
 * The channel a notification is posted on: its id, its user-visible name and its importance
 * (NotificationManager.IMPORTANCE_*, e.g. 4 for high).
 */
class NotificationPayload(val channelId: String, val channelName: String, val importance: Int)
