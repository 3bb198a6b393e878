package unnamed

import com.dorvofen.ninetofiveapp.core.biz.AttendanceService
import com.dorvofen.ninetofiveapp.models.ui.AttendanceGroupedDataLegacy

import io.reactivex.functions.BiFunction

import planday.features.attendance.widget.viewmodel.AttendanceStatus

/**
 * Zips the employee list with the grouped attendance data, refilling the list for one status.
 */
class AttendanceStatusDetailZipper(
    val service: AttendanceService,
    val status: AttendanceStatus,
) : BiFunction<Any, Any, Any> {

    // BiFunction<Object, Object, Object>.apply(o, o2)
    override fun apply(o: Any, o2: Any): Any =
        service.applyEmployeeDetailByStatus(
            status,
            o as List<Nothing>,
            o2 as AttendanceGroupedDataLegacy
        )
}
