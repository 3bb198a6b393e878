/*
 * Adapts the view model's selectFolder into a (Long) -> Unit, passing each folder id straight
 * through.
 */
package planday.features.messages.fragments.messages

import planday.features.messages.viewmodel.TabListMessageFragmentViewModel

@Suppress("ClassNaming")
private class SelectFolder(private val receiver: TabListMessageFragmentViewModel) : (Long) -> Unit {

    override fun invoke(it: Long) {
        receiver.selectFolder(it)
    }
}
