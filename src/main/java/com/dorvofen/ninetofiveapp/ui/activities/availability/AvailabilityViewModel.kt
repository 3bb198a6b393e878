package com.dorvofen.ninetofiveapp.ui.activities.availability

import androidx.lifecycle.MutableLiveData
import com.dorvofen.ninetofiveapp.core.biz.AvailabilityService
import com.dorvofen.ninetofiveapp.ui.base.BaseViewModelLegacyApp
import com.dorvofen.ninetofiveapp.ui.base.addDisposable
import java.util.Date
import unnamed.AvailabilityResultHandler
import unnamed.DelegatingCallback

class AvailabilityViewModel(
    private val availabilityService: AvailabilityService
) : BaseViewModelLegacyApp() {

    val resultLiveData = MutableLiveData<Any?>()

    /**
     * Fetches availabilities between minTime and maxTime; the request runs on the io scheduler and
     * results arrive on the ui scheduler.
     */
    fun loadAvailabilities(minTime: Date, maxTime: Date) {
        _events.k(true)
        val observable = availabilityService.requestGetAvailabilities(minTime, maxTime)
            .subscribeOn(schedulerProvider.getIoScheduler())
            .map(
                DelegatingCallback(AvailabilityResultHandler(this, 0), 11)
            )
            .observeOn(schedulerProvider.getMainThreadScheduler())
            .subscribe(
                DelegatingCallback(AvailabilityResultHandler(this, 1), 12),
                DelegatingCallback(AvailabilityResultHandler(this, 2), 13)
            )
        // Registered with this view model so the subscription's lifetime follows it.
        addDisposable(observable, this)
    }
}
