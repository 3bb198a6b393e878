/*
 * Singleton holding an UpdateEndPointDataUseCase from Koin; inject returns a Lazy, so the use case
 * is resolved only on first access.
 */
package com.dorvofen.ninetofiveapp.core.helper

import org.koin.java.KoinJavaComponent

import planday.domain.discovery.usecases.UpdateEndPointDataUseCase

/**
 * Helper for pre login logic
 */
object PreLoginHelper {

    private val updateEndPointDataUseCase = KoinJavaComponent.inject<UpdateEndPointDataUseCase>(UpdateEndPointDataUseCase::class.java)

}
