package com.dorvofen.ninetofiveapp.ui.fragments.people

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentManager
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.LongNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.databind.node.TextNode
import com.fasterxml.jackson.databind.type.TypeFactory
import com.github.aakira.expandablelayout.ExpandableLinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.common.primitives.Longs
import com.dorvofen.biz.utils.Optional
import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController
import com.dorvofen.ninetofiveapp.core.PDCommonServiceImpl
import com.dorvofen.ninetofiveapp.core.biz.ContractRulesServices
import com.dorvofen.ninetofiveapp.core.biz.DepartmentService
import com.dorvofen.ninetofiveapp.core.biz.EmployeeService
import com.dorvofen.ninetofiveapp.core.biz.RoleService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.biz.SystemService
import com.dorvofen.ninetofiveapp.core.business.GDPRHelper
import com.dorvofen.ninetofiveapp.core.events.EmployeeEvents
import com.dorvofen.ninetofiveapp.core.events.EventType
import com.dorvofen.ninetofiveapp.core.events.PayRateEvents
import com.dorvofen.ninetofiveapp.core.events.PlandayEvent
import com.dorvofen.ninetofiveapp.core.events.ProfileEvents
import com.dorvofen.ninetofiveapp.core.helper.LegacyAccess
import com.dorvofen.ninetofiveapp.core.helper.LegacyAccessControl
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.network.exception.BPError
import com.dorvofen.ninetofiveapp.models.network.response.profile.LegacyProfileResponse
import com.dorvofen.ninetofiveapp.models.ui.contractrules.ContractRules
import com.dorvofen.ninetofiveapp.models.ui.department.Department
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.models.ui.employee.EmployeeType
import com.dorvofen.ninetofiveapp.models.ui.role.Role
import com.dorvofen.ninetofiveapp.models.ui.system.Permission
import com.dorvofen.ninetofiveapp.models.ui.system.PhonePrefix
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.activities.people.BPEmployeeDetailsActivity
import com.dorvofen.ninetofiveapp.ui.activities.people.BPeopleActivityBase
import com.dorvofen.ninetofiveapp.ui.customs.BPTokenView
import com.dorvofen.ninetofiveapp.ui.customs.PermissionListDialog
import com.dorvofen.ninetofiveapp.ui.customs.PlandayPicasso
import com.dorvofen.ninetofiveapp.ui.customs.listener.TargetFragmentListener
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment
import com.dorvofen.ninetofiveapp.ui.fragments.people.employee.CreateEmployeeSelectDepartmentViewModel
import com.dorvofen.ninetofiveapp.ui.fragments.people.employee.SelectPrimaryDepartmentsFragment
import com.dorvofen.ninetofiveapp.utils.SecurityUtils
import com.dorvofen.ninetofiveapp.utils.application.BPUtils
import com.dorvofen.ninetofiveapp.utils.parser.GlobalizationUtils
import com.dorvofen.ninetofiveapp.utils.parser.GsonUtils
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils
import de.hdodenhof.circleimageview.CircleImageView
import com.dorvofen.ui.custom.edittext.HorizontalFlowLayout
import com.dorvofen.ui.utils.PDTypeface
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils
import de.greenrobot.event.EventBus
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import org.koin.java.KoinJavaComponent
import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.domain.portal.entities.SecurityKey
import planday.domain.portal.entities.SubscriptionModuleKey
import planday.domain.portal.usecases.IsSecurityEnabledUseCase
import planday.util.logger.TLog
import unnamed.EmployeeAvatarClickListener
import unnamed.AvatarUploadJob
import unnamed.SwitchToggleListener
import unnamed.CompletionAction
import unnamed.EmployeeCustomPropertyTask
import unnamed.FragmentClickListener
import unnamed.DismissOnlyDialogListener
import unnamed.DialogClickListener
import unnamed.EmployeeSyncTask
import unnamed.EmployeeFieldOptionsClickListener
import unnamed.ThrowableLogConsumer
import unnamed.DataChangedObserver
import unnamed.EventRunnable
import unnamed.ClickActionListener2
import unnamed.PlandayJobTask
import unnamed.EmployeeDetailAction
import unnamed.EmployeeDetailClickListener
import unnamed.EmployeeDetailConsumer
import unnamed.HourlyPayrateJob
import unnamed.BPTokenRemoveClickListener
import unnamed.RoleFragmentCallback
import unnamed.PhoneClickListener
import unnamed.EmployeeAvatarPickerListener
import unnamed.PhoneCountryCodeClickListener
import unnamed.ClickActionListener3
import unnamed.ServiceCallback
import java.io.IOException
import java.math.BigDecimal
import java.math.BigInteger
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Results from the department and role pickers pushed by addFieldClickListener arrive in
 * onTargetFragmentResult, with request code 2 for departments and 1 for roles.
 */
open class EmployeeDetailFragment : BaseRxFragment(), TargetFragmentListener {
    companion object {
        /**
         * parseDate tries these in order with Locale.US. SimpleDateFormat.parse(String) may stop
         * before the end of the text, so "2021-03-04T10:20:30" already parses with the first
         * pattern as midnight of March 4 and the time is dropped; "03/04/2021 10:00:00" fails the
         * first two patterns and matches the third.
         */
        @JvmField
        val DATE_FORMATS: Array<String> = arrayOf(
            "yyyy-MM-dd",
            "yyyy-MM-dd'T'HH:mm:ss",
            "MM/dd/yyyy HH:mm:ss"
        )

        @JvmField
        val EMAIL_PATTERN: Pattern = Pattern.compile("^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")

        /**
         * Created once when the class loads; buildFieldRow gives it to the "departments" label
         * outside VIEW so addFieldClickListener can tell which add button was tapped.
         */
        @JvmField
        val DEPARTMENTS_BUTTON_ID: Int = View.generateViewId()

        /**
         * Given to the "roles" label by buildFieldRow and matched in addFieldClickListener.
         */
        @JvmField
        val ROLES_BUTTON_ID: Int = View.generateViewId()

        /**
         * Given to the "security_groups" label by buildFieldRow and matched in
         * addFieldClickListener.
         */
        @JvmField
        val PERMISSIONS_BUTTON_ID: Int = View.generateViewId()

        /**
         * Decides the number path in the validators: "1,5" or "1.5" take the Double route, "15"
         * the Long route.
         */
        @JvmStatic
        fun hasDecimalSeparator(str: String): Boolean = str.contains(".") || str.contains(",")

        /**
         * Both phone keys share one schema lookup in applyFieldValue and the prefix handling in
         * buildFieldValueView; the match ignores case.
         */
        @JvmStatic
        fun isPhoneField(name: String): Boolean = name.equals("phone", ignoreCase = true) || name.equals("cell_phone", ignoreCase = true)

        /**
         * Never throws on bad input: each failed pattern prints its stack trace and, when none
         * match, the current date and time is returned, so an unreadable stored date shows as
         * today.
         */
        @JvmStatic
        fun parseDate(dateStr: String): Date {
            for (dateFmt in DATE_FORMATS) {
                try {
                    return SimpleDateFormat(dateFmt, Locale.US).parse(dateStr)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            return Date()
        }

        /**
         * A comma is read as the decimal separator through the French number format, so "12,5"
         * gives 12.5 and an unparsable comma string gives 0.0. Without a comma Double.parseDouble
         * is used, which throws NumberFormatException for text such as "abc".
         */
        @JvmStatic
        fun parseNumber(number: String): Double {
            if (number.contains(",")) {
                val nf = NumberFormat.getInstance(Locale.FRANCE)
                try {
                    return nf.parse(number).toDouble()
                } catch (e: ParseException) {
                    e.printStackTrace()
                    return 0.0
                }
            }
            return java.lang.Double.parseDouble(number)
        }

        /**
         * With a bitmap the image is shown and the click listener gets hasAvatar; without one, a
         * grey-tinted camera icon is shown only when hasAvatar is true, and when both are absent
         * the view is left as it was. mutate() gives this drawable its own state, so the colour
         * filter does not tint other users of the same resource.
         */
        @JvmStatic
        fun setAvatarImage(fragment: EmployeeDetailFragment, avatarView: CircleImageView, bitmap: Bitmap?, hasAvatar: Boolean) {
            if (bitmap != null) {
                avatarView.setImageBitmap(bitmap)
                avatarView.setOnClickListener(EmployeeAvatarClickListener(fragment, hasAvatar))
                return
            }
            if (hasAvatar) {
                val context = fragment.requireContext()
                val drawable = context.getDrawable(R.drawable.ic_camera_grey)!!
                drawable.mutate()
                drawable.colorFilter = LightingColorFilter(
                    context.getColor(R.color.grey_70),
                    context.getColor(R.color.grey_70)
                )
                avatarView.setImageDrawable(drawable)
                avatarView.setOnClickListener(EmployeeDetailClickListener(fragment, 0))
            }
        }

        // Validates the edited value of a field and stores it in the employee JSON
        @JvmStatic
        fun applyFieldValue(fragment: EmployeeDetailFragment, v: View, syncEmail: Boolean) {
            // The tag is the schema property name set by createValueTextView; v must be an
            // EditText or the cast throws.
            val name = v.tag.toString()
            val value = (v as EditText).text.toString()
            var valid = true
            // A required field left blank or whitespace-only fails here, so nothing is written
            // into employeeJson and only the label colour below changes.
            for (fName in fragment.requiredFields) {
                if (fName.equals(name, ignoreCase = true) && value.trim { it <= ' ' }.isEmpty()) {
                    valid = false
                    break
                }
            }

            if (valid) {
                try {
                    // The property's schema_reference_path, minus its first character, is a JSON
                    // pointer into the same schema; its last segment names the type, e.g. a path
                    // ending in "/definitions/numeric" yields schemaType "numeric". schemaNode
                    // must already be parsed.
                    val schema = fragment.schemaNode!!
                    // phone and cell_phone resolve through phone's reference when the schema has
                    // one, and otherwise through cell_phone's.
                    val schemaPath: String = if (isPhoneField(name)) {
                        if (schema.at("/properties/phone/schema_reference_path").isMissingNode) {
                            schema.at("/properties/cell_phone/schema_reference_path").asText().substring(1)
                        } else {
                            schema.at("/properties/phone/schema_reference_path").asText().substring(1)
                        }
                    } else {
                        schema.at("/properties/$name/schema_reference_path").asText().substring(1)
                    }
                    val jsonObject = schema.at(schemaPath)
                    val schemaType = schemaPath.substring(schemaPath.lastIndexOf("/") + 1)
                    if (schemaType.equals("numeric", ignoreCase = true)) {
                        valid = fragment.validateNumericField(name, value)
                    } else if (schemaType.contains("optional_numeric")) {
                        // The definition's any_of alternatives are walked in order. A string
                        // alternative with max_length usually ends the loop (a decimal value lets
                        // it go on), while a number alternative sets valid through
                        // validateNumericField and the loop continues.
                        if (jsonObject.hasNonNull("any_of")) {
                            val any_of = jsonObject.findPath("any_of")
                            for (node in any_of) {
                                val isString = node.findPath("type").textValue().equals("string", true)
                                val hasMaxLength = node.hasNonNull("max_length")
                                if (isString && hasMaxLength) {
                                    // The value must be digits with at most one fractional part
                                    // after a dot or comma, e.g. "12", "12.5" or "12,5"; "1.2.3",
                                    // "-5" and blanks go to the length check below.
                                    if (value.matches(Regex("^[0-9]+([.,][0-9]+)?$")) && value.trim { it <= ' ' }.isNotEmpty()) {
                                        if (hasDecimalSeparator(value)) {
                                            // A decimal is valid unless it overflows to infinity,
                                            // so "3,5" is stored as 3.5 via parseNumber; continue
                                            // moves on to the next alternative, which may still
                                            // change valid.
                                            valid = java.lang.Double.valueOf(value.replace(",", ".")).compareTo(Double.MAX_VALUE) < 0
                                            if (valid) fragment.employeeJson!!.put(name, parseNumber(value))
                                            continue
                                        }
                                        try {
                                            // Integers must stay strictly below Long.MAX_VALUE:
                                            // "9223372036854775806" is stored as a Long, while
                                            // "9223372036854775807" itself is rejected and nothing
                                            // is written.
                                            valid = BigInteger(value).compareTo(BigInteger.valueOf(Long.MAX_VALUE)) < 0
                                            if (valid) {
                                                fragment.employeeJson!!.put(name, java.lang.Long.valueOf(value))
                                            }
                                            break
                                        } catch (e: Exception) {
                                            valid = false
                                            e.printStackTrace()
                                        }
                                        continue
                                    }
                                    // Non-numeric text is valid when its trimmed length is within
                                    // max_length: with max_length 5, "ab12x" is stored as text and
                                    // "abcdefg" is not. A blank value also passes and is stored as
                                    // typed.
                                    valid = !(value.matches(Regex("^[0-9]+([.,][0-9]+)?$")) || node.findPath("max_length").asInt() < value.trim { it <= ' ' }.length)
                                    if (valid) fragment.employeeJson!!.put(name, value)
                                    break
                                } else if (node.findPath("type").textValue().equals("number", true)) {
                                    // A number alternative checks and stores through
                                    // validateNumericField.
                                    valid = fragment.validateNumericField(name, value)
                                }
                            }
                        }
                    } else if (name.equals("email", true) && !value.trim { it <= ' ' }.isEmpty()) {
                        // For email the pattern only decides valid, which colours the label; the
                        // text is written into employeeJson whether or not it matches.
                        val matcher = EMAIL_PATTERN.matcher(value)
                        valid = matcher.matches()
                        fragment.employeeJson!!.put(name, value)
                    } else if (name.equals("user_name", true) && !value.trim { it <= ' ' }.isEmpty()) {
                        // A user_name is also copied to the activity's userName, and only when it
                        // matches and syncEmail is true (the focus-loss path, not the
                        // per-keystroke watcher) is it pushed into the email field through
                        // syncEmail.
                        val matcher2 = EMAIL_PATTERN.matcher(value)
                        valid = matcher2.matches()
                        fragment.employeeJson!!.put(name, value)
                        fragment.detailsActivity.userName = value
                        if (valid && syncEmail) {
                            fragment.syncEmail(value)
                        }
                    } else {
                        fragment.employeeJson!!.put(name, value)
                    }
                } catch (nfe: NumberFormatException) {
                    // Only NumberFormatException is caught; valid keeps the value reached before
                    // it, and other exceptions, such as a null schemaNode, propagate to the
                    // caller.
                    nfe.printStackTrace()
                }
            }

            // Expects the row layout label, then container, then EditText: the EditText's
            // grandparent's first child is the label, painted blue when valid and red otherwise.
            // The name is appended to editableFieldNames on every call, so the list can hold
            // duplicates, and saveEmployee re-validates those entries.
            val parent = v.parent.parent as ViewGroup?
            if (parent != null) {
                val textview = parent.getChildAt(0) as TextView
                fragment.editableFieldNames.add(name)
                textview.setTextColor(if (valid) fragment.detailsActivity.getColor(R.color.blue_50) else Color.RED)
            }
        }

        /**
         * Binds a JSON array of numbers to a List<Long> through Jackson; a read failure is printed
         * and yields an empty list.
         */
        @JvmStatic
        fun readIdList(objectNode: ArrayNode): List<Long> {
            return try {
                ObjectMapper().readerFor(object : TypeReference<List<Long>>() {}).readValue(objectNode)
            } catch (e: IOException) {
                e.printStackTrace()
                ArrayList()
            }
        }
    }

    /**
     * Any focus change marks the form as changed. Losing focus commits the text through
     * applyFieldValue with email syncing on; gaining focus puts the caret after the last
     * character. The view must be an EditText.
     */
    val focusChangeListener: View.OnFocusChangeListener = object : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            this@EmployeeDetailFragment.hasChanges = true
            if (!hasFocus) {
                applyFieldValue(this@EmployeeDetailFragment, v, true)
            } else {
                val field = v as EditText
                field.setSelection(field.text.length)
            }
        }
    }

    /**
     * Logs the invite analytics event, sets the activity's dialogOpened flag and shows the send
     * dialog with the employee and the INVITE type in its arguments; fragmentManager must be
     * non-null when this runs.
     */
    val inviteClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            analyticsUseCaseLazy.value.logEvent(AnalyticsEventEntity.PeopleView.InviteEmployee.event)
            detailsActivity.dialogOpened = true
            val fm: FragmentManager? = fragmentManager
            val dialogFragment = BPSendSmsAndMailDialogFragment()
            val args = Bundle()
            args.putSerializable("EMPLOYEE_KEY", employee)
            args.putSerializable("DIALOG_TYPE_KEY", BPSendSmsAndMailDialogFragment.DialogTye.INVITE)
            dialogFragment.arguments = args
            dialogFragment.show(fm!!, "BPSendSmsAndMailDialogFragment")
        }
    }

    /**
     * Same dialog as the invite path, with the RESET_PASSWORD type and no analytics event.
     */
    val resetPasswordClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            detailsActivity.dialogOpened = true
            val fm: FragmentManager? = fragmentManager
            val dialogFragment = BPSendSmsAndMailDialogFragment()
            val args = Bundle()
            args.putSerializable("EMPLOYEE_KEY", employee)
            args.putSerializable("DIALOG_TYPE_KEY", BPSendSmsAndMailDialogFragment.DialogTye.RESET_PASSWORD)
            dialogFragment.arguments = args
            dialogFragment.show(fm!!, "BPSendSmsAndMailDialogFragment")
        }
    }

    /**
     * Filled by buildFieldValueView with the names of permission tokens the user may remove, and
     * handed to the permission dialog as its current selection.
     */
    var selectedPermissionNames: MutableList<String> = ArrayList()

    /**
     * Dispatches on the tapped label's view id, which buildFieldRow sets from the three generated
     * ids. The department and role branches hide the activity's floating menu, record a screen
     * state and push a picker whose result returns through onTargetFragmentResult.
     */
    val addFieldClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            if (v.id == DEPARTMENTS_BUTTON_ID) {
                detailsActivity.fabMenu.visibility = View.GONE
                detailsActivity.screenState = "AddDepartmentToEmployee"
                // With the primary-department option on, the picker gets the employee's department
                // ids (none when the list is null) and the current primaryDepartmentId, which
                // stays -1 until a primary is known.
                if (primaryDepartmentNextEnabled) {
                    val list: List<Long> = ArrayList()
                    val selectedDepartments = Longs.toArray(employee!!.departments ?: list)
                    val departmentId = primaryDepartmentId
                    val args = Bundle()
                    args.putLongArray("KEY_SELECTED_DEPARTMENTS", selectedDepartments)
                    args.putLong("PRIMARY_DEPARTMENT_ID", departmentId)
                    val fragment = SelectPrimaryDepartmentsFragment()
                    fragment.arguments = args
                    fragment.targetFragmentListener = this@EmployeeDetailFragment
                    fragment.requestCode = 2
                    detailsActivity.pushFragment(fragment)
                    return
                }
                val listx: List<Department> = ArrayList()
                // Otherwise the selected departments are loaded with blockingFirst, which waits on
                // the calling UI thread; errors go through ServiceCallback(16), and an empty
                // "departments" array skips the service. withArray also adds an empty array to
                // employeeJson when the key is absent.
                val ids = readIdList(employeeJson!!.withArray("departments"))
                val departments: List<Department> = if (employeeJson!!.withArray("departments").size() > 0) {
                    (ServiceFactory.getInstance(DepartmentService::class.java) as DepartmentService).getDepartmentsByIds(ArrayList<Long?>(ids))
                        .onErrorReturn(ServiceCallback(16)).blockingFirst() as List<Department>
                } else {
                    listx
                }

                // The list is copied into an ArrayList so it can be put in a Bundle
                val values = ArrayList(departments)
                val args = Bundle()
                args.putSerializable("KEY_SELECTED_DEPARTMENTS", values)
                val fragment = AddDepartmentFragment()
                fragment.arguments = args
                fragment.targetListener = this@EmployeeDetailFragment
                fragment.requestCode = 2
                detailsActivity.pushFragment(fragment)
                return
            }
            // Same flow for roles: ids from employeeJson, a blocking load only when there are any,
            // an empty list on error, and request code 1.
            if (v.id == ROLES_BUTTON_ID) {
                detailsActivity.fabMenu.visibility = View.GONE
                detailsActivity.screenState = "AddRoleToEmployee"
                val list: List<Role> = ArrayList()
                val ids = readIdList(employeeJson!!.withArray("roles"))
                val roles: List<Role> = if (ids.size > 0) {
                    (ServiceFactory.getInstance(RoleService::class.java) as RoleService).getRolesByIds(ids)
                        .onErrorReturn { ArrayList<Role>() }.blockingFirst() as List<Role>
                } else {
                    list
                }

                // The list is copied into an ArrayList so it can be put in a Bundle
                val values = ArrayList(roles)
                val args = Bundle()
                args.putSerializable("KEY_SELECTED_ROLES", values)
                val fragment = AddRoleFragment()
                fragment.arguments = args
                fragment.targetListener = this@EmployeeDetailFragment
                fragment.requestCode = 1
                detailsActivity.pushFragment(fragment)
                return
            }
            if (v.id == PERMISSIONS_BUTTON_ID) {
                // Set as the permission dialog's saveListener.
                val listener = ListResultConsumer(this@EmployeeDetailFragment, 3)
                // Requires canManagePermissions; otherwise only a warning snackbar is shown.
                if (canManagePermissions()) {
                    val hostActivity: AppCompatActivity = detailsActivity
                    val names = selectedPermissionNames
                    val permissionDialog = PermissionListDialog()
                    val disposables = CompositeDisposable()
                    permissionDialog.disposables = disposables
                    permissionDialog.saveListener = listener
                    permissionDialog.selectedNames = names
                    // The dialog is assembled here: no title, transparent window, the
                    // dialog_permission layout, cancelable, and the apply button handled by
                    // PermissionListDialog itself.
                    permissionDialog.dialog = Dialog(hostActivity)
                    permissionDialog.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    permissionDialog.dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                    permissionDialog.dialog.setContentView(R.layout.dialog_permission)
                    permissionDialog.dialog.setCancelable(true)
                    val applyButton = permissionDialog.dialog.findViewById<Button>(R.id.applyButton)
                    permissionDialog.titleView = permissionDialog.dialog.findViewById(R.id.title)
                    permissionDialog.titleView.text = hostActivity.resources.getString(R.string.Permissions)
                    applyButton.setOnClickListener(permissionDialog)
                    // With a selection the title carries its count, e.g. three selected names
                    // append " (3)"; with none it is the plain title.
                    val size = names.size
                    if (size > 1) {
                        permissionDialog.titleView.text = hostActivity.resources.getString(R.string.Permissions) + " (" + size + ")"
                    } else if (size == 1) {
                        permissionDialog.titleView.text = hostActivity.resources.getString(R.string.Permissions) + " (" + size + ")"
                    } else {
                        permissionDialog.titleView.text = hostActivity.resources.getString(R.string.Permissions)
                    }
                    // The current user's maxAccessPriority goes with the dialog to
                    // RoleFragmentCallback, which receives the permission list loaded on the io
                    // scheduler and delivered on the main thread; failures are logged. The
                    // subscription is held by the dialog's own CompositeDisposable.
                    val maxPriority: Int = BasicInfo.getInstance().profile.security.maxAccessPriority
                    permissionDialog.permissions = ArrayList<Any>()
                    disposables.add(
                        (ServiceFactory.getInstance(SystemService::class.java) as SystemService).permissions
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(RoleFragmentCallback(permissionDialog, maxPriority, 2), ThrowableLogConsumer())
                    )
                    return
                }
                detailsActivity.showSnackBar(detailsActivity.getString(R.string.ErrorMSG_NoPermission), SnackBarMessageType.WARNING)
            }
        }
    }

    /**
     * Opens a titleless, transparent dialog showing the tapped ImageView's drawable at 90 percent
     * of the screen in each direction, e.g. 972 × 1728 pixels on a 1080 × 1920 display; it closes
     * on an outside touch.
     */
    val avatarZoomClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            val myDialog = Dialog(detailsActivity)
            myDialog.setCanceledOnTouchOutside(true)
            myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val imageView = ImageView(detailsActivity)
            imageView.setOnClickListener(DialogClickListener(myDialog, 1))
            imageView.setImageDrawable((v as ImageView).drawable)
            imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            myDialog.setContentView(imageView)
            myDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            val height = (resources.displayMetrics.heightPixels * 0.9).toInt()
            myDialog.window!!.setLayout(width, height)
            myDialog.show()
        }
    }

    /**
     * The arguments bundle; onViewCreated reads "Employee", "MODE" and the optional
     * "EmployeeSchema" from it, and setModeAndEmployee writes "MODE" back.
     */
    var idFragment: Bundle? = null

    /**
     * VIEW shows values read-only, EDIT and CREATE make fields editable; a CREATE_EMPLOYEE schema
     * forces CREATE whatever mode was passed.
     */
    enum class Mode {
        VIEW, EDIT, CREATE
    }

    /**
     * Chooses the schema string from BasicInfo in onViewCreated and changes the rules:
     * PERSONAL_SETTING saves through submitPersonalSettings and hides the username, EDIT_EMPLOYEE
     * can set limitedAccess, CREATE_EMPLOYEE adds the create exclusions.
     */
    enum class SchemaType {
        PERSONAL_SETTING, EDIT_EMPLOYEE, CREATE_EMPLOYEE
    }

    lateinit var basicInfo: BasicInfo
    lateinit var commonService: PDCommonServiceImpl
    lateinit var rootView: View
    lateinit var contentLayout: LinearLayout
    lateinit var scrollView: ScrollView
    lateinit var initialsView: TextView
    lateinit var usernameView: TextView
    lateinit var avatarView: CircleImageView
    lateinit var inviteOrResetButton: Button
    /**
     * Required by most paths, which dereference it with !!; setModeAndEmployee replaces it only
     * with a non-null value.
     */
    var employee: Employee? = null
    lateinit var mode: Mode
    /**
     * Holds the latest picked or captured image between decoding, scaling, rotation and upload in
     * onActivityResult.
     */
    var pendingBitmap: Bitmap? = null
    lateinit var schemaType: SchemaType

    /**
     * Parsed schema; "formId", "formType" and "form" are removed from it after parsing, and every
     * field lookup resolves "/properties/<name>/schema_reference_path" against it.
     */
    @JvmField var schemaNode: JsonNode? = null
    /**
     * The removed "form" subtree, holding tabs, then fieldGroups, then fields; buildFieldRows
     * draws no form rows when it is null.
     */
    var formNode: JsonNode? = null
    var temporaryNode: ObjectNode? = null
    /**
     * Working copy of the employee's values: the value views read it, the validators write into
     * it, and saveEmployee and submitPersonalSettings serialise it.
     */
    var employeeJson: ObjectNode? = null
    var firstNameEdit: EditText? = null
    var lastNameEdit: EditText? = null
    lateinit var detailsActivity: BPEmployeeDetailsActivity
    /**
     * Set by focus changes, picker results and successful validation of edited fields.
     */
    var hasChanges = false

    /**
     * Multiplier for the hard-coded paddings and sizes, e.g. a factor of 3 turns the 16-unit row
     * padding into 48 pixels; the float is truncated, so 2.625 becomes 2.
     */
    var density = 0
    /**
     * onActivityResult checks uploadingAvatar first, then awaitingFieldImage, and clears the flag
     * it acted on; pendingFieldName names the field that receives a non-avatar image.
     */
    @JvmField var uploadingAvatar = false

    @JvmField var awaitingFieldImage = false
    @JvmField var pendingFieldName: String? = null

    /**
     * Created on the main thread in onViewCreated; the onEvent methods post to it. The bus is
     * registered in onResume, which runs after onViewCreated, so the handler exists before any
     * event arrives.
     */
    lateinit var handler: Handler
    /**
     * Selects which analytics event saveEmployee logs when creating.
     */
    @JvmField var importedEmployee: Boolean = false
    var loadingDialog: AlertDialog? = null
    /**
     * hasPayRateAccess decides whether pay rates are loaded and role wages shown; limitedAccess
     * restricts rows to publicInfoFields and hides the invite button and the department, role and
     * permission rows.
     */
    var hasPayRateAccess = false
    var limitedAccess = false
    /**
     * -1 means no primary department; buildFieldValueView refreshes it from
     * "primary_department_id" and onTargetFragmentResult from the picker.
     */
    var primaryDepartmentId = -1L
    /**
     * Read once from BasicInfo in onCreate; chooses between the primary-department picker and the
     * plain department picker, and decides whether the primary token is marked.
     */
    var primaryDepartmentNextEnabled = false
    var profileResponse: LegacyProfileResponse? = null
    /**
     * Dismissed in onDestroy together with loadingDialog.
     */
    @JvmField var imageDialog: Dialog? = null

    /**
     * Names of editable text fields, appended each time a view is built or committed, so
     * duplicates occur; saveEmployee validates the non-required ones from their views.
     */
    val editableFieldNames = ArrayList<String>()
    /**
     * Replaced from the schema's "required" list in onViewCreated, after which first_name and
     * last_name, and user_name under GDPR outside personal settings, are appended.
     */
    var requiredFields = ArrayList<String>()
    /**
     * From the schema's "readOnly" list; removeReadOnlyFields strips these keys, except id, before
     * saving.
     */
    var readOnlyFields = ArrayList<String>()
    /**
     * Properties whose rows buildFieldRows skips; cleared in VIEW and EDIT and refilled by
     * excludeCreateFields in CREATE.
     */
    val excludedFields = ArrayList<String>()
    /**
     * Keys of the "related" objects met in buildFieldRows; buildFieldValueView makes those
     * properties read-only.
     */
    val relatedFieldNames = ArrayList<String>()
    /**
     * Elements are cast to ContractRules when the contract-rule selector is built.
     */
    var contractRules: List<*> = ArrayList<ContractRules>()

    /**
     * Only consulted under limitedAccess in EDIT_EMPLOYEE; onViewCreated sets it to the contact
     * fields or to the portal's employee properties.
     */
    var publicInfoFields: List<String>? = null
    /**
     * Stays null until onViewCreated, and that null check is what makes the setup there run once
     * per instance. Properties on this list are pulled to the top of the form by buildFieldRows.
     */
    var visibleFields: ArrayList<String>? = null
    /**
     * Highest access_priority among the employee's permissions seen while building the
     * security_groups row; it only grows.
     */
    var maxAccessPriority = 0
    /**
     * Koin resolves each of these on the first read of value.
     */
    val analyticsUseCaseLazy: Lazy<LogFirebaseAnalyticsEventUseCase> = KoinJavaComponent.inject(LogFirebaseAnalyticsEventUseCase::class.java)
    val securityUseCaseLazy: Lazy<IsSecurityEnabledUseCase> = KoinJavaComponent.inject(IsSecurityEnabledUseCase::class.java)
    val viewModelLazy: Lazy<CreateEmployeeSelectDepartmentViewModel> = KoinJavaComponent.inject(CreateEmployeeSelectDepartmentViewModel::class.java)

    /**
     * Second step of the pay-rate path started in onViewCreated: on completion the list is kept
     * only on success (resultCode 0) for an edited employee, then limited access loads the
     * employee record and everyone else loads contract rules. greenrobot EventBus finds these
     * methods by the name onEvent and the parameter type.
     */
    fun onEvent(events: PayRateEvents) {
        if (events.eventType == EventType.HOURLY_PAYRATE_GET_BY_EMPLOYEE_FINISHED) {
            if (events.resultCode == 0 && schemaType == SchemaType.EDIT_EMPLOYEE) {
                detailsActivity.payRateList = events.payRateList
            }
            if (limitedAccess) {
                commonService.loadEmployee(employee!!.id)
                return
            }
            loadContractRules()
        }
    }

    /**
     * EventBus calls onEvent on the posting thread, so the handling is posted to the main-thread
     * handler through EventRunnable.
     */
    fun onEvent(events: ProfileEvents) {
        handler.post(EventRunnable(24, this, events))
    }

    /**
     * Same hand-off, delayed by 100 ms.
     */
    fun onEvent(event: PlandayEvent) {
        handler.postDelayed(EventRunnable(23, this, event), 100)
    }

    fun onEvent(events: EmployeeEvents) {
        handler.post(EmployeeEventRunnable(this, events))
    }

    /**
     * commonService and basicInfo come from application-wide singletons and must be set before
     * onViewCreated uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PlandayApplication.instance
        commonService = PlandayApplication.commonService
        basicInfo = BasicInfo.getInstance()
        primaryDepartmentNextEnabled = BasicInfo.getInstance().isEnablePrimaryDepartmentNext
    }

    /**
     * The view tree is inflated once and returned again when the view is recreated, so rows built
     * earlier survive; the LiveData observers are attached only on that first inflation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!this::rootView.isInitialized) {
            rootView = inflater.inflate(R.layout.bp_employee_detail, container, false)
            contentLayout = rootView.findViewById(R.id.content_fragment)
            scrollView = rootView.findViewById(R.id.create_employee_fragment)
            initialsView = rootView.findViewById(R.id.tv_abbrev_employee_name_detail)
            usernameView = rootView.findViewById(R.id.tv_employee_username)
            inviteOrResetButton = rootView.findViewById(R.id.img_view_invite_or_reset)
            avatarView = rootView.findViewById(R.id.civ_avatar_detail)
            viewModelLazy.value.departments.observe(viewLifecycleOwner, DataChangedObserver(1))
            viewModelLazy.value.selectedDepartments.observe(viewLifecycleOwner, DataChangedObserver(1))
        }
        return rootView
    }

    /**
     * Closes both dialogs before the fragment goes away.
     */
    override fun onDestroy() {
        imageDialog?.dismiss()
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Unregistering in onPause means events posted while paused are not delivered here.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * isRegistered guards against a second registration, which EventBus rejects with an exception.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only while visibleFields is null, i.e. on the first view creation; these
        // defaults are the properties buildFieldRows lifts to the top.
        if (visibleFields == null) {
            val fields = ArrayList<String>()
            fields.add("first_name")
            fields.add("last_name")
            fields.add("departments")
            fields.add("roles")
            fields.add("user_name")
            fields.add("email")
            fields.add("phone")
            fields.add("has_avatar")
            fields.add("has_been_online")
            fields.add("security_groups")
            fields.add("cell_phone")
            visibleFields = fields
            // The host must be BPEmployeeDetailsActivity and the arguments must hold a non-null
            // "Employee" and a "MODE", or the casts and !! throw.
            detailsActivity = getActivity() as BPEmployeeDetailsActivity
            handler = Handler()
            idFragment = arguments
            employee = idFragment!!.getSerializable("Employee") as Employee?
            mode = idFragment!!.getSerializable("MODE") as Mode
            // A missing "EmployeeSchema" means EDIT_EMPLOYEE.
            schemaType = if (idFragment!!.getSerializable("EmployeeSchema") != null) {
                idFragment!!.getSerializable("EmployeeSchema") as SchemaType
            } else {
                SchemaType.EDIT_EMPLOYEE
            }
            // Needs employee non-null; the result decides whether the pay-rate job runs and
            // whether role wages are shown.
            hasPayRateAccess = SecurityUtils.canEditHourlyPayrate(basicInfo, employee!!.id, employee!!.max_access_priority)
            // user_name starts excluded; setModeAndEmployee adds it to the exclusions again
            // whenever GDPR is off or in personal settings.
            excludedFields.add("user_name")
            val schema: String?
            when (schemaType) {
                SchemaType.PERSONAL_SETTING -> schema = basicInfo.personalSchema
                SchemaType.EDIT_EMPLOYEE -> {
                    schema = basicInfo.edittingSchema
                    val control: LegacyAccessControl = LegacyAccess.getAccessControl()
                    val moduleKey = SubscriptionModuleKey.SystemPageDummy.PlandayBasicPeople
                    // Limited unless the basic People module is enabled and the user is account
                    // admin, HRM admin, has EditEmployee security or is a super user; e.g. an
                    // enabled module and a user with none of these gives limitedAccess true.
                    limitedAccess = !(control.isSubscriptionModuleEnabled(moduleKey)
                            && (basicInfo.isAccountAdmin || basicInfo.isHRMAdmin
                            || LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.EditEmployee)
                            || basicInfo.profile.security.isSuperUser))
                    if (limitedAccess) {
                        // An employee without public info exposes only the name, email and phone
                        // fields; otherwise the portal's employeeProperties list applies.
                        publicInfoFields = if (!employee!!.isPublicInfo) {
                            Arrays.asList(
                                "first_name",
                                "last_name",
                                "email",
                                "phone",
                                "phone_country_id",
                                "cell_phone",
                                "cell_phone_country_id"
                            )
                        } else {
                            basicInfo.profile.portal.employeeProperties
                        }
                    }
                }
                SchemaType.CREATE_EMPLOYEE -> {
                    mode = Mode.CREATE
                    // In CREATE the name, contact and username rows come from populateHeader, so
                    // excludeCreateFields keeps buildFieldRows from drawing them again.
                    excludeCreateFields()
                    if (schemaType == SchemaType.EDIT_EMPLOYEE || schemaType == SchemaType.CREATE_EMPLOYEE) {
                        requiredFields.add("first_name")
                        requiredFields.add("last_name")
                        if (GDPRHelper.getInstance().isEnabled) {
                            requiredFields.add("user_name")
                        }
                    }
                    schema = basicInfo.creatingSchema
                }
            }

            // Shown before the loads that end in a callback; onSaveSuccess, onLoadFailed and
            // onDestroy dismiss it.
            loadingDialog = ViewUtils.createProgressDialog(detailsActivity, getString(R.string.Loading) + "...")

            try {
                val mapper = ObjectMapper()
                // A null schema is read as an empty string; any failure while parsing or binding
                // the lists is logged and leaves the lists as they were.
                schemaNode = mapper.readTree(schema ?: "")
                val requiredNode = schemaNode!!.path("required")
                if (requiredNode != null) {
                    // The schema's "required" array replaces whatever the CREATE branch added, so
                    // the name fields are appended again afterwards.
                    requiredFields = mapper.readValue(
                        requiredNode.toString(),
                        TypeFactory.defaultInstance().constructCollectionType(List::class.java, String::class.java)
                    )
                }
                requiredFields.add("first_name")
                requiredFields.add("last_name")
                if (GDPRHelper.getInstance().isEnabled && schemaType != SchemaType.PERSONAL_SETTING) {
                    requiredFields.add("user_name")
                }
                // The schema's "readOnly" array is bound the same way.
                readOnlyFields = mapper.readValue(
                    schemaNode!!.path("readOnly").toString(),
                    TypeFactory.defaultInstance().constructCollectionType(List::class.java, String::class.java)
                )
            } catch (e: Exception) {
                TLog.logThrowable(e)
            }

            // The form keys are stripped from the schema; the casts assume the schema root is a
            // JSON object.
            if (schemaNode != null) {
                (schemaNode as ObjectNode).remove("formId")
                (schemaNode as ObjectNode).remove("formType")
                formNode = (schemaNode as ObjectNode).remove("form")
            }
            density = (PlandayUtils.getDensityUnit(detailsActivity) * 1.0f).toInt()
            // Chooses the first load: VIEW of personal settings loads contract rules without the
            // loading dialog, CREATE shows the dialog and loads rules, and the remaining cases
            // show the dialog and start with pay rates, the employee record or rules, in that
            // order of preference.
            when (mode) {
                Mode.VIEW -> {
                    if (schemaType == SchemaType.PERSONAL_SETTING) {
                        loadContractRules()
                        return
                    }
                }
                Mode.EDIT -> {}
                Mode.CREATE -> {
                    loadingDialog!!.show()
                    loadContractRules()
                    return
                }
            }
            loadingDialog!!.show()
            // The pay-rate job's completion arrives in onEvent(PayRateEvents), which continues to
            // the employee load or to contract rules.
            if (hasPayRateAccess) {
                val employeeId: Long = employee!!.id
                TLog.printVerbose()
                val jobController: BasicPlandayJobController = commonService.jobController
                jobController.executeTask(HourlyPayrateJob(jobController, employeeId, null))
            } else if (limitedAccess) {
                commonService.loadEmployee(employee!!.id)
            } else {
                loadContractRules()
            }
        }
    }

    /**
     * Removes phone from visibleFields and excludes the name, email, cell phone and username rows,
     * which populateHeader adds itself in CREATE.
     */
    fun excludeCreateFields() {
        visibleFields!!.remove("phone")
        excludedFields.add("first_name")
        excludedFields.add("last_name")
        excludedFields.add("cell_phone")
        excludedFields.add("cell_phone_country_id")
        excludedFields.add("email")
        excludedFields.add("user_name")
    }

    /**
     * Access priority 10 or more, or super user; checked for the permissions add button and for
     * making permission tokens removable.
     */
    fun canManagePermissions(): Boolean = basicInfo.profile.security.maxAccessPriority.toInt() >= 10 || basicInfo.profile.security.isSuperUser

    /**
     * findPath returns a missing node rather than null, so a definition without "type" gives a
     * null textValue and the comparison is false; an unknown field also gives false. The first
     * "type" found anywhere in the definition is used.
     */
    fun isFieldOfType(fieldName: String, fieldType: String): Boolean {
        val fieldNode = getSchemaNodeForField(fieldName)
        return if (fieldNode != null && fieldNode.findPath("type") != null) {
            fieldType.equals(fieldNode.findPath("type").textValue(), ignoreCase = true)
        } else {
            false
        }
    }

    /**
     * Only acts in EDIT and CREATE. The email view is filled only while empty, so a typed email
     * stays on screen, but employeeJson's "email" always takes the new value.
     */
    fun syncEmail(email: String) {
        if (Mode.EDIT != mode && Mode.CREATE != mode) {
            return
        }
        val emailView = rootView.findViewWithTag<View>("email") as TextView?
        if (TextUtils.isEmpty(emailView?.text?.toString())) {
            val emailField = rootView.findViewWithTag<View>("email") as TextView?
            if (emailField != null) {
                emailField.text = email
            }
        }
        employeeJson!!.put("email", email)
    }

    /**
     * Also stores the new mode in the arguments, then rebuilds all views and the invite button. In
     * VIEW, non-null data replaces employeeJson, read with floats as BigDecimal and integers as
     * Long; VIEW and EDIT clear the exclusions and show phone again, CREATE reapplies the create
     * exclusions. The employee is replaced only when a non-null one is passed.
     */
    fun setModeAndEmployee(newMode: Mode, employee: Employee?, data: String?) {
        mode = newMode
        arguments!!.putSerializable("MODE", newMode)
        val excludedFields = excludedFields
        when (newMode) {
            Mode.VIEW -> {
                excludedFields.clear()
                visibleFields!!.add("phone")
                if (data != null) {
                    try {
                        employeeJson = ObjectMapper().enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)
                            .enable(DeserializationFeature.USE_LONG_FOR_INTS)
                            .readTree(data) as ObjectNode
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            Mode.EDIT -> {
                excludedFields.clear()
                visibleFields!!.add("phone")
            }
            Mode.CREATE -> excludeCreateFields()
        }
        if (employee != null) {
            this.employee = employee
        }

        // Without GDPR, or in personal settings, the username field is not shown
        if (!GDPRHelper.getInstance().isEnabled || schemaType == SchemaType.PERSONAL_SETTING) {
            excludedFields.add("user_name")
        }
        refreshViews()
        refreshInviteVisibility()
    }

    /**
     * JSONObject.isNull is true for missing keys as well as JSON null, so only keys present with a
     * value are removed; id is always kept.
     */
    fun removeReadOnlyFields(jsonObject: JSONObject) {
        for (ro_field in readOnlyFields) {
            if (!jsonObject.isNull(ro_field) && !ro_field.equals("id", ignoreCase = true)) {
                jsonObject.remove(ro_field)
            }
        }
    }

    /**
     * Returns the text of the row's label using the same label, container, value layout that
     * applyFieldValue relies on, or "" when no view carries the tag.
     */
    fun getFieldLabel(key: String): String {
        if (rootView.findViewWithTag<View>(key) != null && rootView.findViewWithTag<View>(key).parent != null) {
            val parent = rootView.findViewWithTag<View>(key).parent.parent as ViewGroup?
            if (parent != null && parent.childCount > 0) {
                return (parent.getChildAt(0) as TextView).text as String
            }
        }
        return ""
    }

    /**
     * The take-photo row gets listener index 0 and the upload row index 1; both listeners receive
     * the sheet.
     */
    fun showPhotoPicker() {
        val dialog = BottomSheetDialog(detailsActivity)
        dialog.setCanceledOnTouchOutside(true)
        val dialogView = LayoutInflater.from(detailsActivity).inflate(R.layout.dialog_choose_picture, null, false)
        val takePhoto = dialogView.findViewById<RelativeLayout>(R.id.view_take_photo)
        val uploadPhoto = dialogView.findViewById<RelativeLayout>(R.id.view_upload_photo)
        takePhoto.setOnClickListener(EmployeeAvatarPickerListener(this, dialog, 0))
        uploadPhoto.setOnClickListener(EmployeeAvatarPickerListener(this, dialog, 1))
        dialog.setContentView(dialogView)
        dialog.show()
    }

    /**
     * With an avatar the image sits in a vertical layout, with a camera button under it when
     * UploadProfilePicture security is enabled; without one the dialog holds only the image. The
     * dialog is kept in imageDialog so onDestroy can dismiss it.
     */
    fun showAvatarDialog(context: Context, avatarView: ImageView, hasAvatar: Boolean) {
        imageDialog = Dialog(context)
        imageDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val drawable = avatarView.drawable
        val myImage = ImageView(context)
        myImage.scaleType = ImageView.ScaleType.FIT_CENTER
        myImage.adjustViewBounds = true
        myImage.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        myImage.setImageDrawable(drawable)
        myImage.setOnClickListener(EmployeeDetailClickListener(this, 4))
        if (hasAvatar) {
            val layout = LinearLayout(context)
            layout.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            layout.setBackgroundColor(Color.TRANSPARENT)
            layout.orientation = LinearLayout.VERTICAL
            layout.gravity = Gravity.CENTER_HORIZONTAL
            layout.addView(myImage)
            if (securityUseCaseLazy.value.execute(SecurityKey.UploadProfilePicture)) {
                val button = ImageView(context)
                val camera = context.getDrawable(R.drawable.ic_camera_grey)!!
                camera.mutate()
                button.colorFilter = LightingColorFilter(context.getColor(R.color.grey_70),
                    context.getColor(R.color.grey_70))
                button.setImageDrawable(camera)
                button.setOnClickListener(EmployeeDetailClickListener(this, 5))
                layout.addView(button)
            }
            imageDialog!!.setContentView(layout)
        } else {
            imageDialog!!.setContentView(myImage)
        }
        imageDialog!!.show()
    }

    /**
     * Validation errors block the save and offer only OK under an Error title; when there are only
     * warnings the user gets Cancel and OK under a Confirm title, and OK goes to
     * EmployeeDetailDialogClickListener. The list shows each affected field's on-screen label, and
     * the uniqueness text appears only when some message key contains "Unique".
     */
    fun showValidationErrors(error: BPError) {
        val builder = MaterialAlertDialogBuilder(detailsActivity, 0)
        val fields = ArrayList<String?>()
        var warningTitle = View.GONE
        val dialogTitleString: Int
        val dialogMessageString: Int
        if (error.validation_errors.size > 0) {
            // Some required fields or values are incorrect
            for (errMessage in error.validation_errors) {
                if (errMessage.error_message_key != null && errMessage.error_message_key.contains("Unique")) {
                    warningTitle = View.VISIBLE
                }
                // The server's "username" property is shown with the label of the user_name row;
                // with no label found, the raw error message is listed instead.
                val fieldTitle: String? = if (errMessage.property_name.equals("username", ignoreCase = true)) {
                    getFieldLabel("user_name")
                } else {
                    getFieldLabel(errMessage.property_name)
                }
                if (fieldTitle != null && !fieldTitle.isEmpty()) {
                    fields.add(fieldTitle)
                    continue
                }
                fields.add(errMessage.error_message)
            }
            builder.setNegativeButton(detailsActivity.getString(R.string.Ok), DismissOnlyDialogListener(18))
            dialogTitleString = R.string.Error
            dialogMessageString = R.string.UniqueFieldsBlock
        } else {
            // Some values already exist
            for (errMessage in error.validation_warnings) {
                if (errMessage.error_message_key != null && errMessage.error_message_key.contains("Unique")) {
                    warningTitle = View.VISIBLE
                }
                fields.add(getFieldLabel(errMessage.property_name))
            }
            builder.setNegativeButton(detailsActivity.getString(R.string.Cancel), DismissOnlyDialogListener(19))
            builder.setPositiveButton(detailsActivity.getString(R.string.Ok), EmployeeDetailDialogClickListener(this))
            dialogMessageString = R.string.UniqueFieldsWarning
            dialogTitleString = R.string.Confirm
        }
        val dialogView = detailsActivity.layoutInflater.inflate(R.layout.unique_fields_dialog_layout, null)
        val tvUniqueFldWrng = dialogView.findViewById<TextView>(R.id.tv_unique_fields_warning)
        tvUniqueFldWrng.visibility = warningTitle
        if (warningTitle == View.VISIBLE) {
            tvUniqueFldWrng.setText(dialogMessageString)
        }
        builder.setView(dialogView)
        // setTitle returns the builder; show() builds and shows the dialog with the list adapter
        // already attached.
        val pDialog = builder.setTitle(dialogTitleString)
        val listOfUniqueFields = dialogView.findViewById<ListView>(R.id.lv_unique_fields)
        listOfUniqueFields.adapter = ArrayAdapter<String?>(detailsActivity, R.layout.unique_fields_item, fields)
        pDialog.show()
    }

    /**
     * Colours the field's label red or blue and returns a scroll offset for it. Required fields
     * return their container's top; for other fields the offset is contentLayout's top plus the
     * top of the container's parent, e.g. 200 and 640 give 840. When no view carries the tag a
     * detached TextView takes the colour and 0 is returned.
     */
    fun highlightField(fieldName: String, warn: Boolean): Int {
        val fieldView = rootView.findViewWithTag<View>(fieldName)
        val fieldWithError: TextView
        var position: Int
        if (fieldView != null) {
            val container = fieldView.parent.parent as ViewGroup
            fieldWithError = container.getChildAt(0) as TextView
            position = container.top
            if (!requiredFields.contains(fieldName) && container.parent != null) {
                position = contentLayout.top + (container.parent as ViewGroup).top
            }
        } else {
            fieldWithError = TextView(detailsActivity)
            position = 0
        }
        fieldWithError.setTextColor(if (warn) Color.RED else detailsActivity.getColor(R.color.blue_50))
        return position
    }

    /**
     * Returns silently while employeeJson is null. Every required field is checked first, then
     * every edited non-required field, and the first failure's offset becomes the scroll target;
     * nothing is sent unless all pass.
     */
    fun saveEmployee() {
        try {
            if (employeeJson == null) {
                return
            }
            var scrollY = 0
            var valid = true
            for (field in requiredFields) {
                // findPath searches the whole tree, so a key nested under another object also
                // counts as present. Email and user_name must be non-empty and match
                // EMAIL_PATTERN; booleans always pass; other fields go through validateField,
                // which treats blank values as invalid here.
                if (!employeeJson!!.findPath(field).isMissingNode) {
                    val fieldValue = employeeJson!!.findPath(field).asText()
                    val isMail = "email".equals(field, ignoreCase = true)
                    val isUser = "user_name".equals(field, ignoreCase = true)
                    if (!(isMail || isUser) || (!TextUtils.isEmpty(fieldValue) && EMAIL_PATTERN.matcher(fieldValue).matches())) {
                        if (isFieldOfType(field, "boolean")) {
                            highlightField(field, false)
                        } else if (!validateField(field, employeeJson!!.findPath(field).asText(), true)) {
                            valid = false
                            // Only the first failing field sets scrollY; an offset of 0 lets a
                            // later field take it.
                            if (scrollY == 0) {
                                scrollY = highlightField(field, true)
                            } else {
                                highlightField(field, true)
                            }
                        } else {
                            highlightField(field, false)
                        }
                    } else {
                        valid = false
                        if (scrollY == 0) {
                            scrollY = highlightField(field, true)
                        } else {
                            highlightField(field, true)
                        }
                    }
                } else {
                    valid = false
                    if (scrollY == 0) {
                        scrollY = highlightField(field, true)
                    } else {
                        highlightField(field, true)
                    }
                }
            }
            // Non-required edited fields are checked from their on-screen text, where blanks are
            // allowed; validateField also writes many of these values into employeeJson.
            for (field in editableFieldNames) {
                if (!requiredFields.contains(field)) {
                    val tv = rootView.findViewWithTag<View>(field) as TextView?
                    if (tv != null) {
                        if (validateField(field, tv.text.toString(), false)) {
                            hasChanges = true
                            highlightField(field, false)
                        } else {
                            valid = false
                            if (scrollY == 0) {
                                scrollY = highlightField(field, true)
                            } else {
                                highlightField(field, true)
                            }
                        }
                    }
                }
            }
            if (!valid) {
                scrollView.smoothScrollTo(0, scrollY)
                return
            }
            // EDIT on personal settings goes to submitPersonalSettings with the overlay flag set;
            // EDIT of an employee strips read-only keys, shows the loading dialog and runs
            // EmployeeSyncTask with 0; CREATE logs the imported or created event, drops "id" and
            // runs EmployeeSyncTask with 1. VIEW sends nothing.
            when (mode) {
                Mode.EDIT -> {
                    if (schemaType == SchemaType.PERSONAL_SETTING) {
                        PlandayActivity.showLoadingOverlay = true
                        submitPersonalSettings(false)
                        return
                    }
                    val jsonObject = JSONObject(employeeJson.toString())
                    removeReadOnlyFields(jsonObject)
                    loadingDialog!!.show()
                    val payRates = detailsActivity.employeePayRates
                    val jobController: BasicPlandayJobController = commonService.jobController
                    jobController.executeTask(EmployeeSyncTask(0, jobController, payRates, jsonObject, false))
                }
                Mode.CREATE -> {
                    if (importedEmployee) {
                        analyticsUseCaseLazy.value.logEvent(AnalyticsEventEntity.PeopleView.SaveImportedEmployee.event)
                    } else {
                        analyticsUseCaseLazy.value.logEvent(AnalyticsEventEntity.PeopleView.SaveCreatedEmployee.event)
                    }
                    employeeJson!!.remove("id")
                    val jsonObject = JSONObject(employeeJson.toString())
                    val payRates = detailsActivity.employeePayRates
                    TLog.printVerbose()
                    val jobController: BasicPlandayJobController = commonService.jobController
                    jobController.executeTask(EmployeeSyncTask(1, jobController, payRates, jsonObject, false))
                }
                else -> {}
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Appends the activity's updated pay rates to its pay-rate list (the updated list must be
     * non-null), switches to VIEW with the returned data, updates the title, shows a success
     * snackbar and closes the loading dialog.
     */
    fun onSaveSuccess(employee: Employee, data: String?) {
        val updatedPayRates = detailsActivity.employeePayRates
        val payRates = detailsActivity.payRateList
        (payRates as MutableList<com.dorvofen.ninetofiveapp.models.ui.payrate.PayRate>?)?.addAll(updatedPayRates!!)
        setModeAndEmployee(Mode.VIEW, employee, data)
        detailsActivity.setTitleBar(employee.name, false, true, true)
        val baseActivity: BPeopleActivityBase = detailsActivity
        ViewUtils.showViewSnackBar(baseActivity, baseActivity.coordinatorLayout, getString(R.string.Success), SnackBarMessageType.NORMAL)
        loadingDialog!!.dismiss()
    }

    /**
     * The cached profile response is serialised with Gson, its "personal_details" replaced by the
     * edited JSON minus read-only keys, and the whole object handed to syncProfile.
     */
    fun submitPersonalSettings(closeAfter: Boolean) {
        try {
            val gson = GsonUtils.toJson2(profileResponse)
            val root = JSONObject(gson)
            val personalDetails = JSONObject(employeeJson.toString())
            removeReadOnlyFields(personalDetails)
            root.put("personal_details", personalDetails)
            commonService.syncProfile(root, false)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns whether the value may be saved and, for several types, writes the converted value
     * into employeeJson as a side effect. The type is the last segment of the property's schema
     * reference path.
     */
    fun validateField(fieldName: String, value: String, canBeNull: Boolean): Boolean {
        // Field not in the schema. Can be neglected
        if (schemaNode!!.at("/properties/$fieldName/schema_reference_path").isMissingNode) {
            return true
        }
        val schemaRefPath = schemaNode!!.at("/properties/$fieldName/schema_reference_path").asText().substring(1)
        val definition = schemaNode!!.at(schemaRefPath)
        val schemaType = schemaRefPath.substring(schemaRefPath.lastIndexOf("/") + 1)
        // numeric only checks: digits with an optional fraction, decimals below Double.MAX_VALUE
        // and integers strictly below Long.MAX_VALUE; e.g. "12,5" and "42" pass, "4.2.1" and ""
        // fail. Nothing is written.
        if (schemaType.equals("numeric", ignoreCase = true)) {
            return if (value.matches(Regex("^[0-9]+([.,][0-9]+)?$")) && value.trim { it <= ' ' }.isNotEmpty()) {
                if (hasDecimalSeparator(value)) {
                    java.lang.Double.valueOf(value.replace(",", "."))
                        .compareTo(Double.MAX_VALUE) < 0
                } else {
                    try {
                        val bigNum = BigInteger(value)
                        bigNum.compareTo(BigInteger.valueOf(Long.MAX_VALUE)) < 0
                    } catch (nfe: Exception) {
                        nfe.printStackTrace()
                        false
                    }
                }
            } else false
        } else if (schemaType.contains("optional_numeric")) {
            // optional_numeric: the first string alternative with max_length returns. A non-blank
            // decimal is stored through parseNumber and passes; a non-blank integer passes and is
            // stored as a Long when below Long.MAX_VALUE; other text makes BigInteger throw, which
            // sets valid false and lets the loop try the remaining alternatives. A blank value
            // passes only when max_length is 0.
            if (definition.hasNonNull("any_of")) {
                val any_of = definition.findPath("any_of")
                var valid = true
                for (node in any_of) {
                    val isString = node.findPath("type").textValue().equals("string", true)
                    val hasMaxLength = node.hasNonNull("max_length")
                    if (isString && hasMaxLength) {
                        try {
                            if (value.trim { it <= ' ' }.isNotEmpty()) {
                                if (hasDecimalSeparator(value)) {
                                    employeeJson!!.put(fieldName, parseNumber(value))
                                    return true
                                }
                                valid = BigInteger(value)
                                    .compareTo(BigInteger.valueOf(Long.MAX_VALUE)) < 0
                                if (valid) {
                                    employeeJson!!.put(fieldName, value.toLong())
                                }
                            } else {
                                valid = node.findPath("max_length").asInt() == value.trim { it <= ' ' }.length
                                if (valid) {
                                    employeeJson!!.put(fieldName, value)
                                }
                            }
                            return valid
                        } catch (e: Exception) {
                            e.printStackTrace()
                            valid = false
                        }
                    } else if (node.findPath("type").textValue().equals("number", true)) {
                        valid = validateNumericField(fieldName, value)
                    }
                }
                return valid
            }
            // An optional_numeric type without any_of passes.
            return true
        } else {
            // Enum fields pass after storing the value, as an Int when "/definitions/<fieldName>"
            // declares type integer and as text otherwise; toInt throws on non-numeric text.
            val fieldNode = getSchemaNodeForField(fieldName)
            if (fieldNode != null && !fieldNode.findPath("enum").isMissingNode) {
                return if ("integer".equals(schemaNode!!.at("/definitions/$fieldName").findPath("type").textValue(), true)) {
                    employeeJson!!.put(fieldName, value.toInt())
                    true
                } else {
                    employeeJson!!.put(fieldName, value)
                    true
                }
            } else if (value.trim { it <= ' ' }.isEmpty() && canBeNull) {
                // A blank value fails only where canBeNull is true, as in the required pass of
                // saveEmployee.
                return false
            } else if (fieldName.equals("email", ignoreCase = true) && !value.trim { it <= ' ' }.isEmpty()) {
                // email and user_name are only matched against EMAIL_PATTERN here, not written.
                val mather = EMAIL_PATTERN.matcher(value)
                return mather.matches()
            } else if (fieldName.equals("user_name", ignoreCase = true) && !value.trim { it <= ' ' }.isEmpty()) {
                val mather = EMAIL_PATTERN.matcher(value)
                return mather.matches()
            } else {
                // Any other value is stored as text and passes.
                employeeJson!!.put(fieldName, value)
                return true
            }
        }
    }

    /**
     * Returns false for blanks and anything but digits with an optional fraction. A decimal is
     * stored as a Double via parseNumber when it does not overflow, e.g. "4,2" gives 4.2; an
     * integer is stored as a Long when strictly below Long.MAX_VALUE, e.g. "42" gives 42; "4.2.1"
     * is rejected and nothing is written.
     */
    fun validateNumericField(fieldName: String, value: String): Boolean {
        var valid = false
        if (value.matches(Regex("^[0-9]+([.,][0-9]+)?$")) && value.trim { it <= ' ' }.isNotEmpty()) {
            if (hasDecimalSeparator(value)) {
                valid = java.lang.Double.valueOf(value.replace(",", ".")).compareTo(Double.MAX_VALUE) < 0
                if (valid) {
                    employeeJson!!.put(fieldName, parseNumber(value))
                }
                return valid
            }
            try {
                val bigNum = BigInteger(value)
                valid = bigNum.compareTo(BigInteger.valueOf(Long.MAX_VALUE)) < 0
            } catch (nfe: Exception) {
                nfe.printStackTrace()
            }
            if (valid) {
                employeeJson!!.put(fieldName, value.toLong())
            }
        }
        return valid
    }

    /**
     * Acts only outside personal settings in VIEW and needs employeeJson. Limited access hides the
     * button; otherwise it invites an employee who has never been online and offers a password
     * reset to one who has.
     */
    fun refreshInviteVisibility() {
        if (schemaType != SchemaType.PERSONAL_SETTING && mode == Mode.VIEW) {
            val phoneNumberList = ArrayList<String>()
            if (employeeJson!!.hasNonNull("cell_phone") && employeeJson!!.get("cell_phone").asText().trim { it <= ' ' }.isNotEmpty()) {
                val countryId = if (employeeJson!!.hasNonNull("cell_phone_country_id")) employeeJson!!.get("cell_phone_country_id").intValue() else 0
                phoneNumberList.add(formatPhoneWithPrefix(countryId, employeeJson!!.get("cell_phone").textValue()))
            }
            if (employeeJson!!.hasNonNull("phone") && employeeJson!!.get("phone").asText().trim { it <= ' ' }.isNotEmpty()) {
                val countryId = if (employeeJson!!.hasNonNull("phone_country_id")) employeeJson!!.get("phone_country_id").intValue() else 0
                phoneNumberList.add(formatPhoneWithPrefix(countryId, employeeJson!!.get("phone").textValue()))
            }
            if (!limitedAccess) {
                setInviteButtonState(!employee!!.isHasBeenOnline)
                return
            }
            inviteOrResetButton.visibility = View.GONE
        }
    }

    /**
     * Makes the button visible and sets text and listener as a pair, so the label matches the
     * action.
     */
    fun setInviteButtonState(canInvite: Boolean) {
        inviteOrResetButton.visibility = View.VISIBLE
        if (canInvite) {
            inviteOrResetButton.setText(R.string.Invite_verb)
            inviteOrResetButton.setOnClickListener(inviteClickListener)
            return
        }
        inviteOrResetButton.setText(R.string.PasswordReset_header)
        inviteOrResetButton.setOnClickListener(resetPasswordClickListener)
    }

    /**
     * Does nothing without employeeJson. Initials come from first and last name; an existing
     * avatar outside CREATE is loaded without cache and made zoomable, while an employee without
     * one gets a plain grey fill. The username line shows only in VIEW with a non-empty name.
     */
    fun populateHeader() {
        if (employeeJson != null) {
            val firstNameValue = employeeJson!!.path("first_name").textValue()
            val lastNameValue = employeeJson!!.path("last_name").textValue()

            initialsView.text = BPUtils.getInitials(firstNameValue, lastNameValue)
            initialsView.gravity = Gravity.CENTER

            if (employee!!.isHasAvatar && mode != Mode.CREATE) {
                avatarView.setBorderWidth(0)
                initialsView.visibility = View.GONE
                val builder = PlandayPicasso.PlandayAvatarRequest.Builder.create(detailsActivity, avatarView)
                builder.avatarState = PlandayPicasso.AvatarState.AVATAR_EXIST
                builder.cachePolicy = PlandayPicasso.ImageCachePolicy.NO_CACHE
                builder.employee = employee
                builder.nameView = initialsView
                PlandayPicasso.loadAvatar(builder.build())
                avatarView.setOnClickListener(avatarZoomClickListener)
            } else if (mode == Mode.CREATE) {
            } else if (!employee!!.isHasAvatar) {
                avatarView.setImageResource(R.color.grey_70)
                avatarView.setBorderWidth(0)
            }

            if (employeeJson!!.hasNonNull("user_name") && !employeeJson!!.path("user_name").textValue().equals("") && mode == Mode.VIEW) {
                usernameView.text = " " + getString(R.string.Username) + ": " + employeeJson!!.path("user_name").textValue()
                usernameView.visibility = View.VISIBLE
            } else {
                usernameView.visibility = View.GONE
            }

            // Change picture button
            if (schemaType == SchemaType.PERSONAL_SETTING && mode == Mode.EDIT
                && securityUseCaseLazy.value.execute(SecurityKey.UploadProfilePicture)) {
                // In personal EDIT with upload-picture security the header button becomes a camera
                // button; the next branch makes it the invite or reset button for another employee
                // in VIEW outside limited access, reading has_been_online from employeeJson, and
                // otherwise it is hidden.
                inviteOrResetButton.visibility = View.VISIBLE
                val inviteOrResetLayout = inviteOrResetButton.layoutParams as RelativeLayout.LayoutParams
                val bottom_navigation_icon = resources.getDimensionPixelSize(R.dimen.bottom_navigation_icon)
                inviteOrResetLayout.height = bottom_navigation_icon
                inviteOrResetLayout.width = bottom_navigation_icon
                inviteOrResetButton.setBackgroundResource(R.drawable.ic_camera_grey)
                inviteOrResetButton.setOnClickListener(EmployeeDetailClickListener(this, 6))
            } else if (schemaType == SchemaType.EDIT_EMPLOYEE && mode == Mode.VIEW && !limitedAccess
                && securityUseCaseLazy.value.execute(SecurityKey.UploadProfilePicture)) {
                setInviteButtonState(!employeeJson!!.path("has_been_online").booleanValue())
            } else {
                inviteOrResetButton.visibility = View.GONE
            }
            // In CREATE the name, username (GDPR only), email and cell-phone rows are appended
            // here through buildSimpleRow, so excludeCreateFields keeps them out of the form loop.
            if (mode == Mode.CREATE) {
                val fullNameRow = buildSimpleRow("first_name", R.string.FirstName, detailsActivity)
                if (fullNameRow != null) {
                    contentLayout.addView(fullNameRow)
                }
                val lastNameRow = buildSimpleRow("last_name", R.string.LastName, detailsActivity)
                if (lastNameRow != null) {
                    contentLayout.addView(lastNameRow)
                }
                if (GDPRHelper.getInstance().isEnabled) {
                    val userNameRow = buildSimpleRow("user_name", R.string.Username, detailsActivity)
                    if (userNameRow != null && GDPRHelper.getInstance().isEnabled) {
                        contentLayout.addView(userNameRow)
                    }
                }
                val mailRow = buildSimpleRow("email", R.string.Email, detailsActivity)
                if (mailRow != null) {
                    contentLayout.addView(mailRow)
                }
                val phoneNumberRow = buildSimpleRow("cell_phone", R.string.Cellphone, detailsActivity)
                if (phoneNumberRow != null) {
                    contentLayout.addView(phoneNumberRow)
                }
            }
            // Department, role and permission rows are appended outside personal settings and
            // limited access; buildFieldRows' required-section index starts after these rows.
            if (schemaType != SchemaType.PERSONAL_SETTING && !limitedAccess) {
                val departmentsRow = buildSimpleRow("departments", R.string.Departments, detailsActivity)
                if (departmentsRow != null) {
                    contentLayout.addView(departmentsRow)
                }
                val rolesRow = buildSimpleRow("roles", R.string.EmployeeGroups, detailsActivity)
                if (rolesRow != null) {
                    contentLayout.addView(rolesRow)
                }
                val permissionsRow = buildSimpleRow("security_groups", R.string.Permissions, detailsActivity)
                if (permissionsRow != null) {
                    contentLayout.addView(permissionsRow)
                }
            }
        }
    }

    /**
     * Needs employeeJson. Each form field lands in one of three places: rows with a visibleFields
     * property are inserted at the top in form order, required rows go into the section after the
     * header rows and the caption, and optional rows go into their field group's collapsible block
     * below.
     */
    fun buildFieldRows() {
        if (employeeJson == null) {
            return
        }
        // The red "required field" caption is only shown outside limited access.
        if (!limitedAccess) {
            val requiredFieldLabel = TextView(detailsActivity)
            requiredFieldLabel.setText(R.string.Generic_RequiredField)
            requiredFieldLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
            requiredFieldLabel.isAllCaps = true
            requiredFieldLabel.setTextColor(detailsActivity.getColor(R.color.red_30))
            requiredFieldLabel.typeface = ViewUtils.loadTypeface(requiredFieldLabel.context, PDTypeface.Medium.instance)
            requiredFieldLabel.setBackgroundResource(R.drawable.bottom_divider_line)
            val padding = density * 16
            val paddingVertical = density * 18
            requiredFieldLabel.setPadding(padding, paddingVertical, padding, paddingVertical)
            contentLayout.addView(requiredFieldLabel)
        }
        // Start of the required section, right after the header rows and the caption.
        var position = contentLayout.childCount
        if (formNode != null) {
            // Rows of visible fields are inserted at the top, in form order
            var firstRowIndex = 0
            for (tab in formNode!!.path("tabs")) {
                for (fieldGroup in tab.path("fieldGroups")) {
                    val tabName = (detailsActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.emp_detail_field_value, null) as TextView
                    tabName.gravity = Gravity.CENTER_VERTICAL
                    tabName.setBackgroundResource(R.drawable.bottom_divider_line)
                    val drawableArrowDown = detailsActivity.getDrawable(R.drawable.ic_expand_more_blue)!!
                    drawableArrowDown.setBounds(density * 5, density * 5, density * 100, density * 100)
                    tabName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableArrowDown, null)
                    val paddingTabItem = density * 16
                    val paddingVerticalTabItem = density * 18
                    tabName.setPadding(paddingTabItem, paddingVerticalTabItem, paddingTabItem, paddingVerticalTabItem)
                    tabName.text = fieldGroup.path("label").textValue()
                    // The up arrow is the down arrow's bitmap drawn on a canvas rotated 180
                    // degrees about its centre.
                    val sourceBitmap = BitmapFactory.decodeResource(detailsActivity.resources, R.drawable.ic_expand_more_blue)
                    val resultBitmap = Bitmap.createBitmap(sourceBitmap.width, sourceBitmap.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(resultBitmap)
                    canvas.rotate(180f, sourceBitmap.width / 2f, sourceBitmap.height / 2f)
                    canvas.drawBitmap(sourceBitmap, 0f, 0f, null)
                    val drawableArrowUp = BitmapDrawable(detailsActivity.resources, resultBitmap)
                    val rowContent = ExpandableLinearLayout(detailsActivity)
                    rowContent.orientation = LinearLayout.VERTICAL
                    for (field in fieldGroup.path("fields")) {
                        val fieldArray = field.at("/input/schemaProperties") as ArrayNode
                        val size: Int? = try {
                            fieldArray.size()
                        } catch (e: NullPointerException) {
                            null
                        }
                        if (size != null) {
                            // Two-property fields are filtered on the first name for exclusions
                            // and on the second for public info, bank_reg_number and image;
                            // one-property fields on exclusions, id, public info, and
                            // phone_country_id in CREATE. A NullPointerException here, for example
                            // from an unset publicInfoFields, is swallowed and the field is kept.
                            if (size > 1) {
                                try {
                                    if (excludedFields.contains(fieldArray.get(0).findPath("name").textValue())
                                        || limitedAccess && !publicInfoFields!!.contains(fieldArray.get(1).findPath("name").textValue())
                                        && schemaType == SchemaType.EDIT_EMPLOYEE
                                        || fieldArray.get(1).findPath("name").textValue().equals("bank_reg_number", ignoreCase = true)
                                        || fieldArray.get(1).findPath("name").textValue().equals("image", ignoreCase = true)) {
                                        continue
                                    }
                                } catch (e: NullPointerException) {
                                }
                            } else {
                                try {
                                    if (excludedFields.contains(fieldArray.get(0).findPath("name").textValue())
                                        || fieldArray.get(0).findPath("name").textValue().equals("id", ignoreCase = true)
                                        || limitedAccess && !publicInfoFields!!.contains(fieldArray.get(0).findPath("name").textValue())
                                        && schemaType == SchemaType.EDIT_EMPLOYEE) {
                                        continue
                                    }
                                    if (mode == Mode.CREATE && fieldArray.get(0).findPath("name").textValue()
                                            .equals("phone_country_id", ignoreCase = true)) {
                                        continue
                                    }
                                } catch (e: NullPointerException) {
                                }
                            }
                        }
                        // Keys of every "related" object are recorded so buildFieldValueView locks
                        // those properties.
                        if (field.withArray<ArrayNode>("related").size() > 0) {
                            for (node in field.findPath("related")) {
                                val fieldNames = node.fieldNames()
                                while (fieldNames.hasNext()) {
                                    val fieldName = fieldNames.next()
                                    relatedFieldNames.add(fieldName)
                                }
                            }
                        }
                        // The loop looks for the first property listed in visibleFields; each
                        // field yields at most one row.
                        val schemaProperties = (field.at("/input/schemaProperties") as ArrayNode).iterator()
                        while (true) {
                            if (schemaProperties.hasNext()) {
                                val schemaProperty = schemaProperties.next()
                                if (!visibleFields!!.contains(schemaProperty.path("name").asText())) {
                                    continue
                                }

                                // Outside VIEW, a writable first_name or last_name that is not
                                // required gets a lock icon and is disabled; a view with that tag
                                // must already exist.
                                if ((schemaProperty.path("name").asText().equals("first_name", ignoreCase = true)
                                            || schemaProperty.path("name").asText().equals("last_name", ignoreCase = true))
                                    && mode != Mode.VIEW && !field.path("readOnly").asBoolean()
                                    && !requiredFields.contains(schemaProperty.path("name").asText())) {
                                    val fieldNameTextView = rootView.findViewWithTag<View>(schemaProperty.path("name").asText()) as EditText
                                    fieldNameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_doc, 0)
                                    fieldNameTextView.isEnabled = false
                                }

                                // With GDPR the username row is shown above the email row
                                val arrayNode = field.at("/input/schemaProperties") as ArrayNode?
                                if (arrayNode != null && Mode.EDIT == mode
                                    && "email".equals(arrayNode.get(0).findPath("name").asText(), ignoreCase = true)
                                    && GDPRHelper.getInstance().isEnabled && schemaType != SchemaType.PERSONAL_SETTING) {
                                    val userNameRow = buildSimpleRow("user_name", R.string.Username, detailsActivity)
                                    if (userNameRow != null) {
                                        // Each row inserted at the top moves the required section
                                        // down by one, so position advances with firstRowIndex.
                                        contentLayout.addView(userNameRow, firstRowIndex)
                                        firstRowIndex++
                                        position++
                                    }
                                }

                                // findPath returns the first "name" node in the field; when that
                                // node has a user_name child the row is dropped unless GDPR
                                // applies outside personal settings.
                                val valuesNode = field.findPath("name")
                                if (valuesNode != null && valuesNode["user_name"] != null
                                    && (!GDPRHelper.getInstance().isEnabled || SchemaType.PERSONAL_SETTING == schemaType)) {
                                    break
                                }
                                // A field whose row cannot be built adds nothing.
                                val row = buildFieldRow(detailsActivity, field) ?: break
                                contentLayout.addView(row, firstRowIndex)
                                firstRowIndex++
                            } else {
                                // No property is in visibleFields: optional rows outside limited
                                // access go into the group's block, while required rows, and every
                                // row under limited access, are inserted at position.
                                val row = buildFieldRow(detailsActivity, field) ?: break
                                if (!field.path("required").asBoolean() && !limitedAccess) {
                                    rowContent.addView(row)
                                    rowContent.setBackgroundColor(detailsActivity.getColor(R.color.grey_05))
                                    break
                                }
                                contentLayout.addView(row, position)
                            }
                            position++
                            break
                        }
                    }
                    // The header toggles its block through ClickActionListener2 with both arrows;
                    // header and block are added only when the group received rows.
                    tabName.setOnClickListener(ClickActionListener2(rowContent, drawableArrowDown, drawableArrowUp, 0))
                    if (rowContent.childCount > 0) {
                        contentLayout.addView(tabName)
                        contentLayout.addView(rowContent)
                    }
                }
            }
        }
    }

    /**
     * Registered with addDisposable; ServiceCallback(19) takes the items,
     * EmployeeDetailConsumer(this, 0) the error and CompletionAction the completion, while
     * EmployeeDetailAction(this, 0) runs through doFinally once the stream ends or is disposed.
     */
    fun loadEmployeeTypes() {
        addDisposable(
            (ServiceFactory.getInstance(EmployeeService::class.java) as EmployeeService)
                .getEmployeeTypes(true)
                .doFinally(EmployeeDetailAction(this, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ServiceCallback<Any>(19), EmployeeDetailConsumer(this, 0), CompletionAction()))
    }

    /**
     * Looks the country id up in the activity's prefix list when it is positive, then falls back
     * to the prefix found for the portal's country ISO code, and finally to "+1". E.g. prefix
     * "+45" and "12345678" give "+45 12345678"; with no prefix found the result is "+1 12345678".
     */
    fun formatPhoneWithPrefix(countryId: Int, number: String): String {
        val phonePrefixes = detailsActivity.phonePrefixes
        val id = countryId.toLong()
        var phonePrefix: PhonePrefix? = null
        if (phonePrefixes != null && id > 0L) {
            for (i in phonePrefixes.indices) {
                if ((phonePrefixes[i] as PhonePrefix).id == id) {
                    phonePrefix = phonePrefixes[i] as PhonePrefix
                    break
                }
            }
        }
        if (phonePrefix == null) {
            phonePrefix = PlandayUtils.findPhonePrefix(basicInfo.profile.portal.countryIsoCode, detailsActivity.phonePrefixes)
        }
        return if (phonePrefix != null) {
            phonePrefix.phone_prefix + " " + number
        } else "+1 $number"
    }

    /**
     * Returns null when the list is missing, empty or has no entry with that id.
     */
    fun findPhonePrefixById(id: Long): PhonePrefix? {
        val phonePrefixes = detailsActivity.phonePrefixes
        if (phonePrefixes != null && phonePrefixes.size > 0) {
            for (prefix in detailsActivity.phonePrefixes as List<PhonePrefix>) {
                if (id == prefix.id) {
                    return prefix
                }
            }
        }
        return null
    }

    /**
     * Builds the value part of one form row, a horizontal container with one view per schema
     * property, or returns null to drop the row. The kind of view follows the schema: image, enum
     * selector, date picker, token list for arrays, phone with prefix, country, contract-rule or
     * employee-type selector, plain text, or a switch for booleans.
     */
    fun buildFieldValueView(context: Context, definition: JsonNode, valueContainer: LinearLayout, readOnly: Boolean): LinearLayout? {
        // readOnly can turn true part-way through the loop and then stays true for later
        // properties and for the lock icon at the end.
        var readOnly = readOnly
        val valuesNode = definition.at("/input/schemaProperties") as ArrayNode
        val dependencyGroups = HashMap<String, List<HashMap<String, String>>>()
        // Outside VIEW, "related" objects become dependency groups for enum selectors: {"g":
        // [{"option": "a", "value": "b"}]} gives g mapped to [{a=b}].
        if (definition.hasNonNull("related") && mode != Mode.VIEW) {
            for (node in definition.path("related")) {
                val relatedGroups = node.fields()
                while (relatedGroups.hasNext()) {
                    val entry = relatedGroups.next()
                    val group = entry.key
                    val dependencies = entry.value
                    val values: MutableList<HashMap<String, String>> = ArrayList()
                    for (dependency in dependencies) {
                        val dependencyValues = HashMap<String, String>()
                        dependencyValues[dependency.path("option").textValue()] = dependency.path("value").textValue()
                        values.add(dependencyValues)
                    }
                    dependencyGroups[group] = values
                }
            }
        }
        val fieldContainer = LinearLayout(context)
        fieldContainer.orientation = LinearLayout.HORIZONTAL
        fieldContainer.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        fieldContainer.setVerticalGravity(Gravity.CENTER_VERTICAL)
        for (i in 0 until valuesNode.size()) {
            val propertyNode = valuesNode.get(i)
            val name = propertyNode.findPath("name").asText()

            // Read only in VIEW mode, otherwise editable unless locked (required fields stay editable)
            var currentEditable = mode != Mode.VIEW && (!readOnly || requiredFields.contains(name))
            // Country-id properties get no view of their own; the phone handling reads them.
            if (name.equals("phone_country_id", ignoreCase = true) || name.equals("cell_phone_country_id", ignoreCase = true)) {
                continue
            }
            if (employeeJson == null) {
                continue
            }
            val valueNode = employeeJson!!.path(name)
            var displayValue: String? = ""
            // For a later property: if the first has no stored value, or in VIEW, or when
            // read-only, the value is appended to the previous text with a slash, e.g. "A" and "B"
            // show "A/B" (just "B" when the previous text is blank), and the loop stops; otherwise
            // a "/" separator precedes an editable second value.
            if (i > 0 && !isPhoneField(name)) {
                if (employeeJson!!.path(valuesNode.get(0).findPath("name").asText()).isMissingNode || mode == Mode.VIEW || readOnly) {
                    val previousView = fieldContainer.getChildAt(i - 1) as TextView
                    if (previousView.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        previousView.text = StringBuilder().append(previousView.text as Any).append("/")
                            .append(if (!valueNode.isMissingNode) valueNode.textValue() else displayValue).toString()
                        break
                    }
                    previousView.text = if (!valueNode.isMissingNode) valueNode.textValue() else displayValue
                    break
                }
                val separatorView = TextView(context)
                separatorView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                separatorView.text = "/"
                fieldContainer.addView(separatorView)
            }
            if (relatedFieldNames.contains(name) && !readOnly) {
                readOnly = true
            }
            val fieldDefinition = getSchemaNodeForField(name)
            // Properties missing from the schema drop the whole row, except cell_phone in CREATE.
            if (fieldDefinition == null && !(mode == Mode.CREATE && name.equals("cell_phone", ignoreCase = true))) {
                return null
            }
            // A property counts as an image when its schema reference path contains "image";
            // lookup errors count as not an image.
            val isImage = try {
                schemaNode!!.at("/properties/$name/schema_reference_path").asText().contains("image")
            } catch (e: Exception) {
                false
            }
            if (isImage) {
                // Images are read-only in CREATE.
                if (mode == Mode.CREATE) {
                    readOnly = true
                    currentEditable = false
                }
                valueContainer.orientation = LinearLayout.HORIZONTAL
                fieldContainer.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                val valueView: ImageView
                // With no stored image a grey camera icon is shown, clickable and tagged only when
                // editable.
                if (employeeJson!!.findPath(name).isMissingNode) {
                    // Default icon while there is no image
                    valueView = ImageView(context)
                    valueView.scaleType = ImageView.ScaleType.FIT_CENTER
                    val defaultIcon = context.getDrawable(R.drawable.ic_camera_grey)!!
                    defaultIcon.mutate()
                    defaultIcon.colorFilter = LightingColorFilter(context.getColor(R.color.grey_70), context.getColor(R.color.grey_70))
                    valueView.setImageDrawable(defaultIcon)
                    if (currentEditable) {
                        valueView.setOnClickListener(EmployeeDetailClickListener(this, 3))
                        valueView.tag = name
                    }
                } else {
                    val attachmentView = CircleImageView(context)
                    valueView = attachmentView
                    valueView.layoutParams = ViewGroup.LayoutParams(
                        resources.getDimensionPixelSize(R.dimen.thumbnail_width),
                        resources.getDimensionPixelOffset(R.dimen.thumbnail_width)
                    )
                    // An existing image starts EmployeeCustomPropertyTask with 0 and also fetches
                    // the attachment; the decoded bitmap goes to setAvatarImage, and a failed
                    // request or an undecodable body (decodeStream returns null) leaves
                    // setAvatarImage to decide what shows. The response body is closed by use.
                    val jobController: BasicPlandayJobController = commonService.jobController
                    jobController.executeTask(EmployeeCustomPropertyTask(jobController, employee!!.id, name, valueView, 0))
                    val employeeId = employee!!.id
                    val service = ServiceFactory.getInstance(EmployeeService::class.java) as EmployeeService?
                    if (service != null) {
                        val editable = currentEditable
                        service.getCustomPropertyAttachment(employeeId, name).map { it.body()!! }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : SingleObserver<ResponseBody> {
                                override fun onSubscribe(d: Disposable) {
                                    addDisposable(d)
                                }

                                override fun onSuccess(responseBody: ResponseBody) {
                                    responseBody.use {
                                        setAvatarImage(this@EmployeeDetailFragment, attachmentView,
                                            BitmapFactory.decodeStream(it.byteStream()), editable)
                                    }
                                }

                                override fun onError(e: Throwable) {
                                    setAvatarImage(this@EmployeeDetailFragment, attachmentView, null, editable)
                                }
                            })
                    }
                    valueView.tag = name
                }
                fieldContainer.addView(valueView)
                continue
            }
            // Enum: the stored value is matched case-insensitively against "enum" to get the
            // index; with no stored value, a matching defaultValue is also written into
            // employeeJson, as the enum node for string types and as an Int otherwise.
            val enumDefinition = getSchemaNodeForField(name)
            if (enumDefinition != null && !enumDefinition.findPath("enum").isMissingNode) {
                var selectedIndex = -1
                if (!valueNode.isMissingNode) {
                    for (j in 0 until fieldDefinition!!.findPath("enum").size()) {
                        if (fieldDefinition.findPath("enum").get(j).asText().equals(valueNode.asText(), ignoreCase = true)) {
                            selectedIndex = j
                            break
                        }
                    }
                } else if (propertyNode.hasNonNull("defaultValue")) {
                    for (j in 0 until fieldDefinition!!.findPath("enum").size()) {
                        if (fieldDefinition.findPath("enum").get(j).asText()
                                .equals(propertyNode.path("defaultValue").asText(), ignoreCase = true)) {
                            if (fieldDefinition.findPath("type").textValue().equals("string", ignoreCase = true)) {
                                employeeJson!!.put(name, fieldDefinition.findPath("enum").get(j))
                            } else {
                                employeeJson!!.put(name, fieldDefinition.findPath("enum").get(j).asInt())
                            }
                            selectedIndex = j
                            break
                        }
                    }
                }
                if (currentEditable) {
                    // A new employee's gender is preset to the first enum option.
                    if (mode == Mode.CREATE && name.equals("gender", ignoreCase = true)) {
                        employeeJson!!.put("gender", fieldDefinition!!.findPath("enum").get(0))
                        selectedIndex = 0
                    }
                    buildEnumSelector(context, fieldDefinition!!, name, selectedIndex, fieldContainer, dependencyGroups)
                } else {
                    // Read-only enums show the label at the same index of "values", or a blank
                    // when nothing matched.
                    if (selectedIndex != -1) {
                        displayValue = fieldDefinition!!.findPath("values").get(selectedIndex).textValue()
                    }
                    fieldContainer.addView(createValueTextView(context, displayValue, name, false))
                }
                continue
            }
            val patternDefinition = getSchemaNodeForField(name)
            // A "pattern" marks a date. Stored values are shown as "MMMM dd, yyyy", e.g.
            // "2021-03-04" as "March 04, 2021"; a non-empty default is written back as yyyy-MM-dd.
            // The picker opens at today's date, or the last date picked in it, and writes
            // yyyy-MM-dd into employeeJson on selection.
            if (patternDefinition != null && !patternDefinition.findPath("pattern").isMissingNode) {
                // Date picker
                var currentDate = Date()
                val dateFormatter = SimpleDateFormat("MMMM dd',' yyyy", Locale.US)
                if (!valueNode.isMissingNode) {
                    displayValue = dateFormatter.format(parseDate(valueNode.textValue()))
                } else if (propertyNode.hasNonNull("defaultValue")) {
                    val defaultValue = propertyNode.findPath("defaultValue").asText()
                    if (defaultValue.length > 0) {
                        currentDate = parseDate(defaultValue)
                        dateFormatter.applyPattern("yyyy-MM-dd")
                        employeeJson!!.put(name, dateFormatter.format(java.lang.Long.valueOf(currentDate.time)))
                        dateFormatter.applyPattern("MMMM dd',' yyyy")
                    }
                    displayValue = dateFormatter.format(currentDate)
                }
                val valueView = createValueTextView(context, TextNode(displayValue).asText(), name, false)
                valueView.isEnabled = false
                val calendar = Calendar.getInstance()
                if (currentEditable) {
                    valueContainer.setOnClickListener {
                        DatePickerDialog(context, { _, year, monthOfYear, dayOfMonth ->
                            calendar.set(year, monthOfYear, dayOfMonth)
                            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                            employeeJson!!.put(name, format.format(calendar.time))
                            format.applyPattern("MMMM dd',' yyyy")
                            valueView.text = format.format(calendar.time)
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
                    }
                }
                fieldContainer.addView(valueView)
                continue
            }
            // Array: ids are read from employeeJson, and an empty array becomes the single id -1,
            // which the security_groups branch skips.
            if (isFieldOfType(name, "array")) {
                val ids = ArrayList<Long>()
                for (node in valueNode) {
                    ids.add(node.asLong())
                }
                if (ids.size == 0) {
                    ids.add(-1L)
                }
                var tokenLayout = HorizontalFlowLayout(context)
                tokenLayout.setBackgroundColor(Color.TRANSPARENT)
                tokenLayout.setPadding(0, density / 2, density, 0)
                // Departments load synchronously; a stored primary_department_id updates
                // primaryDepartmentId and that department is moved to the front, e.g. [5, 9, 12]
                // with primary 12 become [12, 5, 9]. The primary token is marked only while
                // primaryDepartmentNextEnabled.
                if (name.equals("departments", ignoreCase = true)) {
                    val departmentList = (ServiceFactory.getInstance(DepartmentService::class.java) as DepartmentService)
                        .getDepartmentsByIds(ArrayList<Long?>(ids))
                        .onErrorReturn(ServiceCallback(21))
                        .blockingFirst() as MutableList<Department>
                    if (employeeJson!!.hasNonNull("primary_department_id")) {
                        primaryDepartmentId = employeeJson!!.get("primary_department_id").longValue()
                    }
                    val primaryId = primaryDepartmentId
                    var primary: Department? = null
                    var found = -1
                    for (j in departmentList.indices) {
                        if (primaryId == departmentList[j].id) {
                            primary = departmentList[j]
                            found = j
                        }
                    }
                    // The primary department is shown first
                    if (found != -1) {
                        departmentList.removeAt(found)
                        departmentList.add(0, primary!!)
                    }
                    val selectedPrimaryId = primaryDepartmentId
                    tokenLayout = HorizontalFlowLayout(this.context!!)
                    tokenLayout.setBackgroundColor(Color.TRANSPARENT)
                    tokenLayout.setPadding(0, density / 2, density, 0)
                    for (j in departmentList.indices) {
                        val department = departmentList[j]
                        val tokenView: BPTokenView
                        if (selectedPrimaryId != -1L && selectedPrimaryId == department.id && primaryDepartmentNextEnabled) {
                            tokenView = BPTokenView(this.context!!)
                            tokenView.setTitle(department.name, true)
                            tokenView.setSelectedState(currentEditable)
                        } else {
                            tokenView = BPTokenView(this.context!!)
                            tokenView.setTitle(department.name, false)
                            tokenView.setSelectedState(currentEditable)
                        }
                        if (currentEditable) {
                            tokenView.setOnClickListener(FragmentClickListener(this, tokenLayout, departmentList, tokenView, name, department, 2))
                        }
                        tokenLayout.addView(tokenView)
                    }
                    tokenLayout.tag = name
                } else if (name.equals("roles", ignoreCase = true)) {
                    // Roles show a wage only with pay-rate access, taken from the activity's
                    // salary for the role or else the role's hourWages and formatted with the
                    // portal currency; tokens are styled as active and clickable only when
                    // editable with pay-rate access.
                    val roles = (ServiceFactory.getInstance(RoleService::class.java) as RoleService)
                        .getRolesByIds(ids)
                        .onErrorReturn(ServiceCallback(22))
                        .blockingFirst() as List<Role>
                    tokenLayout = HorizontalFlowLayout(this.context!!)
                    tokenLayout.setBackgroundColor(Color.TRANSPARENT)
                    tokenLayout.setPadding(0, density / 2, density, 0)
                    val priceSymbol = basicInfo.profile.portal.currency.symbol
                    for (j in roles.indices) {
                        val role = roles[j]
                        val wage = detailsActivity.getSalaryForRole(role.id)
                        val format = basicInfo.profile.portal.currency.formatPattern
                        val cost = if (hasPayRateAccess) {
                            GlobalizationUtils.formatCurrency(priceSymbol, wage?.toFloat() ?: role.hourWages, format)
                        } else ""
                        val tokenView = BPTokenView(this.context!!)
                        tokenView.setTitle(role.name, false)
                        val amountView = tokenView.wagesView
                        amountView.text = cost
                        amountView.setTextColor(tokenView.resources.getColor(R.color.grey_50))
                        if (currentEditable && hasPayRateAccess) {
                            tokenView.tokenButton.visibility = View.VISIBLE
                            tokenView.parentLayout.setBackgroundResource(R.drawable.bp_token_view_selectable_background)
                            tokenView.titleView.setTextColor(Color.WHITE)
                            tokenView.wagesView.setTextColor(tokenView.resources.getColor(R.color.white))
                        } else {
                            tokenView.tokenButton.visibility = View.GONE
                            tokenView.parentLayout.setBackgroundResource(R.drawable.bp_token_view_selectable_gray_background)
                            tokenView.titleView.setTextColor(tokenView.resources.getColor(R.color.grey_70))
                        }
                        if (currentEditable && hasPayRateAccess) {
                            tokenView.setOnClickListener(ClickActionListener3(this, role, j))
                        }
                        tokenLayout.addView(tokenView)
                    }
                    tokenLayout.tag = name
                } else {
                    // Permission tokens are removable, and their names collected into
                    // selectedPermissionNames, only when editable and canManagePermissions holds.
                    if (name.equals("security_groups", ignoreCase = true)) {
                        if (ids[0] != -1L) {
                            selectedPermissionNames = ArrayList()
                            val permissions = (ServiceFactory.getInstance(SystemService::class.java) as SystemService)
                                .getPermissionsByIds(ids)
                                .onErrorReturn(ServiceCallback(23))
                                .blockingFirst() as List<Permission>
                            for (j in permissions.indices) {
                                val permission = permissions[j]
                                if (permission.access_priority > maxAccessPriority) {
                                    maxAccessPriority = permission.access_priority
                                }
                            }
                            for (j in permissions.indices) {
                                val permission = permissions[j]
                                val tokenView = BPTokenView(context)
                                tokenView.setTitle(permission.name, false)
                                tokenView.setSelectedState(currentEditable && canManagePermissions())
                                tokenLayout.addView(tokenView)
                                if (currentEditable && canManagePermissions()) {
                                    tokenView.setOnClickListener(BPTokenRemoveClickListener(this, name, j, tokenLayout, tokenView))
                                    selectedPermissionNames.add(permission.name)
                                }
                            }
                        }
                    } else {
                        // Other arrays show their raw ids as tokens.
                        for (id in ids) {
                            val tokenView = BPTokenView(context)
                            tokenView.setTitle(id.toString(), false)
                            tokenLayout.addView(tokenView)
                        }
                    }
                    tokenLayout.tag = name
                }
                fieldContainer.addView(tokenLayout)
                continue
            }
            if (!isFieldOfType(name, "boolean")) {
                // Phone: the id under the matching *_country_id key selects a prefix, falling back
                // to the portal's country; with no prefix the row is dropped. Editable phones get
                // a separate prefix view, whose id is written into employeeJson, next to the bare
                // number; read-only phones join prefix and number without a space, e.g. "+45" and
                // "12345678" show "+4512345678".
                if (isPhoneField(name)) {
                    var countryCodeKey = "phone_country_id"
                    var countryCode = 0L
                    val phoneNodeKey: String
                    if (name.equals("phone", ignoreCase = true)) {
                        if (employeeJson!!.hasNonNull("phone_country_id")) {
                            countryCode = employeeJson!!.findPath("phone_country_id").asLong()
                        }
                        phoneNodeKey = "phone"
                    } else if (name.equals("cell_phone", ignoreCase = true)) {
                        if (employeeJson!!.hasNonNull("cell_phone_country_id")) {
                            countryCode = employeeJson!!.findPath("cell_phone_country_id").asLong()
                        }
                        phoneNodeKey = "cell_phone"
                        countryCodeKey = "cell_phone_country_id"
                    } else {
                        countryCodeKey = ""
                        phoneNodeKey = ""
                    }
                    var phonePrefix = findPhonePrefixById(countryCode)
                    if (phonePrefix == null) {
                        phonePrefix = PlandayUtils.findPhonePrefix(basicInfo.profile.portal.countryIsoCode, detailsActivity.phonePrefixes)
                    }
                    if (phonePrefix == null) {
                        TLog.printWarning("Unable to get PhonePrefix")
                        return null
                    }
                    var phonePrefixString = phonePrefix.phone_prefix
                    // The activity's prefix list must be present here.
                    val phonePrefixes = detailsActivity.phonePrefixes!!
                    var phonePrefixIndex = 0
                    for (j in phonePrefixes.indices) {
                        if ((phonePrefixes[j] as PhonePrefix).id == phonePrefix.id) {
                            phonePrefixIndex = j
                            break
                        }
                    }
                    var phoneValue = ""
                    if (currentEditable) {
                        val phonePrefixView = createValueTextView(context, null, "", false)
                        val phonePrefixOptions = arrayOf(phonePrefixes[phonePrefixIndex] as PhonePrefix)
                        phonePrefixView.text = phonePrefixString
                        phonePrefixView.setBackgroundResource(R.drawable.bottom_divider_line)
                        phonePrefixView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_popup, 0)
                        phonePrefixView.compoundDrawablePadding = density * 5
                        phonePrefixView.isSingleLine = true
                        val prefixViewParams = LinearLayout.LayoutParams(PlandayUtils.dpToPx(detailsActivity, density * 20), ViewGroup.LayoutParams.MATCH_PARENT)
                        prefixViewParams.setMargins(0, 0, density * 10, 0)
                        phonePrefixView.layoutParams = prefixViewParams
                        phonePrefixView.setPadding(0, 0, 5, 0)
                        phonePrefixView.gravity = Gravity.CENTER_VERTICAL
                        employeeJson!!.put(countryCodeKey, phonePrefix.id)
                        val initPrefix = phonePrefixOptions[0]
                        phonePrefixView.setOnClickListener(PhoneCountryCodeClickListener(this, context, phonePrefixes, initPrefix, false, phonePrefixView, countryCodeKey))
                        fieldContainer.addView(phonePrefixView)
                        phonePrefixString = ""
                    }
                    val phoneNumber = StringBuilder(phonePrefixString)
                    if (employeeJson!!.hasNonNull(phoneNodeKey)) {
                        phoneValue = employeeJson!!.findPath(phoneNodeKey).asText()
                    }
                    val valueView = createValueTextView(context, phoneNumber.append(phoneValue).toString(), phoneNodeKey, currentEditable && !readOnly)
                    if (currentEditable) {
                        valueView.inputType = InputType.TYPE_CLASS_PHONE
                        valueView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    fieldContainer.addView(valueView)
                } else if (name.equals("country_id", ignoreCase = true)) {
                    // country_id shows the country name from the prefix list, defaulting to the
                    // portal's country, and writes the shown id back, so an empty value becomes
                    // the portal's country.
                    var countryPrefix = findPhonePrefixById(employeeJson!!.findPath("country_id").asLong())
                    if (countryPrefix == null) {
                        countryPrefix = PlandayUtils.findPhonePrefix(basicInfo.profile.portal.countryIsoCode, detailsActivity.phonePrefixes)
                    }
                    val phonePrefixes = detailsActivity.phonePrefixes
                    val countryName = countryPrefix!!.display_country_name
                    val countryNameView = createValueTextView(context, null, "", false)
                    countryNameView.text = countryName
                    if (currentEditable) {
                        valueContainer.setOnClickListener(PhoneCountryCodeClickListener(this, context, phonePrefixes, countryPrefix, true, countryNameView, name))
                    }
                    employeeJson!!.put("country_id", countryPrefix.id)
                    fieldContainer.addView(countryNameView)
                } else if (!name.equals("employee_type_id", ignoreCase = true)) {
                    // Contract rules become an enum built from contractRules: ids as "enum", names
                    // as "values", and the current rule's index or -1. The definition is copied
                    // through readTree first, so the shared schema is left unchanged; the lists go
                    // into the first any_of alternative when there is one, else into the root.
                    if (name.equals("contract_rules_rule_id", ignoreCase = true)) {
                        try {
                            val ruleId: JsonNode = if (employeeJson!!.path("contract_rules_rule_id").isMissingNode) {
                                ObjectMapper().createObjectNode()
                            } else {
                                employeeJson!!.path("contract_rules_rule_id")
                            }
                            val valuesArray = ObjectMapper().createArrayNode()
                            val nameArray = ObjectMapper().createArrayNode()
                            var currId = -1
                            for (j in contractRules.indices) {
                                val rules = contractRules[j] as ContractRules
                                valuesArray.add(rules.id)
                                nameArray.add(rules.name)
                                if (rules.id == ruleId.longValue()) {
                                    currId = j
                                }
                            }
                            val schema = ObjectMapper().readTree(fieldDefinition.toString())
                            val schemaValues = schema.path("any_of").get(0) as ObjectNode?
                            if (schemaValues == null) {
                                (schema as ObjectNode).put("enum", valuesArray)
                                schema.put("values", nameArray)
                            } else {
                                schemaValues.put("enum", valuesArray)
                                schemaValues.put("values", nameArray)
                            }
                            buildEnumSelector(context, schema, name, currId, fieldContainer, HashMap<String, Any>())
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        continue
                    }
                    var value: String? = ""
                    // supervisor_id shows the supervisor's name from a blocking lookup, blank when
                    // none is found.
                    if (name.equals("supervisor_id", ignoreCase = true)) {
                        if (!valueNode.isMissingNode) {
                            val service = ServiceFactory.getInstance(EmployeeService::class.java) as EmployeeService
                            val supervisor = (service.getEmployeeById(valueNode.asLong())
                                .onErrorReturn(ServiceCallback(18))
                                .blockingFirst() as Optional<*>).value as Employee?
                            if (supervisor != null) {
                                value = supervisor.name
                            }
                        }
                    } else if (valueNode.isMissingNode) {
                        // With no stored value a defaultValue is shown and stored: a numeric
                        // default as its int text, stored as text for string types and as an
                        // Integer otherwise.
                        if (propertyNode.hasNonNull("defaultValue")) {
                            val number = propertyNode.findPath("defaultValue")
                            value = if (number.canConvertToInt()) number.intValue().toString() else number.textValue()
                            if (fieldDefinition!!.findPath("type").textValue().equals("string", ignoreCase = true)) {
                                employeeJson!!.put(name, value)
                            } else {
                                employeeJson!!.put(name, Integer.valueOf(value))
                            }
                        }
                    } else if (valueNode.isNumber) {
                        // Trailing zeros are removed from decimal values
                        value = if (!valueNode.asText().contains(".")) {
                            valueNode.asText()
                        } else {
                            valueNode.asText().replace("0*$".toRegex(), "").replace("\\.$".toRegex(), "")
                        }
                        // Trailing zeros go first: "12.500" shows "12.5" and "12.0" shows "12".
                        // Outside VIEW the number is rewritten into employeeJson: decimals as
                        // Double, BigDecimal whole numbers as Long, others via Long.valueOf. In
                        // VIEW a BigDecimal shows its own unstripped text instead.
                        if (mode != Mode.VIEW) {
                            if (hasDecimalSeparator(value)) {
                                employeeJson!!.put(name, valueNode.doubleValue())
                            } else if (valueNode.isBigDecimal) {
                                employeeJson!!.put(name, BigDecimal(value).toLong())
                                value = BigDecimal(value).toLong().toString()
                            } else {
                                employeeJson!!.put(name, java.lang.Long.valueOf(value))
                            }
                        } else if (valueNode.isBigDecimal) {
                            value = valueNode.toString()
                        }
                    } else {
                        value = valueNode.textValue()
                    }
                    fieldContainer.addView(createValueTextView(context, value, name, currentEditable && !readOnly))
                    continue
                } else {
                    // employee_type_id shows a selector only when more than one type exists, built
                    // like the contract-rule enum with the matching type's index or 0; the
                    // definition must have an any_of alternative.
                    val types = (ServiceFactory.getInstance(EmployeeService::class.java) as EmployeeService)
                        .getEmployeeTypes(false)
                        .onErrorReturn(ServiceCallback(17))
                        .blockingFirst() as List<EmployeeType>
                    if (types.size <= 1) {
                        return null
                    }
                    val id = employeeJson!!.path("employee_type_id")
                    val valuesArray = ObjectMapper().createArrayNode()
                    val nameArray = ObjectMapper().createArrayNode()
                    var currId = 0
                    for (j in types.indices) {
                        val type = types[j]
                        valuesArray.add(type.id)
                        nameArray.add(type.name)
                        if (type.id == id.longValue()) {
                            currId = j
                        }
                    }
                    try {
                        val schema = ObjectMapper().readTree(fieldDefinition.toString())
                        val schemaValues = schema.path("any_of").get(0) as ObjectNode
                        schemaValues.put("enum", valuesArray)
                        schemaValues.put("values", nameArray)
                        buildEnumSelector(context, schema, name, currId, fieldContainer, HashMap<String, Any>())
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                continue
            }
            valueContainer.orientation = LinearLayout.HORIZONTAL
            fieldContainer.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            // Booleans become a switch set from the stored value (findValue searches the whole
            // tree), else from defaultValue, else off; when editable the shown state is written
            // back and changes go through SwitchToggleListener.
            val toggleSwitch = SwitchCompat(context)
            val propObject = propertyNode.get("name")
            val propValue = employeeJson!!.findValue(propObject.asText())
            toggleSwitch.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            if (propValue == null) {
                toggleSwitch.isChecked = propertyNode.hasNonNull("defaultValue") && propertyNode.path("defaultValue").asBoolean()
            } else {
                toggleSwitch.isChecked = propValue.booleanValue()
            }
            if (currentEditable) {
                employeeJson!!.put(propObject.asText(), toggleSwitch.isChecked)
                toggleSwitch.setOnCheckedChangeListener(SwitchToggleListener(0, this, propObject))
            }
            toggleSwitch.isClickable = currentEditable
            fieldContainer.addView(toggleSwitch)
        }
        // Rows that are read-only in EDIT or CREATE end with a lock icon.
        if (readOnly && mode != Mode.VIEW) {
            val hint = ImageView(context)
            hint.setImageResource(R.drawable.ic_lock_doc)
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(density * 5, 0, 0, 0)
            hint.layoutParams = layoutParams
            fieldContainer.addView(hint)
        }
        return fieldContainer
    }

    /**
     * Returns null when the value part is null, or in CREATE when the property is not in the
     * schema and is not cell_phone. Required fields get " *" in the label outside limited access;
     * a field counts as read-only only when not required and flagged readOnly.
     */
    fun buildFieldRow(context: Context, definition: JsonNode): LinearLayout? {
        val valuesNode = definition.at("/input/schemaProperties") as ArrayNode
        var name = definition.path("label").textValue()
        val schemaPropName = valuesNode.get(0).findPath("name").asText()
        val readOnly = !definition.path("required").asBoolean() && definition.path("readOnly").asBoolean()
        if (definition.path("required").asBoolean() && !limitedAccess) {
            name = "$name *"
        }
        // Starts as cell_phone and becomes phone for phone_country_id rows.
        var numberKey = "cell_phone"
        var number: String? = null
        if (mode != Mode.CREATE
            || !schemaNode!!.at("/properties/$schemaPropName").isMissingNode
            || schemaPropName.equals("cell_phone", ignoreCase = true)) {
            val label = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val layout = label.inflate(R.layout.emp_detail_row_layout, null) as LinearLayout
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val nameRes = if (mode == Mode.VIEW) R.layout.emp_detail_field_label else R.layout.emp_edit_field_label
            val labelView = inflater.inflate(nameRes, null) as TextView
            labelView.text = name
            // Array labels outside VIEW become add buttons whose ids let addFieldClickListener
            // tell departments, roles and permissions apart.
            if (isFieldOfType(schemaPropName, "array") && mode != Mode.VIEW) {
                labelView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_circle_blue, 0)
                labelView.setOnClickListener(addFieldClickListener)
                when (schemaPropName) {
                    "roles" -> {
                        labelView.id = ROLES_BUTTON_ID
                    }
                    "departments" -> {
                        labelView.id = DEPARTMENTS_BUTTON_ID
                        labelView.contentDescription = getString(R.string.AddDepartment_plural)
                    }
                    "security_groups" -> {
                        labelView.id = PERMISSIONS_BUTTON_ID
                    }
                    else -> {}
                }
            }
            val valueContainer = buildFieldValueView(context, definition, layout, readOnly)
            if (valueContainer != null) {
                // Label and value share the row width 20 to 80 through layout weights.
                labelView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.2f
                )
                valueContainer.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.8f
                )
                layout.addView(labelView)
                layout.addView(valueContainer)
                // In VIEW outside personal settings, a row keyed by a phone country id with a
                // stored number is wrapped with a phone icon that calls the number formatted by
                // formatPhoneWithPrefix; email and user_name rows reach this branch but come out
                // unchanged.
                if (schemaType != SchemaType.PERSONAL_SETTING && mode == Mode.VIEW
                    && (schemaPropName.equals("phone_country_id", ignoreCase = true)
                            || schemaPropName.equals("cell_phone_country_id", ignoreCase = true)
                            || schemaPropName.equals("email", ignoreCase = true)
                            || schemaPropName.equals("user_name", ignoreCase = true))) {
                    val actionLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
                    val actionRow = label.inflate(R.layout.emp_detail_row_layout, null) as LinearLayout
                    actionRow.orientation = LinearLayout.HORIZONTAL
                    if (schemaPropName.equals("phone_country_id", ignoreCase = true)
                        || schemaPropName.equals("cell_phone_country_id", ignoreCase = true)) {
                        val countryId: Int
                        if (schemaPropName.equals("phone_country_id", ignoreCase = true)) {
                            countryId = if (employeeJson!!.hasNonNull("phone_country_id")) {
                                employeeJson!!.findPath("phone_country_id").asInt()
                            } else {
                                0
                            }
                            numberKey = "phone"
                        } else if (schemaPropName.equals("cell_phone_country_id", ignoreCase = true)) {
                            countryId = if (employeeJson!!.hasNonNull("cell_phone_country_id")) {
                                employeeJson!!.findPath("cell_phone_country_id").asInt()
                            } else {
                                0
                            }
                        } else {
                            numberKey = ""
                            countryId = 0
                        }
                        if (employeeJson!!.hasNonNull(numberKey)
                            && employeeJson!!.findPath(numberKey).textValue().trim { it <= ' ' }.isNotEmpty()) {
                            number = employeeJson!!.findPath(numberKey).textValue().trim { it <= ' ' }
                        }
                        if (number != null) {
                            // Phone icon that calls the number
                            val callImageView = ImageView(detailsActivity)
                            callImageView.setImageResource(R.drawable.phone)
                            val phoneNumber = formatPhoneWithPrefix(countryId, number)
                            callImageView.setOnClickListener(PhoneClickListener(3, this, phoneNumber))
                            actionRow.addView(callImageView)
                            actionRow.addView(layout)
                            layout.layoutParams = actionLayoutParams
                            layout.setPadding(density * 34, 0, 0, 0)
                            layout.setBackgroundColor(Color.TRANSPARENT)
                            return actionRow
                        }
                    }
                } else if (schemaType != SchemaType.PERSONAL_SETTING && mode != Mode.VIEW) {
                    // Outside VIEW and personal settings, email and user_name inputs get the
                    // email-address variation and the name inputs capitalise words.
                    if (!"first_name".equals(schemaPropName, ignoreCase = true)
                        && !"last_name".equals(schemaPropName, ignoreCase = true)) {
                        if ("email".equals(schemaPropName, ignoreCase = true)
                            || "user_name".equals(schemaPropName, ignoreCase = true)) {
                            val fieldNameTextView = layout.findViewWithTag<View>(schemaPropName) as TextView?
                            if (fieldNameTextView != null) {
                                fieldNameTextView.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                                return layout
                            }
                        }
                    } else {
                        val fieldNameTextView = layout.findViewWithTag<View>(schemaPropName) as TextView?
                        if (fieldNameTextView != null) {
                            fieldNameTextView.inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS
                        }
                    }
                }
                return layout
            }
        }
        return null
    }

    /**
     * Builds the minimal form field {"label", "input": {"schemaProperties": [{"name"}]}} so header
     * rows go through buildFieldRow like form rows; such rows are neither required nor read-only.
     */
    fun buildSimpleRow(propertyName: String, nameRes: Int, context: Context): LinearLayout? {
        val name = ObjectMapper().createObjectNode()
        name.put("label", context.getString(nameRes))
        val field = ObjectMapper().createObjectNode()
        val schemaProperty = ObjectMapper().createObjectNode()
        schemaProperty.put("name", propertyName)
        val arraySchemaProperty = ObjectMapper().createArrayNode()
        arraySchemaProperty.add(schemaProperty)
        field.put("schemaProperties", arraySchemaProperty)
        name.put("input", field)
        return buildFieldRow(context, name)
    }

    /**
     * The shown label is taken from the first "values" array in the definition at currentIndex,
     * blank for -1. Outside VIEW the whole container opens the options through
     * EmployeeFieldOptionsClickListener, which gets the dependency groups.
     */
    fun buildEnumSelector(context: Context, field: JsonNode, fieldName: String,
                          currentIndex: Int, container: LinearLayout, dependencyGroups: HashMap<String, *>) {
        val currentName = if (currentIndex != -1) {
            field.findPath("values")[currentIndex].textValue()
        } else {
            ""
        }
        val enumValueView = createValueTextView(context, currentName, fieldName, false)
        container.setBackgroundDrawable(detailsActivity.resources.getDrawable(R.drawable.transparent_background_selector))
        if (mode != Mode.VIEW) {
            container.setOnClickListener(EmployeeFieldOptionsClickListener(this, field, context, fieldName, enumValueView, dependencyGroups, container))
        }
        container.addView(enumValueView)
    }

    /**
     * The tag set here is the key every later lookup by tag relies on. Editable named fields are
     * tracked in editableFieldNames and commit on focus loss and on every text change; editable
     * first_name and last_name views are kept for the initials, and the edit layout's root must be
     * an EditText for those casts.
     */
    fun createValueTextView(context: Context, name: String?, fieldName: String, isEditable: Boolean): TextView {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val valueRes = if (isEditable) R.layout.emp_edit_field_value else R.layout.emp_detail_field_value
        val valueView = inflater.inflate(valueRes, null) as TextView
        valueView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f
        )
        valueView.text = name
        valueView.tag = fieldName
        if (isEditable && fieldName.trim { it <= ' ' }.isNotEmpty()) {
            editableFieldNames.add(fieldName)
            valueView.onFocusChangeListener = focusChangeListener
            valueView.addTextChangedListener(CustomTextWatcher(valueView))
        }
        if (fieldName == "user_name") {
            valueView.contentDescription = getString(R.string.Username)
        }
        if (fieldName == "email") {
            valueView.contentDescription = getString(R.string.Email)
        }
        if (isEditable && (fieldName.equals("first_name", ignoreCase = true) || fieldName.equals("last_name", ignoreCase = true))) {
            if (fieldName.equals("first_name", ignoreCase = true)) {
                firstNameEdit = valueView as EditText
                valueView.contentDescription = getString(R.string.FirstName)
            } else if (fieldName.equals("last_name", ignoreCase = true)) {
                lastNameEdit = valueView as EditText
                valueView.contentDescription = getString(R.string.LastName)
            }
            valueView.addTextChangedListener(initialsWatcher)
            valueView.addTextChangedListener(initialsWatcher)
        }
        return valueView
    }

    /**
     * Rebuilds the header initials from the first non-space character of each name, e.g. "  anna "
     * and "berg" give "ab"; both name views must have been created first.
     */
    val initialsWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            val initials: String = if (firstNameEdit!!.text.toString().trim { it <= ' ' }
                    .isNotEmpty()) firstNameEdit!!.text.toString().trim { it <= ' ' }.subSequence(0, 1)
                .toString() else ""
            val startIndex = initials + if (lastNameEdit!!.text.toString().trim { it <= ' ' }.isNotEmpty()) lastNameEdit!!.text.toString().trim { it <= ' ' }
                .subSequence(0, 1).toString() else ""
            initialsView.text = startIndex
        }
    }

    /**
     * Commits on every keystroke through applyFieldValue without email syncing, so employeeJson
     * follows the text as it is typed.
     */
    inner class CustomTextWatcher(val textView: TextView) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            applyFieldValue(this@EmployeeDetailFragment, textView, false)
        }
    }

    /**
     * The header must go first: buildFieldRows computes its insertion points from the children
     * populateHeader added.
     */
    fun refreshViews() {
        contentLayout.removeAllViews()
        populateHeader()
        buildFieldRows()
    }

    /**
     * Only RESULT_OK is handled. Request 999 takes a Bitmap from the "data" extra, request 997
     * decodes the returned Uri as RGB_565, and any other code stops after clearing pendingBitmap.
     * Any exception, including a null decode meeting !!, is printed and the result dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            try {
                pendingBitmap = null
                if (requestCode == 999) {
                    pendingBitmap = data!!.extras!!.get("data") as Bitmap?
                } else {
                    val imageUri: Uri? = data!!.data
                    if (requestCode != 997) {
                        return
                    }
                    val imageStream = requireContext().contentResolver.openInputStream(imageUri!!)
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = false
                    options.inPreferredConfig = Bitmap.Config.RGB_565
                    pendingBitmap = imageStream.use { BitmapFactory.decodeStream(it, null, options) }
                }
                // A bitmap of 4194304 bytes or more is scaled so its longer side is 500 px: 4000 ×
                // 3000 becomes 500 × 375, and 3000 × 4000 becomes 375 × 500.
                if (pendingBitmap!!.byteCount >= 4194304) {
                    // Too large images are scaled down to 500 px on the longer side
                    val bitmapResource = pendingBitmap!!
                    val rate = bitmapResource.width.toFloat() / bitmapResource.height
                    var fw = 500
                    val fh: Int
                    if (rate > 1.0f) {
                        fh = (500 / rate).toInt()
                    } else {
                        fw = (500 * rate).toInt()
                        fh = 500
                    }
                    pendingBitmap = Bitmap.createScaledBitmap(bitmapResource, fw, fh, true)
                }
                // EXIF rotation is applied only when the result carries a Uri.
                if (pendingBitmap != null && data?.data != null) {
                    try {
                        val inputStream = requireContext().contentResolver.openInputStream(data!!.data!!)
                        if (inputStream != null) {
                            val orientation = inputStream.use { ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0) }
                            pendingBitmap = PlandayUtils.rotateBitmapByExif(pendingBitmap, orientation)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                if (pendingBitmap != null) {
                    // Field images go up as a PNG data URL encoded without line breaks, while the
                    // avatar is sent as plain Base64 with default flags.
                    val base64 = "data:image/png;base64," + PlandayUtils.encodeBitmapToBase64(pendingBitmap, Base64.NO_WRAP)
                    // The avatar is cached locally, uploaded by AvatarUploadJob and shown at once;
                    // an image for awaitingFieldImage goes to EmployeeCustomPropertyTask with 1;
                    // otherwise the job task receives the field name and the view tagged with it.
                    if (uploadingAvatar) {
                        PlandayPicasso.saveAvatar(detailsActivity, employee!!.id, pendingBitmap)
                        val employeeId = employee!!.id
                        val image = PlandayUtils.encodeBitmapToBase64(pendingBitmap, Base64.DEFAULT)
                        val jobController: BasicPlandayJobController = commonService.jobController
                        jobController.executeTask(AvatarUploadJob(jobController, employeeId, image, 1))
                        avatarView.setImageBitmap(pendingBitmap)
                        uploadingAvatar = false
                    } else if (awaitingFieldImage) {
                        val employeeId = employee!!.id
                        val fieldName = pendingFieldName
                        val jobController: BasicPlandayJobController = commonService.jobController
                        jobController.executeTask(EmployeeCustomPropertyTask(jobController, employeeId, fieldName, base64, 1))
                        awaitingFieldImage = false
                    } else {
                        val employeeId = employee!!.id
                        val fieldName = pendingFieldName
                        val fieldView = rootView.findViewWithTag<View>(fieldName)
                        val jobController: BasicPlandayJobController = commonService.jobController
                        jobController.executeTask(PlandayJobTask(jobController, employeeId, fieldName, base64, fieldView))
                    }
                    // The loading dialog is shown for every upload started here.
                    loadingDialog!!.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Picker results replace the whole array in employeeJson through setAll, then the views are
     * rebuilt in the current mode with hasChanges set.
     */
    override fun onTargetFragmentResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Departments: a missing list gives an empty array; primary_department_id is written only
        // when the picker returned one, but primaryDepartmentId and the employee's primary id take
        // the returned value even when it is -1. The activity's employee and selectedDepartments
        // are updated too.
        if (requestCode == 2) {
            val departmentList = intent!!.getSerializableExtra("KEY_SELECTED_DEPARTMENTS") as List<Department>?
            val newPrimaryDepartmentId = intent.getLongExtra("PRIMARY_DEPARTMENT_ID", -1L)
            val primaryId: Long = newPrimaryDepartmentId
            val newNode = ObjectMapper().createObjectNode()
            val replace = ObjectMapper().createArrayNode()
            if (departmentList != null) {
                for (department in departmentList) {
                    replace.add(department.id)
                }
            }
            newNode.put("departments", replace)
            if (newPrimaryDepartmentId != -1L) {
                newNode.put("primary_department_id", LongNode(newPrimaryDepartmentId))
            }

            // update employee object
            try {
                val departments = ObjectMapper().readerFor(object : TypeReference<List<Long>>() {}).readValue<List<Long>>(replace)
                detailsActivity.employee!!.setDepartments(departments)
                detailsActivity.selectedDepartments = departmentList
            } catch (e: IOException) {
                e.printStackTrace()
            }
            primaryDepartmentId = newPrimaryDepartmentId
            employeeJson!!.setAll<JsonNode>(newNode)
            employee!!.setPrimary_department_id(primaryId)

            // update view
            hasChanges = true
            setModeAndEmployee(mode, null, "")
        } else if (requestCode == 1) {
            // Roles: the intent must carry the list; its ids replace "roles" in employeeJson and
            // on the employee.
            val roleList = intent!!.getSerializableExtra("KEY_SELECTED_ROLES") as List<Role>
            val replace = ObjectMapper().createArrayNode()
            for (role in roleList) {
                replace.add(role.id)
            }
            val newNode = ObjectMapper().createObjectNode()
            newNode.put("roles", replace)

            // update employee object
            try {
                val roles = ObjectMapper().readerFor(object : TypeReference<List<Long>>() {}).readValue<List<Long>>(replace)
                employee!!.setRoles(roles)
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // update json object
            employeeJson!!.setAll<JsonNode>(newNode)

            // update view
            hasChanges = true
            setModeAndEmployee(mode, null, "")
        }
    }

    /**
     * Runs on the io scheduler with results on the main thread: EmployeeDetailConsumer(this, 4)
     * gets the rules, EmployeeDetailConsumer(this, 5) the error and EmployeeDetailAction(this, 1)
     * the completion.
     */
    fun loadContractRules() {
        addDisposable(
            (ServiceFactory.getInstance(ContractRulesServices::class.java) as ContractRulesServices)
                .getContractRules()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    EmployeeDetailConsumer(this, 4),
                    EmployeeDetailConsumer(this, 5),
                    EmployeeDetailAction(this, 1)))
    }

    /**
     * The contract rules could not be loaded: closes the loading dialog and says so.
     */
    fun onLoadFailed() {
        loadingDialog?.dismiss()
        detailsActivity.showError(getString(R.string.Fail))
    }

    /**
     * Resolves a property to its definition through the reference path; a missing path gives a
     * null textValue whose substring throws, so unknown fields and any other failure return null.
     */
    fun getSchemaNodeForField(fieldName: String): JsonNode? {
        return try {
            val refNode = schemaNode!!.at("/properties/$fieldName/schema_reference_path")
            schemaNode!!.at(refNode.textValue().substring(1))
        } catch (e: Exception) {
            null
        }
    }
}
