package com.dorvofen.ninetofiveapp.core.network

import com.google.gson.JsonArray
import com.dorvofen.ninetofiveapp.models.data.RDepartment
import com.dorvofen.ninetofiveapp.models.data.REmployee
import com.dorvofen.ninetofiveapp.models.data.RInvite
import com.dorvofen.ninetofiveapp.models.data.RPayRate
import com.dorvofen.ninetofiveapp.models.data.RRole
import com.dorvofen.ninetofiveapp.models.network.response.EmployeeListResponse
import com.dorvofen.ninetofiveapp.models.network.response.VersionUpgradeItemResponse
import com.dorvofen.ninetofiveapp.models.network.response.availability.AvailabilityListResponse
import com.dorvofen.ninetofiveapp.models.network.response.breaks.BreaksInShift
import com.dorvofen.ninetofiveapp.models.network.response.profile.LegacyProfileResponse
import com.dorvofen.ninetofiveapp.models.network.schedule.AssignableEmployee
import com.dorvofen.ninetofiveapp.models.network.schedule.RoleInShift
import okhttp3.ResponseBody

/**
 * Interface for BPlanday Network Listener
 */
interface BPlandayNetworkListener {
    /**
     * Get list of Employees
     * @param resultCode Result code from API
     * @param data List of employees
     */
    fun onGetListEmployeeFinished(resultCode: Int, data: EmployeeListResponse?, isDeActiveUsers: Boolean)

    /**
     * Result of get list pay rate of an employee
     * @param resultCode
     * @param payRates
     */
    fun onGetHourlyPayrateByEmployeeFinished(resultCode: Int, payRates: List<RPayRate>?)

    /**
     * Result when the employee is updated
     * @param resultCode
     * @param bpEmployee
     */
    fun onUpdateEmployeeFinished(resultCode: Int, bpEmployee: ResponseBody)

    /**
     * Result when the employee is created
     * @param resultCode
     * @param bpEmployee
     */
    fun onCreateEmployeeFinished(resultCode: Int, bpEmployee: ResponseBody)

    /**
     * Result when a role is created
     * @param resultCode Result of creating a role
     * @param roles Roles result
     */
    fun onCreateRoleFinished(resultCode: Int, roles: RRole?)

    /**
     * Result when a role is updated
     * @param resultCode Result of updating a Role
     * @param bpRoles  Roles result
     */
    fun onUpdateRoleFinished(resultCode: Int, bpRoles: RRole?)
    /**
     * The unread message count has been fetched (null on failure)
     */
    fun onGetMessageCountFinished(resultCode: Int, messagesCount: com.dorvofen.ninetofiveapp.models.network.response.message.MessagesCount?)
    /**
     * Profile has been updated
     * @param resultCode Int
     * @param profile ResponseBody
     */
    fun onUpdateProfileFinished(resultCode: Int, profile: ResponseBody)

    /**
     * Get pay rate of a given employee and role id
     *
     * @param resultCode Result code
     * @param payRates payRates
     */
    fun onGetHourlyPayrateFinished(resultCode: Int, payRates: List<RPayRate>?)

    /**
     * Get profile
     * @param resultCode Int
     * @param profile LegacyProfileResponse
     */
    fun onGetProfileFinished(resultCode: Int, profile: LegacyProfileResponse)

    /**
     * Get all breaks in shift
     * @param resultCode Int
     * @param breaksInShiftList List of BreaksInShift
     */
    fun onRequestAllBreaksInShiftFinished(resultCode: Int, breaksInShiftList: List<BreaksInShift>,
                                          tag: String)
    /**
     * Get departments for scheduling
     * @param resultCode Int
     * @param departmentList List of departments
     */
    fun onGetDepartmentsForSchedulingFinished(resultCode: Int, departmentList: List<RDepartment>?)

    /**
     * Get details of the employee
     * @param resultCode Result code from API
     * @param employee Employee result
     * @param photoAsBase64 Photo
     */
    fun onGetEmployeeDetailFinished(resultCode: Int, employee: REmployee?,
                                    photoAsBase64: String, updateDatabase: Boolean)

    /*
     * Result of invite an employee
     * @param resultCode
     * @param invite
     */
    fun onInviteFinished(resultCode: Int, invite: RInvite?)

    /**
     * Reset password for an employee
     *
     * @param resultCode Result code
     */
    fun onResetPasswordForEmployeeFinished(resultCode: Int)

    /**
     * Get list roles for scheduling
     *
     * @param resultCode
     * @param data
     */
    fun onGetRolesForSchedulingFinished(resultCode: Int, data: List<RoleInShift>?, departmentId: Long)

    /**
     * Result from API when get availability for specific employee
     * @param resultCode
     * @param data
     */
    fun onGetAvailabilitySpecificEmployeeFinished(resultCode: Int, data: AssignableEmployee?)

    /**
     * Result from API when getting availability schedule of all employee in a department
     * @param resultCode Int
     * @param data AvailabilityListResponse
     * @param from String
     * @param to String
     */
    fun onGetAvailabilitiesFinished(resultCode: Int, data: AvailabilityListResponse, from : String, to : String)

    /**
     * Result from API when specific employee has been updated
     * @param resultCode
     */
    fun onUpdateEmployeePropertyFinished(resultCode: Int)

    /**
     * Result from API when create specific employee
     * @param resultCode
     */
    fun onCreateEmployeePropertyFinished(resultCode: Int)

    /**
     * Result when the employee avatar is updated
     * @param resultCode
     */
    fun onUpdateEmployeeAvatarFinished(resultCode: Int)

    /**
     * Get employee schema
     * @param resultCode
     */
    fun onGetEmployeeSchemaFinished(resultCode: Int, schema: JsonArray?)

    /**
     * Result of get list pay rate of a role
     * @param resultCode
     * @param payRates
     */
    fun onGetHourlyPayrateByRoleFinished(resultCode: Int, payRates: List<RPayRate>?)

    /**
     * Get version upgrade information from server
     * @param resultCode
     * @param versionUpgrade
     */
    fun onGetVersionUpgradeFinished(resultCode: Int, versionUpgrade: VersionUpgradeItemResponse)
}
