/*
 * Adapts the view model's deleteMessage into a (Long) -> Unit, passing each message id straight
 * through.
 */
package planday.features.messages.fragments.messages

import planday.features.messages.viewmodel.TabListMessageFragmentViewModel

@Suppress("ClassNaming")
private class DeleteMessage(private val receiver: TabListMessageFragmentViewModel) : (Long) -> Unit {

    override fun invoke(it: Long) {
        receiver.deleteMessage(it)
    }
}
