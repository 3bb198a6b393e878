package com.dorvofen.ninetofiveapp.models.network.response.shiftrequest

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A class model represent the response body of shift request topics
 *
 */
data class ShiftRequest(
    @SerializedName("shift_request_details")
    var shiftRequestDetails: List<ShiftRequestDetail>? = null,

    @SerializedName("booking_count")
    var bookingCount: Int? = null,

    @SerializedName("department_id")
    var departmentId: Long? = null,

    @SerializedName("department_name")
    var departmentName: String? = null,

    @SerializedName("id")
    var id: Long? = null,

    @SerializedName("employee_group_id")
    var employeeGroupId: Long? = null,

    @SerializedName("shift_group_name")
    var employeeGroupName: String? = null,

    @SerializedName("position_id")
    var positionId: Long? = null,

    @SerializedName("position_name")
    var positionName: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("start_time")
    var startTime: String? = null,

    @SerializedName("end_time")
    var endTime: String? = null,

    @SerializedName("opening_date")
    var openingDate: String? = null,

    @SerializedName("time_sheet_type_name")
    var timeSheetTypeName: String? = null,

    @SerializedName("time_sheet_type_color")
    var timeSheetTypeColor: String? = null,

    @SerializedName("shift_status_extended")
    var shiftStatusExtended: String? = null,

    @SerializedName("shift_type_id")
    var shiftTypeId: Long? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("employee_id")
    var employeeId: Long? = null,

    @SerializedName("employee_name")
    var employeeName: String? = null

    ) : Serializable
