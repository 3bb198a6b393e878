/*
 * An AdapterView.OnItemSelectedListener: the AdapterView calls onItemSelected when a new position
 * becomes selected and onNothingSelected when its selection disappears, for example when its
 * adapter empties.
 */
package com.dorvofen.ninetofiveapp.ui.activities.schedule

import android.view.View
import android.widget.AdapterView

internal class AvailabilityActivityItemSelectedListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        throw NullPointerException()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        throw NullPointerException()
    }
}
