/*
 * Opens the time-off area either as an in-app overview screen or as a separate activity, depending
 * on a feature flag. When asked, it pops the earlier time-off screens before opening anything, so
 * the pop always comes before the new navigation. The activity route carries the current employee
 * id as an intent extra.
 */
package planday.features.absence.usecase

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.dorvofen.biz.modularisation.BasicInfoProvider
import com.dorvofen.ui.navigation.Navigator
import planday.domain.featurerollout.entities.FeatureFlagEntity
import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCase
import planday.domain.general.usecases.GoToTimeOffUseCase
import planday.features.absence.AbsenceActivity
import planday.features.absence.view.fragment.AbsenceOverviewFragment

class GoToTimeOffUseCaseImpl(
    private val navigator: Navigator,
    private val context: Context,
    private val basicInfoProvider: BasicInfoProvider,
    private val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
) : GoToTimeOffUseCase {
    override fun openTimeOff(closeCurrent: Boolean) {
        // The time-off screens on top, from the overview the request was started on up to the
        // current one, are popped first, so the new overview opens in their place rather than on top
        // of them.
        if (closeCurrent) {
            // If the navigator has no fragment manager, nothing is popped and the new screen opens
            // on top of the old flow. The pop only finds the overview's back stack entry if that
            // entry was added under the overview class's simple name.
            navigator.getFragmentManager()?.popBackStack(AbsenceOverviewFragment::class.java.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        // The flag is read again on every call, so a change takes effect on the next opening.
        val isTimeOffFeatureEnabled =
            isFeatureFlagEnabledUseCase.isFeatureFlagEnabled(
                featureFlagEntity = FeatureFlagEntity.ANDROID_TIME_OFF_USABILITY_RELEASE_V1,
            )

        if (isTimeOffFeatureEnabled) {
            val fragment = AbsenceOverviewFragment()
            navigator.navigateTo(fragment)
        } else {
            // The employee id is read from the shared singleton at call time, not when this use
            // case is built.
            val employeeId = basicInfoProvider.getSingletonInstance().currentEmployeeId

            val intent =
                Intent(context, AbsenceActivity::class.java)
                    .putExtra(ABSENCE_ACCOUNT_EMPLOYEE_ID_KEY, employeeId)

            navigator.startActivity(intent, Navigator.AnimType.SlideIn)
        }
    }

    companion object {
        /**
         * Key under which the employee id is put on the activity intent.
         */
        private const val ABSENCE_ACCOUNT_EMPLOYEE_ID_KEY: String = "ABSENCE_ACCOUNT_EMPLOYEE_ID"
    }
}
