/*
 * Filters chat locations held in MutableGlobalState. Kind 0 tests a single Location and kind 1
 * filters a list.
 */
package unnamed

import io.getstream.chat.android.models.Location
import io.getstream.chat.android.state.plugin.state.global.internal.MutableGlobalState
import java.util.Date

class LocationFilter(private val globalState: MutableGlobalState, private val kind: Int) :
    (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return if (kind == 0) {
            val location = input as Location
            // True only when endAt is after the time read from globalState.b; a null endAt gives
            // false.
            location.endAt?.after(Date((this.globalState.b.invoke() as Number).toLong())) ?: false
        } else {
            // Keeps only locations whose userId equals globalState.a.
            val list = input as List<*>
            list.filter { (it as Location).userId == this.globalState.a }
        }
    }
}
