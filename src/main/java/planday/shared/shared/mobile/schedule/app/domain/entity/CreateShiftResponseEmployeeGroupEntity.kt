package planday.shared.shared.mobile.schedule.app.domain.entity

/**
 * The employee group of a shift that conflicts with a created one.
 */
interface CreateShiftResponseEmployeeGroupEntity : MobileScheduleEmployeeGroupEntity
