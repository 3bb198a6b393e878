/*
 * Reacts to page changes of a ViewPager in CreateShiftFragment. Each selection resizes the
 * fragment's time area and records in the shared BasicInfo instance whether the first page is the
 * active one, then saves that instance. Scroll callbacks do nothing.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee

import androidx.viewpager.widget.ViewPager
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase

class CreateShiftPageChangeListener(val createShiftFragment: CreateShiftFragment)
    : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) { }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

    override fun onPageSelected(position: Int) {
        val instance = BasicInfo.getInstance()

        with(createShiftFragment) {
            when (position) {
                0 -> {
                    animateTimeArea(resources.getDimension(R.dimen.set_time_area_height))
                    instance.isSetTimeActive = true
                }
                1 -> {
                    // The analytics event is logged only when the fragment has fromSchedule set.
                    // The resize and the flag update happen either way.
                    if (fromSchedule) {
                        logAnalyticsLazy.value.logEvent(AnalyticsEventEntity.CreateShift.TimeBlocksTabSelected.event)
                    }
                    animateTimeArea(resources.getDimension(R.dimen.time_slots_area_height))
                    instance.isSetTimeActive = false
                }
            }
        }

        // Saved for every position, including any position other than 0 or 1, where the flag is
        // left as it was.
        instance.save()
    }
}
