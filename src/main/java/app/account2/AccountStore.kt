package app.account2

/**
 * Set when currency symbols or rates change, so that the accounts shown with amounts in those
 * currencies are read again.
 */
object AccountStore {
    @JvmStatic
    var refreshing: Boolean = false
}
