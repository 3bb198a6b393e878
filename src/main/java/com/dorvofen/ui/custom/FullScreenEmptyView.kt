/*
 * Shows a full-screen empty state made of one image and one text, settable from XML attributes or
 * from code. Init inflates and binds the layout, then reads the styled attributes. Every later
 * change goes through the two property setters, which write to the bound view before keeping the
 * value. The resource-id helpers resolve a resource and hand it to those same setters.
 */
package com.dorvofen.ui.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvofen.ui.base.R
import com.dorvofen.ui.base.databinding.ViewFullScreenEmptyBinding
import com.dorvofen.ui.utils.extensions.getDrawableFromRes

class FullScreenEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: ViewFullScreenEmptyBinding

    /**
     * The initializer stores null straight into the field without running the setter, so the
     * setter first runs from init, after binding has been assigned.
     */
    var emptyImage: Drawable? = null
        set(image) {
            binding.emptyImage.setImageDrawable(image)
            field = image
        }

    var emptyText: String? = null
        set(text) {
            binding.emptyText.text = text
            field = text
        }

    fun setEmptyText(@StringRes textRes: Int) {
        val text = context.getString(textRes)
        emptyText = text
    }

    fun setEmptyImageResource(@DrawableRes imageResource: Int) {
        val image = getDrawableFromRes(context, imageResource)
        // A null drawable leaves the current image in place instead of clearing it.
        if (image != null) emptyImage = image
    }

    init {
        val root = LayoutInflater.from(context).inflate(
            R.layout.view_full_screen_empty, this, false
        )
        addView(root)
        binding = ViewFullScreenEmptyBinding.bind(root)

        // The default style attribute and resource are both 0, so values come only from the XML
        // attributes and the theme.
        val attrArray = context.theme
            .obtainStyledAttributes(
                attrs,
                R.styleable.FullScreenEmptyView,
                0, 0
            )
        try {
            attrArray.getDrawable(R.styleable.FullScreenEmptyView_full_screen_empty_icon)?.let {
                emptyImage = it
            }
            attrArray.getString(R.styleable.FullScreenEmptyView_full_screen_empty_text)?.let {
                emptyText = it
            }
        } finally {
            attrArray.recycle()
        }
    }
}
