/*
 * Serializable body for a contact search, pairing an optional text query with filters given as
 * Long ids.
 */
package planday.repository.communication.network.model.communicationapi

import kotlinx.serialization.Serializable

/**
 * No parameter has a default, so callers must pass every field, even when it is null.
 */
@Serializable
class SearchContactsRequest(
    val isPrimaryDepartmentEnabled: Boolean,
    val employeeGroups: List<Long>?,
    val departments: List<Long>?,
    val skills: List<Long>?,
    val query: String?
)
