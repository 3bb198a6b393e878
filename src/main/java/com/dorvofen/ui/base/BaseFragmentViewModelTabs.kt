/*
 * Extends the view-model fragment with a tab strip in the app bar and a ViewPager2 that fills the
 * space below it. onCreateView lets the parent build the base layout, adds the pager with
 * constraints and gives it an adapter built from tabs. It also sends tab selections to the view
 * model's selectTab. TabLayoutMediator keeps the strip and the pager in step and titles each tab
 * from tabs. tabs must be available when onCreateView runs, and tabLayout and viewPager2 throw if
 * read before it.
 */
package com.dorvofen.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvofen.ui.base.tabs.TabItem
import com.dorvofen.ui.base.tabs.TabsViewPager
import com.dorvofen.ui.base.viewbinding.context

/**
 * layoutId is being used to inflate the layout of the fragment
 * use "reflection magic" to combined with the BaseFragmentViewBindingDelegate to automatically bind the view
 */
abstract class BaseFragmentViewModelTabs<V : ViewBinding, T : BaseViewModelTabs<*>>(
    @LayoutRes layoutId: Int,
) : BaseFragmentViewModel<V, T>(layoutId) {

    lateinit var tabLayout: TabLayout

    lateinit var viewPager2: ViewPager2

    abstract val tabs: List<TabItem>

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // super builds the base layout and sets binding, which every baseBinding below depends on.
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching; it is added to appBarLayout further down.
        tabLayout = inflater.inflate(R.layout.tab_layout_custom, container, false) as TabLayout
        // The pager is built in code and has no id, so one is generated for the constraints.
        viewPager2 = ViewPager2(baseBinding.context).also { createdPager ->
            if (createdPager.id == View.NO_ID) {
                createdPager.id = View.generateViewId()
            }
            // Appended after the root's existing children with a 0 by 0 size, so the constraints
            // set its bounds.
            baseBinding.root.addView(createdPager, ConstraintLayout.LayoutParams(0, 0))
            ConstraintSet().apply {
                clone(baseBinding.root)
                connect(createdPager.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(createdPager.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(createdPager.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                connect(createdPager.id, ConstraintSet.TOP, R.id.appBarLayout, ConstraintSet.BOTTOM)
                applyTo(baseBinding.root)
            }
            // The adapter and the mediator below both use the same tabs list, so page positions
            // and tab positions match; the pager starts on the first page.
            createdPager.adapter = TabsViewPager(fragment = this, tabs = tabs)
            createdPager.setCurrentItem(0)
        }
        baseBinding.run {
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Swiping the pager also selects the matching tab through the mediator, so the
                    // view model hears about page changes too; reselecting a tab is ignored.
                    viewModel.selectTab(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
            appBarLayout.addView(tabLayout)
            // attach() creates one tab per adapter page and calls this lambda with each position
            // to set its title.
            TabLayoutMediator(tabLayout, viewPager2) { tab: TabLayout.Tab, position: Int ->
                tab.text = tabs[position].title.resolveIn(this@BaseFragmentViewModelTabs.context)
            }.attach()
        }
        return baseBinding.root
    }
}
