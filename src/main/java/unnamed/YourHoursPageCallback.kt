/*
 * Handles one page of the hours pager by kind: kind 0 asks the view model to fetch data for a
 * salary period, and other kinds store a loaded page, grow the page list around it and publish new
 * view data.
 */
package unnamed

import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursContainerViewData
import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursContainerViewModel
import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursPageViewData

import planday.domain.salary.entities.SalaryPeriodRangeEntity

class YourHoursPageCallback(val viewModel : YourHoursContainerViewModel, val pageId : Int, val kind : Int) : (Any?) -> Unit {
    override fun invoke(value : Any?) {
        when(kind) {
            0 -> {
                val entity = value as SalaryPeriodRangeEntity
                val startDate = entity.start
                val endDate = entity.end
                viewModel.fetchDataForRange(pageId, startDate, endDate)
            }
            else -> {
                val page = value as YourHoursPageViewData?

                val pageList = viewModel.pages
                // pageId must match a page in pages and the value must be non-null; otherwise the
                // write below throws.
                val existingPageIndex = pageList.indexOfFirst { it.id == pageId }
                pageList[existingPageIndex] = page!!

                // A filled first or last page gets an empty neighbour with an id one lower or
                // higher. With ids 5, 6, 7 and currentPageIndex 1, filling page 5 inserts 4 at the
                // front and moves the index to 2, so it stays on page 6.
                if (pageList[0].yourHourPageData != null) {
                    val previousPageId = pageList[0].id - 1
                    pageList.add(0, YourHoursPageViewData(previousPageId))
                    // The page shown moves one along.
                    viewModel.currentPageIndex++
                }

                if (pageList.last().yourHourPageData != null) {
                    val nextPageId = pageList.last().id + 1
                    pageList.add(YourHoursPageViewData(nextPageId))
                }

                // The published data holds a copy of the list and the date range of the page at
                // currentPageIndex.
                val viewData = YourHoursContainerViewData(
                    pageList.toList(),
                    pageList[viewModel.currentPageIndex].dateRange
                )

                viewModel.viewData.value = viewData
            }
        }
    }
}
