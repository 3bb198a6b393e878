// Stand-in for RecyclerView fast scroll (com.futuremind.recyclerviewfastscroll.viewprovider): the bubble's show/hide behaviour, written from the app's calls, not the real library.
package com.futuremind.recyclerviewfastscroll.viewprovider

/** The bubble shows while the handle is held and hides when it is let go. */
open class DefaultBubbleBehavior(private val animationManager: VisibilityAnimationManager) {
    internal fun onHandleGrabbed() = animationManager.show()

    internal fun onHandleReleased() = animationManager.hide()
}
