/*
 * Tracks the availabilities selected for editing, loads stored availabilities, and saves deletions
 * or updates of booking intentions. Every call sets a LiveData flag to true, runs its Rx source on
 * the IO scheduler and delivers on the main thread. Outcomes other than a successful save go to
 * EditAvailabilityResultHandler, whose integer selects the case: 0 for a load result, 1 for a load
 * error, 2 for a delete error and 3 for an update error. Both save paths share save(), which on
 * success clears savingLiveData and posts a SUCCESS event on descriptionLiveData.
 */
package com.dorvofen.ninetofiveapp.ui.activities.availability

import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import com.dorvofen.ninetofiveapp.core.biz.AvailabilityService
import com.dorvofen.ninetofiveapp.enums.globalization.Shift.BookingIntentionMode
import com.dorvofen.ninetofiveapp.models.network.shift.Availability
import com.dorvofen.ninetofiveapp.ui.base.Event
import com.dorvofen.ninetofiveapp.ui.base.EventData
import com.dorvofen.ninetofiveapp.ui.base.EventResult
import com.dorvofen.ninetofiveapp.ui.base.addDisposable
import com.dorvofen.ninetofiveapp.ui.base.BaseViewModelLegacyApp
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.model.Day
import unnamed.EditAvailabilityResultHandler

class EditAvailabilityViewModel(
    private val availabilityService: AvailabilityService
) : BaseViewModelLegacyApp() {

    val resultLiveData = MutableLiveData<SparseArray<SparseArray<List<Availability>>>>()
    val selectedDaysLiveData = MutableLiveData<MutableList<Availability>>()
    val descriptionLiveData = MutableLiveData<Event<Any>>()

    /** True while a save of the selected days runs. */
    val savingLiveData = MutableLiveData<Boolean>()

    /** True while the stored availabilities load. */
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * getEnum's result is forced non-null, so constructing this view model throws if the stored
     * mode does not map to a BookingIntentionMode.
     */
    val bookingIntentionMode: BookingIntentionMode = BookingIntentionMode.getEnum(basicInfo.getBookingIntentionMode())!!
    /**
     * A null list from basicInfo becomes an empty one, so callers can iterate without a null
     * check.
     */
    val allowedDescriptions: List<String> = basicInfo.getAllowedDescriptions() ?: ArrayList()

    init {
        // Starts with an empty list so that observers read an empty selection before any
        // filtering.
        selectedDaysLiveData.setValue(ArrayList())
    }

    fun filterBookableDays(selectedDays: List<Day>) {
        // Keeps only days whose availability has a booking intention and stores those Availability
        // objects; for example, three days with one null intention leave two.
        val bookableDays = selectedDays.filter { it.availability.bookingIntention != null }.map { it.availability }.toMutableList()
        selectedDaysLiveData.setValue(bookableDays)
    }

    /** Loads the stored availabilities (by year, then Calendar month) into resultLiveData. */
    fun getAvailabilitiesFromDb() {
        loadingLiveData.value = true
        availabilityService.getAvailabilitiesFromDb()
            .subscribeOn(schedulerProvider.getIoScheduler())
            .observeOn(schedulerProvider.getMainThreadScheduler())
            .subscribe({ EditAvailabilityResultHandler(this, 0).invoke(it) },
                { EditAvailabilityResultHandler(this, 1).invoke(it) })
            .addDisposable(this)
    }

    /** Clears the booking intentions of the given days. */
    fun sendRequest(days: List<Availability>?) {
        save(availabilityService.deleteBookingIntentions(days), 2)
    }

    /** Sets the status, description and times of the given days' booking intentions. */
    fun sendUpdate(days: List<Availability>?, description: String?, status: String?, startTime: String?, endTime: String?) {
        save(availabilityService.updateBookingIntentions(days, description, status, startTime, endTime), 3)
    }

    /** Runs the save; a failure goes to EditAvailabilityResultHandler's save-failure case errorCase. */
    private fun save(request: io.reactivex.Completable, errorCase: Int) {
        // Only the success callback resets this flag here; the failure path hands off to the
        // handler.
        savingLiveData.value = true
        request
            .subscribeOn(schedulerProvider.getIoScheduler())
            .observeOn(schedulerProvider.getMainThreadScheduler())
            .subscribe({
                savingLiveData.value = false
                descriptionLiveData.value = Event(EventData(EventResult.SUCCESS, null))
            }, { EditAvailabilityResultHandler(this, errorCase).invoke(it) })
            .addDisposable(this)
    }
}
