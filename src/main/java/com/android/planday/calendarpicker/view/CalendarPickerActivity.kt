package com.android.planday.calendarpicker.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts the calendar DatePickerFragment. The fragment sets the picked date as this activity's
 * result under RESULT_SELECT_TIME_RESULT; leaving the screen hands it to the caller.
 */
class CalendarPickerActivity : AppCompatActivity() {

    companion object {
        const val RESULT_SELECT_TIME_RESULT = "RESULT_SELECT_TIME_RESULT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, DatePickerFragment())
                .commit()
        }
    }
}
