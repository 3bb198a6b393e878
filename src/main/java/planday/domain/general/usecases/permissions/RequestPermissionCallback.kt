/*
 * Declares a one-method result callback that also implements java.io.Serializable.
 */
package planday.domain.general.usecases.permissions

import java.io.Serializable

interface RequestPermissionCallback: Serializable {
    fun onResult()
}
