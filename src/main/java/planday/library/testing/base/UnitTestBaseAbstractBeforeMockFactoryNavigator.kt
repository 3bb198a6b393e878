/*
 * Abstract function type taking a Koin Scope and ParametersHolder and returning a Navigator, the
 * shape of a Koin definition lambda.
 */
package planday.library.testing.base

import com.dorvofen.ui.navigation.Navigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

abstract class UnitTestBaseAbstractBeforeMockFactoryNavigator : (Scope, ParametersHolder) -> Navigator
