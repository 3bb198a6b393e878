package com.dorvofen.ninetofiveapp.core

import com.dorvofen.ninetofiveapp.core.database.DatabaseManager
import com.dorvofen.ninetofiveapp.core.database.repository.SubHeaderItemRepository
import com.dorvofen.ninetofiveapp.core.network.connector.BreaksServerConnector
import com.dorvofen.ninetofiveapp.core.network.connector.EmployeeServerConnector
import com.dorvofen.ninetofiveapp.core.network.connector.GDPRServerConnector
import com.dorvofen.ninetofiveapp.core.network.connector.SingleAPIServerConnector
import com.dorvofen.ninetofiveapp.models.data.RPayRate
import com.dorvofen.ninetofiveapp.models.data.RSubHeaderItem
import com.dorvofen.ninetofiveapp.models.network.request.PasswordUpdateRequest
import com.dorvofen.ninetofiveapp.models.network.request.RequestInviteEmployee
import com.dorvofen.ninetofiveapp.models.ui.Invite.Invite
import com.dorvofen.ninetofiveapp.models.ui.Invite.InviteMapper
import com.dorvofen.ninetofiveapp.models.ui.employee.ResetPassword
import com.dorvofen.ninetofiveapp.models.ui.employee.ResetPasswordMapper
import org.json.JSONObject
import planday.util.logger.TLog

/**
 * Saving sub-header items goes straight to the repository. Job refresh and profile sync go through
 * one controller that lives as long as this instance.
 */
class PDCommonServiceImpl {
    val jobController = BasicPlandayJobController()

    /** The signed-in employee this service works for (set when an employee screen loads it). */
    var employeeId = 0L
    fun saveSubHeaderItem(r: RSubHeaderItem?) {
        DatabaseManager.getRepository(SubHeaderItemRepository::class.java).save(r)
    }

    fun refreshJob(userId: Long) {
        TLog.printDebug()
        jobController.refresh(userId)
    }

    fun syncProfile(profile: JSONObject, priority: Boolean) {
        jobController.syncProfile(profile, priority)
    }

    /**
     * Saves the edited employee (its JSON with the pay rates) on the job controller; the answer
     * reaches it as onUpdateEmployeeFinished, which posts the EmployeeEvents.
     */
    fun updateEmployee(payRates: List<RPayRate>?, employeeJson: JSONObject, noValidateMobileNumber: Boolean) {
        jobController.executeTask {
            EmployeeServerConnector(jobController).updateEmployee(employeeJson, payRates, noValidateMobileNumber)
        }
    }

    /**
     * Creates the employee (its JSON with the pay rates) on the job controller; the answer reaches
     * it as onCreateEmployeeFinished, which posts the EmployeeEvents.
     */
    fun addEmployee(payRates: List<RPayRate>?, employeeJson: JSONObject, noValidateMobileNumber: Boolean) {
        jobController.executeTask {
            EmployeeServerConnector(jobController).createEmployee(employeeJson, payRates, noValidateMobileNumber)
        }
    }

    /**
     * Asks which breaks the break rules give a shift of the employee group in the department on
     * that date and time (break_rules/breaks); runs on the job controller, and the answer reaches
     * it with the tag.
     */
    fun fetchBreakRuleAdjustments(departmentId: Long, employeeGroupId: Long, date: String, startTime: String, endTime: String, employeeId: Long, tag: String) {
        jobController.executeTask {
            BreaksServerConnector(jobController).getAllBreaksInShift(departmentId, employeeGroupId, date, startTime, endTime, employeeId, tag)
        }
    }

    /**
     * Fetches one employee again and stores it; the result reaches the job controller as
     * onGetEmployeeDetailFinished, which posts the EmployeeEvents.
     */
    fun loadEmployee(id: Long) {
        jobController.executeTask { EmployeeServerConnector(jobController).getEmployeeById(id, true) }
    }

    /**
     * Asks the user service to send the user a password reset mail (the GDPR-consent flow). Runs
     * on the job controller; the result reaches it as onResetPasswordForEmployeeFinished.
     */
    fun sendPasswordResetEmail(request: PasswordUpdateRequest) {
        jobController.executeTask { GDPRServerConnector(jobController).resetPasswordForEmployee(request) }
    }

    /**
     * Resets the password of employee [identity], sending the new credentials by mail and/or SMS
     * as [resetPassword] says. Runs on the job controller.
     */
    fun resetPassword(resetPassword: ResetPassword, identity: Long) {
        jobController.executeTask {
            EmployeeServerConnector(jobController).resetPasswordForEmployee(identity, ResetPasswordMapper().transform(resetPassword))
        }
    }

    /**
     * Invites the employee through the user service (the GDPR-consent flow). Runs on the job
     * controller; the result reaches it as onInviteFinished.
     */
    fun inviteEmployee(request: RequestInviteEmployee) {
        jobController.executeTask { GDPRServerConnector(jobController).inviteEmployee(request) }
    }

    /**
     * Invites the employee by mail and/or SMS to the given department. Runs on the job controller;
     * the result reaches it as onInviteFinished.
     */
    fun inviteUser(invite: Invite) {
        jobController.executeTask { SingleAPIServerConnector(jobController).inviteEmployee(InviteMapper().transform(invite)) }
    }
}
