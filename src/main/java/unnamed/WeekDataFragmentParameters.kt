package unnamed

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Koin parameters of the week page's injected use cases: the fragment itself.
 */
class WeekDataFragmentParameters(val fragment: WeekDataFragment) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(fragment)
}
