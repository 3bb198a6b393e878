/*
 * Turns three callbacks into a one-argument function whose behaviour caseIndex picks. With 0, it
 * passes the three callbacks and the incoming SpaceItemType to HomeContentScreenKt.g and returns
 * that result. Otherwise, it reads a FocusState, calls the callbacks in first, second, third
 * order, and returns Unit.
 */
package unnamed

import androidx.compose.ui.focus.FocusState
import io.intercom.android.sdk.m5.home.data.SpaceItemType
import io.intercom.android.sdk.m5.home.ui.HomeContentScreenKt

// caseIndex selects the body: 0 = space item handler, else = focus change handler
class FocusChangeLambda(
    @JvmField val onFirstCallback: () -> Unit,
    @JvmField val onSecondCallback: () -> Unit,
    @JvmField val onThirdCallback: () -> Unit,
    @JvmField val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(
        value: Any?
    ): Any? {
        when (caseIndex) {
            0 -> {
                // An argument of the wrong type throws ClassCastException, here and at the
                // FocusState cast below.
                val type = value as SpaceItemType

                return HomeContentScreenKt.g(
                    onFirstCallback,
                    onSecondCallback,
                    onThirdCallback,
                    type
                )
            }

            else -> {
                val state = value as FocusState

                // all callbacks run once focus is lost
                if (!state.isFocused) {
                    onFirstCallback()
                    onSecondCallback()
                    onThirdCallback()
                }

                return Unit
            }
        }
    }
}
