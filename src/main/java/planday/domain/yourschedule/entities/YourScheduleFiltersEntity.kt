package planday.domain.yourschedule.entities

/**
 * Declares no members and acts only as a type.
 */
interface YourScheduleFiltersEntity
