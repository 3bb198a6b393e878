/*
 * Runs on the employee detail screen's handler and updates the screen for one event. Case 23
 * finishes an avatar upload: it marks the avatar as present, reloads the image and dismisses the
 * loading dialog. Case 24 handles profile events: failures show validation errors or an error
 * snack bar. Start events show the image and loading dialogs, and finish events store the profile,
 * rebuild the JSON and employee copies and refresh the views. Any other switchCase does nothing.
 */
package unnamed

import android.app.Dialog
import android.view.View
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.dorvofen.ninetofiveapp.core.events.EventType
import com.dorvofen.ninetofiveapp.core.events.PlandayEvent
import com.dorvofen.ninetofiveapp.core.events.ProfileEvents
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.network.exception.BPError
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.ui.customs.PlandayPicasso
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment
import com.dorvofen.ninetofiveapp.utils.parser.GsonUtils
import com.dorvofen.openid.R
import com.dorvofen.ui.utils.view.SnackBarMessageType
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * Events of the employee detail screen posted to its handler (SwitchRunnable2's cases 23 and 24 in
 * a class of their own): switchCase 23 handles the avatar upload event (PlandayEvent 2108), 24 the
 * profile events (validation errors, image dialogs, save and delete results).
 */
class EventRunnable(val switchCase: Int, val value1: Any?, val value2: Any?) : Runnable {
    override fun run() {
        when (switchCase) {
            23 -> (value1 as EmployeeDetailFragment).let {
                // Only avatar update results are handled. For those, the loading dialog is dismissed
                // whether or not the event succeeded.
                if ((value2 as PlandayEvent).eventType == EventType.EMPLOYEE_UPDATE_EMPLOYEE_AVATAR_FINISHED) {
                    // value2 is smart cast to PlandayEvent by the as check above, so isSuccess is
                    // read without another cast.
                    if (value2.isSuccess) {
                        PlandayActivity.needsAttendanceRefresh = true

                        // The flag is saved on BasicInfo as well as set on the employee;
                        // employee!! throws if the fragment has no employee loaded.
                        it.basicInfo.setHasAvatar(true)
                        it.basicInfo.save()

                        it.employee!!.setHasAvatar(true)

                        it.initialsView.visibility = View.GONE

                        // Only when the employee is the one whose id BasicInfo holds are the fetch
                        // time and id recorded in PlandayPicasso.
                        val id: Long = it.employee!!.id

                        if (id == BasicInfo.getInstance().employeeId.toLong()) {
                            PlandayPicasso.lastAvatarFetchTime =
                                System.currentTimeMillis()
                            PlandayPicasso.lastAvatarEmployeeId = id
                        }

                        // The large avatar is loaded with the NO_CACHE policy into the fragment's
                        // avatar view, and the view then opens the zoom on click.
                        val builder = PlandayPicasso.PlandayAvatarRequest.Builder
                            .create(
                                it.detailsActivity,
                                it.avatarView
                            )
                        builder.employee = it.employee
                        builder.size = PlandayPicasso.AvatarSize.LARGE
                        builder.cachePolicy = PlandayPicasso.ImageCachePolicy.NO_CACHE
                        PlandayPicasso.loadAvatar(builder.build())

                        it.avatarView.setOnClickListener(
                            it.avatarZoomClickListener
                        )
                    }
                    it.loadingDialog?.dismiss()
                }
            }
            24 -> {
                val fragment = value1 as EmployeeDetailFragment
                val event = value2 as ProfileEvents
                if (!event.isSuccess) {
                    // The error body is read as text, parsed as JSON, and its error object re-read
                    // by Gson as BPError.
                    if (event.errorResponse != null) {
                        try {
                            val error: BPError = GsonUtils.fromJson2(BPError::class.java,
                                JSONObject(event.errorResponse.string().trim())
                                    .getJSONObject("error").toString()
                                    .trim()) as BPError
                            // Validation errors are shown only if there is at least one warning or
                            // error; otherwise no message appears.
                            if (error.validation_warnings.size > 0 || error.validation_errors.size > 0) {
                                fragment.showValidationErrors(
                                    error
                                )
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            fragment.detailsActivity.showSnackBar(
                                fragment.detailsActivity.getString(R.string.Error),
                                SnackBarMessageType.ERROR
                            )
                        } catch (e2: JSONException) {
                            e2.printStackTrace()
                            fragment.detailsActivity.showSnackBar(
                                fragment.detailsActivity.getString(R.string.Error),
                                SnackBarMessageType.ERROR
                            )
                        }
                    } else {
                        fragment.detailsActivity.showSnackBar(
                            fragment.detailsActivity.getString(R.string.Error),
                            SnackBarMessageType.ERROR
                        )
                    }
                    // The loading dialog is dismissed on every failure path.
                    fragment.loadingDialog?.dismiss()
                } else {
                    when (event.eventType) {
                        // Both start events show the image dialog if one exists, then the loading
                        // dialog.
                        EventType.PROFILE_GET_STARTED, EventType.PROFILE_UPDATE_STARTED -> {
                            val dialog: Dialog? = fragment.imageDialog
                            if (dialog != null) {
                                dialog.show()
                            }
                            fragment.loadingDialog?.show()
                        }
                        EventType.PROFILE_GET_FINISHED, EventType.PROFILE_UPDATE_FINISHED -> {
                            // Only PROFILE_UPDATE_FINISHED also switches to VIEW mode and navigates back. The mode is
                            // stored in the arguments as well as on the fragment, so it survives
                            // the fragment being recreated.
                            if (event.eventType == EventType.PROFILE_UPDATE_FINISHED) {
                                val mode = EmployeeDetailFragment.Mode.VIEW
                                fragment.mode = mode
                                fragment.arguments!!.putSerializable("MODE", mode)
                                val dialog: Dialog? = fragment.imageDialog
                                if (dialog != null && dialog.isShowing) {
                                    fragment.imageDialog!!.dismiss()
                                }
                                fragment.hasChanges = false
                                fragment.detailsActivity.onBackPressed()
                            }
                            fragment.profileResponse = event.legacyProfileResponse
                            try {
                                // The legacy details go to JSON through Gson and are read into a
                                // Jackson tree. temporaryNode is read again from that tree's text,
                                // so it is a separate tree and editing it leaves employeeJson as
                                // it was.
                                fragment.employeeJson = ObjectMapper().readTree(
                                    GsonUtils.toJson2(fragment.profileResponse!!.legacyPersonalDetails)) as ObjectNode
                                fragment.temporaryNode = ObjectMapper().readTree(
                                    fragment.employeeJson.toString()) as ObjectNode
                                fragment.employee = GsonUtils.fromJson2(
                                    Employee::class.java, fragment
                                        .profileResponse!!.legacyPersonalDetails.toString()
                                        .trim()) as Employee
                            } catch (e3: IOException) {
                                e3.printStackTrace()
                            }
                            fragment.refreshViews()
                            fragment.refreshInviteVisibility()
                            fragment.loadingDialog?.dismiss()
                        }
                    }
                }
                // Event types other than the four handled ones leave the screen unchanged.
                return
            }
        }
    }
}
