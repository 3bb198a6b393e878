/*
 * Refreshes the tab message-count badge by handing a BadgeUpdate task to the application's shared
 * job controller.
 */
package com.dorvofen.ninetofiveapp.modularization.usecases

import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController

import planday.domain.firebasemessagingservice.usecases.UpdateTabMessageCountBadgeUseCase

import unnamed.BadgeUpdate

class UpdateTabMessageCountBadgeUseCaseImpl : UpdateTabMessageCountBadgeUseCase {
    override fun execute() {
        PlandayApplication.instance
        val jobController: BasicPlandayJobController = PlandayApplication.commonService.jobController
        // The same controller instance both runs the task and is passed into it.
        jobController.executeTask(BadgeUpdate(jobController, 7))
    }
}
