/*
 * Shows a circular avatar image with a placeholder, both inflated from profile_avatar_view and
 * styled from ProfileAvatarView XML attributes at construction. The init block applies border
 * width, colour, overlay, fill colour and an image resource to the image view. The resource id is
 * kept so that a null bitmap can restore it later. createAvatarBuilder gives an Avatar.Builder the
 * image and placeholder views.
 */
package com.dorvofen.ui.custom.circleimageview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.dorvofen.ui.base.R
import com.dorvofen.ui.base.databinding.ProfileAvatarViewBinding
import com.dorvofen.ui.utils.Avatar

class ProfileAvatarViewLegacy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    FrameLayout(context, attrs) {

    /**
     * This is public so callers can reach the bound image and placeholder views directly.
     */
    val viewBinding: ProfileAvatarViewBinding

    @DrawableRes
    private val imageResourceId: Int

    init {
        // attachToRoot is false and the view is added by hand, so the inflated root is bound with
        // bind(view) rather than bind(this).
        val view = LayoutInflater.from(context).inflate(R.layout.profile_avatar_view, this, false)
        addView(view)
        viewBinding = ProfileAvatarViewBinding.bind(view)
        // The zero default style attribute and resource mean that any attribute missing from the
        // XML takes the fallback passed to its getter below.
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ProfileAvatarView, 0, 0
        )

        try {
            val borderWidth =
                a.getDimensionPixelSize(R.styleable.ProfileAvatarView_pav_border_width, 0)
            val borderColor =
                a.getColor(R.styleable.ProfileAvatarView_pav_border_color, Color.BLACK)
            val borderOverlay = a.getBoolean(R.styleable.ProfileAvatarView_pav_border_overlay, false)
            val fillColor = a.getColor(R.styleable.ProfileAvatarView_pav_fill_color, Color.TRANSPARENT)
            val useDash = a.getBoolean(R.styleable.ProfileAvatarView_pav_use_dash, false)
            val useWhiteBorder = a.getBoolean(R.styleable.ProfileAvatarView_pav_use_white_border, false)
            // With no pav_image_resource in the XML, this becomes ic_placeholder. That image is
            // shown now and restored whenever setProfileAvatarImageBitmap receives null.
            imageResourceId = a.getResourceId(
                R.styleable.ProfileAvatarView_pav_image_resource,
                R.drawable.ic_placeholder
            )

            viewBinding.profileAvatarImage.apply {
                setBorderWidth(borderWidth)
                setBorderColor(borderColor)
                setBorderOverlay(borderOverlay)
                setCircleBackgroundColor(fillColor)
                setImageResource(imageResourceId)
                // The served CircleImageView draws only a solid border: a white border is its border
                // colour, and the dashed style (pav_use_dash) has no counterpart there.
                if (useWhiteBorder) setBorderColor(Color.WHITE)
                invalidate()
            }

        } finally {
            // Recycling in finally returns the TypedArray even if one of the attribute reads
            // throws.
            a.recycle()
        }
    }

    /**
     * Each call returns a new builder wired to this view's image and placeholder. Any further
     * configuration and loading are left to the caller.
     */
    fun createAvatarBuilder(): Avatar.Builder {
        val builder = Avatar.Builder()
        builder.setImageView(viewBinding.profileAvatarImage)
        builder.setPlaceHolder(viewBinding.profileAvatarPlaceholder)
        return builder
    }

    fun setProfileAvatarImageBitmap(imageBitmap: Bitmap?) {
        if (imageBitmap != null) {
            viewBinding.profileAvatarImage.setImageBitmap(imageBitmap)
        } else {
            // A null bitmap resets the image to the resource chosen at construction, not to an
            // empty image.
            viewBinding.profileAvatarImage.setImageResource(imageResourceId)
        }
    }

}
