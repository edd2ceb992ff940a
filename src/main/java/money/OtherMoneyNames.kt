@file:JvmName("OtherMoneyNames")

package money

/**
 * The keys of a bill's extra amounts (fees, discounts ...), by position. The tree does not hold
 * the built-in list (see OtherMoney.defaultKey), so every position gives the empty key, as
 * OtherMoney does when no key is given.
 */
fun otherMoneyNames(): List<String> = List(OTHER_MONEY_KEY_COUNT) { "" }

private const val OTHER_MONEY_KEY_COUNT = 8
