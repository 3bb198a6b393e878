/*
 * Holds one Gson-parsed record tying an employee, their group and department to a shift and a
 * shift request, with the request type and creation time. Every field is nullable with a null
 * default, so a JSON key missing from the response leaves its field null.
 */
package com.dorvofen.ninetofiveapp.models.network.response.shiftrequest

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable lets an instance go through Java serialization, such as an Intent or Bundle extra.
 * All its field types (Int, String) serialize as well.
 */
class ShiftRequestDetail(
    @SerializedName("employee_group_id")
    var employeeGroupId: Int? = null,

    @SerializedName("employee_group_name")
    var employeeGroupName: String? = null,

    @SerializedName("employee_name")
    var employeeName: String? = null,

    @SerializedName("department_id")
    var departmentId: Int? = null,

    @SerializedName("employee_id")
    var employeeId: Int? = null,

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("shift_id")
    var shiftId: Int? = null,

    @SerializedName("shift_request_id")
    var shiftRequestId: Int? = null,

    @SerializedName("shift_request_type")
    var shiftRequestType: String? = null,

    @SerializedName("created_at")
    var createdAt: String? = null
): Serializable
