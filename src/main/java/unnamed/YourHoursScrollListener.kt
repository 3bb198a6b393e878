/*
 * Sends a single scroll-tracking event for a YourHoursPageView. Both Ref holders come from the
 * code that builds the listener: lastScrollY is only read here, while hasTrackedScroll is set here
 * and keeps later callbacks from tracking again. The event's path is built by f0 from
 * NavigationPath.YourHours and the view model's navigationPath.
 */
package unnamed

import android.view.View
import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursContainerViewModel
import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursPageView
import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.YourHoursEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

public class YourHoursScrollListener(
   public val lastScrollY: Ref.IntRef,
   public val hasTrackedScroll: Ref.BooleanRef,
   public val pageView: YourHoursPageView
) : View.OnScrollChangeListener {
   public override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
      // tracks the first scroll past the threshold only once
      if (scrollY > lastScrollY.element && !hasTrackedScroll.element) {
         // The view model supplies both the tracking use case and the navigation path, so it is
         // read once and used for both.
         val viewModel: YourHoursContainerViewModel = pageView.viewModel
         val trackActivityEvent: TrackActivityEventUseCase = viewModel.trackActivityEvent
         trackActivityEvent
            .track(
               YourHoursEvents.ScrollYourHours(
                  CollectionsKt.f0(
                     NavigationPath.YourHours,
                     viewModel.navigationPath as Collection<Any?>
                  )
               )
            )
         // The flag is set after track returns, and every later callback skips tracking as long as
         // it stays true, whatever the scroll position.
         hasTrackedScroll.element = true
      }
   }
}
