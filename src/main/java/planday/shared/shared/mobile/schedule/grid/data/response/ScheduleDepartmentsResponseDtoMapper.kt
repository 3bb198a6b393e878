/*
 * Maps a decoded departments response to domain grid departments, copying id, name and employee
 * count field for field.
 */
@file:JvmName("ScheduleDepartmentsResponseDtoKt")

package planday.shared.shared.mobile.schedule.grid.data.response

import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridDepartment

/**
 * Keeps the input order; an empty or omitted list gives an empty result.
 */
internal fun ScheduleDepartmentsResponseDto.toGridDepartments(): List<ScheduleGridDepartment> =
    departments.map { department ->
        ScheduleGridDepartment(
            id = department.id,
            name = department.name,
            numberOfEmployees = department.numberOfEmployees
        )
    }
