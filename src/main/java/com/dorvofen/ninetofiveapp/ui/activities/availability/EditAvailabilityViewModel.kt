package com.dorvofen.ninetofiveapp.ui.activities.availability

import androidx.lifecycle.MutableLiveData
import com.dorvofen.ninetofiveapp.core.biz.AvailabilityService
import com.dorvofen.ninetofiveapp.enums.globalization.Shift.BookingIntentionMode
import com.dorvofen.ninetofiveapp.ui.base.BaseViewModelLegacyApp
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.model.Day

class EditAvailabilityViewModel(
    private val availabilityService: AvailabilityService
) : BaseViewModelLegacyApp() {

    val resultLiveData = MutableLiveData<Any?>()
    val selectedDaysLiveData = MutableLiveData<List<Any?>>()
    val descriptionLiveData = MutableLiveData<Any?>()

    /**
     * Throws during construction if getEnum returns null for the stored mode.
     */
    val bookingIntentionMode: BookingIntentionMode = BookingIntentionMode.getEnum(basicInfo.getBookingIntentionMode())!!
    /**
     * An absent list becomes empty.
     */
    val allowedDescriptions: List<String> = basicInfo.getAllowedDescriptions() ?: ArrayList()

    init {
        selectedDaysLiveData.setValue(ArrayList())
    }

    /**
     * Keeps only days whose availability has a booking intention, then publishes the availability
     * objects, not the Day wrappers; empty input publishes an empty list.
     */
    fun filterBookableDays(selectedDays: List<Day>) {
        val bookableDays = selectedDays.filter { it.availability.bookingIntention != null }.map { it.availability }.toMutableList()
        selectedDaysLiveData.setValue(bookableDays)
    }
}
