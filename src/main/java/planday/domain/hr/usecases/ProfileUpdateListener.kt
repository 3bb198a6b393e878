/*
 * Marker interface for profile update listeners; extending Serializable lets implementing
 * instances be serialized.
 */
package planday.domain.hr.usecases

import java.io.Serializable

interface ProfileUpdateListener : Serializable
