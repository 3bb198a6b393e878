/*
 * Contract for asking the backend to issue a new calendar schedule token.
 */
package planday.shared.shared.calendartokens.data.network

import planday.shared.shared.calendartokens.domain.entity.ICalToken

interface CalendarTokensApi {
    suspend fun createCalendarScheduleToken(): ICalToken
}
