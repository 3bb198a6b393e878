/*
 * Wraps the mobile schedule shift API in suspend calls that create, read, evaluate, update and
 * delete shifts, and that look up employees, employee groups and shift types. Each call first asks
 * GetDiscoveryUrlUseCase for the MobileScheduleApi base URL. It then gets a Ktor client for that
 * URL from SharedModuleHTTPClient and sends a typed resource from ShiftEndpointsV1 or
 * ShiftEndpointsV2 through the Ktor Resources plugin. The class keeps no state between calls, so
 * both lookups run again on every request. Read calls decode the reply into a response type, while
 * write calls return Unit and do not read the reply.
 */
package planday.shared.shared.mobile.schedule.app.data.network

import io.ktor.client.call.body
import io.ktor.client.plugins.resources.delete
import io.ktor.client.plugins.resources.get
import io.ktor.client.plugins.resources.post
import io.ktor.client.plugins.resources.put
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.datetime.LocalTime
import kotlinx.datetime.format
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.general.network.SharedModuleHTTPClient
import planday.shared.shared.mobile.schedule.app.data.network.endpoints.ShiftEndpointsV1
import planday.shared.shared.mobile.schedule.app.data.network.endpoints.ShiftEndpointsV2
import planday.shared.shared.mobile.schedule.app.data.requests.MobileScheduleCreateShiftRequest
import planday.shared.shared.mobile.schedule.app.data.requests.MobileScheduleEvaluateShiftRequest
import planday.shared.shared.mobile.schedule.app.data.requests.MobileScheduleUpdateShiftRequest
import planday.shared.shared.mobile.schedule.app.data.response.MobileScheduleEmployeeGroupResponse
import planday.shared.shared.mobile.schedule.app.data.response.MobileScheduleEmployees
import planday.shared.shared.mobile.schedule.app.data.response.MobileScheduleEvaluateShiftResponse
import planday.shared.shared.mobile.schedule.app.data.response.MobileScheduleShiftResponse
import planday.shared.shared.mobile.schedule.app.data.response.MobileScheduleShiftTypeResponse
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEmployeesFilter

/**
 * Holds only its two collaborators. Every method suspends on discovery and on the network, so
 * callers must run them from a coroutine.
 */
class MobileScheduleApp(
    private val httpClient: SharedModuleHTTPClient,
    private val getDiscoveryUrlUseCase: GetDiscoveryUrlUseCase
) {

    suspend fun createShift(
        request: MobileScheduleCreateShiftRequest?
    ) {
        // The discovery lookup must finish before the client is built, because getClient takes its
        // result as the base URL. The endpoint resource only supplies the path and query relative
        // to that URL.
        val urlString = getDiscoveryUrlUseCase.execute(GetDiscoveryUrlUseCase.ServiceType.MobileScheduleApi)
        val client = httpClient.getClient(urlString)

        val endpoint = ShiftEndpointsV2()
        // Sends the request body as JSON with no Accept-Language header, unlike the other calls,
        // which carry one. The reply is never read, so this class makes no status check here.
        client.post(endpoint) {
            contentType(ContentType.Application.Json)
            setBody(request)
        }
    }

    suspend fun deleteShift(
        shiftId: Long,
        shiftInstanceId: Long,
        acceptLanguage: String,
        notifyByMessage: Boolean,
        notifyBySMS: Boolean
    ) {
        val urlString = getDiscoveryUrlUseCase.execute(GetDiscoveryUrlUseCase.ServiceType.MobileScheduleApi)
        val client = httpClient.getClient(urlString)

        val endpoint = ShiftEndpointsV1.DeleteShiftEndpoint(departmentId = shiftId, shiftId = shiftInstanceId)
        // Accept-Language is sent as a header, and both notify flags are added as query parameters
        // on top of the path and query the resource produces.
        client.delete(endpoint) {
            header("Accept-Language", acceptLanguage)
            parameter("NotifyByMessage", notifyByMessage)
            parameter("NotifyBySMS", notifyBySMS)
        }
    }

    suspend fun evaluateShift(
        acceptLanguage: String,
        request: MobileScheduleEvaluateShiftRequest?
    ): MobileScheduleEvaluateShiftResponse {

        val urlString = getDiscoveryUrlUseCase.execute(GetDiscoveryUrlUseCase.ServiceType.MobileScheduleApi)
        val client = httpClient.getClient(urlString)
        val evaluateEndpoint = ShiftEndpointsV1.Evaluate()

        // body<T>() converts the reply into the evaluation result. If the payload cannot be
        // converted to that type, Ktor throws instead of returning.
        val response = client.post(evaluateEndpoint) {
            contentType(ContentType.Application.Json)
            header("Accept-Language", acceptLanguage)
            setBody(request)
        }.body<MobileScheduleEvaluateShiftResponse>()

        return response
    }

    suspend fun getEmployeeGroups(
        employerId: Long,
        departmentId: Long?,
        search: String
    ): List<MobileScheduleEmployeeGroupResponse> {

        val urlString = getDiscoveryUrlUseCase.execute(GetDiscoveryUrlUseCase.ServiceType.MobileScheduleApi)
        val client = httpClient.getClient(urlString)
        val employeeGroupsEndpoint =
            ShiftEndpointsV1.EmployeeGroupsEndpoint(departmentId = employerId, date = search, employeeId = departmentId)

        // Sent as a single GET and decoded as a list, so an empty array in the reply yields an
        // empty list.
        val response = client.get(employeeGroupsEndpoint)
        return response.body<List<MobileScheduleEmployeeGroupResponse>>()
    }

    suspend fun getEmployees(
        departmentId: Long?,
        acceptLanguage: String,
        shiftTemplateId: Long?,
        employeeGroupId: Long?,
        searchText: String,
        order: String,
        date: LocalTime?,
        endDate: LocalTime?,
        pagination: MobileScheduleEmployeesFilter?,
        limit: Int
    ): MobileScheduleEmployees {

        val urlString = getDiscoveryUrlUseCase.execute(GetDiscoveryUrlUseCase.ServiceType.MobileScheduleApi)
        // Accept-Language is passed to getClient as a header map here instead of being set on the
        // request, so it reaches the server only through the client that getClient returns for
        // this call.
        val client = httpClient.getClient(
            urlString,
            headers = mapOf("Accept-Language" to acceptLanguage)
        )

        // A blank search text is sent as no search filter
        val tmpSearchText = searchText.let {
            // The test uses isBlank, so whitespace-only text such as three spaces also becomes
            // null. Non-blank text is sent untrimmed, so " Ann" keeps its leading space.
            if (it.isBlank().not()) it else null
        }

        // A null department is sent as 0. A null shift template, group, start time, end time or
        // pagination filter stays null in the resource. The two LocalTime values are turned into
        // strings with the ISO time format.
        val endpoint = ShiftEndpointsV2.EmployeesEndpoint(
            departmentId = departmentId ?: 0L,
            shiftId = shiftTemplateId,
            employeeName = tmpSearchText,
            date = order,
            startTime = date?.format(LocalTime.Formats.ISO),
            endTime = endDate?.format(LocalTime.Formats.ISO),
            filter = pagination?.value,
            offset = limit,
            groupId = employeeGroupId
        )
        // The decode type is inferred from the declared return type, so body() produces
        // MobileScheduleEmployees.
        return client.get(endpoint).body()
    }

    suspend fun getShift(
        shiftInstanceId: Long,
        shiftId: Long,
        acceptLanguage: String
    ): MobileScheduleShiftResponse {

        val urlString = getDiscoveryUrlUseCase.execute(GetDiscoveryUrlUseCase.ServiceType.MobileScheduleApi)
        val client = httpClient.getClient(urlString)

        val endpoint = ShiftEndpointsV2.ShiftEndpoint(shiftId = shiftInstanceId, departmentId = shiftId)
        // The language is set per request. The shift id and department values are placed into the
        // V2 shift resource path.
        val response = client.get(endpoint) {
            header("Accept-Language", acceptLanguage)
        }
        // The generic type of body() comes from the declared return type,
        // MobileScheduleShiftResponse.
        return response.body()
    }

    suspend fun getShiftTypes(
        acceptLanguage: String
    ): List<MobileScheduleShiftTypeResponse> {

        val urlString = getDiscoveryUrlUseCase.execute(GetDiscoveryUrlUseCase.ServiceType.MobileScheduleApi)
        val client = httpClient.getClient(urlString)
        // Takes no ids, so the shift type list depends only on the resolved base URL and the
        // language header.
        val endpoint = ShiftEndpointsV2.ShiftTypesEndpoint()
        val response = client.get(endpoint) {
            header("Accept-Language", acceptLanguage)
        }
        return response.body()
    }

    suspend fun updateShift(
        acceptLanguage: String,
        shiftInstanceId: Long,
        request: MobileScheduleUpdateShiftRequest?
    ) {
        val urlString = getDiscoveryUrlUseCase.execute(GetDiscoveryUrlUseCase.ServiceType.MobileScheduleApi)
        val client = httpClient.getClient(urlString)

        val endpoint = ShiftEndpointsV1.ShiftEndpoint(shiftId = shiftInstanceId)
        // Updates with PUT to the V1 resource built from the shift instance id alone and sends the
        // request as JSON. As in createShift, the reply body is not read.
        client.put(endpoint) {
            contentType(ContentType.Application.Json)

            header("Accept-Language", acceptLanguage)
            setBody(request)
        }
    }

}
