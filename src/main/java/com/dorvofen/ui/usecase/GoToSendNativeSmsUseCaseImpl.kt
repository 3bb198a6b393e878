/*
 * Provides a GoToSendNativeSmsUseCase that receives a Navigator through its constructor.
 */
package com.dorvofen.ui.usecase

import com.dorvofen.ui.navigation.Navigator
import planday.domain.general.usecases.GoToSendNativeSmsUseCase

class GoToSendNativeSmsUseCaseImpl(private val navigator: Navigator) : GoToSendNativeSmsUseCase
