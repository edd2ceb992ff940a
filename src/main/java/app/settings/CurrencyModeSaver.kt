/*
 * Stores the first value of the holder's Pair model as the currency update mode. A model that is
 * not a Pair with a Number first throws.
 */
package app.settings

import app.account2.CurrencyRepository

class CurrencyModeSaver(private val modeProvider: com.drake.brv.BindingAdapter.BindingViewHolder) {
    suspend fun save() {
        CurrencyRepository
            .setCurrencyUpdateMode(((modeProvider.getModel<Any?>() as Pair<*, *>).first as Number).toInt())
    }
}
