/*
 * Shows a full-screen error state with an image, a message and an action button, configured from
 * XML attributes or from code. Init inflates and binds the layout, then applies the styled
 * attributes. The text and image properties write to the bound views before storing the value, and
 * the resource-id helpers route through them. Button clicks reach callers either through a plain
 * listener or as a Flow.
 */
package com.dorvofen.ui.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvofen.ui.base.R
import com.dorvofen.ui.base.databinding.ViewFullscreenErrorBinding
import com.dorvofen.ui.utils.extensions.getDrawableFromRes
import com.dorvofen.ui.utils.extensions.setVisible
import kotlinx.coroutines.flow.Flow
import reactivecircus.flowbinding.android.view.clicks

class FullscreenErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: ViewFullscreenErrorBinding

    var errorText: String? = null
        set(text) {
            binding.errorText.text = text
            field = text
        }

    var errorImage: Drawable? = null
        set(image) {
            binding.errorImage.setImageDrawable(image)
            field = image
        }

    var actionButtonText: String? = null
        set(text) {
            binding.errorButton.text = text
            field = text
        }

    fun setActionButtonText(@StringRes textRes: Int) {
        val text = context.getString(textRes)
        actionButtonText = text
    }

    fun setErrorText(@StringRes textRes: Int) {
        val text = context.getString(textRes)
        errorText = text
    }

    fun setActionButtonVisible(value: Boolean) {
        binding.errorButton.setVisible(value)
    }

    fun setErrorImageResource(@DrawableRes imageResource: Int) {
        val image = getDrawableFromRes(context, imageResource)
        if (image != null) errorImage = image
    }

    /**
     * Setting a listener here and collecting clicksFullScreenErrorRetry both use the button's
     * single click listener, so whichever was set last receives the clicks.
     */
    fun setRetryClickListener(listener: View.OnClickListener) {
        binding.errorButton.setOnClickListener(listener)
    }

    /**
     * This is a getter, so each read builds a new Flow that listens on the button only while it is
     * being collected.
     */
    val clicksFullScreenErrorRetry: Flow<Unit>
        get() = binding.errorButton.clicks()

    /**
     * Gives callers direct access to every view in the inflated layout.
     */
    val viewBinding get() = binding

    init {
        val root = LayoutInflater.from(context).inflate(
            R.layout.view_fullscreen_error, this, false
        )
        addView(root)
        binding = ViewFullscreenErrorBinding.bind(root)

        val attrArray = context.theme
            .obtainStyledAttributes(
                attrs,
                R.styleable.FullscreenErrorView,
                0, 0
            )
        // The array is recycled in finally, so it is released even if reading an attribute throws.
        try {

            attrArray.getDrawable(R.styleable.FullscreenErrorView_fev_error_icon)?.let {
                errorImage = it
            }
            attrArray.getString(R.styleable.FullscreenErrorView_fev_error_text)?.let {
                errorText = it
            }
            // When the attribute is absent, the button defaults to visible.
            setActionButtonVisible(
                attrArray.getBoolean(
                    R.styleable.FullscreenErrorView_fev_show_action_button,
                    true
                )
            )
        } finally {
            attrArray.recycle()
        }
    }
}
