package planday.domain.yourschedule.entities

/**
 * The filter groups of a schedule response and whether it carries availability.
 */
interface YourScheduleFiltersEntity {
    val groups: List<YourScheduleGroupFilterEntity>
    val hasAvailability: Boolean
}
