/*
 * Forwards each no-argument invoke to the view model's reloadSelectedFolder, the same call
 * ReloadSelectedFolder makes.
 */
package planday.features.messages.fragments.messages

import planday.features.messages.viewmodel.TabListMessageFragmentViewModel

@Suppress("ClassNaming")
private class RetryReloadSelectedFolder(private val receiver: TabListMessageFragmentViewModel) : () -> Unit {

    override fun invoke() {
        receiver.reloadSelectedFolder()
    }
}
