package planday.features.documents.view.model

import java.io.Serializable

/**
 * Reports a confirmation's outcome through onSuccess or onFailure; implementations must be
 * Serializable.
 */
interface UserConfirmationListener : Serializable {
    fun onSuccess()
    fun onFailure()
}
