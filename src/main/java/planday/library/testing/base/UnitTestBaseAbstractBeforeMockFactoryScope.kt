/*
 * Abstract function type matching a Koin definition lambda, yielding any object.
 */
package planday.library.testing.base

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

abstract class UnitTestBaseAbstractBeforeMockFactoryScope : (Scope, ParametersHolder) -> Any
