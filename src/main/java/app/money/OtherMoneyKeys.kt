package app.money

/**
 * The built-in keys of a bill's other money (the extra amount beside the amount; TabbedPickerDialog's
 * key list, EMPTY_TAB_DATA), as string resource names (OtherMoney.displayKey shows the string), by
 * the positions their callers take: 0 a service charge (the default key, the transfer's), 3 the
 * interest of a lend/borrow, 6 a discount (an expense's, taken off the amount, so it starts on the
 * minus tab). 6, 0 and 3 head the key sheet; 5, 4, 1 and 2 are the user's own names until the user
 * changes that list.
 */
object OtherMoneyKeys {
    private val keys = listOf("service_charge", "coupon", "shipping_fee", "interest", "tax", "packing_fee", "discount")

    @JvmStatic
    fun getKeys(): List<String> = keys

    /** The key sheet's name for the list (TabNamesLoader's default names). */
    @JvmStatic
    fun getCachedList(): List<String> = keys
}
