package itemtypes

import app.R

/**
 * Row layout of an adapter item type: called with the model and its view type, it returns the
 * layout to inflate. Kinds come in pairs, one for the interface pool and one for the type pool,
 * that give the same layout: 22 and 23 are the plain [Any] row that ViewUtils.registerObjectAdapter
 * appends, a blank row.
 */
class ItemLayoutLambda(private val arity: Int, private val kind: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, viewType: Int): Int = when (kind) {
        22, 23 -> R.layout.item_blank_row
        else -> throw IllegalArgumentException("unknown item layout kind $kind")
    }
}
