/*
 * A full-screen overlay with a floating button and a menu that fades in and out together with a
 * background view. toggleMenu flips the menu through fade animations, and the open state is read
 * back from the menu's visibility. The back key closes an open menu, and a touch on the overlay
 * toggles the menu when closedOnTouchOutside is set. Changing the overlay's visibility scales the
 * button in or out.
 */
package com.dorvofen.ui.custom.floatingactionmenu

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.dorvofen.ui.base.R
import com.dorvofen.ui.base.databinding.ViewFloatingActionMenuBinding
import com.dorvofen.ui.utils.extensions.setMarginsK

class PlandayFloatingActionMenu : FrameLayout {

    private val binding: ViewFloatingActionMenuBinding

    /**
     * Touch events are handled by the menu itself only if [closedOnTouchOutside] is true.
     */
    var closedOnTouchOutside = false

    private val animationDuration = 300L
    private val animationDelay = 150L

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.view_floating_action_menu, this)
        binding = ViewFloatingActionMenuBinding.bind(this)
        // Replaces any layout params from XML so the overlay fills its parent.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val standardMargin = resources.getDimensionPixelOffset(R.dimen.fab_margin)
        val bottomNavigationHeight = resources.getDimensionPixelOffset(R.dimen.bottom_navigation_height)

        // The bottom margin adds the bottom navigation height, keeping the button and menu above
        // that bar.
        binding.fabButton.setMarginsK(standardMargin, standardMargin, standardMargin, bottomNavigationHeight + standardMargin)
        binding.fabMenu.setMarginsK(standardMargin, standardMargin, standardMargin, bottomNavigationHeight + standardMargin)

        rootView.isFocusableInTouchMode = true
        rootView?.requestFocus()
        // Key events reach this listener only while the root view holds focus, which is why focus
        // is requested above.
        rootView?.setOnKeyListener { _, keyCode, event ->
            // Back closes the open menu.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && isMenuOpen) {
                toggleMenu()
                true
            } else {
                false
            }
        }
    }

    private fun fadeView(view: View, fadeIn: Boolean) {
        val fadeDuration = animationDuration
        if (fadeIn) {
            // animate() starts on its own. Visibility is set when the fade starts and, for a
            // fade-out, set to GONE only when it ends.
            view.animate().alpha(1f).setDuration(fadeDuration).withStartAction { view.visibility = View.VISIBLE }
        } else {
            view.animate().alpha(0f).setDuration(fadeDuration)
                .withStartAction { view.alpha = 1f }
                .withEndAction { view.visibility = View.GONE }
        }
    }

    /**
     * During a fade-out the menu stays VISIBLE until the end action runs, so this still reads
     * open.
     */
    private val isMenuOpen: Boolean
        get() = binding.fabMenu.visibility == View.VISIBLE

    fun toggleMenu() {
        // A menu with a single child is not toggled.
        if (binding.fabMenu.childCount == 1) return

        // Both calls pass the same value, because the start actions that change visibility run
        // only once the animations begin.
        fadeView(binding.fabBackground, !isMenuOpen)
        fadeView(binding.fabMenu, !isMenuOpen)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean =
        if (closedOnTouchOutside) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Claims the gesture only while the menu is open, so the ACTION_UP that
                    // toggles arrives only then.
                    isMenuOpen
                }
                MotionEvent.ACTION_UP -> {
                    toggleMenu()
                    true
                }
                else -> false
            }
        } else super.onTouchEvent(event)

    fun setFabImage(@DrawableRes drawable: Int) {
        binding.fabButton.setImageResource(drawable)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        val delay = animationDelay
        if (visibility == View.VISIBLE) {
            binding.fabButton.scaleX = 0f
            binding.fabButton.scaleY = 0f
            // The button grows from zero with an overshoot after the 150 ms delay, and hiding
            // shrinks it the same way. In both cases super has already applied the new visibility.
            binding.fabButton.animate().scaleX(1f).scaleY(1f).setDuration(200).setInterpolator(OvershootInterpolator()).setStartDelay(delay).start()
        } else {
            binding.fabButton.animate().scaleX(0f).scaleY(0f).setDuration(200).setInterpolator(AccelerateInterpolator()).setStartDelay(delay).start()
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
