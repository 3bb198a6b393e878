/*
 * Acts as an RxJava Consumer for the results and errors of work on the position detail screen;
 * kind picks which outcome an instance handles, and fragment is the screen it updates. Success
 * branches fill the fragment's items and fields and dismiss the activity's progress indicator.
 * After a delete or a saved position, they also set RESULT_OK and finish the activity. Error
 * branches dismiss progress and then show a snackbar, log, or both. The fallback branch also
 * stores a returned position through the PositionRepository obtained from DatabaseManager.
 */
package unnamed

import android.app.Activity
import com.dorvofen.biz.utils.Optional
import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.core.database.DatabaseManager
import com.dorvofen.ninetofiveapp.core.database.repository.PositionRepository
import com.dorvofen.ninetofiveapp.models.data.RPosition
import com.dorvofen.ninetofiveapp.models.network.response.position.Category
import com.dorvofen.ninetofiveapp.models.network.response.position.Position
import com.dorvofen.ninetofiveapp.models.ui.role.Role
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory.PositionDetailFragment
import com.dorvofen.openid.R
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils
import io.reactivex.functions.Consumer
import planday.util.logger.TLog
import retrofit2.Response

class PositionResultConsumer(val fragment: PositionDetailFragment, val kind: Int) : Consumer<Any?> {
    override fun accept(p1: Any?) {
        when (kind) {
            0 -> {
                // Kinds 0 and 6 are identical: a Role in the Optional sets the employee group
                // item's detail to its name, and an empty Optional leaves the item unchanged.
                val optional = p1 as Optional<*>
                val role = optional.value as Role?
                if (role != null) {
                    fragment.employeeGroupItem.setDetail(role.name)
                }
            }
            1 -> {
                val error = p1 as Throwable
                // Progress is dismissed before the error is examined, so the indicator clears
                // whether or not ViewUtils handles the error.
                fragment.activity.dismissProgress()
                // A false return means handleNetworkError did not deal with the error, so a
                // generic error snackbar is shown on the detail layout; getActivity()!! throws if
                // the fragment has no activity.
                if (!ViewUtils.handleNetworkError(fragment.getActivity()!!, error)) {
                    ViewUtils.showViewSnackBar(
                        fragment.activity,
                        fragment.detailLayout,
                        fragment.activity.getResources().getString(R.string.Error),
                        SnackBarMessageType.ERROR
                    )
                }
                TLog.printInfo("PositionService:subscribe, create/update failed - " + error.message)
            }
            2 -> {
                // The Boolean is cast but never read, so a false result still reports success,
                // sets RESULT_OK and finishes the activity.
                p1 as Boolean?
                fragment.activity.dismissProgress()
                fragment.activity.showSnackBar(
                    fragment.activity.getResources().getString(R.string.DeleteSuccess),
                    SnackBarMessageType.NORMAL
                )
                TLog.printInfo("Delete success")
                fragment.activity.setResult(Activity.RESULT_OK)
                fragment.activity.finish()
            }
            3 -> {
                p1 as Throwable?
                fragment.activity.dismissProgress()
                fragment.activity.showSnackBar(fragment.getResources().getString(R.string.DeleteFailedTitle), SnackBarMessageType.ERROR)
                TLog.printInfo("Delete failed")
                // After the failure snackbar, openDeleteFragment is called again with the position
                // the fragment currently holds.
                fragment.openDeleteFragment(fragment.position)
            }
            4 -> {
                val response = p1 as Response<*>
                // An unsuccessful response or one with no body leaves position and the fields
                // untouched. Either way, positionLoaded is still set and progress is dismissed,
                // matching the error branch below.
                if (response.isSuccessful() && response.body() != null) {
                    val position = response.body() as Position
                    TLog.printInfo("Get position" + position + " success")
                    fragment.position = position
                    fragment.populateFields(position)
                }
                fragment.positionLoaded = true
                fragment.activity.dismissProgress()
            }
            5 -> {
                p1 as Throwable?
                TLog.printInfo("Get position failed")
                fragment.positionLoaded = true
                fragment.activity.dismissProgress()
            }
            6 -> {
                val optional = p1 as Optional<*>
                val role = optional.value as Role?
                if (role != null) {
                    fragment.employeeGroupItem.setDetail(role.name)
                }
            }
            7 -> {
                val category = p1 as Category
                // Non-null cast: the category's name becomes the category item's detail.
                fragment.categoryItem.setDetail(category.name)
            }
            else -> {
                // Fallback for every kind outside 0 to 7. A non-null RPosition is saved locally, a
                // success snackbar is shown, and the activity finishes with RESULT_OK; null shows
                // an error snackbar and keeps the screen open.
                val rPosition = p1 as RPosition?
                fragment.activity.dismissProgress()
                if (rPosition != null) {
                    PlandayApplication.instance
                    (DatabaseManager.getRepository(PositionRepository::class.java) as PositionRepository)
                        .save(rPosition)
                    ViewUtils.showViewSnackBar(
                        fragment.activity,
                        fragment.detailLayout,
                        fragment.activity.getResources().getString(R.string.Success),
                        SnackBarMessageType.NORMAL
                    )
                    fragment.activity.setResult(Activity.RESULT_OK)
                    fragment.activity.finish()
                    // The transition is overridden right after finish, so the closing uses the
                    // enter_right and exit_right animations instead of the default.
                    fragment.activity.overridePendingTransition(R.anim.enter_right, R.anim.exit_right)
                } else {
                    ViewUtils.showViewSnackBar(
                        fragment.activity,
                        fragment.detailLayout,
                        fragment.activity.getResources().getString(R.string.Error),
                        SnackBarMessageType.ERROR
                    )
                }
                // The log result follows the same null check as the branch above, so a null
                // RPosition logs "failed!".
                TLog.printInfo("PositionService:subscribe, create/update: " + if (rPosition != null) "succeeded!" else "failed!")
            }
        }
    }
}
