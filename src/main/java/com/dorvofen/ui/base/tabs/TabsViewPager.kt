/*
 * Feeds a fixed list of tab items to a ViewPager2. Each page returns the fragment instance already
 * stored in its tab item, and its stable item id is that fragment's identity hash.
 */
package com.dorvofen.ui.base.tabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvofen.ui.base.BaseFragmentViewModelTabs

class TabsViewPager(
    fragment: BaseFragmentViewModelTabs<*, *>,
    val tabs: List<TabItem>
): FragmentStateAdapter(fragment) {
    /**
     * An id counts as present only while some tab still holds a fragment with that identity hash.
     */
    override fun containsItem(itemId: Long): Boolean {
        return tabs.any { itemId == System.identityHashCode(it.fragment).toLong() }
    }

    override fun createFragment(position: Int): Fragment {
        return tabs[position].fragment
    }

    override fun getItemCount() = tabs.count()

    override fun getItemId(position: Int): Long {
        return System.identityHashCode(tabs[position].fragment).toLong()
    }
}
