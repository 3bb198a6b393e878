/*
 * Reacts to a pager's new page index, with caseId choosing the reaction. Case 0 only refreshes the
 * page title. Any other caseId does four things: it records a tracking event if hasNavigated was
 * already set, tells the direction of the move by comparing the index with the view model's
 * current page, asks the view model to load a neighbouring page when the first or last page is
 * reached, and then stores the index and updates the title. The stored current page is what the
 * next call compares against, so it is written on every call.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursContainerFragment;
import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursContainerViewModel;
import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursPageViewData;

import java.util.ArrayList;
import java.util.Collection;

import khronos.DateExtensionsKt;
import khronos.Duration;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import planday.shared.shared.tracking.domain.entity.NavigationPath;
import planday.shared.shared.tracking.domain.entity.YourHoursEvents;
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase;
import planday.util.extensions.extensions.OutputDatePattern;
import planday.util.extensions.extensions.StringExtensionsKt;

public final class YourHoursPageChangeListener implements Function1 {
    public final int caseId;
    public final YourHoursContainerFragment fragment;

    public YourHoursPageChangeListener(YourHoursContainerFragment yourHoursContainerFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = yourHoursContainerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        YourHoursContainerFragment yourHoursContainerFragment = this.fragment;
        // The argument is unboxed before the switch, so a null index throws in both cases.
        int intValue = (Integer) obj;
        switch (this.caseId) {
            case 0: {
                YourHoursContainerFragment.Companion companion = YourHoursContainerFragment.Companion;
                yourHoursContainerFragment.updatePageTitle(intValue);
                return unit;
            }
            default: {
                YourHoursContainerFragment.Companion companion = YourHoursContainerFragment.Companion;
                YourHoursContainerViewModel viewModel = yourHoursContainerFragment.getViewModel();
                // Tracking uses the flag as it stood before this call; the flag is set to true
                // further down only when the index actually moved.
                if (viewModel.getHasNavigated()) {
                    TrackActivityEventUseCase trackUseCase = viewModel.getTrackActivityEventUseCase();
                    Collection paths = (Collection) viewModel.getNavigationPath();
                    // CollectionsKt.plus builds a new list, so the event carries the path with
                    // YourHours appended while the view model's own path stays as it was.
                    ArrayList list = new ArrayList(CollectionsKt.plus(paths, NavigationPath.YourHours));
                    trackUseCase.trackEvent(new YourHoursEvents.NavigateOtherDate(list));
                }
                // When the first or last page is reached, fetch the neighbouring period.
                int currentPage = viewModel.getCurrentPage();
                // A current page greater than the new index means a move to the left. Equal values
                // skip both branches, which leaves hasNavigated unchanged.
                if (currentPage > intValue) {
                    if (intValue == 0) {
                        YourHoursPageViewData data = (YourHoursPageViewData) viewModel.getPages().get(0);
                        String startDate = viewModel.getRangeStart();
                        // A null range start skips the fetch, but hasNavigated is still set below.
                        if (startDate != null) {
                            // The range start is parsed, moved back by Duration(5, 1) and
                            // reformatted with YEAR_MONTH_DATE; that date and the first page's id
                            // go to loadPageForDate with direction LEFT.
                            String date = planday.util.extensions.extensions.DateExtensionsKtKt.formatDateWithPattern(
                                    DateExtensionsKt.minus(StringExtensionsKt.toDateOrNull(startDate), new Duration(5, 1)),
                                    OutputDatePattern.YEAR_MONTH_DATE);
                            viewModel.loadPageForDate(data.getId(), date, YourHoursContainerViewModel.FetchDirection.LEFT);
                        }
                    }
                    viewModel.setHasNavigated(true);
                } else if (currentPage < intValue) {
                    // Only an index equal to the last index of pages triggers a fetch. With 3
                    // pages, moving from 1 to 2 fetches, but moving from 0 to 1 does not.
                    if (intValue == CollectionsKt.getLastIndex(viewModel.getPages())) {
                        YourHoursPageViewData data = (YourHoursPageViewData) CollectionsKt.last(viewModel.getPages());
                        String endDate = viewModel.getRangeEnd();
                        if (endDate != null) {
                            // Mirrors the left case: the range end moves forward by the same
                            // Duration, and the last page's id is used with direction RIGHT.
                            String date = planday.util.extensions.extensions.DateExtensionsKtKt.formatDateWithPattern(
                                    DateExtensionsKt.plus(StringExtensionsKt.toDateOrNull(endDate), new Duration(5, 1)),
                                    OutputDatePattern.YEAR_MONTH_DATE);
                            viewModel.loadPageForDate(data.getId(), date, YourHoursContainerViewModel.FetchDirection.RIGHT);
                        }
                    }
                    viewModel.setHasNavigated(true);
                }
                // The index is stored even when it equals the current page, after any fetch has
                // been requested.
                viewModel.setCurrentPage(intValue);
                yourHoursContainerFragment.updatePageTitle(intValue);
                return unit;
            }
        }
    }
}
