/*
 * matcherType picks one of four uses of the values list against the single argument. Type 0 sets a
 * semantics action on a receiver. Type 1 tests whether any Location in values shares the
 * argument's messageId. Type 2 hands the list to a lazy-list builder, and any other type checks a
 * Permission against the ids.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.dorvofen.ninetofiveapp.core.biz.SystemService
import com.dorvofen.ninetofiveapp.models.ui.system.Permission
import io.getstream.chat.android.models.Location
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt

class LocationMatcher(
    val matcherType: Int,
    val values: List<*>,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (matcherType) {
            0 -> {
                val host = arg as SemanticsPropertyReceiver
                host.b(SemanticsActions.x, values)
                Unit
            }
            1 -> {
                val location = arg as Location
                // Returns false for an empty list. Each element is cast to Location, so a
                // different element type throws ClassCastException.
                values.any { (it as Location).messageId == location.messageId }
            }
            2 -> PreviewUriKt.c(values, arg as LazyListScope)
            else -> SystemService.permissionMatchesIds(values, arg as Permission)
        }
    }
}
