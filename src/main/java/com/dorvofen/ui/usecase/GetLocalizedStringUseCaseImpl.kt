/*
 * Resolves a string resource id to text using the injected context's current resources and locale.
 */
package com.dorvofen.ui.usecase

import android.content.Context
import planday.domain.general.usecases.GetLocalizedStringUseCase

internal class GetLocalizedStringUseCaseImpl(
    private val context: Context,
) : GetLocalizedStringUseCase {

    override fun getLocalizedString(stringRes: Int): String {
        return context.getString(stringRes)
    }
}
