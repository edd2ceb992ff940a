@file:JvmName("OtherMoneyNames")

package money

import app.money.OtherMoneyKeys

/** The keys of a bill's extra amounts (fees, discounts ...), by position: the built-in key list. */
fun otherMoneyNames(): List<String> = OtherMoneyKeys.getKeys()
