/*
 * Serializable wrapper that holds a list of Folder values under its data field.
 */
package planday.repository.communication.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Folders(val data: List<Folder>)
