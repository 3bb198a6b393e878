/*
 * Handles both outcomes of saving a category from CategoryDetailFragment. Kind 0 receives the
 * saved RCategory or null, and any other kind receives the Throwable. Both paths first call
 * dismissProgress on the fragment's activity, then show a snackbar on the fragment's view and log
 * through TLog. A non-null category is stored through CategoryRepository, after which the activity
 * reports RESULT_OK and finishes with a right-side transition. A null category only shows the
 * error snackbar and keeps the activity open.
 */
package unnamed

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.core.database.DatabaseManager
import com.dorvofen.ninetofiveapp.core.database.repository.CategoryRepository
import com.dorvofen.ninetofiveapp.models.data.RCategory
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory.CategoryDetailFragment
import com.dorvofen.openid.R
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils
import io.reactivex.functions.Consumer
import planday.util.logger.TLog

class CategorySaveConsumer(
    val fragment: CategoryDetailFragment,
    val kind: Int,
) : Consumer<Any?> {
  override fun accept(t: Any?) {
    when (kind) {
      0 -> {
        val category = t as RCategory?
        fragment.activity.dismissProgress()
        if (category != null) {
          PlandayApplication.instance
          PlandayApplication.instance
          // The database manager is reached through its static accessors; the common service has no
          // dependency holder to read it from.
          PlandayApplication.commonService
          // The category is saved locally before the success snackbar is shown or the activity is
          // closed.
          DatabaseManager.getRepository(
              CategoryRepository::class.java
          ).save(category)
          val activity: AppCompatActivity = fragment.activity
          ViewUtils.showViewSnackBar(
              activity,
              fragment.view,
              activity.getResources()
                  .getString(R.string.Success),
              SnackBarMessageType.NORMAL
          )
          // The result is set before finish so that it is already in place when the activity
          // closes.
          fragment.activity.setResult(Activity.RESULT_OK)
          val categoryActivity = fragment.activity
          categoryActivity.finish()
          // The transition is overridden right after finish so that the activity leaves with
          // enter_right and exit_right.
          categoryActivity.overridePendingTransition(
              R.anim.enter_right,
              R.anim.exit_right
          )
        } else {
          val activity: AppCompatActivity = fragment.activity
          ViewUtils.showViewSnackBar(
              activity,
              fragment.view,
              activity.getResources()
                  .getString(R.string.Error),
              SnackBarMessageType.ERROR
          )
        }
        TLog.printInfo("PositionService:subscribe, update: " + (if (category != null) "succeeded!" else "failed!"))
      }
      else -> {
        val throwable = t as Throwable?
        fragment.activity.dismissProgress()
        // The generic error snackbar is shown only when handleNetworkError returns false.
        // getActivity()!! throws if the fragment has no activity.
        if (!ViewUtils.handleNetworkError(
                fragment.getActivity()!!,
                throwable
            )
        ) {
          val activity: AppCompatActivity = fragment.activity
          ViewUtils.showViewSnackBar(
              activity,
              fragment.view,
              activity.getResources()
                  .getString(R.string.Error),
              SnackBarMessageType.ERROR
          )
        }
        // throwable!! throws a NullPointerException if this consumer was handed null.
        TLog.printInfo("PositionService:subscribe, update category failed - " + throwable!!.message)
      }
    }
  }

}
