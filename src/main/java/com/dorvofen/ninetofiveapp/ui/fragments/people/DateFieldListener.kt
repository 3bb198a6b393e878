/*
 * A click listener for an employee date field. It opens a date picker preset to the date shown in
 * the text view. A picked date is written back to the same text as "MMMM dd, yyyy" in US locale,
 * and stored in fragment.employeeJson under fieldKey as "yyyy-MM-dd". The shared calendar carries
 * the date between both steps.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dorvofen.ninetofiveapp.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class DateFieldListener(val fragment: EmployeeDetailFragment,
                                 val calendar: Calendar,
                                 val dateText: TextView,
                                 val fieldKey: String,
                                 val dateLayout: LinearLayout,
                                 val context: Context) : View.OnClickListener {
    /**
     * The month argument is zero-based like Calendar.MONTH, so 0 is January.
     */
    val dateSetListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePickerDialog?, year: Int, month: Int, day: Int) {
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)
            val dateFormatter = SimpleDateFormat("MMMM dd',' yyyy", Locale.US)

            dateText.text = dateFormatter.format(calendar.time)

            dateFormatter.applyPattern("yyyy-MM-dd")
            // employeeJson must already exist on the fragment, or the !! throws.
            fragment.employeeJson!!.put(fieldKey, dateFormatter.format(calendar.time))
            // The first child of dateLayout is taken as the field's label and recoloured to mark
            // the field as set.
            val dateLabel = dateLayout.getChildAt(0) as TextView
            dateLabel.setTextColor(context.getColor(R.color.blue_50))
        }
    }

    override fun onClick(v: View?) {
        // Text that does not parse, such as an empty field, is caught and the calendar keeps
        // whatever date it already held.
        try {
            val txtDate = dateText.text.toString()
            val currentlySelectedDate = SimpleDateFormat("MMMM dd',' yyyy", Locale.US).parse(txtDate)
            calendar.time = currentlySelectedDate!!
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val dpd = DatePickerDialog()
        dpd.initialize(dateSetListener, year, month, day)
        dpd.vibrate(true)
        dpd.dismissOnPause(true)
        dpd.autoDismiss(true)

        // The context must be a FragmentActivity for the cast and its fragment manager to work.
        dpd.show((context as FragmentActivity).supportFragmentManager, "DPD")
    }
}
