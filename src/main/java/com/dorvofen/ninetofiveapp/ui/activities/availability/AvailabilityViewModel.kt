/*
 * Loads availabilities for a date range and passes the outcome to AvailabilityResultHandler. The
 * request runs on the IO scheduler, and its emission is mapped by the handler with selector 0.
 * Results are delivered on the main thread, where selector 1 receives the item and selector 2
 * receives any error. isLoading turns true at the start of each load.
 */
package com.dorvofen.ninetofiveapp.ui.activities.availability

import androidx.lifecycle.MutableLiveData
import com.dorvofen.ninetofiveapp.core.biz.AvailabilityService
import com.dorvofen.ninetofiveapp.models.ui.AvailabilityData
import com.dorvofen.ninetofiveapp.ui.base.BaseViewModelLegacyApp
import com.dorvofen.ninetofiveapp.ui.base.addDisposable
import java.util.Date
import unnamed.AvailabilityResultHandler

class AvailabilityViewModel(
    private val availabilityService: AvailabilityService
) : BaseViewModelLegacyApp() {

    val resultLiveData = MutableLiveData<AvailabilityData>()

    /**
     * Set to true when a load starts.
     */
    val isLoading = MutableLiveData<Boolean>()

    fun loadAvailabilities(minTime: Date, maxTime: Date) {
        isLoading.value = true
        val observable = availabilityService.requestGetAvailabilities(minTime, maxTime)
            .subscribeOn(schedulerProvider.getIoScheduler())
            .map(
                AvailabilityResultHandler(this, 0)
            )
            .observeOn(schedulerProvider.getMainThreadScheduler())
            .subscribe(
                AvailabilityResultHandler(this, 1),
                AvailabilityResultHandler(this, 2)
            )
        // The returned Disposable is registered with the view model through addDisposable rather
        // than kept in a field.
        observable.addDisposable(this)
    }
}
