/*
 * Implements GoBackWithDataUseCase by handing the given value, which may be null, to
 * Navigator.deliverResult unchanged.
 */
package com.dorvofen.ui.usecase

import com.dorvofen.ui.navigation.Navigator
import planday.domain.general.usecases.GoBackWithDataUseCase

class GoBackWithDataUseCaseImpl(private val navigator: Navigator) : GoBackWithDataUseCase {
    override fun goBackWithData(data: Any?) {
        navigator.deliverResult(data)
    }
}
