package planday.domain.messages.entities

/**
 * Each list may be null independently of the flag, and its elements are unchecked.
 */
data class PortalDetailsEntity(
    val isPrimaryDepartmentEnabled: Boolean,
    val groups: List<*>?,
    val departments: List<*>?,
    val skills: List<*>?
)
