package planday.domain.messages.entities

/**
 * Each list may be null independently of the flag.
 */
data class PortalDetailsEntity(
    val isPrimaryDepartmentEnabled: Boolean,
    val groups: List<GroupEntity>?,
    val departments: List<DepartmentEntity>?,
    val skills: List<SkillEntity>?
)
