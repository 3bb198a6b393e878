/*
 * Builds a wrapping carousel adapter from three pre-login items, binds every position it reports,
 * and reads back each page's title. The expected order shows the last item repeated before the
 * first and the first repeated after the last.
 */
package com.dorvofen.ninetofiveapp.ui

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.ui.fragments.data.PreLoginCarouselViewData
import com.dorvofen.ninetofiveapp.ui.fragments.items.PreLoginCarouselItem
import com.dorvofen.ui.custom.CircularGroupieAdapter
import com.dorvofen.ui.utils.PDString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The pre-login carousel (Groupie): its pages wrap around so it can scroll past either end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreLoginCarouselTest {

    @Test
    fun pagesWrapAroundWithTheLastFirstAndTheFirstLast() {
        // The app theme is wrapped around the application context so the item layout resolves its
        // themed attributes when inflated.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val titles = listOf(R.string.SplashCarouselItemOneHeader, R.string.SplashCarouselItemTwoHeader, R.string.SplashCarouselItemThreeHeader)
        // With three items this adapter reports five positions, as the expected list below shows.
        val adapter = CircularGroupieAdapter()
        adapter.update(titles.map { PreLoginCarouselItem(PreLoginCarouselViewData(PDString(it), PDString(it), null)) })

        // Each position gets a fresh holder, created for that position's view type and bound
        // before its title is read, so no page's text comes from another page's binding.
        val shown = (0 until adapter.itemCount).map { page ->
            val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(page)).also { adapter.bindViewHolder(it, page) }
            holder.itemView.findViewById<TextView>(R.id.tv_title).text.toString()
        }
        // Indices 2, 0, 1, 2, 0 into titles: position 0 shows the third title, positions 1 to 3
        // show the three in order, and position 4 shows the first again.
        assertEquals(listOf(2, 0, 1, 2, 0).map { context.getString(titles[it]) }, shown)
    }
}
