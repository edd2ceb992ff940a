package app.sync

/**
 * The purchase's shared state: [cacheKey] is the order id of the last prepay (set before the
 * payment starts; the close-order requests send it), and the product ids that the prepay request
 * names for a level (see RequestCustomizer): [getApiHost] the lifetime level 200, [getHostName]
 * the other. The tree holds no product list, so each id is its level's number.
 */
object CacheRefresher {
    @JvmField
    var cacheKey: String = ""

    @JvmStatic
    fun getApiHost(): String = "200"

    @JvmStatic
    fun getHostName(): String = "1"
}
