package unnamed

import androidx.lifecycle.MutableLiveData
import com.dorvofen.ninetofiveapp.enums.globalization.Shift.BookingIntentionMode
import com.dorvofen.ninetofiveapp.models.ui.AvailabilityData
import com.dorvofen.ninetofiveapp.ui.activities.availability.AvailabilityViewModel
import com.dorvofen.ninetofiveapp.ui.base.Event
import com.dorvofen.ninetofiveapp.ui.base.EventData
import com.dorvofen.ninetofiveapp.ui.base.EventResult

/**
 * Handles availability results. [caseIndex] selects the step:
 * 0 = store booking settings and pass the data on, 1 = publish the data, anything else = publish an error event.
 */
class AvailabilityResultHandler(
    private val viewModel: AvailabilityViewModel,
    private val caseIndex: Int,
) : Function1<Any?, Any?>, io.reactivex.functions.Function<Any, Any>, io.reactivex.functions.Consumer<Any> {

    /** Rx map step (case 0): the Function1 result. */
    override fun apply(t: Any): Any = invoke(t)!!

    /** Rx subscriber (cases 1 and 2: data and error). */
    override fun accept(t: Any) {
        invoke(t)
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(input: Any?): Any? {
        // Only case 0 returns its input. The other cases return Unit.
        return when (caseIndex) {
            0 -> {
                // The data is returned unchanged so a following step can use it. Both settings are
                // set before the single save.
                val data = input as AvailabilityData
                // getEnum maps the raw mode from the data, and basicInfo stores the enum's
                // intMode.
                val mode = BookingIntentionMode.getEnum(data.bookingIntentionMode)
                viewModel.basicInfo.setBookingIntentionMode(mode.intMode)
                viewModel.basicInfo.setAllowedDescriptions(data.allowedDescriptions)
                viewModel.basicInfo.save()
                data
            }

            1 -> {
                val data = input as AvailabilityData
                viewModel.resultLiveData.setValue(data)
                Unit
            }

            else -> {
                // The input must be a Throwable, and events.value must hold a MutableLiveData.
                // Otherwise the casts throw.
                val error = input as Throwable
                (viewModel.events as MutableLiveData<Any?>).setValue(Event<Any>(EventData(EventResult.ERROR, error)))
                Unit
            }
        }
    }
}
