/*
 * Handles both outcomes of an events load for an EventsViewModel: kind 0 expects a list and shows
 * it only when it is non-empty, any other kind logs a Throwable, and both then call the state live
 * data with false.
 */
package unnamed

import com.dorvofen.ninetofiveapp.ui.fragments.overview.EventsViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function1
import planday.util.logger.TLog

public class EventsLambda(public val viewModel: EventsViewModel, public val kind: Int) :
   Function1<Any, Any> {
   public override operator fun invoke(arg: Any): Any {
      when (this.kind) {
         0 -> {
            arg as ArrayList<*>
            if (!arg.isEmpty()) {
               viewModel.showEvents(arg)
            }

            viewModel.getStateLiveData().k(false)
            return Unit
         }
         else -> {
            TLog.logThrowable(arg as Throwable)
            viewModel.getStateLiveData().k(false)
            return Unit
         }
      }
   }
}
