/*
 * Contract for fragment navigation inside one activity container, plus activity starts, back-stack
 * control, result delivery through a LiveEvent, and Compose dialogs inherited from
 * ComposeDialogNavigator.
 */
package com.dorvofen.ui.navigation

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.hadilq.liveevent.LiveEvent

interface Navigator : ComposeDialogNavigator {

    sealed class AnimType {
        object None : AnimType()
        object SlideIn : AnimType()
        object SlideUp : AnimType()
        object FadeInSlideOut : AnimType()
        /**
         * FadeIn is a class rather than an object, so each use creates a new instance.
         */
        class FadeIn : AnimType()
    }

    /**
     * By default the fragment slides in, is animated and added to the back stack, and is tagged
     * with its class's simple name.
     */
    fun navigateTo(
        fragment: Fragment,
        animType: AnimType = AnimType.SlideIn,
        animate: Boolean = true,
        addToBackStack: Boolean = true,
        tag: String = fragment::class.java.simpleName,
        addToContainer: String? = null,
    )

    fun navigateBack()

    fun popTo(index: Int)

    fun canGoBack(): Boolean

    fun attachTo(fragmentManager: FragmentManager, containerId: Int, activity: Activity)

    fun getFragmentManager(): FragmentManager?

    fun clearBackStack()

    fun startActivity(intent: Intent, animType: AnimType.SlideIn? = AnimType.SlideIn)

    fun getResultEvent(): LiveEvent<*>

    fun deliverResult(result: Any?)

    fun startActivityForResult(intent: Intent, requestCode: Int)
}
