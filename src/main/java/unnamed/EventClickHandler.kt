package unnamed

import com.dorvofen.ninetofiveapp.ui.fragments.overview.EventsFragment
import com.dorvofen.ninetofiveapp.ui.fragments.overview.EventsViewModel

/**
 * Opens an event from the events list. The
 * argument is the event id.
 */
public class EventClickHandler public constructor(
    @JvmField public val target: kotlin.Any?,
) : kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Any?> {

    public override fun invoke(o: Any?): Any? {
                val fragment = target as EventsFragment
                val eventId = o as Long
                (fragment.viewModel as EventsViewModel).onEventClicked(eventId)
                return Unit
    }
}
