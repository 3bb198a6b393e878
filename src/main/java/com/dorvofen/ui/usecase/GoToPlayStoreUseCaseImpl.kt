/*
 * Opens the app's own store listing with a view intent from the held context, trying the market:
 * scheme first and retrying with the https listing only when startActivity throws
 * ActivityNotFoundException.
 */
package com.dorvofen.ui.usecase

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import planday.domain.general.usecases.GoToPlayStoreUseCase

class GoToPlayStoreUseCaseImpl(private val context: Context) : GoToPlayStoreUseCase {
    /**
     * Opens this app's store page; without a store app the web page is opened instead.
     */
    override fun execute() {
        val packageName = context.packageName
        try {
            open(Uri.parse("market://details?id=$packageName"))
        } catch (e: ActivityNotFoundException) {
            open(Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        }
    }

    private fun open(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the held context is not an activity,
        // such as the application context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
