package planday.domain.dashboard.model

interface AttendanceWidgetEntity {

    val items: List<AttendanceWidgetItemEntity>
    val departments: List<AttendanceDepartmentEntity>
    /**
     * Independent of hasError(), so check both before relying on items.
     */
    val isLoaded: Boolean

    /**
     * A function rather than a stored flag, so each implementation decides what counts as an
     * error.
     */
    fun hasError(): Boolean
}
