/*
 * Opens PlandayActivity by giving an explicit intent to the Navigator's startActivity with a null
 * second argument; the context is used only to build the intent.
 */
package com.dorvofen.ninetofiveapp.modularization.usecases

import android.content.Context
import android.content.Intent
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ui.navigation.Navigator
import planday.features.documents.usecases.GoToPlandayUseCase

class GoToPlandayUseCaseImpl(private val navigator: Navigator): GoToPlandayUseCase {
    override fun openPlanday(context: Context) {
        val intent = Intent(context, PlandayActivity::class.java)
        navigator.startActivity(intent, null)
    }

}
