/*
 * Adapts the punch clock server API to the domain repository. Read calls pass straight through to
 * the connector's API. Break and shift calls build an optional location string, send a request
 * body and wrap the reply in a domain entity. When a call throws, the error body is taken from the
 * throwable and decoded into an endpoint-specific error model; a decoded body becomes an error
 * entity, otherwise the throwable is rethrown, except in punchOut, which returns null. Every call
 * reads serverConnector.api at call time, so it depends on the connector's state at that moment.
 */
package planday.repositories.punchclockapp.network

import com.dorvofen.biz.utils.getErrorBodyString
import kotlinx.serialization.json.Json
import planday.domain.punchclock.PunchClockRepository
import planday.domain.punchclock.entities.PunchClockCurrentShiftEntity
import planday.domain.punchclock.entities.PunchClockEndShiftEntity
import planday.domain.punchclock.entities.PunchClockStartShiftEntity
import planday.domain.punchclock.entities.UserGeoLocation
import planday.repositories.punchclockapp.model.PunchClockEndBreakErrorResponse
import planday.repositories.punchclockapp.model.PunchClockEndShiftErrorResponse
import planday.repositories.punchclockapp.model.PunchClockEndShiftRequest
import planday.repositories.punchclockapp.model.PunchClockStartBreakErrorResponse
import planday.repositories.punchclockapp.model.PunchClockStartOrEndBreakRequest
import planday.repositories.punchclockapp.model.PunchClockStartShiftErrorResponse
import planday.repositories.punchclockapp.model.PunchClockStartShiftRequest
import planday.util.logger.TLog

/**
 * Holds no state of its own; every method goes through serverConnector.
 */
class PunchClockRepositoryImpl(private val serverConnector: PunchClockServerConnector) :
    PunchClockRepository {

  /**
   * api is asserted non-null here and in every call below, so a null API surfaces as a
   * NullPointerException to the caller.
   */
  override suspend fun getOverview() = serverConnector.api!!.getOverview()

  override suspend fun getGroupsAndDepartments() =
      serverConnector.api!!.getGroupsAndDepartments()

  override suspend fun getShowNewWidget() = serverConnector.api!!.getShowNewWidget()

  override suspend fun startBreak(
      location: UserGeoLocation?,
      punchClockShiftId: Long
  ): PunchClockCurrentShiftEntity {
    // With longitude 12.5 and latitude 55.6 the string begins
    // "type=GPS;longitude=12.5;latitude=55.6;accuracy=", and a null location passes null to the
    // API.
    val locationString = location?.let {
      "type=GPS;longitude=${it.longitude};latitude=${it.latitude};accuracy=${it.accuracy}"
    }
    try {
      val response = serverConnector.api!!.startBreak(locationString,
          PunchClockStartOrEndBreakRequest(punchClockShiftId))

      return PunchClockCurrentShiftEntity.PunchClockCurrentShiftSuccess(response)
    } catch (e: Throwable) {
      // A null body skips decoding, so errorResponse stays null and e is rethrown below.
      val errorData = e.getErrorBodyString()
      val errorResponse: PunchClockStartBreakErrorResponse? = try {
        errorData?.let {
          // ignoreUnknownKeys lets extra fields in the error JSON through; malformed JSON or
          // missing required fields still throw and are caught below.
          Json { ignoreUnknownKeys = true }.decodeFromString(PunchClockStartBreakErrorResponse.serializer(), it)
        }
      } catch (e: Exception) {
        // A body that cannot be decoded is logged and treated like no body, so the original
        // throwable is what the caller sees.
        TLog.logException(e)
        null
      }

      if (errorResponse != null) {
        return PunchClockCurrentShiftEntity.PunchClockStartBreakError(errorResponse)
      } else {
        // Rethrowing e keeps the original network exception for the caller when the server sent no
        // usable error body.
        throw e
      }
    }
  }

  /**
   * Follows the same steps as startBreak, using the end-break endpoint and error model.
   */
  override suspend fun endBreak(
      location: UserGeoLocation?,
      punchClockShiftId: Long
  ): PunchClockCurrentShiftEntity {
    val locationString = location?.let {
      "type=GPS;longitude=${it.longitude};latitude=${it.latitude};accuracy=${it.accuracy}"
    }
    try {
      val response = serverConnector.api!!.endBreak(locationString,
          PunchClockStartOrEndBreakRequest(punchClockShiftId))

      return PunchClockCurrentShiftEntity.PunchClockCurrentShiftSuccess(response)
    } catch (e: Throwable) {
      val errorData = e.getErrorBodyString()
      val errorResponse: PunchClockEndBreakErrorResponse? = try {
        errorData?.let {
          Json { ignoreUnknownKeys = true }.decodeFromString(PunchClockEndBreakErrorResponse.serializer(), it)
        }
      } catch (e: Exception) {
        TLog.logException(e)
        null
      }

      if (errorResponse != null) {
        return PunchClockCurrentShiftEntity.PunchClockEndBreakError(errorResponse)
      } else {
        throw e
      }
    }
  }

  /**
   * shiftId may be null and goes into the request unchanged.
   */
  override suspend fun punchIn(
      location: UserGeoLocation?,
      comment: String,
      departmentId: Long,
      employeeGroupId: Long,
      shiftId: Long?
  ): PunchClockStartShiftEntity {
    val locationString = location?.let {
      "type=GPS;longitude=${it.longitude};latitude=${it.latitude};accuracy=${it.accuracy}"
    }
    try {
      // The request takes departmentId, employeeGroupId, shiftId and comment in that order, which
      // differs from the parameter order of this method.
      val response = serverConnector.api!!.startShift(locationString, PunchClockStartShiftRequest(
          departmentId, employeeGroupId, shiftId, comment))

      return PunchClockStartShiftEntity.PunchClockStartShiftSuccess(response)
    } catch (e: Throwable) {
      val errorData = e.getErrorBodyString()
      val errorResponse: PunchClockStartShiftErrorResponse? = try {
        errorData?.let {
          Json { ignoreUnknownKeys = true }.decodeFromString(PunchClockStartShiftErrorResponse.serializer(), it)
        }
      } catch (e: Exception) {
        TLog.logException(e)
        null
      }

      if (errorResponse != null) {
        return PunchClockStartShiftEntity.PunchClockStartShiftError(errorResponse)
      } else {
        throw e
      }
    }
  }

  /**
   * The result is nullable because errors without a decodable body return null here instead of
   * being thrown.
   */
  override suspend fun punchOut(
      location: UserGeoLocation?,
      punchClockId: Long,
      comment: String
  ): PunchClockEndShiftEntity? {
    val locationString = location?.let {
      "type=GPS;longitude=${it.longitude};latitude=${it.latitude};accuracy=${it.accuracy}"
    }
    try {
      // The endShift reply is discarded, so success carries no data from the server.
      serverConnector.api!!.endShift(
          locationString,
          PunchClockEndShiftRequest(punchClockId, comment)
      )
      return PunchClockEndShiftEntity.PunchClockEndShiftSuccess
    } catch (e: Throwable) {
      // Unlike the other methods, every failure is logged here before decoding, since a failure
      // with no decodable body is otherwise swallowed.
      TLog.logThrowable(e)
      val errorData = e.getErrorBodyString()
      val errorResponse: PunchClockEndShiftErrorResponse? = try {
        errorData?.let {
          Json { ignoreUnknownKeys = true }.decodeFromString(PunchClockEndShiftErrorResponse.serializer(), it)
        }
      } catch (e: Exception) {
        TLog.logException(e)
        null
      }

      // Errors without a parsable body are reported as null instead of being rethrown
      return if (errorResponse != null) {
        PunchClockEndShiftEntity.PunchClockEndShiftError(errorResponse)
      } else {
        null
      }
    }
  }
}
