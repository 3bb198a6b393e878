/*
 * Applies the outcome of one employee event to the detail fragment when run, and all the state it
 * reads and changes lives on the fragment and its detailsActivity. On success it branches on the
 * event type. Create and update results parse the returned JSON into employeeJson, keep a separate
 * deep copy in temporaryNode, load department records and reset schema, mode or save state.
 * Property events swap, fill or clear the profile picture view. On failure the raw body is parsed
 * as an error object and shown as validation messages or a generic error snackbar, and most
 * branches end by dismissing the fragment's loadingDialog.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people

import android.graphics.LightingColorFilter
import android.util.Base64
import android.widget.ImageView
import android.widget.LinearLayout

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.databind.type.TypeFactory
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.biz.DepartmentService
import com.dorvofen.ninetofiveapp.core.biz.GDPRService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.business.GDPRHelper
import com.dorvofen.ninetofiveapp.core.events.EmployeeEvents
import com.dorvofen.ninetofiveapp.core.events.EventType
import com.dorvofen.ninetofiveapp.models.network.exception.BPError
import com.dorvofen.ninetofiveapp.models.network.request.SaveUserNameAdminRequest
import com.dorvofen.ninetofiveapp.utils.LocaleUtilsImpl
import com.dorvofen.ninetofiveapp.utils.parser.GsonUtils
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils
import de.hdodenhof.circleimageview.CircleImageView
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

import planday.domain.language.entities.LocaleEntity
import planday.domain.portal.entities.SecurityKey
import planday.domain.portal.usecases.IsSecurityEnabledUseCase
import planday.util.logger.TLog

import unnamed.EmployeeDetailClickListener
import unnamed.EmployeeDetailConsumer
import unnamed.ServiceCallback

/**
 * Both the target fragment and the single event are fixed at construction, so each event needs its
 * own instance.
 */
class EmployeeEventRunnable(val fragment: EmployeeDetailFragment, val events: EmployeeEvents) :
        Runnable {

    /**
     * Dispatches first on events.isSuccess, then on eventType; on success an event type with no
     * branch here does nothing, while any failure takes the error path whatever its type.
     */
    override fun run() {

        if (events.isSuccess) {
            when (events.eventType) {
                // Only shows the dialog; the matching FINISHED branch is the one that dismisses
                // it.
                EventType.EMPLOYEE_CREATE_NEW_EMPLOYEE_STARTED -> fragment.loadingDialog!!.show()

                EventType.EMPLOYEE_CREATE_NEW_EMPLOYEE_FINISHED -> {
                    ViewUtils.showViewSnackBar(
                            fragment.detailsActivity,
                            fragment.detailsActivity.coordinatorLayout,
                            fragment.getString(R.string.Success),
                            SnackBarMessageType.NORMAL
                    )
                    val response: String? = events.rawValue

                    try {
                        // Ints are read as longs and floats as BigDecimal, so 3 becomes a LongNode
                        // and 2.5 a DecimalNode; if parsing throws, employeeJson keeps its
                        // previous value and the copy below is made from that.
                        fragment.employeeJson = ObjectMapper().enable(DeserializationFeature.USE_LONG_FOR_INTS)
                                .enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)
                                .readTree(response) as ObjectNode?
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    //keep a separate copy of employeeJson in temporaryNode
                    try {
                        // Serialising and re-reading gives a deep copy, so edits to temporaryNode
                        // leave employeeJson untouched; this mapper lacks the long and BigDecimal
                        // features, so 3 is read back as an IntNode and 2.5 as a DoubleNode.
                        fragment.temporaryNode = ObjectMapper().readTree(fragment.employeeJson!!.toString()) as ObjectNode?
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    fragment.employee = events.employee

                    // Departments are requested only when the employee has at least one department
                    // id; a null or empty list just logs and skips the request.
                    if (fragment.employee != null && fragment.employee!!.departments != null && fragment.employee!!.departments!!.size > 0) {

                        //load department object
                        val departmentService = ServiceFactory.getInstance(DepartmentService::class.java)
                        if (departmentService == null) {
                            TLog.printWarning("Unable to get department service")
                        } else {
                            // Subscribed and observed on the io scheduler, so the consumer built
                            // with code 1 runs off the main thread; the disposable is registered
                            // with the fragment so it is tracked there.
                            fragment.addDisposable(departmentService.getDepartmentsByIds(fragment.employee!!.departments)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.io())
                                    .subscribe(
                                            EmployeeDetailConsumer(fragment, 1),
                                            ServiceCallback<Any>(20)
                                    )
                            )
                        }
                    } else {
                        TLog.printInfo("Unable to update department for employee")
                    }
                    fragment.detailsActivity.exitAllowed = true
                    fragment.detailsActivity.pendingBack = true

                    val mode = EmployeeDetailFragment.Mode.VIEW
                    val currentEmployee = fragment.employee
                    val json = events.rawValue

                    val schemaType = EmployeeDetailFragment.SchemaType.EDIT_EMPLOYEE
                    fragment.schemaType = schemaType

                    // schemaType was set to EDIT_EMPLOYEE just above, so after a create this
                    // always picks edittingSchema.
                    val schema = when (fragment.schemaType) {
                        EmployeeDetailFragment.SchemaType.EDIT_EMPLOYEE -> fragment.basicInfo!!.edittingSchema
                        EmployeeDetailFragment.SchemaType.CREATE_EMPLOYEE -> fragment.basicInfo!!.creatingSchema
                        EmployeeDetailFragment.SchemaType.PERSONAL_SETTING -> fragment.basicInfo!!.personalSchema
                        else -> ""
                    }

                    try {

                        val mapper = ObjectMapper()
                        // The chosen schema text becomes schemaNode; a parse failure is caught
                        // below and leaves requiredFields unset by this pass.
                        fragment.schemaNode = mapper.readTree(schema)

                        //required fields
                        fragment.requiredFields = mapper.readValue<ArrayList<String>>(
                                fragment.schemaNode!!.path("required").toString(),
                                TypeFactory.defaultInstance()
                                        .constructCollectionType(MutableList::class.java, String::class.java)
                        )
                        // first_name and last_name are appended to whatever the schema's required
                        // array listed, with no duplicate check, so a name already there appears
                        // twice.
                        fragment.requiredFields!!.add("first_name")
                        fragment.requiredFields!!.add("last_name")

                        // schemaType is EDIT_EMPLOYEE in this branch, so the PERSONAL_SETTING test
                        // never blocks user_name; it is added whenever consent is given.
                        if (GDPRHelper.getInstance().consentGiven &&
                                schemaType != EmployeeDetailFragment.SchemaType.PERSONAL_SETTING)
                            fragment.requiredFields!!.add("user_name")


                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    // formId and formType are dropped and the form section is moved into formNode,
                    // leaving only the schema part in schemaNode; the casts require the schema
                    // root to be a JSON object.
                    if (fragment.schemaNode != null) {
                        (fragment.schemaNode as ObjectNode).remove("formId")
                        (fragment.schemaNode as ObjectNode).remove("formType")
                        fragment.formNode = (fragment.schemaNode as ObjectNode).remove("form")
                    }

                    // Runs after schemaNode, formNode and requiredFields are set, so
                    // setModeAndEmployee is called with the prepared schema state in place.
                    fragment.setModeAndEmployee(mode, currentEmployee, json)
                    fragment.detailsActivity.screenState = "Employee_detail"
                    fragment.detailsActivity.setTitleBar(fragment.employee!!.name, false, true, true)
                    // Cleared after setup so the new employee starts with no pending changes.
                    fragment.hasChanges = false

                    fragment.loadingDialog!!.dismiss()
                }

                EventType.EMPLOYEE_UPDATE_EXISTING_EMPLOYEE_FINISHED -> {

                    // Same number handling as in the create branch: longs for ints, BigDecimal for
                    // floats.
                    val mapper = ObjectMapper().enable(DeserializationFeature.USE_LONG_FOR_INTS)
                            .enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)
                    val rawValue = events.rawValue

                    try {
                        fragment.employeeJson = mapper.readTree(rawValue) as ObjectNode?
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    fragment.employee = events.employee

                    //load department object
                    val departmentService = ServiceFactory.getInstance(DepartmentService::class.java)!!
                    // Unlike the create branch, this blocks the current thread until the first
                    // department list arrives, and on error the value comes from the handler built
                    // with code 24; the service lookup is asserted non-null.
                    val deptList = departmentService.getDepartmentsByIds(fragment.employee!!.departments)
                            .onErrorReturn(ServiceCallback(24))
                            .blockingFirst()
                    // The same list object is stored on both the activity and the employee.
                    fragment.detailsActivity.selectedDepartments = deptList
                    fragment.employee!!.departmentsData = deptList

                    //read out again employeeJson and save copy to the temporaryNode
                    try {
                        fragment.temporaryNode = ObjectMapper().readTree(fragment.employeeJson!!.toString()) as ObjectNode?
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    fragment.hasChanges = false

                    // A non-zero resultCode shows an error but keeps the employee, departments and
                    // JSON copies already applied above.
                    if (events.resultCode != 0) {
                        fragment.loadingDialog!!.dismiss()
                        fragment.detailsActivity.showSnackBar(fragment.getString(R.string.Error), SnackBarMessageType.ERROR)
                        return
                    }

                    if (GDPRHelper.getInstance().consentGiven) {
                        val userName: String? = fragment.employee!!.user_name
                        val pendingScreen = fragment.detailsActivity.pendingScreen

                        // A user name change is sent only when consent is given and pendingScreen
                        // is an email address that differs from user_name; a pendingScreen that
                        // equals user_name, is null or is not an email falls through to
                        // onSaveSuccess.
                        if (pendingScreen != null && pendingScreen != userName && android.util.Patterns.EMAIL_ADDRESS.matcher(pendingScreen).matches()) {

                            // If the service is missing, the dialog is dismissed, a warning is
                            // logged and the method returns without calling onSaveSuccess.
                            val gdprService = ServiceFactory.getInstance(GDPRService::class.java)
                                    ?: return run {
                                        // dismiss loading
                                        if (fragment.loadingDialog!!.isShowing)
                                            fragment.loadingDialog!!.dismiss()
                                        TLog.printWarning("Unable to get GDPRService")
                                    }

                            // The request carries the portal URL, the pending user name, the
                            // system locale's server code and the employee id as text.
                            val request = SaveUserNameAdminRequest().apply {
                                setPortal(fragment.basicInfo!!.portalURL)
                                setNewUsername(fragment.detailsActivity.pendingScreen)
                                val localeEntity: LocaleEntity = LocaleUtilsImpl.getSystemLocaleEntity()
                                setLocale(localeEntity.serverCode)
                                setUserId(fragment.employee!!.id.toString())
                            }

                            // Here the result is observed on the main thread, with success going
                            // to the consumer built with code 2 and failure to code 3; the method
                            // then returns, so onSaveSuccess is not called from this path.
                            fragment.addDisposable(gdprService.updateUserName(request)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            EmployeeDetailConsumer(fragment, 2),
                                            EmployeeDetailConsumer(fragment, 3)
                                    )
                            )
                            return
                        }
                    }
                    // Reached when consent is off or no valid user name change is pending;
                    // employeeJson must be non-null here.
                    fragment.onSaveSuccess(fragment.employee!!, fragment.employeeJson!!.toString())
                }

                EventType.EMPLOYEE_GET_EMPLOYEE_DETAIL_FINISHED -> {
                    // Dismissed before parsing, so the dialog closes even if parsing fails.
                    fragment.loadingDialog!!.dismiss()
                    // A parse error leaves node null.
                    val node: JsonNode? = try {
                        ObjectMapper().enable(DeserializationFeature.USE_LONG_FOR_INTS)
                                .enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)
                                .readTree(events.rawValue)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        null
                    }

                    // Outside view mode the employee and item are applied and the views refreshed,
                    // skipping the schema check and the invite refresh below.
                    if (fragment.mode != EmployeeDetailFragment.Mode.VIEW) {
                        fragment.employee = events.employee
                        // The employee sits under item; path returns a MissingNode when the key is
                        // absent, and that is not an ObjectNode, so the cast requires item to be
                        // an object.
                        fragment.employeeJson = node!!.path("item") as ObjectNode
                        try {
                            fragment.temporaryNode = ObjectMapper().readTree(fragment.employeeJson!!.toString()) as ObjectNode?
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                        fragment.refreshViews()
                        return
                    }

                    fragment.employee = events.employee

                    // In view mode the item is applied only once a schema is loaded; without one,
                    // only a success snackbar appears and employeeJson stays as it was.
                    if (fragment.schemaNode != null) {
                        fragment.employeeJson = node!!.path("item") as ObjectNode
                        try {
                            fragment.temporaryNode = ObjectMapper().readTree(fragment.employeeJson!!.toString()) as ObjectNode?
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                        fragment.refreshViews()

                        fragment.refreshInviteVisibility()
                    } else {
                        fragment.detailsActivity.showSnackBar(fragment.getString(R.string.Success), SnackBarMessageType.NORMAL)
                    }
                }

                // Both events share this branch; only the create event replaces the view below.
                EventType.EMPLOYEE_UPDATE_EMPLOYEE_PROPERTY_FINISHED, EventType.CREATE_EMPLOYEE_PROPERTY_FINISHED -> {
                    if (events.isSuccess) {
                        if (fragment.pendingBitmap != null) {
                            //update the profile picture in the json and temporarynode
                            val imageString = "data:image/png;base64," + PlandayUtils.encodeBitmapToBase64(fragment.pendingBitmap, Base64.NO_WRAP)

                            fragment.employeeJson!!.put(fragment.pendingFieldName, imageString)
                            fragment.temporaryNode!!.put(fragment.pendingFieldName, imageString)
                        }

                        // The view is found by a tag equal to pendingFieldName, and its current
                        // width is kept so the image stays a square of that width.
                        var imageView = fragment.rootView.findViewWithTag<ImageView>(fragment.pendingFieldName)
                        val w = imageView.width

                        if (events.eventType == EventType.CREATE_EMPLOYEE_PROPERTY_FINISHED) {
                            // The old view is replaced by a CircleImageView at the same child
                            // index, which keeps its position; this requires the parent to be a
                            // LinearLayout.
                            val parent = imageView.parent as LinearLayout
                            val index = parent.indexOfChild(imageView)
                            parent.removeView(imageView)

                            imageView = CircleImageView(fragment.detailsActivity)
                            parent.addView(imageView, index)
                        }

                        imageView.setImageBitmap(fragment.pendingBitmap)
                        // Listener code 2 is used once a picture is set, while the delete branch
                        // sets code 1.
                        imageView.setOnClickListener(EmployeeDetailClickListener(fragment, 2))
                        imageView.layoutParams = LinearLayout.LayoutParams(w, w)
                    }

                    // postInvalidate asks for a redraw and may be called from any thread.
                    fragment.contentLayout.postInvalidate()

                    fragment.loadingDialog!!.dismiss()
                    fragment.detailsActivity.showSnackBar(fragment.getString(R.string.Success), SnackBarMessageType.NORMAL)
                }

                // The picture value is cleared in both employeeJson and temporaryNode.
                EventType.DELETE_EMPLOYEE_PROPERTY_FINISHED -> {
                    //clear the profile picture in the json
                    fragment.employeeJson!!.put(fragment.pendingFieldName, "")
                    // employeeJson must be non-null, but a null temporaryNode is skipped and only
                    // employeeJson is cleared.
                    fragment.temporaryNode?.put(fragment.pendingFieldName, "")

                    // The placeholder is restored only when the use case returns true for
                    // UploadProfilePicture; otherwise the old image stays on screen while the JSON
                    // values are cleared.
                    if (fragment.securityUseCaseLazy.value.execute(SecurityKey.UploadProfilePicture)) {

                        val imageView = fragment.rootView.findViewWithTag<ImageView>(fragment.pendingFieldName)
                        // Using grey as both the multiply and the add colour tints the camera icon
                        // grey.
                        val colorFilter = LightingColorFilter(
                                fragment.detailsActivity.getColor(R.color.grey_70),
                                fragment.detailsActivity.getColor(R.color.grey_70)
                        )

                        val placeHolder = fragment.detailsActivity.getDrawable(R.drawable.ic_camera_grey)!!
                        // mutate gives this drawable its own state, so the colour filter does not
                        // change other uses of the same resource.
                        placeHolder.mutate()
                        placeHolder.colorFilter = colorFilter

                        imageView.setImageDrawable(placeHolder)
                        imageView.setOnClickListener(EmployeeDetailClickListener(fragment, 1))
                        // Both sides are reset to the thumbnail_width dimension, so the
                        // placeholder is square.
                        imageView.layoutParams = LinearLayout.LayoutParams(
                                fragment.detailsActivity.resources.getDimensionPixelSize(R.dimen.thumbnail_width),
                                fragment.detailsActivity.resources.getDimensionPixelSize(R.dimen.thumbnail_width)
                        )
                    }

                    fragment.detailsActivity.showSnackBar(fragment.getString(R.string.Success), SnackBarMessageType.NORMAL)
                }
            }
        } else {
            //validation warning and errors
            val error = events.rawValue

            // A null body goes straight to the generic error snackbar.
            if (error != null) {
                try {
                    // Characters up to and including space are trimmed before parsing. The body
                    // must be an object with an "error" key, or a JSONException is caught and a
                    // generic error message is shown.
                    val e = GsonUtils.fromJson2(
                            BPError::class.java, JSONObject(error.trim { it <= ' ' })
                            .getJSONObject("error")
                            .toString()
                            .trim { it <= ' ' })
                    // Both lists are asserted non-null; if either is non-empty,
                    // showValidationErrors handles them, otherwise a generic error snackbar is
                    // shown.
                    if (e!!.validation_warnings!!.isNotEmpty() || e.validation_errors!!.isNotEmpty()) //display warnings and errors.
                        fragment.showValidationErrors(e)
                    else
                        fragment.detailsActivity.showSnackBar(fragment.getString(R.string.Error), SnackBarMessageType.ERROR)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    fragment.detailsActivity.showSnackBar(fragment.getString(R.string.Error), SnackBarMessageType.ERROR)
                }

            } else {
                fragment.detailsActivity.showSnackBar(fragment.getString(R.string.Error), SnackBarMessageType.ERROR)
            }

            // Dismissed after either outcome of parsing, so the error path also closes the dialog.
            fragment.loadingDialog!!.dismiss()
        }
    }
}
