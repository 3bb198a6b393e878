/*
 * Drives one employee screen that views, edits or creates an employee and changes their
 * departments, roles and per-role pay rates. Service results arrive as EventBus events through the
 * onEvent overloads, and the toolbar and form buttons arrive through onClick. Both paths either
 * update shared fields or post EmployeeDetailsViewUpdater runnables to handler2. screenState,
 * entryScreen and entryPoint together decide the title bar, what the checkmark saves and what back
 * does. employeePayRates holds rates edited in this session and is checked before the stored
 * payRateList. onCreate must run first, because it creates handler2 and progressDialog, which the
 * event handlers use without null checks.
 */
package com.dorvofen.ninetofiveapp.ui.activities.people

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.kbeanie.imagechooser.api.ImageChooserListener
import com.kbeanie.imagechooser.api.ImageChooserManager
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.biz.DepartmentService
import com.dorvofen.ninetofiveapp.core.biz.EmployeeService
import com.dorvofen.ninetofiveapp.core.biz.RoleService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.events.EmployeeEvents
import com.dorvofen.ninetofiveapp.core.events.EventType
import com.dorvofen.ninetofiveapp.core.events.PayRateEvents
import com.dorvofen.ninetofiveapp.core.events.PlandayEvent
import com.dorvofen.ninetofiveapp.core.helper.LegacyAccess
import com.dorvofen.ninetofiveapp.core.helper.LegacyAccessControl
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.models.ui.payrate.PayRate
import com.dorvofen.ninetofiveapp.ui.customs.PlandayPicasso
import com.dorvofen.ninetofiveapp.ui.fragments.people.AddDepartmentFragment
import com.dorvofen.ninetofiveapp.ui.fragments.people.AddRoleFragment
import com.dorvofen.ninetofiveapp.ui.fragments.people.BPAddedRoleDetailFragment
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment
import com.dorvofen.ninetofiveapp.ui.fragments.people.employee.SelectPrimaryDepartmentsFragment
import com.dorvofen.ninetofiveapp.utils.DialogUtils
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils
import com.dorvofen.ui.custom.CustomOutline
import com.dorvofen.ui.navigation.Navigator
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils
import com.squareup.picasso.Picasso
import de.greenrobot.event.EventBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import org.koin.java.KoinJavaComponent
import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.domain.messages.entities.MessageRecipientEntity
import planday.domain.messages.entities.RecipientType
import planday.domain.messages.usecases.GoToComposeMessageWithRecipient
import planday.domain.portal.entities.PortalSettingKey
import planday.domain.portal.entities.SecurityKey
import planday.domain.portal.entities.SubscriptionModuleKey
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.util.logger.TLog
import unnamed.BPEmployeeDetailsCallback
import unnamed.DismissOnlyDialogListener
import unnamed.EmployeeDetailsClickListener
import unnamed.EmployeeDetailsViewUpdater
import unnamed.EmployeeDialogClickListener

class BPEmployeeDetailsActivity : BPeopleActivityBase(), View.OnClickListener, ImageChooserListener {

    /**
     * Koin resolves these lazily, on the first .value access; the navigator is attached in
     * onResume and its back stack is cleared in onPause.
     */
    val navigatorLazy: Lazy<Navigator> = KoinJavaComponent.inject(Navigator::class.java)
    val composeMessageUseCaseLazy: Lazy<GoToComposeMessageWithRecipient> =
        KoinJavaComponent.inject(GoToComposeMessageWithRecipient::class.java)
    val analyticsUseCaseLazy: Lazy<LogFirebaseAnalyticsEventUseCase> =
        KoinJavaComponent.inject(LogFirebaseAnalyticsEventUseCase::class.java)

    var basicInfo: BasicInfo? = null
    /**
     * Created in onCreate; dismissProgressDialog reads it, so calling that earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: ProgressDialog
    /**
     * Assigned in onCreate on the main thread, after EventBus registration; every event handler
     * posts to it with !!, so posted runnables run on the main looper.
     */
    var handler2: Handler? = null

    var employee: Employee? = null
    var addedRoleFragment: BPAddedRoleDetailFragment? = null
    /**
     * Stored rates, replaced whenever a PayRateEvents fetch succeeds; getSalaryForRole,
     * getPayRateByRoleID and getListSpecificPayRateByRoleID read it.
     */
    var payRateList: List<PayRate>? = null
    var selectedDepartments: List<*>? = null
    var selectedRoles: List<*>? = null
    var phonePrefixes: List<*>? = null
    /**
     * Rates edited in this session, keyed in practice by role; they win over payRateList, and
     * pressing edit resets this to an empty list.
     */
    var employeePayRates: ArrayList<PayRate>? = null
    var progressBar: ProgressBar? = null
    var hasPendingChanges = false
    /**
     * When true, back on a create screen that already holds input leaves at once instead of asking
     * to discard.
     */
    var exitAllowed = false
    /**
     * Holds one of "Employee_create", "Employee_edit", "AddDepartmentToEmployee",
     * "AddRoleToEmployee", "UpdateEmployeeInRole" or "None"; entryScreen is compared
     * case-insensitively against "Employee_create" and "Employee_detail".
     */
    var screenState: String? = null
    var entryPoint: String? = null
    var entryScreen: String? = null

    var pendingScreen: String? = null
    /** The user name (email) last typed in the employee form. */
    var userName: String? = null
    /** Set when the invite or reset-password dialog is opened from the employee form. */
    var dialogOpened = false
    /**
     * While true, dismissProgressDialog leaves the dialog up; a successful detail load clears it.
     */
    var keepDialogShown = false
    /**
     * Checked in onResume, which replays one back press and then clears the flag.
     */
    var pendingBack = false
    var imageChooserManager: ImageChooserManager? = null

    /**
     * EventBus picks the overload by the posted event's type. Here, as in the other handlers, a
     * resultCode of 0 is the success branch.
     */
    fun onEvent(event: PlandayEvent) {
        TLog.printVerbose("receive planday event $event")

        val resultCode = event.resultCode
        when (event.eventType) {
            EventType.EMPLOYEE_REQUEST_RESET_PASSWORD_STARTED, EventType.INVITE_SEND_STARTED -> {
                handler2!!.post(EmployeeDetailsViewUpdater(this, 2))
            }

            // Only on success, and only when the edited employee is the signed-in one, the avatar
            // fetch time and id are stamped on the shared image loader's fields.
            EventType.EMPLOYEE_UPDATE_EMPLOYEE_AVATAR_FINISHED -> {
                if (resultCode == 0) {
                    val id = employee!!.id
                    val mPicasso: Picasso? = PlandayPicasso.picasso
                    if (id == BasicInfo.getInstance().employeeId) {
                        PlandayPicasso.lastAvatarFetchTime = System.currentTimeMillis()
                        PlandayPicasso.lastAvatarEmployeeId = id
                    }
                }
            }

            // Both finishing events close the progress dialog before reporting; a failure goes
            // through showError, which shows the no-internet text instead when offline.
            EventType.EMPLOYEE_REQUEST_RESET_PASSWORD_FINISHED, EventType.INVITE_SEND_FINISHED -> {
                dismissProgressDialog()
                if (resultCode == 0) {
                    val msg = getString(R.string.Success)
                    ViewUtils.showViewSnackBar(this, coordinatorLayout, msg, SnackBarMessageType.NORMAL)
                } else {
                    showError(getString(R.string.Fail))
                }
            }

            else -> {}
        }
    }

    fun onEvent(events: PayRateEvents) {
        val resultCode = events.resultCode

        when (events.eventType) {
            // A per-employee fetch replaces payRateList only on success; a failure is ignored and
            // the progress dialog is left as it is.
            EventType.HOURLY_PAYRATE_GET_BY_EMPLOYEE_FINISHED -> {
                if (resultCode == 0) {
                    payRateList = events.payRateList
                }
            }

            // Unlike the per-employee fetch, this one reports failure and dismisses the dialog on
            // both outcomes.
            EventType.HOURLY_PAYRATE_GET_FINISHED -> {
                if (resultCode == 0) {
                    payRateList = events.payRateList
                } else {
                    showError("FAIL TO FETCH PAYRATES INFORMATION")
                }
                dismissProgressDialog()
            }

            else -> {}
        }
    }

    fun onEvent(events: EmployeeEvents) {
        TLog.printVerbose("receive employee event $events")

        val resultCode = events.resultCode

        when (events.eventType) {
            EventType.EMPLOYEE_GET_EMPLOYEE_DETAIL_FINISHED -> {
                if (resultCode == 0) {
                    employee = events.employee

                    // The two view updates are posted only when the screen was entered from the
                    // detail view (case ignored) and entryPoint is not exactly
                    // "EditFirstEmployee", which is a case-sensitive check.
                    if ("Employee_detail".equals(entryScreen, ignoreCase = true)
                        && !"EditFirstEmployee".equals(entryPoint)
                    ) {
                        handler2!!.post(
                            EmployeeDetailsViewUpdater(
                                this,
                                5
                            )
                        )
                        handler2!!.post(
                            EmployeeDetailsViewUpdater(
                                this,
                                6
                            )
                        )
                    }
                    // Clearing this lets the next dismissProgressDialog actually close the dialog.
                    this.keepDialogShown = false
                } else {
                    // On failure the employee is fetched again directly: the work runs on the io
                    // scheduler and the callbacks run on the main thread. This needs employee to
                    // be non-null from an earlier load, and the subscription is tracked through
                    // addDisposable.
                    addDisposable(
                        ServiceFactory.getInstance(EmployeeService::class.java).getEmployeeById(employee!!.id)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                BPEmployeeDetailsCallback(this, 6),
                                BPEmployeeDetailsCallback(this, 0)
                            )
                    )
                }
            }

            EventType.EMPLOYEE_GET_EMPLOYEE_DETAIL_STARTED -> {
                handler2!!.post(EmployeeDetailsViewUpdater(this, 4))
                TLog.printInfo("EVENT STARTED FOR GET EMPLOYEE DETAIL")
            }

            else -> {}
        }
    }

    /**
     * Needs both the EditEmployee permission and the employee's own editable flag; it throws if no
     * employee is loaded.
     */
    fun canEdit(): Boolean {
        return LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.EditEmployee) && employee!!.isEditable
    }

    /**
     * Looked up by tag on each access, so it is null whenever that fragment is not added, for
     * example while a picker replaces it.
     */
    val employeeDetailFragment: EmployeeDetailFragment?
        get() {
            val fragment: Fragment? =
                supportFragmentManager.findFragmentByTag("EmployeeDetailFragment")
            return fragment as EmployeeDetailFragment?
        }

    /**
     * Two-step lookup. The first entry in employeePayRates for the role is returned, even if its
     * salary is null. Otherwise payRateList is scanned for the role's rates in force today, and
     * the last match in list order wins. For example, with rate A (from 0, to 0) and then rate B
     * (from yesterday, to 0), both match, so B's salary is returned. It returns null when nothing
     * matches.
     */
    fun getSalaryForRole(roleId: Long): Float? {
        var salary: Float? = null

        if (this.employeePayRates != null && this.employeePayRates!!.size > 0) {
            for (j in this.employeePayRates!!.indices) {
                if (this.employeePayRates!![j].role_id == roleId) {
                    return this.employeePayRates!![j].salary
                }
            }
        }

        // Current time in epoch milliseconds, compared directly with valid_from and valid_to. A
        // valid_to of 0 means open-ended, and both being 0 means always valid.
        val today = Date().time
        val tempPayRates = this.payRateList
        var defaultRate: PayRate? = null
        if (tempPayRates != null && tempPayRates.size > 0) {
            for (j in tempPayRates.indices) {
                val tempRate = tempPayRates[j]
                if (roleId == tempRate.role_id && (
                            tempRate.valid_from == 0L && tempRate.valid_to == 0L ||
                                    tempRate.valid_from <= today && tempRate.valid_to >= today ||
                                    tempRate.valid_from <= today && tempRate.valid_to == 0L)
                ) {
                    defaultRate = tempRate
                }
            }
            defaultRate?.let {
                salary = it.salary
            }
        }

        return salary
    }

    /**
     * Opening with a "view_profile" extra counts as having one, whatever its value. Otherwise the
     * form's primaryDepartmentId must be above 0, so null or 0 both give false.
     */
    fun hasPrimaryDepartment(): Boolean {
        val intent = intent
        val text = intent.getStringExtra("view_profile")
        if (text != null) {
            return true
        }

        val employeeDetails = employeeDetailFragment
        val id = employeeDetails?.primaryDepartmentId
        return id != null && id > 0
    }

    /**
     * Logs the SMS or message analytics event, then opens the composer with the recipient's id, a
     * "first last" display name and the EMPLOYEE type, passing the navigation path Overview then
     * Profile.
     */
    fun messageEmployee(employee: Employee, sms: Boolean) {
        if (sms) {
            this.analyticsUseCaseLazy.value.logEvent(AnalyticsEventEntity.PeopleView.SendSmsToEmployee.event)
        } else {
            this.analyticsUseCaseLazy.value.logEvent(AnalyticsEventEntity.PeopleView.MessageEmployee.event)
        }
        this.composeMessageUseCaseLazy.value.openComposeMessageWithRecipient(
            MessageRecipientEntity(
                employee.id,
                employee.firstName + " " + employee.lastName,
                RecipientType.EMPLOYEE
            ),
            sms,
            CollectionUtils.listOf(NavigationPath.Overview, NavigationPath.Profile)
        )
    }

    /**
     * Keep editing only closes the dialog; discarding is left to EmployeeDialogClickListener.
     */
    fun showDiscardChangesDialog() {
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.DiscardYourChange)
            .setPositiveButton(R.string.KeepEditing, DismissOnlyDialogListener(4))
            .setNegativeButton(R.string.DiscardUpperCase, EmployeeDialogClickListener(this, 1))
            .show()
    }

    fun showRemoveEmployeeDialog() {
        val alertDialogBuilder = MaterialAlertDialogBuilder(this)

        alertDialogBuilder.setMessage(R.string.WouldYouLikeToRemoveEmployee)
            .setPositiveButton(
                resources.getString(R.string.Remove).uppercase(Locale.getDefault()),
                EmployeeDialogClickListener(this, 0)
            )
            .setNegativeButton(
                resources.getString(R.string.Cancel).uppercase(Locale.getDefault()),
                DismissOnlyDialogListener(3)
            )
            .create()
            .show()
    }

    /**
     * Offline, the caller's message is replaced by the generic no-internet text; both cases use
     * the error snackbar style.
     */
    fun showError(msg: String) {
        if (!PlandayUtils.isNetworkConnected(this)) {
            ViewUtils.showViewSnackBar(
                this, coordinatorLayout, getString(R.string.ErrorNoInternetBody), SnackBarMessageType.ERROR
            )
        } else {
            ViewUtils.showViewSnackBar(this, coordinatorLayout, msg, SnackBarMessageType.ERROR)
        }
    }

    fun dismissProgressDialog() {
        if (progressDialog.isShowing && !this.keepDialogShown) {
            progressDialog.dismiss()
        }
    }

    /**
     * Requires addedRoleFragment. It does nothing if the fragment builds no rate or no edited list
     * exists yet. An entry with the same employee_id and role_id is replaced in place; otherwise a
     * rate is appended.
     */
    fun updateAddedPayRate() {
        val tempRate = addedRoleFragment!!.buildPayRate()
        val tempPayRates = this.employeePayRates

        if (tempRate == null || tempPayRates == null) {
            return
        }

        for (i in tempPayRates.indices) {
            if (tempPayRates[i].employee_id == tempRate.employee_id&&
                tempPayRates[i].role_id == tempRate.role_id ) {

                tempPayRates[i] = tempRate

                return
            }
        }

        this.employeePayRates!!.add(addedRoleFragment!!.buildPayRate())
    }

    /** The employee's stored rates for the role (its change log), in list order. */
    fun getListSpecificPayRateByRoleID(roleId: Long): ArrayList<PayRate> =
        ArrayList(payRateList.orEmpty().filter { it.role_id == roleId })

    /** The rate for the role: an edited one first, else the stored one in force today (as getSalaryForRole). */
    fun getPayRateByRoleID(roleId: Long): PayRate? {
        // An edited rate for the role wins, even if a stored one is in force.
        employeePayRates?.firstOrNull { it.role_id == roleId }?.let { return it }
        val today = Date().time
        // lastOrNull gives the same last-match-wins result as getSalaryForRole. For example, a
        // stored list [A(from 0, to 0), B(from 1000, to 0)] with today after 1000 returns B.
        return payRateList.orEmpty().lastOrNull {
            it.role_id == roleId && (it.valid_from == 0L && it.valid_to == 0L ||
                    it.valid_from <= today && (it.valid_to >= today || it.valid_to == 0L))
        }
    }

    /** Puts the edited rate of the role into employeePayRates, replacing the role's earlier one. */
    fun updateRolePayRateDetail(payRate: PayRate, roleId: Long) {
        // Creates the edited list on first use; the match is by role only, unlike
        // updateAddedPayRate, which also compares employee_id.
        val rates = employeePayRates ?: ArrayList<PayRate>().also { employeePayRates = it }
        val index = rates.indexOfFirst { it.role_id == roleId }
        if (index >= 0) rates[index] = payRate else rates.add(payRate)
    }

    /** The role row at position changed: the form has unsaved changes and shows them when it comes back. */
    fun updateRoleDetail(position: Int) {
        hasPendingChanges = true
    }

    /** Closes the role detail sheet and restores the title of the state the flow started from. */
    fun dismissRoleFragmentDialog() {
        // The role and department screens hide the toolbar, so it is shown again after the pop.
        popFragment()
        toolbarLayout.visibility = View.VISIBLE
        resetTitleForState()
    }

    /**
     * Maps the state the flow is returning from to a title. For example, "AddRoleToEmployee" with
     * entryScreen "employee_detail" shows the EditEmployee title and moves the state to
     * "Employee_edit". "Employee_edit" moves to "None", so a second call changes nothing. If
     * entryScreen matches neither value, the state is kept.
     */
    fun resetTitleForState() {
        when (screenState) {
            "Employee_create" -> {
                setTitleBar(getString(R.string.CreateEmployee), true, false, false)
                backButton.setImageResource(R.drawable.ic_back_blue)
            }

            "Employee_edit" -> {
                setTitleBar(employee!!.name, false, true, false)
                backButton.setImageResource(R.drawable.ic_back_blue)
                screenState = "None"
            }

            "AddDepartmentToEmployee", "AddRoleToEmployee" -> if ("Employee_create".equals(entryScreen, ignoreCase = true)) {
                setTitleBar(getString(R.string.CreateEmployee), true, false, false)
                backButton.setImageResource(R.drawable.ic_back_blue)
                screenState = "Employee_create"
            } else if ("Employee_detail".equals(entryScreen, ignoreCase = true)) {
                setTitleBar(getString(R.string.EditEmployee), true, false, false)
                backButton.setImageResource(R.drawable.ic_back_blue)
                screenState = "Employee_edit"
            }

            "UpdateEmployeeInRole" -> if ("Employee_create".equals(entryScreen, ignoreCase = true)) {
                setTitleBar(getString(R.string.CreateEmployee), true, false, false)
                screenState = "Employee_create"
            } else if ("Employee_detail".equals(entryScreen, ignoreCase = true)) {
                setTitleBar(getString(R.string.EditEmployee), true, false, false)
                screenState = "Employee_edit"
            }

            else -> {}
        }
    }

    /**
     * Delete and search are hidden in every state; the three flags control the checkmark, edit and
     * mail buttons.
     */
    fun setTitleBar(title: String, checkbtn: Boolean, editBtn: Boolean, msgBtn: Boolean) {
        toolbarTitle.text = title
        checkmarkButton.visibility = if (checkbtn) View.VISIBLE else View.GONE
        deleteButton.visibility = View.GONE
        searchButton.visibility = View.GONE
        editButton.visibility = if (editBtn) View.VISIBLE else View.GONE
        mailButton.visibility = if (msgBtn) View.VISIBLE else View.GONE
    }

    /**
     * On each touch-down while an EditText has focus, the focus is dropped, and the keyboard is
     * hidden only when the touch falls outside the field. Raw coordinates are screen-based, which
     * matches the global visible rect. Exceptions are only logged, so the touch still reaches
     * super.
     */
    public override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = this.currentFocus

            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)

                try {
                    v.clearFocus()

                    if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * The exit animation must be set after super.finish to apply to this transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.exit_right_fade)
    }

    /**
     * Results for request codes 291 and 294 with RESULT_OK go to the image chooser, which is
     * rebuilt with this activity as its listener if it is missing. Any other result only hides the
     * progress bar.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (resultCode == RESULT_OK && (requestCode == 291 ||
                    requestCode == 294)
        ) {
            if (imageChooserManager == null) {
                imageChooserManager = ImageChooserManager(
                    this, 0,
                    true
                )
                imageChooserManager!!.setImageChooserListener(this)
                imageChooserManager!!.reinitialize(null)
            }

            imageChooserManager!!.submit(requestCode, intent)
            return
        }

        progressBar!!.visibility = View.GONE
    }

    /**
     * Any open picker hands its selection back first, before the back stack is looked at. With
     * fragments stacked in edit state, a new employee (null or id 0) asks to discard and a saved
     * one is reloaded. Other stacked states restore the title and default view. With an empty
     * stack, create and detail-edit screens may stop the exit, and anything else falls through to
     * the default back.
     */
    override fun onBackPressed() {
        toolbarLayout.visibility = View.VISIBLE

        val fragment = supportFragmentManager.findFragmentById(R.id.employee_main_fragment)

        if (fragment is AddRoleFragment) {
            fragment.returnSelectedRoles()
        } else if (fragment is AddDepartmentFragment) {
            fragment.returnSelectedDepartments()
        } else if (fragment is SelectPrimaryDepartmentsFragment) {
            fragment.returnSelectedDepartments()
        }

        if (backStackCount > 0) {
            if ("Employee_edit" == screenState) {
                val employee = this.employee
                if (employee == null || employee.id == 0L) {
                    showDiscardChangesDialog()
                } else {
                    addDisposable(
                        ServiceFactory.getInstance(EmployeeService::class.java).getEmployeeById(employee.id)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                BPEmployeeDetailsCallback(this, 1),
                                BPEmployeeDetailsCallback(this, 2)
                            )
                    )
                }
                return

            } else {

                resetTitleForState()
                restoreDefaultView()
                return
            }

        } else if ("Employee_create" == screenState) {
            // Unsaved input on a new employee: leave directly if allowed, otherwise ask first
            val employee = this.employee
            // The comparison with a blank Employee() treats an untouched create form as having
            // nothing to lose, so it falls through.
            if (employee != null && !employee.isEqual(Employee())) {
                if (this.exitAllowed) {
                    super.onBackPressed()
                } else {
                    showDiscardChangesDialog()
                }
                return
            }
        }

        val employeeDetailFragment = this.employeeDetailFragment
        if (employeeDetailFragment != null && EmployeeDetailFragment.Mode.EDIT == employeeDetailFragment.mode) {
            if (employeeDetailFragment.hasChanges) {
                showDiscardChangesDialog()
            } else {
                employeeDetailFragment.mode = EmployeeDetailFragment.Mode.VIEW
                // Writing MODE into the arguments makes a recreated fragment come back in view
                // mode as well.
                employeeDetailFragment.arguments!!.putSerializable("MODE", EmployeeDetailFragment.Mode.VIEW)
                employeeDetailFragment.contentLayout.removeAllViews()

                // The edited JSON is emptied and rebuilt from a deep copy of the saved snapshot,
                // which keeps temporaryNode intact for later reverts. If no snapshot exists, the
                // JSON stays empty.
                employeeDetailFragment.employeeJson?.removeAll()
                employeeDetailFragment.temporaryNode?.let {
                    employeeDetailFragment.employeeJson = it.deepCopy()
                }
                employeeDetailFragment.populateHeader()
                employeeDetailFragment.buildFieldRows()

                // Back in view mode the edit and mail buttons return and the checkmark goes away.
                setTitleBar(employee!!.name, false, true, true)
            }
            return
        }

        // Default behavior for all other cases
         super.onBackPressed()
    }

    /**
     * Each click also reaches super.onClick afterwards, whichever branch ran.
     */
    override fun onClick(v: View) {
        val employeeDetailFragment = this.employeeDetailFragment

        when (v.id) {
            R.id.toolbar_button_mail -> {
                val employee = this.employee
                if (employee != null) {
                    // With both permissions the user picks SMS or message. Otherwise the sms flag
                    // alone decides, so message-only or neither opens a plain message.
                    val sms = LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.AllowedToSendSMS)
                    val mail = LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.AllowedToSendMessage)
                    if (sms && mail) {
                        DialogUtils.showSendOptionsDialog(this, EmployeeDetailsClickListener(this, employee, 0), EmployeeDetailsClickListener(this, employee, 1))
                    } else {
                        messageEmployee(employee, sms)
                    }
                }
            }

            R.id.toolbar_button_edit -> {
                val employee = this.employee
                analyticsUseCaseLazy.value.logEvent(AnalyticsEventEntity.PeopleView.EditEmployee.event)
                // Starting an edit drops earlier session rates, so lookups fall back to stored
                // rates until a role is changed.
                this.employeePayRates = ArrayList<PayRate>()

                this.employeeDetailFragment?.setModeAndEmployee(EmployeeDetailFragment.Mode.EDIT, employee, "")

                // Opened from the user's own profile, the title reads PersonalSettings instead of
                // EditEmployee.
                setTitleBar(if (intent.getStringExtra("view_profile") != null) getString(R.string.PersonalSettings) else getString(R.string.EditEmployee), true, false, false)
                backButton.setImageResource(R.drawable.ic_back_blue)

                this.screenState = "Employee_edit"
            }

            R.id.toolbar_button_checkmark -> {
                PlandayUtils.hideKeyboard(this, v)

                when (this.screenState) {
                    "Employee_edit" -> {
                        this.analyticsUseCaseLazy.value.logEvent(AnalyticsEventEntity.PeopleView.SaveEmployee.event)
                        // Saving an edit needs a primary department (or the profile extra) and at
                        // least one department on the employee itself. The create branch below
                        // checks selectedDepartments instead, which must already be set by the
                        // department picker.
                        if (hasPrimaryDepartment()) {
                            val employee = this.employee
                            if (employee!!.departments.size <= 0) {
                                showError(getString(R.string.YouHaveToSelectOneDepartment))
                            } else {
                                this.employeeDetailFragment?.let { fragment ->
                                    fragment.saveEmployee()
                                }
                            }
                        } else {
                            showError(getString(R.string.PrimaryDepartment_ErrorMessagePrimaryDepartmentRequired))
                        }
                    }

                    "Employee_create" -> {
                        if (hasPrimaryDepartment()) {
                            if (selectedDepartments!!.size == 0) {
                                this.showError(getString(R.string.YouHaveToSelectOneDepartment))
                            } else {
                                this.employeeDetailFragment?.saveEmployee()
                            }
                        } else {
                            this.showError(getString(R.string.PrimaryDepartment_ErrorMessagePrimaryDepartmentRequired))
                        }
                    }

                    "UpdateEmployeeInRole" -> {
                        // The rate is stored before going back. onBackPressed may already have
                        // changed screenState through resetTitleForState, so the state and form
                        // mode are set again afterwards.
                        updateAddedPayRate()
                        this.onBackPressed()
                        if ("Employee_create".equals(this.entryScreen, ignoreCase = true)) {
                            this.screenState = "Employee_create"
                        } else if ("Employee_detail".equals(this.entryScreen, ignoreCase = true) && employeeDetailFragment != null) {
                            employeeDetailFragment.setModeAndEmployee(
                                EmployeeDetailFragment.Mode.EDIT,
                                null,
                                ""
                            )
                        }
                    }
                }
            }

            R.id.toolbar_button_delete -> {
                PlandayUtils.hideKeyboard(this, v)
                showRemoveEmployeeDialog()
            }

            EmployeeDetailFragment.DEPARTMENTS_BUTTON_ID -> {
                this.toolbarLayout.visibility = View.GONE

                this.screenState = "AddDepartmentToEmployee"

                // blockingFirst waits on the calling thread for the lookup, and an error gives an
                // empty selection. A copy of the list goes to the picker as a Serializable
                // ArrayList, and the detail fragment is removed before the picker is pushed.
                this.selectedDepartments = ServiceFactory.getInstance(DepartmentService::class.java)
                    .getDepartmentsByIds(employee!!.departments)
                    .onErrorReturn { ArrayList() }
                    .blockingFirst()

                val addDepartmentFragment = AddDepartmentFragment()
                val args = Bundle().apply {
                    putSerializable(
                        "KEY_SELECTED_DEPARTMENTS",
                        ArrayList(selectedDepartments!!)
                    )
                }
                addDepartmentFragment.arguments = args

                employeeDetailFragment?.let {
                    removeFragment(it, true, null, true)
                }
                pushFragment(addDepartmentFragment)
            }

            EmployeeDetailFragment.ROLES_BUTTON_ID -> {
                this.toolbarLayout.visibility = View.GONE

                this.screenState = "AddRoleToEmployee"

                // Same flow as departments: a blocking lookup that falls back to empty, a copied
                // selection under "KEY_SELECTED_ROLES", and the detail fragment removed before the
                // push.
                this.selectedRoles = ServiceFactory.getInstance(RoleService::class.java)
                    .getRolesByIds(employee!!.roles)
                    .onErrorReturn { java.util.ArrayList() }
                    .blockingFirst()

                val addRoleFragment = AddRoleFragment()
                val args = Bundle().apply {
                    putSerializable(
                        "KEY_SELECTED_ROLES",
                        ArrayList(selectedRoles!!)
                    )
                }
                addRoleFragment.arguments = args

                employeeDetailFragment?.let {
                    removeFragment(it, true, null, true)
                }
                pushFragment(addRoleFragment)
            }

            // Tapping the role detail row focuses the wage field and toggles the keyboard, if the
            // fragment is still attached to a context.
            R.id.rl_role_detail -> {
                val fragment = addedRoleFragment!!
                fragment.wagesInput!!.requestFocus()
                fragment.context?.let { context ->
                    PlandayUtils.toggleKeyboard(context)
                }
            }
        }
        super.onClick(v)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before anything else in onCreate, and unregistered in onDestroy.
        EventBus.getDefault().register(this)

        basicInfo = BasicInfo.getInstance()

        // Adjust header colors
        toolbarLayout.setBackgroundColor(Color.WHITE)

        val toolbarFrame = findViewById<View>(R.id.layout_employee_detail_toolbar)
        toolbarFrame.outlineProvider = CustomOutline(0.3f)

        backButton.setBackgroundResource(R.drawable.bp_image_button_white)
        editButton.setBackgroundResource(R.drawable.bp_image_button_white)
        mailButton.setBackgroundResource(R.drawable.bp_image_button_white)
        backButton.setImageResource(R.drawable.ic_back_blue)
        editButton.setImageResource(R.drawable.ic_edit)
        mailButton.setImageResource(R.drawable.ic_mail)
        checkmarkButton.setBackgroundResource(R.drawable.bp_image_button_white)
        checkmarkButton.setImageResource(R.drawable.ic_check)
        toolbarTitle.setTextColor(resources.getColor(R.color.grey_80))

        val accessControl: LegacyAccessControl = LegacyAccess.getAccessControl()
        // Only with the employees module on, the primary-department and skills settings are
        // zipped, and BPEmployeeDetailsCallback combines the two flags. A failure in either stream
        // becomes false.
        if (accessControl.isSubscriptionModuleEnabled(SubscriptionModuleKey.Hrm.Employees)) {
            addDisposable(
                Observable.zip(
                    Observable.just(LegacyAccess.getAccessControl().isPortalSettingEnabled(PortalSettingKey.HRM_PRIMARY_DEPARTMENT_ENABLED))
                        .onErrorReturn { false },
                    Observable.just(LegacyAccess.getAccessControl().isPortalSettingEnabled(PortalSettingKey.HRM_SKILLS_ENABLED)).onErrorReturn { false },
                    BPEmployeeDetailsCallback(this, 5)
                )
                    .subscribe()
            )
        }

        // Created on the main thread, so it posts to the main looper.
        handler2 = Handler()

        backButton.setOnClickListener(this)
        backButton.contentDescription = getString(R.string.Back)
        deleteButton.setOnClickListener(this)
        searchButton.setOnClickListener(this)
        checkmarkButton.setOnClickListener(this)
        checkmarkButton.contentDescription = getString(R.string.Done)
        editButton.setOnClickListener(this)
        editButton.contentDescription = getString(R.string.Edit)
        mailButton.setOnClickListener(this)
        mailButton.contentDescription = getString(R.string.SendMessage)

        progressBar = findViewById(R.id.progressBar)
        progressBar!!.visibility = View.GONE

        // The user cannot close the loading dialog by tapping outside it; dismissProgressDialog
        // controls when it goes.
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.Loading) + "...")
        progressDialog.setCanceledOnTouchOutside(false)

        loadingView.visibility = View.GONE

        // Posted rather than run directly, so the initial view update runs after onCreate returns.
        handler2!!.post(EmployeeDetailsViewUpdater(this, 1))
        val events = ArrayList<Any?>()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The navigator's back stack is cleared here and the navigator is attached again to
        // fragment_holder in onResume.
        navigatorLazy.value.clearBackStack()
    }


    override fun onResume() {
        super.onResume()

        // A back press recorded while the screen was away is replayed once on return.
        if (this.pendingBack) {
            onBackPressed()
            pendingBack = false
        }

        this.pendingBack = false
        val fragmentManager = supportFragmentManager
        navigatorLazy.value.attachTo(fragmentManager, R.id.fragment_holder, this)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
