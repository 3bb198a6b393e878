/*
 * Runs when a button on the employee detail dialog is clicked. It shows the fragment's loading
 * dialog, then acts on the fragment's schemaType: it submits personal settings, sends an edited
 * copy of the employee JSON, or sends a new employee without an id. Any other schema type does
 * nothing, and nothing here dismisses the dialog.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people

import android.content.DialogInterface

import com.dorvofen.ninetofiveapp.models.ui.payrate.PayRateMapper
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity

import org.json.JSONException
import org.json.JSONObject

class EmployeeDetailDialogClickListener(private val fragment: EmployeeDetailFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.loadingDialog!!.show()
        try {
            when (fragment.schemaType) {
                EmployeeDetailFragment.SchemaType.PERSONAL_SETTING -> {
                    // The flag is set before submitting, so the activity sees it even if
                    // submission finishes later.
                    PlandayActivity.needsAttendanceRefresh = true
                    fragment.submitPersonalSettings(true)
                }

                EmployeeDetailFragment.SchemaType.EDIT_EMPLOYEE -> {
                    // The toString and reparse gives a separate object, so removeReadOnlyFields
                    // strips fields from the copy and leaves fragment.employeeJson whole.
                    val copy = JSONObject(fragment.employeeJson.toString())
                    fragment.removeReadOnlyFields(copy)
                    fragment.commonService.updateEmployee(fragment.detailsActivity.employeePayRates?.let { PayRateMapper().transformPayRateList(it) }, copy, true)
                }

                EmployeeDetailFragment.SchemaType.CREATE_EMPLOYEE -> {
                    // This removes "id" from the fragment's own object, not a copy, so it stays
                    // removed after the call.
                    fragment.employeeJson!!.remove("id")
                    fragment.commonService.addEmployee(fragment.detailsActivity.employeePayRates?.let { PayRateMapper().transformPayRateList(it) }, JSONObject(fragment.employeeJson.toString()), true)
                }

                else -> {}
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }
}
