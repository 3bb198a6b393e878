/*
 * Turns contact search criteria into a JSON body, posts it to the contact search endpoint and
 * returns RxJava Singles for callers to subscribe to. Every search goes through
 * createQueryRequest, which adds only the criteria it is given. The free-text variant sends just a
 * query. The filter variant sends the primary-department flag and id lists. The single-id helpers
 * wrap one id in a one-element list. Portal details are fetched with no body.
 */
package com.dorvofen.ninetofiveapp.core.network.connector

import com.dorvofen.biz.utils.HttpUtil
import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener
import com.dorvofen.ninetofiveapp.models.network.message.ContactPortalDetailsResponse
import com.dorvofen.ninetofiveapp.models.network.message.SearchContactResponse

import io.reactivex.Single

import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import planday.util.logger.TLog

class ContactServerConnector(listener: BPlandayNetworkListener) :
    CommunicationServerConnector(listener) {

    @Throws(JSONException::class)
    fun searchContact(query: String): Single<SearchContactResponse> {
        val request = createQueryRequest(query = query)
        return api.searchContact(version, request)
    }

    @Throws(JSONException::class)
    fun searchContact(
        usePrimaryDepartmentOnly: Boolean, listDepartment: ArrayList<Long>,
        listEmployeeGroup: ArrayList<Long>, listSkills: ArrayList<Long>,
    ): Single<SearchContactResponse> {
        // query is passed as null, so this variant never sends a query key.
        val request = createQueryRequest(usePrimaryDepartmentOnly, null, listDepartment, listEmployeeGroup, listSkills)
        return api.searchContact(version, request)
    }

    /**
     * Keys are added only for non-null flags and non-empty lists, so omitted criteria are absent
     * from the JSON rather than null or []. For example, fetchEmployeesFromSkill(7) yields
     * {"skillIds":[7]}.
     */
    @Throws(JSONException::class)
    private fun createQueryRequest(
        usePrimaryDepartmentOnly: Boolean? = null,
        query: String? = null,
        listDepartment: ArrayList<Long>? = null,
        listEmployeeGroup: ArrayList<Long>? = null,
        listSkills: ArrayList<Long>? = null
    ): RequestBody {
        val jsonObject = JSONObject()
        // A false flag is still sent, since only null is skipped.
        if (usePrimaryDepartmentOnly != null)
            jsonObject.put("usePrimaryDepartmentOnly", usePrimaryDepartmentOnly)
        if (listDepartment != null && listDepartment.isNotEmpty()) {
            val departmentArray = JSONArray(listDepartment)
            jsonObject.put("departmentIds", departmentArray)
        }

        if (listEmployeeGroup != null && listEmployeeGroup.isNotEmpty()) {
            val employeeGroupArray = JSONArray(listEmployeeGroup)
            jsonObject.put("employeeGroupIds", employeeGroupArray)
        }

        if (listSkills != null && listSkills.isNotEmpty()) {
            val skillArray = JSONArray(listSkills)
            jsonObject.put("skillIds", skillArray)
        }

        // Whitespace-only text is dropped: "  " is not sent, while " abc " is sent untrimmed.
        if (!query.isNullOrEmpty() && query.trim().length > 0)
            jsonObject.put("query", query)

        TLog.printInfo("QUERY: ", jsonObject)
        return HttpUtil.createJsonRequestBody(jsonObject)
    }

    @Throws(JSONException::class)
    fun fetchEmployeesFromDepartment(departmentId: Long): Single<SearchContactResponse> {
        // Wraps the single id so the body is {"departmentIds":[id]} with no other keys.
        val listDepartment = ArrayList<Long>().apply { this.add(departmentId) }
        val request = createQueryRequest(listDepartment = listDepartment)
        TLog.printInfo("QUERY: $request")
        return api.searchContact(version, request)
    }

    @Throws(JSONException::class)
    fun fetchEmployeesFromEmployeeGroup(groupId: Long): Single<SearchContactResponse> {
        val listEmployeeGroup = ArrayList<Long>().apply { this.add(groupId) }
        val request = createQueryRequest(listEmployeeGroup = listEmployeeGroup)
        return api.searchContact(version, request)
    }

    @Throws(JSONException::class)
    fun fetchEmployeesFromSkill(skillId: Long): Single<SearchContactResponse> {
        val listSkill = ArrayList<Long>().apply { this.add(skillId) }
        val request = createQueryRequest(listSkills = listSkill)
        return api.searchContact(version, request)
    }

    /**
     * get contact portal detail
     */
    fun getContactsFromPortalDetails(): Single<ContactPortalDetailsResponse> {
        // The details call sends no body, only the version in the path.
        return api.getContactPortalDetails(version)
    }
}
