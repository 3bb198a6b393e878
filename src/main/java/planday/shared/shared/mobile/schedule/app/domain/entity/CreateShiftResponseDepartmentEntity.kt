package planday.shared.shared.mobile.schedule.app.domain.entity

/**
 * The department of a shift that conflicts with a created one.
 */
interface CreateShiftResponseDepartmentEntity {
    val id: Long
    val name: String
}
