package com.dorvofen.ui.usecase

import android.content.Context
import android.content.Intent
import android.net.Uri
import planday.domain.general.usecases.GoToSendEmailUseCase

class GoToSendEmailUseCaseImpl(private val context: Context) : GoToSendEmailUseCase {
    /**
     * ACTION_SENDTO with a mailto: address lets only mail apps answer, with the recipient filled in.
     */
    override fun sendEmail(email: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
        // Required because context need not be an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
