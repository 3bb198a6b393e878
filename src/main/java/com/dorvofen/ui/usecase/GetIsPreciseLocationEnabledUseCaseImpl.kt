/*
 * Reports whether fine location permission is granted; unlike the coarse check, it does not look
 * at whether any location provider is on.
 */
package com.dorvofen.ui.usecase

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import planday.domain.general.usecases.GetIsPreciseLocationEnabledUseCase

internal class GetIsPreciseLocationEnabledUseCaseImpl(
    private val context: Context,
) : GetIsPreciseLocationEnabledUseCase {
    override fun execute(): Boolean {
        val fine = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
        return fine == PackageManager.PERMISSION_GRANTED
    }
}
