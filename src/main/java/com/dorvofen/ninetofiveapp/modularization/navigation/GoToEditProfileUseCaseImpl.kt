/*
 * Opens the edit-profile sheet for the employee whose id BasicInfo holds. The employee request
 * runs on the IO scheduler and its result is handled on the main thread. A loading dialog is then
 * shown, and a one-second timer dismisses it and navigates.
 */
package com.dorvofen.ninetofiveapp.modularization.navigation

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.biz.EmployeeService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.network.response.GetEmployeeInfoResponse
import com.dorvofen.ninetofiveapp.ui.fragments.profile.CREditProfileFragment
import com.dorvofen.ui.navigation.Navigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask
import planday.domain.general.usecases.GoToEditProfileUseCase
import timber.log.Timber

class GoToEditProfileUseCaseImpl(
    private val navigator: Navigator,
    private val context: Context,
) : GoToEditProfileUseCase {
    override fun execute() {
        val basicInfo = BasicInfo.getInstance()
        val employeeService = ServiceFactory.getInstance(EmployeeService::class.java)
        // A failed request is only logged, so no dialog appears and nothing opens. The returned
        // Disposable is discarded.
        employeeService.getEmployeeById(basicInfo.employeeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> notifyEmployeeInfoRetrieved(response.value?.let { GetEmployeeInfoResponse(it) }, context, navigator) },
                { error -> Timber.e(error) })
    }

    private fun notifyEmployeeInfoRetrieved(
        response: GetEmployeeInfoResponse?,
        context: Context,
        navigator: Navigator,
    ) {
        // The user cannot cancel the dialog; only the timer task below dismisses it. It is built on
        // the resumed activity: the injected context is the application, which has no window or theme.
        val progressDialog =
            MaterialAlertDialogBuilder(PlandayApplication.instance.lastActivity?.get() ?: context, R.style.MaterialAlertDialog_Rounded)
                .setMessage(context.getString(R.string.progress_dialog_loading))
                .setCancelable(false)
                .show()

        // A new Timer is created on each call, and its background thread runs the task once after
        // 1000 ms.
        val timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                // Cancelling the timer from inside its own task lets the timer thread end after
                // this run instead of waiting for more tasks.
                timer.cancel()
                progressDialog.dismiss()
                // When the response had no value, response is null and the sheet is opened with
                // the no-argument factory instead of the employee data.
                val fragment: BottomSheetDialogFragment = response?.let {
                    CREditProfileFragment.newInstance(it, null, null)
                } ?: CREditProfileFragment.newInstance()
                navigator.navigateTo(fragment)
            }
        }
        timer.schedule(task, 1000)
    }
}
