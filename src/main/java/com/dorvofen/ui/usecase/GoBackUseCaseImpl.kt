/*
 * Implements GoBackUseCase by passing the requested step count straight to Navigator.popTo.
 */
package com.dorvofen.ui.usecase

import com.dorvofen.ui.navigation.Navigator
import planday.domain.general.usecases.GoBackUseCase

class GoBackUseCaseImpl(private val navigator: Navigator) : GoBackUseCase {
    override fun goBack(steps: Int) {
        navigator.popTo(steps)
    }
}
