package unnamed

import android.util.Log
import com.dorvofen.ninetofiveapp.core.biz.PositionService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.models.data.RPosition
import com.dorvofen.ninetofiveapp.models.network.response.schedule.ShiftResponse
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.listener.EmployeeItemClickListener
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import planday.util.logger.TLog
import retrofit2.Response

// Shared implementation of several callbacks; [kind] selects what apply and accept do. Kind 11 is
// the employee item click listener of the select employee list, 21 to 26 the template detail
// screen's mappers and error consumers. The library callbacks and the service mappings that stood
// here too are in MultiTypeLibraryHandler.
class MultiTypeHandler(private val kind: Int) :
    Function<Any, Any?>,
    EmployeeItemClickListener,
    Consumer<Throwable>
{

  /**
   * The first argument is ignored; only kind is kept.
   */
  constructor(un: Any?, kind: Int) : this(kind)

  /**
   * Each branch casts the input, so an input of the wrong type throws ClassCastException. Kinds
   * not listed, such as 4, 5 or 11, fall to the list branch.
   */
  override fun apply(m: Any): Any? = when (kind) {
    0 -> Observable.just(m as RPosition)
    15 -> ShiftItem(m as ShiftResponse)
    23 -> (m as Employee).roles
    24 -> ServiceFactory.getInstance(PositionService::class.java)
      .getPositionByEmployeeGroups(m as List<Long>)
    28 -> Observable.just(m as Response<*>)
    else -> Observable.just(m as List<*>)
  }

  /**
   * Kinds 12 and 22 drop the throwable. Kind 25 and the default log the same message.
   */
  override fun accept(e: Throwable) {
    when (kind) {
      12 -> {
        TLog.printWarning("Get data for group_base failed")
      }
      21 -> {
        Log.i("TemplateDetailFragment", e.message.toString())
      }
      22 -> {
        TLog.printWarning("getEmployeeById failed for template")
      }
      25 -> {
        Log.e("TemplateDetailFragment", "Error when getting positions")
      }
      else -> {
        Log.e("TemplateDetailFragment", "Error when getting positions")
      }
    }
  }

}
