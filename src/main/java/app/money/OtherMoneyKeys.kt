package app.money

/**
 * The kinds of a bill's other money (the extra amount beside the amount), as string resource names
 * (OtherMoney.displayKey shows the string): 0 a transfer's service charge, 1 a discount, 2 a coupon,
 * 3 a refund.
 */
object OtherMoneyKeys {
    private val keys = listOf("service_charge", "discount", "coupon", "refund")

    @JvmStatic
    fun getKeys(): List<String> = keys
}
