/*
 * Implements several callback and mapping interfaces in one class, with kind fixed at
 * construction. The one-argument RxJava apply switches on kind. It either wraps the value in an
 * Observable or hands it to a position, schedule, shift, template or employee mapping. Every other
 * method ignores kind. They finish a Crashlytics report upload, pair a shift with its actions,
 * never hold the splash screen, pass doubles through, allow only error logs, build a PS extractor
 * and log failed Stream calls.
 */
package unnamed

import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.constraintlayout.core.state.CorePixelDp
import androidx.core.splashscreen.SplashScreen
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.ts.PsExtractor
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.dorvofen.biz.utils.Optional
import com.dorvofen.ninetofiveapp.core.biz.PositionService
import com.dorvofen.ninetofiveapp.core.biz.ScheduleActionHandlerService
import com.dorvofen.ninetofiveapp.core.biz.ScheduleService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.biz.ShiftServiceLegacy
import com.dorvofen.ninetofiveapp.core.biz.TemplateService
import com.dorvofen.ninetofiveapp.models.data.RPosition
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.network.response.BPResponseBase
import com.dorvofen.ninetofiveapp.models.network.response.schedule.ShiftResponse
import com.dorvofen.ninetofiveapp.models.network.response.shiftrequest.Shifts
import com.dorvofen.ninetofiveapp.models.network.schedule.BPShift
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem
import io.getstream.log.IsLoggableValidator
import io.getstream.log.Priority
import io.getstream.result.Result
import io.getstream.result.call.Call
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import planday.domain.mobile_schedule.entities.AvailableActionsEntity
import planday.util.logger.TLog
import retrofit2.Response

// The library callbacks and the service mappings of MultiTypeHandler, moved here unchanged so that
// MultiTypeHandler keeps only what the app's schedule screens build it for (see its comment).
class MultiTypeLibraryHandler(private val kind: Int) :
    Function<Any, Any?>,
    ExtractorsFactory,
    DoubleFunction,
    Continuation<CrashlyticsReportWithSessionId, Boolean>,
    BiFunction<ShiftResponse, AvailableActionsEntity, Any>,
    SplashScreen.KeepOnScreenCondition,
    CorePixelDp,
    IsLoggableValidator,
    Call.Callback<Any>
{

  /**
   * The first argument is dropped, and only kind is kept.
   */
  constructor(un: Any?, kind: Int) : this(kind)

  /**
   * Returns true only when the task succeeded. If the report file cannot be deleted, that is
   * logged at a different level, but the method still returns true because the report was already
   * enqueued.
   */
  override fun then(task: Task<CrashlyticsReportWithSessionId>): Boolean {
    val logger = Logger.a
    return if (task.isSuccessful()) {
      val report = task.getResult()
      logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.c(), null)
      val reportFile = report.b()
      if (reportFile.delete()) {
        logger.b("Deleted report file: " + reportFile.getPath(), null)
      } else {
        logger.f(
          "Crashlytics could not delete report file: " + reportFile.getPath(), null
        )
      }
      true
    } else {
      logger.f("Crashlytics report could not be enqueued to DataTransport", task.getException())
      false
    }
  }

  /**
   * Returning false adds no extra hold to the splash screen.
   */
  override fun shouldKeepOnScreen() = false

  /**
   * Identity function: 0.5 gives 0.5.
   */
  override fun invoke(d: Double): Double {
    return d
  }

  /**
   * Kinds with no branch, such as 4, 5 or 11, fall to else, which expects a List. Every branch
   * casts without checking, so a mismatched input throws ClassCastException.
   */
  override fun apply(m: Any): Any? = when (kind) {
    0 -> Observable.just(m as RPosition)
    1 -> PositionService.mapDeletePosition(m as Response<*>)
    2 -> PositionService.mapPositionById(m as Response<*>)
    3 -> PositionService.mapDeleteCategory(m as BPResponseBase)
    6 -> ScheduleActionHandlerService.invokeCheckActionPermissionOnNextPositionRoles(
      m as Optional<*>
    )
    7 -> ScheduleActionHandlerService.invokeCheckActionPermissionOnNextPositionLoad(
      m as List<*>
    )
    8 -> ScheduleActionHandlerService.invokeCancelActionCopyOrMoveShiftOnPosition(
      m as List<*>
    )
    9 -> ScheduleService.toEmployeeObservable(m as List<*>)
    10 -> ScheduleService.toShiftRequestsObservable(m as Shifts)
    14 -> ShiftServiceLegacy.confirmShiftDeleted(
      m as BPShift
    )
    15 -> ShiftItem(m as ShiftResponse)
    23 -> (m as Employee).roles
    // The PositionService is fetched from ServiceFactory on each call rather than held in a field.
    24 -> ServiceFactory.getInstance(PositionService::class.java)
      .getPositionByEmployeeGroups(m as List<*>)
    27 -> TemplateService.isDeleteSuccessful(
      m as Response<*>
    )
    28 -> Observable.just(m as Response<*>)
    else -> Observable.just(m as List<*>)
  }

  override fun apply(m: ShiftResponse, e: AvailableActionsEntity): Any =
      ShiftServiceLegacy.pairShiftWithActions(
          m,
          e
      )

  /**
   * Passes ERROR and any priority with a higher level, so WARN, for example, is dropped. The tag
   * plays no part.
   */
  override fun isLoggable(priority: Priority, tag: String) = priority.level >= Priority.ERROR.level

  /**
   * A new extractor on each call, so results of separate calls share no state.
   */
  override fun createExtractors() = arrayOf<Extractor>(PsExtractor())

  /**
   * Only results that are not Result.Success are logged. The logged Exception wraps
   * result.a()?.a(), which is null when result.a() is null. BasicInfo.getUnit() runs for every
   * result.
   */
  override fun onResult(result: Result<Any>) {
    if (result !is Result.Success<*>) {
      TLog.logException(Exception(result.a()?.a()))
    }
    BasicInfo.getUnit()
  }
}
