package com.dorvofen.ninetofiveapp.ui.fragments.schedule

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.dorvofen.ninetofiveapp.R

object ScheduleFragmentNavigator {

    /**
     * Adds [fragment] to the fragment holder with slide animations and puts the
     * transaction on the back stack.
     *
     * @param activity The host activity (must be a [FragmentActivity])
     * @param fragment The destination fragment
     * @param tag The fragment tag to add to the transaction
     */
    @JvmStatic
    fun replaceWithTransaction(activity: FragmentActivity, fragment: Fragment, tag: String?) {
        val fragmentTransaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        // The four animations are, in order, enter and exit for this add, then enter and exit when
        // the back stack pops it.
        fragmentTransaction.setCustomAnimations(
            R.anim.enter_to_left, R.anim.exit_left,
            R.anim.enter_to_right, R.anim.exit_right
        )
        // This adds rather than replaces, so the previous fragment stays in the holder beneath the
        // new one.
        fragmentTransaction.add(R.id.fragmentHolder, fragment, tag)
        // The back stack entry takes the same name as the fragment tag; a null tag gives an
        // unnamed entry.
        fragmentTransaction.addToBackStack(tag)
        try {
            fragmentTransaction.commit()
        } catch (_: IllegalStateException) {
            // Committing after the activity state was saved fails; the navigation is dropped then.
        }
    }
}
