/*
 * Reads schedule grids, departments and employee calendars from the mobile schedule service, and
 * writes day notes back to it, using Ktor typed resource endpoints. Every method takes the same
 * path: it resolves the service base URL through the discovery use case, asks the shared HTTP
 * client for a client bound to that URL, then sends a GET or PUT and decodes the JSON body. The
 * class keeps no state of its own beyond the two injected collaborators, so the base URL is looked
 * up again on every call.
 */
package planday.shared.shared.mobile.schedule.grid.data.network

import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import io.ktor.client.plugins.resources.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

import kotlinx.datetime.LocalDate

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.general.network.SharedModuleHTTPClient
import planday.shared.shared.mobile.schedule.grid.data.network.endpoints.EmployeeCalendarEndpoint
import planday.shared.shared.mobile.schedule.grid.data.network.endpoints.ScheduleDayNotesEndpoint
import planday.shared.shared.mobile.schedule.grid.data.network.endpoints.ScheduleDepartmentsEndpoint
import planday.shared.shared.mobile.schedule.grid.data.network.endpoints.ScheduleEndpoint
import planday.shared.shared.mobile.schedule.grid.data.request.UpdateDayNotesRequestDto
import planday.shared.shared.mobile.schedule.grid.data.response.EmployeeCalendarResponseDto
import planday.shared.shared.mobile.schedule.grid.data.response.ScheduleDepartmentsResponseDto
import planday.shared.shared.mobile.schedule.grid.data.response.ScheduleGridResponseDto
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSortMode

internal class MobileScheduleGridApi(
    private val httpClient: SharedModuleHTTPClient,
    private val discoveryUrlUseCase: GetDiscoveryUrlUseCase,
) : ScheduleGridApi {
    override suspend fun getSchedule(
        departmentId: Long?,
        startDate: LocalDate,
        endDate: LocalDate,
        sortMode: ScheduleSortMode,
        includePayroll: Boolean?,
    ): ScheduleGridResponseDto {

        // A null departmentId is passed through to the endpoint unchanged, while includePayroll is
        // likewise nullable and forwarded as given.
        val baseUrl = discoveryUrlUseCase(GetDiscoveryUrlUseCase.ServiceType.MobileScheduleApi)

        // LocalDate.toString yields the ISO year-month-day form, so both dates go on the wire in
        // that format.
        val endpoint = ScheduleEndpoint(
            departmentId = departmentId,
            dateFrom = startDate.toString(),
            dateTo = endDate.toString(),
            sortMode = sortMode.wire,
            includePayroll = includePayroll,
        )
        val client = httpClient.getClient(baseUrl)

        // The response shape depends on how the schedule is grouped
        return when (sortMode) {
            // Decoding into the concrete subtype picks the DTO shape from the requested sort mode
            // rather than from the payload. Because this when is an expression, every
            // ScheduleSortMode value needs its own branch or the code will not compile.
            ScheduleSortMode.EMPLOYEES -> client.get(endpoint).body<ScheduleGridResponseDto.Employees>()
            ScheduleSortMode.POSITIONS -> client.get(endpoint).body<ScheduleGridResponseDto.Positions>()
            ScheduleSortMode.GROUPS -> client.get(endpoint).body<ScheduleGridResponseDto.Groups>()
        }
    }

    override suspend fun getDepartments(): ScheduleDepartmentsResponseDto {
        val baseUrl = discoveryUrlUseCase(GetDiscoveryUrlUseCase.ServiceType.MobileScheduleApi)
        val client = httpClient.getClient(baseUrl)

        // The departments request carries no parameters, so the result depends only on the
        // caller's session and the resolved service.
        return client.get(ScheduleDepartmentsEndpoint()).body<ScheduleDepartmentsResponseDto>()
    }

    override suspend fun getEmployeeCalendar(
        departmentId: Long,
        startDate: LocalDate,
        endDate: LocalDate,
    ): EmployeeCalendarResponseDto {
        val baseUrl = discoveryUrlUseCase(GetDiscoveryUrlUseCase.ServiceType.MobileScheduleApi)
        val client = httpClient.getClient(baseUrl)
        // Unlike getSchedule, a department id is required here and cannot be null.
        val endpoint = EmployeeCalendarEndpoint(
            dateFrom = startDate.toString(),
            dateTo = endDate.toString(),
            departmentId = departmentId
        )
        return client.get(endpoint).body<EmployeeCalendarResponseDto>()
    }

    override suspend fun updateDayNotes(
        departmentId: Long,
        date: LocalDate,
        dayNote: String?,
        managerNote: String?,
    ) {
        val baseUrl = discoveryUrlUseCase(GetDiscoveryUrlUseCase.ServiceType.MobileScheduleApi)
        val client = httpClient.getClient(baseUrl)
        // The PUT response body is never read; the method returns once the request completes.
        client.put(ScheduleDayNotesEndpoint()) {
            // The JSON content type lets the client's content negotiation choose a JSON serializer
            // for the request DTO.
            contentType(ContentType.Application.Json)
            // Null notes are sent as empty strings, so both note fields are always in the
            // body.
            setBody(
                UpdateDayNotesRequestDto(
                    departmentId = departmentId,
                    date = date,
                    dayNote = dayNote ?: "",
                    managerNote = managerNote ?: ""
                )
            )
        }
    }
}
