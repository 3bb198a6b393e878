/*
 * Loads pay-period pages for the your-hours screen and publishes them through viewData and
 * loadingEvent. loadPageForDate resolves the salary period that contains a date, widens the loaded
 * range in the given direction, then calls fetchDataForRange. That call combines hours, positions
 * and departments into one page. Success and failure both end in onNextFetch, which clears the
 * loading state and hands the page to YourHoursPageCallback. selectPage and refreshRange refetch
 * an existing page by its own dates. The fragment shares state with this class by writing
 * currentPageIndex.
 */
package com.dorvofen.ninetofiveapp.ui.yourhours

import androidx.lifecycle.MutableLiveData
import com.dorvofen.ninetofiveapp.core.biz.PositionService
import com.dorvofen.ninetofiveapp.core.biz.ShiftServiceLegacy
import com.dorvofen.ninetofiveapp.core.biz.YourHoursServiceLegacy
import com.dorvofen.ninetofiveapp.models.network.yourhour.YourHourShift
import com.dorvofen.ninetofiveapp.ui.base.BaseViewModelLegacyApp
import com.dorvofen.ninetofiveapp.ui.base.addDisposable
import io.reactivex.rxkotlin.Observables
import planday.domain.mobile_schedule.usecases.GoToShiftDetailsUseCase
import planday.domain.salary.usecases.GetSalaryPeriodRangeUseCase
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.YourHoursEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import unnamed.YourHoursPageCallback

/**
 * Only the NavigationPath entries of navigationPath are used, when building tracking and
 * navigation paths.
 */
class YourHoursContainerViewModel(
    val navigationPath: List<Any>,
    val shiftServiceLegacy: ShiftServiceLegacy,
    val yourHoursServiceLegacy: YourHoursServiceLegacy,
    val positionService: PositionService,
    val getSalaryPeriodRangeUseCase: GetSalaryPeriodRangeUseCase,
    val goToShiftDetailsUseCase: GoToShiftDetailsUseCase,
    val trackActivityEventUseCase: TrackActivityEventUseCase

) : BaseViewModelLegacyApp() {

    val viewData = MutableLiveData<YourHoursContainerViewData>()

    /**
     * True while a page range is being fetched.
     */
    val loadingEvent = MutableLiveData<Boolean>()

    /**
     * The earliest start and latest end of the periods fetched so far; loadPageForDate moves one
     * or both of them.
     */
    var rangeStart: String? = null
    var rangeEnd: String? = null

    /**
     * Written by the fragment's snap listener; it is the page restored after each update and
     * refetched on refresh.
     */
    var currentPageIndex: Int = 0
    /**
     * Cleared whenever any fetch completes.
     */
    var isFetching = false

    /**
     * The page the page-change listener (YourHoursPageChangeListener) last saw, and whether the user has moved
     * between periods since the screen opened.
     */
    var currentPage: Int = 0
    var hasNavigated = false

    /**
     * Starts with one placeholder page with id 0, the id the fragment loads first.
     */
    var pages: ArrayList<YourHoursPageViewData> = arrayListOf(YourHoursPageViewData(0))
    /**
     * Re-selected, and so refetched, when the fragment receives a true result.
     */
    var pendingPageData: YourHoursPageViewData? = null
    /**
     * Which end of the loaded range a new period extends; NONE replaces both ends.
     */
    enum class FetchDirection {
        RIGHT,
        LEFT,
        NONE
    }

    fun fetchDataForRange(
        id: Int,
        startDate: String,
        endDate: String
    ) {
        // zip emits only once all three sources have emitted; an error from any of them goes to
        // the error handler instead.
        loadingEvent.postValue(true)
        Observables.zip(
            yourHoursServiceLegacy.getYourHours(
                this.basicInfo.employeeId.toLong(),
                startDate,
                endDate
            ),
            positionService.getListPositionByRange(
                startDate,
                endDate,
                false
            ),
            shiftServiceLegacy.getListDepartmentForSchedule()
        ) { yourHourData, positions, departments ->
            YourHoursPageViewData.create(
                index = id,
                from = startDate,
                to = endDate,
                yourHourPageData = yourHourData,
                positions = positions,
                departments = departments
            )
        }.observeOn(schedulerProvider.getMainThreadScheduler()).subscribe(
            {
                onNextFetch(it)
            },
            {
                // On failure, a page with the same id and dates but no data is passed on, so it
                // still stops loading.
                onNextFetch(
                    YourHoursPageViewData(
                        id = id,
                        loading = false,
                        from = startDate,
                        to = endDate
                    )
                )
            }
        ).addDisposable(this)
    }

    private fun onNextFetch(
        yourHoursPageViewData: YourHoursPageViewData
    ) {

        isFetching = false
        loadingEvent.postValue(false)

        // Marks the existing page with this id as loaded; if no page has the id, nothing changes
        // here.
        pages.find { it.id == yourHoursPageViewData.id }
            ?.apply {
                loading = false
            }

        // pages now refers to a new list holding the same page objects, so later structural
        // changes leave the previous list instance untouched.
        pages = ArrayList(pages)
        // The fetched page takes its place among the pages, which are then published.
        YourHoursPageCallback(this, yourHoursPageViewData.id, 1).invoke(yourHoursPageViewData)
    }

    fun loadPageForDate(
        id: Int,
        date: String,
        pageAction: FetchDirection
    ) {
        // A failed range lookup fetches nothing; the page stops loading.
        getSalaryPeriodRangeUseCase(date)
            .doOnNext {
                // The range loaded so far widens to take in the period fetched.
                when (pageAction) {
                    FetchDirection.RIGHT -> rangeEnd = it.end
                    FetchDirection.LEFT -> rangeStart = it.start
                    // A first load, with no direction, sets both ends of the range to this period.
                    FetchDirection.NONE -> {
                        rangeStart = it.start
                        rangeEnd = it.end
                    }
                }
            }.subscribe(
                {
                    // Fetches with the resolved period's own start and end, under the page id the
                    // caller gave.
                    fetchDataForRange(
                        id,
                        it.start,
                        it.end
                    )
                },
                {
                    it.printStackTrace()
                    // The page is handed on without data and not loading, so its spinner stops.
                    onNextFetch(YourHoursPageViewData(id = id, loading = false))
                }
            ).addDisposable(this)
    }

    /**
     * Makes new page objects with the same fields and makes them the current pages. Changing a
     * copy's loading flag, as selectPage does, therefore leaves objects already published
     * unchanged.
     */
    fun copyPages(): ArrayList<YourHoursPageViewData> = ArrayList(
        pages.map { viewData ->
            YourHoursPageViewData(
                id = viewData.id,
                yourHourPageData = viewData.yourHourPageData,
                positions = viewData.positions,
                departments = viewData.departments,
                dateRange = viewData.dateRange,
                from = viewData.from,
                to = viewData.to,
                loading = viewData.loading
            )
        }
    ).also {
        pages = it
    }

    /**
     * Fetches the range of the current page again (pull to refresh); nothing happens while the
     * current index has no page.
     */
    fun refreshRange() {
        pages.getOrNull(currentPageIndex)?.let { selectPage(it) }
    }

    /**
     * The page reports whether its list is scrolled to the top; leaving the top is tracked as a
     * your-hours scroll.
     */
    fun setPageScrolledToTop(scrolledToTop: Boolean) {
        if (!scrolledToTop) {
            trackActivityEventUseCase.trackEvent(YourHoursEvents.ScrollYourHours(yourHoursPath()))
        }
    }

    /**
     * Opens the details of the tapped shift, with this screen added to the navigation path.
     */
    fun onShiftClicked(shift: YourHourShift) {
        val path = yourHoursPath()
        trackActivityEventUseCase.trackEvent(YourHoursEvents.ViewShiftDetails(path))
        goToShiftDetailsUseCase.goToShiftDetails(shift.shiftId, null, false, path)
    }

    /**
     * Builds a new list on each call: the path's NavigationPath entries followed by YourHours.
     */
    private fun yourHoursPath(): ArrayList<NavigationPath> =
        ArrayList(navigationPath.filterIsInstance<NavigationPath>() + NavigationPath.YourHours)

    /**
     * The page is found by id among the current pages, not by position. Its copy is marked
     * loading, published, and fetched again with its own from and to. If either date is null, the
     * copy is still marked loading but nothing is published or fetched.
     */
    fun selectPage(yourHoursPageViewData: YourHoursPageViewData) {
        val pageId = yourHoursPageViewData.id
        val index = pages.indexOfFirst {
            it.id == pageId
        }

        val list = copyPages()
        list[index].loading = true

        val from = yourHoursPageViewData.from
        val to = yourHoursPageViewData.to
        if (from != null && to != null) {
            viewData.value = YourHoursContainerViewData(list, null)
            fetchDataForRange(
                id = pageId,
                startDate = from,
                endDate = to
            )
        }
    }
}
