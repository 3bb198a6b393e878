/*
 * Builds a ConstraintLayout row with a title, an optional value and description, and top and
 * bottom borders, styled from XML attributes and property setters. A subclass builds its views in
 * initViews and exposes them through the abstract properties. The init block then applies each
 * attribute through the setters, and each setter stores the value and updates its view. A setter
 * whose view is nullable skips it when the subclass has none.
 */
package com.dorvofen.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvofen.ui.base.R
import com.dorvofen.ui.utils.PDTypeface
import com.dorvofen.ui.utils.extensions.setPdTypeface
import com.dorvofen.ui.utils.extensions.setTextColorRes
import com.dorvofen.ui.utils.extensions.setVisible

abstract class BaseRowItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context,attrs) {

    /**
     * The initializer sets the field without running this setter, so the text colors are first
     * applied when init assigns the property. true uses grey_30; false uses grey_70.
     */
    var disabled : Boolean = false
        set(value) {
            when(value) {
                false -> {
                    titleTextView.setTextColorRes(R.color.grey_70)
                    valueTextView?.setTextColorRes(R.color.grey_70)
                    descriptionTextView?.setTextColorRes(R.color.grey_70)
                }
                true -> {
                    titleTextView.setTextColorRes(R.color.grey_30)
                    valueTextView?.setTextColorRes(R.color.grey_30)
                    descriptionTextView?.setTextColorRes(R.color.grey_30)
                }
            }

            // Keeps isEnabled the inverse of disabled, in step with the color change.
            isEnabled = !value
            field = value
        }

    /**
     * A null color is stored but leaves the border's current background as it is.
     */
    var topBorderColor: Int? = null
        set(value) {
            value?.let { borderTopView.setBackgroundColor(it) }
            field = value
        }

    var bottomBorderColor: Int? = null
        set(value) {
            value?.let { borderBottomView.setBackgroundColor(it) }
            field = value
        }

    var title: CharSequence? = ""
        set(value) {
            titleTextView.text = value
            field = value
        }

    var value: CharSequence? = ""
        set(value) {
            valueTextView?.text = value
            field = value
        }

    var description: CharSequence? = ""
        set(value) {
            descriptionTextView?.text = value
            field = value
        }

    var topBorderVisible : Boolean = true
        set(value) {
            borderTopView.setVisible(value)
            field = value
        }

    var bottomBorderVisible: Boolean = true
        set(value) {
            borderBottomView.setVisible(value)
            field = value
        }

    init {
        // Must run first, because every setter called below reads the abstract view properties.
        initViews()

        context.obtainStyledAttributes(attrs, R.styleable.BaseRowItem).apply {
            try {
                val titlePreview = getString(R.styleable.BaseRowItem_bri_title_preview)
                val title = getString(R.styleable.BaseRowItem_bri_title)
                // In the layout editor a preview string wins when one is set. At runtime, or with
                // no preview, the real attribute is used, which may be null. Example: with
                // bri_title "Shift" and bri_title_preview "Demo", "Demo" appears only in the
                // editor.
                this@BaseRowItem.title = if (!isInEditMode || titlePreview == null) title else titlePreview

                val valuePreview = getString(R.styleable.BaseRowItem_bri_value_preview)
                val value = getString(R.styleable.BaseRowItem_bri_value)
                this@BaseRowItem.value = if (!isInEditMode || valuePreview == null) value else valuePreview

                val descriptionPreview = getString(R.styleable.BaseRowItem_bri_description_preview)
                val description = getString(R.styleable.BaseRowItem_bri_description)
                this@BaseRowItem.description = if (!isInEditMode || descriptionPreview == null) description else descriptionPreview

                // The current values serve as defaults, so a missing attribute keeps disabled
                // false and both borders visible, but each setter still runs and syncs its view.
                disabled = getBoolean(R.styleable.BaseRowItem_bri_disabled, disabled)
                topBorderVisible = getBoolean(R.styleable.BaseRowItem_bri_border_top_visible, topBorderVisible)
                bottomBorderVisible = getBoolean(R.styleable.BaseRowItem_bri_border_bottom_visible, bottomBorderVisible)

                // getColor falls back to grey_10, so it always yields a color and both border
                // views always get painted.
                topBorderColor = getColor(R.styleable.BaseRowItem_bri_border_top_color, context.getColor(R.color.grey_10))
                bottomBorderColor = getColor(R.styleable.BaseRowItem_bri_border_bottom_color, context.getColor(R.color.grey_10))

                // With Int.MAX_VALUE as the default, there is no line limit unless the attribute
                // is set.
                valueTextView?.setMaxLines(getInteger(R.styleable.BaseRowItem_bri_value_max_lines, Int.MAX_VALUE))
                descriptionTextView?.setMaxLines(getInteger(R.styleable.BaseRowItem_bri_description_max_lines, Int.MAX_VALUE))
                val bold = getBoolean(R.styleable.BaseRowItem_bri_bold, false)
                this@BaseRowItem.setTypeface(bold)

            } finally {
                // Placed in finally so the TypedArray is released even if a setter throws.
                recycle()
            }
        }
    }

    /**
     * Runs from the base constructor, before the subclass's own property initializers.
     * Implementations must assign every abstract view property here.
     */
    abstract fun initViews()

    abstract var titleTextView: TextView
    abstract var valueTextView: TextView?
    abstract var descriptionTextView: TextView?

    abstract var borderTopView: View
    abstract var borderBottomView: View

    /**
     * Bypasses disabled. Assigning disabled later overwrites this color with the grey resource.
     */
    fun setTitleColor(@ColorInt color: Int) {
        titleTextView.setTextColor(color)
    }

    /**
     * Skipped in the layout editor. Bold picks Medium, otherwise Regular, for the title and value
     * only, never the description.
     */
    fun setTypeface(isBold: Boolean) {
        if (!this.isInEditMode) {
            titleTextView.setPdTypeface(if (isBold) PDTypeface.Medium.instance else PDTypeface.Regular.instance)
            valueTextView?.setPdTypeface(if (isBold) PDTypeface.Medium.instance else PDTypeface.Regular.instance)
        }
    }
}
