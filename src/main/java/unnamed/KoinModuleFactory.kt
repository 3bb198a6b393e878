package unnamed

import com.dorvofen.ninetofiveapp.ui.activities.ExtraModuleBottomMenuCallbacks
import com.dorvofen.ninetofiveapp.ui.activities.ExtraModuleOnboardingCallback
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds one of two activity factories when Koin resolves this definition: the activity's
 * BottomMenuCallbacks (0) or OnboardingCTACallback (else), as PlandayActivity's extraModule does.
 */
class KoinModuleFactory(
    val activity: PlandayActivity,
    val typeConfig: Int,
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return when (typeConfig) {
            // Only 0 selects the first factory. Every other value, including negatives, gives the
            // second.
            0 -> ExtraModuleBottomMenuCallbacks(activity)
            else -> ExtraModuleOnboardingCallback(activity)
        }

    }
}
