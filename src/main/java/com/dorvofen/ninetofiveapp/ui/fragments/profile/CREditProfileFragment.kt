/*
 * Fills four text fields from optional arguments and, on save, sends one JSON object of the
 * trimmed values. The three-argument newInstance puts the response and title into the arguments
 * bundle and keeps the save callback in a field. The plain newInstance leaves the arguments unset,
 * so every field uses its fallback. The save click sends the update, then runs the callback, then
 * dismisses the sheet.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.network.response.GetEmployeeInfoResponse
import org.json.JSONObject

/**
 * Bottom sheet where the signed-in employee edits their name, email and mobile number. It starts
 * from the fetched employee when there is one, else from the names kept in BasicInfo, and saves
 * through the common service's employee update.
 */
class CREditProfileFragment : BottomSheetDialogFragment() {

    /**
     * Set only by the three-argument newInstance and kept on the instance, not in the arguments
     * bundle, so it is null for any other sheet and is called with a safe call.
     */
    private var onSaved: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_cr_edit_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val response = arguments?.getSerializable(ARG_RESPONSE) as GetEmployeeInfoResponse?
        val employee = response?.item
        val basicInfo = BasicInfo.getInstance()
        val firstName = view.findViewById<EditText>(R.id.editProfileFirstName)
        val lastName = view.findViewById<EditText>(R.id.editProfileLastName)
        val email = view.findViewById<EditText>(R.id.editProfileEmail)
        val mobile = view.findViewById<EditText>(R.id.editProfileMobile)
        arguments?.getString(ARG_TITLE)?.let { view.findViewById<TextView>(R.id.editProfileTitle).text = it }
        // The names fall back to BasicInfo, but email and mobile have no fallback, so without a
        // fetched employee those fields start empty.
        firstName.setText(employee?.firstName ?: basicInfo.firstName)
        lastName.setText(employee?.lastName ?: basicInfo.lastName)
        email.setText(employee?.email)
        mobile.setText(employee?.cell_phone)
        view.findViewById<Button>(R.id.editProfileSave).setOnClickListener {
            // The id comes from the fetched employee, else from BasicInfo's current employee id. A
            // field holding only spaces is sent as an empty string, not left out.
            val json = JSONObject()
                .put("id", employee?.id ?: basicInfo.currentEmployeeId)
                .put("first_name", firstName.text.toString().trim())
                .put("last_name", lastName.text.toString().trim())
                .put("email", email.text.toString().trim())
                .put("cell_phone", mobile.text.toString().trim())
            PlandayApplication.commonService.updateEmployee(emptyList(), json, false)
            onSaved?.invoke()
            dismiss()
        }
    }

    companion object {
        private const val ARG_RESPONSE = "employee_info"
        private const val ARG_TITLE = "title"

        fun newInstance(): CREditProfileFragment = CREditProfileFragment()

        /**
         * title may be null; onViewCreated's getString(...)?.let then leaves the layout's own
         * title text.
         */
        fun newInstance(response: GetEmployeeInfoResponse, title: String?, onSaved: (() -> Unit)?): CREditProfileFragment =
            CREditProfileFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_RESPONSE, response)
                    putString(ARG_TITLE, title)
                }
                this.onSaved = onSaved
            }
    }
}
