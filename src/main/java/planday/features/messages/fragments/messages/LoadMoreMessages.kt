/*
 * Wraps the view model's loadMoreMessages as a no-argument function object, forwarding each invoke
 * call unchanged.
 */
package planday.features.messages.fragments.messages

import planday.features.messages.viewmodel.TabListMessageFragmentViewModel

@Suppress("ClassNaming")
private class LoadMoreMessages(private val receiver: TabListMessageFragmentViewModel) : () -> Unit {

    override fun invoke() {
        receiver.loadMoreMessages()
    }
}
