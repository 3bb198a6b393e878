package com.dorvofen.ui.usecase

import android.content.Context
import android.content.Intent
import android.net.Uri
import planday.domain.general.usecases.GoToCallNumberUseCase

class GoToCallNumberUseCaseImpl(private val context: Context) : GoToCallNumberUseCase {
    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
     */
    override fun callNumber(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        // Required because context need not be an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
