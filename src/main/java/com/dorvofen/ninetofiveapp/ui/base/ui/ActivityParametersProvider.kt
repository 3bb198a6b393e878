/*
 * Supplies Koin injection parameters that hold a single null value, on each call.
 */
package com.dorvofen.ninetofiveapp.ui.base.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ActivityParametersProvider : Function0<ParametersHolder> {
	override fun invoke(): ParametersHolder = parametersOf(null)
}
