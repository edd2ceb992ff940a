package recycler

/**
 * Remembers the item indexes that were reached, in order; pages are counted by
 * ViewUtils.isPageWithinBounds from the last one.
 */
class PageTracker {
    private val elements = ArrayList<Int>()

    /** Records [index] as the latest element. */
    fun add(index: Int) {
        elements.add(index)
    }

    fun clear() {
        elements.clear()
    }

    /** The latest recorded index, or -1 when nothing has been recorded. */
    fun getLastElement(): Int = elements.lastOrNull() ?: -1
}
