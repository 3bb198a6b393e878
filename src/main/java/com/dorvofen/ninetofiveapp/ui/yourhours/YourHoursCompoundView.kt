/*
 * Compound view that inflates compound_view_your_hour into itself and fills a title, a value, a "
 * / total" sum and an animated progress bar. onFinishInflate looks up the child views and sets a
 * fixed description that joins the approved and scheduled strings with a slash. All setters use !!
 * on those child views, so onFinishInflate must have run before any of them is called.
 */
package com.dorvofen.ninetofiveapp.ui.yourhours

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.dorvofen.ninetofiveapp.R
import java.util.Locale

class YourHoursCompoundView : LinearLayout {
    var titleView: TextView? = null
    var valueView: TextView? = null
    var sumView: TextView? = null
    var progressBar: ProgressBar? = null
    var titleText: String? = null


    /**
     * A view created in code is not inflated from XML, so the framework would not call
     * onFinishInflate. It is called here directly, with titleText still null.
     */
    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.compound_view_your_hour, this)
        onFinishInflate()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.YourHoursCompoundView)
        // Index 0 of the YourHoursCompoundView styleable is read before inflating.
        // onFinishInflate, which the framework calls later, then applies it through setTitle.
        titleText = typedArray.getString(0)
        typedArray.recycle()

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.compound_view_your_hour, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        this.titleView = findViewById<View>(R.id.txt_your_hour_compoundview_title) as TextView?
        val descriptionView = findViewById<View>(R.id.txt_your_hour_compoundview_desc) as TextView
        val desc = String.format(Locale.getDefault(),"%1\$s / %2\$s",resources.getString(R.string.YourHours_Approved),resources.getString(R.string.YourHours_Scheduled))
        descriptionView.text = desc
        this.valueView = findViewById<View>(R.id.txt_your_hour_compoundview_value) as TextView?
        this.sumView = findViewById<View>(R.id.txt_your_hour_compoundview_sum) as TextView?

        progressBar = findViewById<View>(R.id.progress_bar_your_hour_compoundview) as ProgressBar?

        setTitle(titleText)
    }


    fun setProgress(percent: Int) {
        val periodicAnim = ProgressBarAnimation(progressBar!!, percent.toFloat())

        // Set animation duration
        val millisUntilFinished = 10
        // The animation lasts 10 ms per percent, so 75 takes 750 ms and 0 takes no time.
        periodicAnim.duration = (millisUntilFinished * percent).toLong()
        progressBar!!.startAnimation(periodicAnim)
    }

    fun setTitle(title: String?) {
        titleView!!.text = title
    }

    fun setTotal(total: String) {
        // Adds the slash prefix, so a total of "40" is shown as " / 40".
        sumView!!.text = " / " + total
    }

    fun setValue(value: String) {
        valueView!!.text = value
    }
}
