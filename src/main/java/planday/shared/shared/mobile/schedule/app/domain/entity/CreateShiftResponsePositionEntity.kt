package planday.shared.shared.mobile.schedule.app.domain.entity

/**
 * The position of a shift that conflicts with a created one.
 */
interface CreateShiftResponsePositionEntity : MobileSchedulePositionEntity
