// Stand-in for the com.drake brv library (ItemExpand), written for this project: a model whose
// sublist the adapter shows after it, while itemExpand is set.
package com.drake.brv.item

interface ItemExpand {
    /** The model's position among the models of its level. */
    var itemGroupPosition: Int

    /** While true, the adapter lists the sublist's models right after this one. */
    var itemExpand: Boolean

    fun getItemSublist(): List<Any?>?
}
