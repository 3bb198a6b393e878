/*
 * Holds state shared by the date fragment and its picker: dataChanged events toggle the check
 * action, and selectedTime is what that action sends on.
 */
package com.android.planday.calendarpicker

import androidx.lifecycle.MutableLiveData
import com.android.planday.calendarpicker.models.SelectTimeResult
import com.android.planday.calendarpicker.view.actions.SelectRangeDateListener
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import com.dorvofen.ui.base.fragment.Event

internal class SelectDateViewModel : BaseViewModelLegacy(), SelectRangeDateListener {

    val dataChanged: MutableLiveData<Event<Boolean>> = MutableLiveData()

    var selectedTime: SelectTimeResult? = null

}
