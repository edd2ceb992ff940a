package app.launch

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of the main screen, one per bottom-navigation tab. A page replaced in [fragments]
 * shows after [refresh]; each page is identified by its fragment instance.
 */
class MainPagerAdapter(activity: FragmentActivity, val fragments: MutableList<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemId(position: Int): Long = System.identityHashCode(fragments[position]).toLong()

    override fun containsItem(itemId: Long): Boolean =
        fragments.any { System.identityHashCode(it).toLong() == itemId }

    fun refresh() {
        notifyDataSetChanged()
    }
}
