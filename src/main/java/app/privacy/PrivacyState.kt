package app.privacy

/**
 * The event that screens receive on the EventViewModel channel under this class's name after a
 * change that needs them to react: reset their data, ask for the notification permission, finish,
 * recreate, or sync.
 */
data class PrivacyState(
    @JvmField val needReset: Boolean = false,
    @JvmField val askNotification: Boolean = false,
    @JvmField val shouldFinish: Boolean = false,
    @JvmField val shouldRecreate: Boolean = false,
    @JvmField val shouldSync: Boolean = false,
)
