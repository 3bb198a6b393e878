/*
 * Gives the use case a navigate() call that hands a new DeleteAccountFragment to its navigator.
 */
package planday.feature.profile.usecase

import planday.feature.profile.profile.view.DeleteAccountFragment

/**
 * Pushes the delete-account screen.
 */
fun GoToDeleteAccountFragmentUseCase.navigate() {
    navigator.navigateTo(DeleteAccountFragment())
}
