/*
 * Adapts the view model's setEmptyScreenShowing to a (Boolean) -> Unit, passing each flag value
 * through unchanged on invoke.
 */
package planday.features.messages.fragments.messages

import planday.features.messages.viewmodel.TabListMessageFragmentViewModel

@Suppress("ClassNaming")
private class SetEmptyScreenShowing(private val receiver: TabListMessageFragmentViewModel) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        receiver.setEmptyScreenShowing(it)
    }
}
