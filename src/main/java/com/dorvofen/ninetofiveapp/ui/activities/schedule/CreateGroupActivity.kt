/*
 * Hosts the screen that creates a new employee group or edits an existing one. The mode comes from
 * the "People_action" intent extra, and the screen shows BPCreateRoleFragment or
 * BPEditRoleFragment in the main holder. The activity keeps the shared editing state (role,
 * payRates, employees, initialEmployees) that its fragments and listener classes read and change
 * through public fields and helpers. Tapping the toolbar check item hands the role and the newly
 * added employee ids to a RoleJobTask and shows a progress dialog. Results come back as RoleEvents
 * and PayRateEvents on the EventBus, which is registered in onCreate and unregistered in
 * onDestroy; their handlers show snackbars, dismiss the dialog and finish the screen.
 */
package com.dorvofen.ninetofiveapp.ui.activities.schedule

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.core.PDCommonServiceImpl
import com.dorvofen.ninetofiveapp.core.biz.RoleService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.events.EventManager
import com.dorvofen.ninetofiveapp.core.events.EventType
import com.dorvofen.ninetofiveapp.core.events.PayRateEvents
import com.dorvofen.ninetofiveapp.core.events.RoleEvents
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.models.ui.payrate.PayRate
import com.dorvofen.ninetofiveapp.models.ui.role.Role
import com.dorvofen.ninetofiveapp.ui.activities.BasePlandayFragmentActivity
import com.dorvofen.ninetofiveapp.ui.fragments.people.AddEmployeesFragment
import com.dorvofen.ninetofiveapp.ui.fragments.people.BPAddedRoleDetailFragment
import com.dorvofen.ninetofiveapp.ui.fragments.people.BPCreateRoleFragment
import com.dorvofen.ninetofiveapp.ui.fragments.people.BPEditRoleFragment
import com.dorvofen.ninetofiveapp.utils.parser.NumberUtils
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils

import de.greenrobot.event.EventBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.apache.commons.lang3.StringUtils
import org.koin.java.KoinJavaComponent

import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.util.logger.TLog

import unnamed.CreateGroupBackClickListener
import unnamed.CreateGroupCallback
import unnamed.DismissDialogListener2
import unnamed.EmployeeRemoveDialogListener
import unnamed.RoleJobTask
import unnamed.RemovedEmployeeUndoClickListener
import unnamed.RoleSavedFinishRunnable
import unnamed.HourlyPayrateJob

/**
 * Acts as its own toolbar menu listener, so onMenuItemClick handles the check item.
 */
class CreateGroupActivity : BasePlandayFragmentActivity(), Toolbar.OnMenuItemClickListener {

    /**
     * Created in onCreate and shown while a save job runs; dismissProgress closes it, and onResume
     * calls that too.
     */
    @JvmField
    var progressDialog: ProgressDialog? = null
    lateinit var toolbar: Toolbar
    lateinit var fragmentHolder: FrameLayout
    /**
     * An untyped list whose helpers keep only PayRate entries. It is empty in create mode, null in
     * edit mode until a pay rate result arrives, and helpers treat null as empty.
     */
    @JvmField
    var payRates: List<*>? = null
    @JvmField
    var initialEmployees: ArrayList<Long>? = null
    /**
     * The selected employee ids; onMenuItemClick removes initialEmployees from this list in place
     * before passing it on, so employees [3, 5, 8] with initialEmployees [5] leave [3, 8].
     */
    @JvmField
    var employees: ArrayList<Long>? = null
    /**
     * Posts the delayed follow-up steps, such as finishing the screen, 2000 ms after a role
     * result.
     */
    lateinit var handler: Handler
    @JvmField
    var role: Role? = null
    /**
     * The intent's "People_action" extra; onCreate falls back to "Role_create" when it is missing.
     */
    @JvmField
    var action: String? = null
    /**
     * Starts as "None" and becomes "Role_create" or "Role_edit" only after the matching fragment
     * is shown; back handling, saving and row redraws branch on it, and "None" takes none of the
     * mode paths.
     */
    @JvmField
    var currentMode: String? = null

    /**
     * Set once a create finishes successfully, so back then leaves without the discard prompt.
     */
    @JvmField
    var roleSaved: Boolean = false
    @JvmField
    var paused: Boolean = false
    /**
     * Set after a successful delete or update result; onResume clears it again.
     */
    @JvmField
    var roleDeleted: Boolean = false

    /**
     * Resolved lazily through Koin, so the use case is first looked up when a save is logged.
     */
    @JvmField
    val analyticsUseCase: Lazy<LogFirebaseAnalyticsEventUseCase> =
        KoinJavaComponent.inject(LogFirebaseAnalyticsEventUseCase::class.java)

    // Instances of fragments
    lateinit var editRoleFragment: BPEditRoleFragment
    /**
     * createRoleFragment is assigned only in the create branch of onCreate and editRoleFragment
     * only in the edit branch; updateEmployeeDetail and onMenuItemClick check currentMode before
     * reading one.
     */
    lateinit var createRoleFragment: BPCreateRoleFragment
    lateinit var addedRoleDetailFragment: BPAddedRoleDetailFragment

    /**
     * Swaps the main holder's fragment without adding to the back stack, so back does not return
     * to the previous fragment.
     */
    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.enter_to_left,
                R.anim.exit_left,
                R.anim.enter_to_right,
                R.anim.exit_right
            )
            replace(R.id.fragment_holder, fragment, null)
            commit()
        }
    }

    /**
     * Shows the fragment in the separate add-employee holder and pushes it on the back stack under
     * its class name, so back or dismissRoleFragmentDialog pops it and reveals the role screen
     * again.
     */
    fun showAddEmployeeFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.enter_to_left,
                R.anim.exit_left,
                R.anim.enter_to_right,
                R.anim.exit_right
            )
            replace(R.id.add_employee_fragment_holder, fragment, null)
            addToBackStack(fragment::class.java.toString())
            commit()
        }
    }

    /** The role's rates of the employee (their change log), in list order. */
    fun getListSpecificPayRateByEmployeeID(employeeId: Long): ArrayList<PayRate> =
        ArrayList(payRates.orEmpty().filterIsInstance<PayRate>().filter { it.employee_id == employeeId })

    /** The employee's latest rate in the role, or null when the employee has none. */
    fun getPayRateByEmployeeID(employeeId: Long): PayRate? =
        payRates.orEmpty().filterIsInstance<PayRate>().lastOrNull { it.employee_id == employeeId }

    /** The employee's wage in the role: their own rate, else the role's hourly wage. */
    fun getWageForEmployee(employeeId: Long): Float =
        getPayRateByEmployeeID(employeeId)?.salary ?: role?.hourWages ?: 0f

    /** Asks before the employee of the open role detail is taken out of the role. */
    fun showRemoveEmployeeDialog() {
        // Cancel only closes the dialog; Remove hands off to EmployeeRemoveDialogListener with
        // mode 0.
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.WouldYouLikeToRemoveEmployee)
            .setPositiveButton(R.string.Remove, EmployeeRemoveDialogListener(this, 0))
            .setNegativeButton(R.string.Cancel, null)
            .show()
    }

    /** Puts the edited rate in place of the employee's latest one, or adds it. */
    fun updateEmployeePayRateDetail(payRate: PayRate, employeeId: Long) {
        val rates = payRates.orEmpty()
        // Picks the employee's last entry, the same one getPayRateByEmployeeID returns; for rates
        // [A(e1), B(e2), C(e1)], an edit for e1 replaces C.
        val latest = rates.indexOfLast { (it as? PayRate)?.employee_id == employeeId }
        // Builds a new list instead of changing the old one, so a list read earlier through
        // payRates keeps its contents.
        payRates = if (latest >= 0) {
            rates.mapIndexed { i, it -> if (i == latest) payRate else it }
        } else {
            rates + payRate
        }
    }

    /** Redraws the employee row at position in the role being created or edited. */
    fun updateEmployeeDetail(position: Int) {
        // Any other mode redraws nothing.
        if (currentMode == "Role_create") {
            createRoleFragment.employeeAdapter.notifyItemChanged(position)
        } else if (currentMode == "Role_edit") {
            editRoleFragment.employeeAdapter.notifyItemChanged(position)
        }
    }

    /** Closes the employee's role detail shown by showAddEmployeeFragment. */
    fun dismissRoleFragmentDialog() {
        supportFragmentManager.popBackStack()
    }

    fun showRemovedEmployeeSnackbar(employee: Employee, position: Int) {
        // The UNDO action passes the removed employee and its old position to
        // RemovedEmployeeUndoClickListener.
        val snackbar = Snackbar.make(fragmentHolder, "Employee removed.", Snackbar.LENGTH_LONG)
        snackbar.setAction("UNDO", RemovedEmployeeUndoClickListener(this, position, employee))
        val resources = this.resources
        val action = resources.getColor(R.color.blue_20)
        val view = snackbar.view as ViewGroup
        // Reaches the action button through the snackbar's first child, cast to
        // SnackbarContentLayout, to tint it blue_20.
        val contentLayout = view.getChildAt(0) as SnackbarContentLayout
        contentLayout.actionView.setTextColor(action)
        val textView = view.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(Color.WHITE)
        snackbar.show()
    }

    fun dismissProgress() {
        val dialog = progressDialog
        // Does nothing when the dialog is null or already hidden, so several handlers can call
        // this in turn.
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    override fun finish() {
        super.finish()
        // Plays no enter animation (NO_ACTION is 0) and exit_right_fade as this screen leaves.
        overridePendingTransition(
            NO_ACTION, R.anim.exit_right_fade
        )
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request or result is ignored.
        if (requestCode == 32 && resultCode == RESULT_OK) {
            ViewUtils.showViewSnackBar(
                this, fragmentHolder, "Message sent.", SnackBarMessageType.NORMAL
            )
        }
    }

    override fun onBackPressed() {
        // When the add-employee list is on top, it hands back its selection and back pops it,
        // before any discard check runs.
        val frag = supportFragmentManager.findFragmentById(R.id.add_employee_fragment_holder)
        if (frag is AddEmployeesFragment) {
            frag.returnSelectedEmployees()
            super.onBackPressed()
            return
        }

        if (currentMode == "Role_create") {
            // The role counts as edited if its name has non-blank text, it has any employees, or
            // its hourly wage is non-zero. A blank name, 0 employees and wage 0 give false, so
            // back closes at once; a null role also gives false.
            val acceptableRole = role?.run {
                var temp = !name.isNullOrEmpty() && name.trim().isNotEmpty()
                temp = temp || employee_count > 0
                temp = temp || hourWages != 0f
                temp
            } ?: false

            if (acceptableRole) {
                if (roleSaved) {
                    super.onBackPressed()
                } else {
                    // Only an edited, unsaved new role reaches this prompt.
                    MaterialAlertDialogBuilder(this, 0).apply {
                        setMessage(R.string.WouldYouLikeToDiscardChange)
                        // Keep editing closes the dialog through DismissDialogListener2; Discard
                        // goes to EmployeeRemoveDialogListener with mode 1.
                        setNegativeButton(R.string.KeepEditing, DismissDialogListener2(11))
                        setPositiveButton(
                            R.string.DiscardUpperCase,
                            EmployeeRemoveDialogListener(this@CreateGroupActivity, 1)
                        )
                        create().show()
                    }
                }
            } else super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_create_group)
        toolbar = findViewById(R.id.toolbar_create_group)
        val titleText = findViewById<TextView>(R.id.toolbar_title)
        fragmentHolder = findViewById(R.id.fragment_holder)

        toolbar.setNavigationIcon(R.drawable.close)
        // The close icon goes through CreateGroupBackClickListener rather than straight to finish.
        toolbar.setNavigationOnClickListener(CreateGroupBackClickListener(this))
        toolbar.inflateMenu(R.menu.menu_group_create)
        toolbar.setOnMenuItemClickListener(this)

        // Registered before any job is started here, so RoleEvents and PayRateEvents posted
        // afterwards reach the onEvent methods.
        EventBus.getDefault().register(this)

        handler = Handler()
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage(getString(R.string.Loading) + "...")
        // Outside touches don't cancel the dialog; it stays until dismissProgress.
        progressDialog!!.setCanceledOnTouchOutside(false)

        action = intent.getStringExtra("People_action")
        currentMode = "None"

        if (action == null) action = "Role_create"

        when (action) {
            "Role_create" -> {
                titleText.text = resources.getString(R.string.Group_New)

                // Create mode starts from a new empty Role and empty lists, and passes that role
                // to the fragment under "Role".
                role = Role()
                payRates = ArrayList<Any?>()
                employees = ArrayList<Long>()
                initialEmployees = ArrayList<Long>()

                val roleToEdit = role
                val fragment = BPCreateRoleFragment()
                val bundle1 = Bundle()
                bundle1.putSerializable("Role", roleToEdit)
                fragment.arguments = bundle1

                createRoleFragment = fragment
                replaceFragment(fragment)
                currentMode = "Role_create"
            }

            "Role_edit" -> {
                titleText.text = resources.getString(R.string.EditEmployeeGroup)

                // Edit mode reads the role from the "BasicPlandayRole" extra; if it is missing, no
                // fragment is shown and currentMode stays "None".
                role = intent.getSerializableExtra("BasicPlandayRole") as Role?
                if (role != null) {
                    PlandayUtils.hideKeyboard(this, toolbar)

                    // The group's pay rates are requested only when BasicInfo allows it; otherwise
                    // payRates stays null.
                    if (BasicInfo.getInstance().isAllowToUseIntercom) {
                        PlandayApplication.instance
                        val commonService: PDCommonServiceImpl =
                            PlandayApplication.commonService
                        val groupId = role!!.id
                        TLog.printVerbose()
                        val jobCtrl = commonService.jobController
                        jobCtrl.executeTask(HourlyPayrateJob(jobCtrl, null, groupId))
                    }

                    // These lists also start empty in edit mode; at save time the role's members
                    // come from the fragment's adapter, not from these lists.
                    employees = ArrayList<Long>()
                    initialEmployees = ArrayList<Long>()

                    val roleToEdit = role
                    val fragment = BPEditRoleFragment()
                    val bundle2 = Bundle()
                    bundle2.putSerializable("Role", roleToEdit)
                    fragment.arguments = bundle2

                    editRoleFragment = fragment
                    replaceFragment(fragment)
                    currentMode = "Role_edit"
                }
            }
        }
    }

    public override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        role = null
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_check -> {
                PlandayUtils.hideKeyboard(applicationContext, toolbar)
                if (currentMode == "Role_edit") {
                    val currentRole = role
                    // Only a role with a positive id is sent for update; otherwise a warning is
                    // logged, but the progress dialog still shows below.
                    if (currentRole != null && currentRole.id > 0L) {
                        val fragment = editRoleFragment
                        currentRole.name = fragment.nameEdit.text.toString()

                        // A blank wage field gives 0, and so does text for which
                        // NumberUtils.parseNumber returns null.
                        currentRole.hourWages = if (fragment.wageEdit.text.toString().equals("", ignoreCase = true))
                            0f
                        else
                            NumberUtils.parseNumber(fragment.wageEdit.text.toString()) ?: 0f

                        // Rebuilds the role's member list from the edit fragment's adapter;
                        // employee_count then follows its size.
                        val employeeIds = ArrayList<Long>()
                        for (employee in fragment.employeeAdapter.employees) {
                            employeeIds.add(employee.id)
                        }
                        currentRole.employees = employeeIds
                        role = currentRole
                        currentRole.employee_count = currentRole.employees.size

                        PlandayApplication.instance
                        val commonService: PDCommonServiceImpl = PlandayApplication.commonService
                        val roleToUpdate = role

                        // Removes the starting members in place, so only ids added during this
                        // session go to the job.
                        employees!!.removeAll(initialEmployees!!)
                        val empToBeAdded = employees

                        val jobController = commonService.jobController
                        // The update passes mode 1 to RoleJobTask, where the create path below
                        // passes 0.
                        jobController.executeTask(
                            RoleJobTask(
                                jobController,
                                roleToUpdate,
                                empToBeAdded,
                                1
                            )
                        )
                        analyticsUseCase.value.logEvent(AnalyticsEventEntity.PeopleView.SaveGroup.event)
                    } else {
                        TLog.printWarning("NO DATA TO DELETE")
                    }

                    progressDialog!!.show()
                } else if (currentMode == "Role_create") {
                    val fragment = createRoleFragment

                    val createdRole = fragment.role
                    // Runs the fragment's saveRole on its role before the name below is read from
                    // that role.
                    fragment.saveRole(createdRole)
                    fragment.role = createdRole

                    // A name that is empty after trimming stops the save with an error snackbar,
                    // and no job starts.
                    if (StringUtils.isEmpty(createdRole.name.trim())) {
                        ViewUtils.showViewSnackBar(
                            this@CreateGroupActivity,
                            fragmentHolder,
                            "Please enter the Employee group name!",
                            SnackBarMessageType.ERROR
                        )
                    } else {
                        val finalCreatedRole = fragment.role
                        fragment.saveRole(finalCreatedRole)
                        fragment.role = finalCreatedRole

                        analyticsUseCase.value.logEvent(AnalyticsEventEntity.PeopleView.SaveCreatedGroup.event)

                        PlandayApplication.instance
                        val commonService: PDCommonServiceImpl =
                            PlandayApplication.commonService

                        // As in edit mode, only ids not in initialEmployees are sent.
                        employees!!.removeAll(initialEmployees!!)
                        val selectedEmployeesIds = employees
                        val jobController = commonService.jobController
                        jobController.executeTask(
                            RoleJobTask(
                                jobController,
                                finalCreatedRole,
                                selectedEmployeesIds,
                                0
                            )
                        )
                        // Progress shows here only when a job was started.
                        progressDialog!!.show()
                    }
                }
            }
        }
        return true
    }

    public override fun onPause() {
        paused = true
        super.onPause()
    }

    public override fun onResume() {
        // Closes any progress dialog left open while the screen was away.
        dismissProgress()

        if (roleDeleted) {
            roleDeleted = false
            paused = false
        }

        // Both flags end false on every resume, whatever the branch above did.
        paused = false
        roleDeleted = false
        super.onResume()
    }

    /**
     * The de.greenrobot EventBus finds this handler by the onEvent name and its parameter type, so
     * renaming it stops delivery.
     */
    fun onEvent(events: RoleEvents) {
        when (events.eventType) {
            EventType.ROLE_DELETED_ROLE_STARTED -> progressDialog!!.show()
            EventType.ROLE_CREATE_NEW_ROLE_FINISHED -> {
                // Result code 0 means success; on failure the no-internet message shows only when
                // the device is offline, and the general error shows otherwise.
                if (events.resultCode == 0) {
                    ViewUtils.showViewSnackBar(
                        this@CreateGroupActivity,
                        fragmentHolder,
                        getString(R.string.Success),
                        SnackBarMessageType.NORMAL
                    )

                    val fragment = createRoleFragment
                    val createdRole = fragment.role
                    fragment.saveRole(createdRole)
                    fragment.role = createdRole
                    // Copies the id from the event's role into the fragment's role, which then
                    // becomes the activity's role, and roleSaved lets back leave without the
                    // prompt.
                    createdRole.id = events.role.id

                    val savedRole = createRoleFragment.role
                    createRoleFragment.saveRole(savedRole)
                    createRoleFragment.role = savedRole
                    role = savedRole

                    roleSaved = true
                } else if (!PlandayUtils.isNetworkConnected(this@CreateGroupActivity)) {
                    ViewUtils.showViewSnackBar(
                        this@CreateGroupActivity,
                        fragmentHolder,
                        getString(R.string.ErrorNoInternetBody),
                        SnackBarMessageType.ERROR
                    )
                } else {
                    ViewUtils.showViewSnackBar(
                        this@CreateGroupActivity,
                        fragmentHolder,
                        getString(R.string.Error),
                        SnackBarMessageType.ERROR
                    )
                }
                dismissProgress()

                // Whatever the result, after 2000 ms this sends ROLE_UPDATE_EMPLOYEE_NOT_IN_GROUP
                // with code 0 and closes the screen.
                handler.postDelayed({
                    EventManager.getInstance().run {
                        sendEvent(RoleEvents().apply {
                            eventType = EventType.ROLE_UPDATE_EMPLOYEE_NOT_IN_GROUP
                            resultCode = 0
                        })
                    }
                    finish()
                }, 2000L)

                // The id lists are reset at once, before the delayed finish runs.
                employees = ArrayList()
                initialEmployees = ArrayList()
            }
            // If a 4101 or 4103 result fails, the role is reloaded by id on an io thread and the
            // result is delivered on the main thread to CreateGroupCallback. A successful 4103
            // sets roleDeleted and runs RoleSavedFinishRunnable after 2000 ms.
            EventType.ROLE_DELETED_ROLE_FINISHED, EventType.ROLE_UPDATE_ROLE_FINISHED -> {
                // 4101 is the delete result; unless it succeeded it continues with the 4103 handling
                if (events.eventType == EventType.ROLE_DELETED_ROLE_FINISHED) {
                    dismissProgress()

                    if (events.resultCode == 0) {
                        // A successful delete returns the role id to the caller under
                        // "Role_delete" with result code 96; the return skips the shared handling
                        // below.
                        val intent = Intent().apply { putExtra("Role_delete", role!!.id) }
                        setResult(96, intent)
                        finish()
                        return
                    }
                    // A -1 delete result shows the no-internet or the general error and then still
                    // falls through to the reload below.
                    if (events.resultCode == -1) {
                        if (!PlandayUtils.isNetworkConnected(this)) {
                            ViewUtils.showViewSnackBar(
                                this,
                                fragmentHolder,
                                getString(R.string.ErrorNoInternetBody),
                                SnackBarMessageType.ERROR
                            )
                        } else {
                            ViewUtils.showViewSnackBar(
                                this,
                                fragmentHolder,
                                getString(R.string.GeneralErrorDetails),
                                SnackBarMessageType.ERROR
                            )
                        }
                    }
                }

                if (events.resultCode == 0) {
                    ViewUtils.showViewSnackBar(
                        this, fragmentHolder, getString(R.string.Success), SnackBarMessageType.NORMAL
                    )
                    roleDeleted = true
                    dismissProgress()
                    handler.postDelayed(RoleSavedFinishRunnable(this, events), 2000L)
                } else {
                    addDisposable(
                        (ServiceFactory.getInstance(RoleService::class.java) as RoleService)
                            .getRoleById(role!!.id).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(CreateGroupCallback(this, 0), CreateGroupCallback(this, 1))
                    )
                }
            }
        }
    }

    /**
     * Named onEvent like the RoleEvents handler, so the EventBus routes PayRateEvents here by
     * parameter type.
     */
    fun onEvent(events: PayRateEvents) {
        val eventType = events.eventType
        val resultCode = events.resultCode

        when (eventType) {
            EventType.HOURLY_PAYRATE_GET_BY_ROLE_FINISHED -> {
                if (resultCode == 0) {
                    // Replaces the whole list; on failure payRates keeps its previous value.
                    payRates = events.payRateList
                } else TLog.printWarning("FAIL TO GET PAYRATE BY ROLE_ID")
                dismissProgress()
            }
            // This result leaves payRates unchanged and only closes the dialog.
            EventType.HOURLY_PAYRATE_GET_FINISHED -> dismissProgress()
        }
    }

    /**
     * Lets the companion reach the base class's back handling, bypassing this class's override.
     */
    private fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

    companion object {
        /**
         * Passed as the enter animation in finish, where 0 means no animation.
         */
        @JvmField
        val NO_ACTION = 0

        // Leaves the screen through the plain back handling, skipping the discard prompt
        @JvmStatic
        fun superOnBackPressed(activity: CreateGroupActivity) {
            activity.callSuperOnBackPressed()
        }
    }
}
