/*
 * An app bar that inflates a custom layout, adds it as a child and keeps references to the
 * layout's title and subtitle text views. Callers can then fill those views in through setTitle
 * and setSubtitle.
 */
package com.dorvofen.ninetofiveapp.ui.customs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.dorvofen.ninetofiveapp.R

class CustomToolbar(
    context: Context,
    attributeSet: AttributeSet?
) : AppBarLayout(context, attributeSet) {

    val titleView: TextView?
    val subtitleView: TextView?

    init {
        val inflator: LayoutInflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false and added explicitly below, so the returned view is the
        // layout root and can be searched for its children.
        val v: RelativeLayout? =
            inflator.inflate(R.layout.action_bar_custom_content, this, false) as RelativeLayout?

        val leftContainer: LinearLayout? = v?.findViewById(R.id.llh_left_side_container)
        val rightContainer: LinearLayout? = v?.findViewById(R.id.llh_right_side_container)

        titleView = v?.findViewById(R.id.tv_title)

        subtitleView = v?.findViewById(R.id.tv_subtitle)

        addView(v)
    }

    /**
     * Makes the view visible before setting text, so a subtitle hidden by the layout appears once
     * set; it does nothing if the layout had no such view.
     */
    fun setSubtitle(text: String) {
        subtitleView?.visibility = View.VISIBLE
        subtitleView?.text = text
    }

    fun setTitle(text: String) {
        titleView?.visibility = View.VISIBLE
        titleView?.text = text
    }

}
