/*
 * A dialog that sends an employee either an invitation or a password reset by email and/or SMS.
 * onCreateView reads the employee and dialog type from the arguments, fills in the title, name and
 * avatar, and shows each channel switch only when the matching contact detail exists. The switches
 * control whether the send button is enabled. On click, GDPR consent decides between a portal
 * request built from portal URL, user id and locale, and an older request that carries the chosen
 * channels as flags.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.business.GDPRHelper
import com.dorvofen.ninetofiveapp.core.helper.LegacyAccess
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.network.request.PasswordUpdateRequest
import com.dorvofen.ninetofiveapp.models.network.request.RequestInviteEmployee
import com.dorvofen.ninetofiveapp.models.ui.Invite.Invite
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.models.ui.employee.ResetPassword
import com.dorvofen.ninetofiveapp.ui.customs.PlandayPicasso
import com.dorvofen.ninetofiveapp.utils.LocaleUtilsImpl
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils
import de.hdodenhof.circleimageview.CircleImageView
import java.io.Serializable
import planday.domain.portal.entities.SecurityKey

class BPSendSmsAndMailDialogFragment : DialogFragment() {

    /**
     * Stays INVITE when there are no arguments or they hold no dialog type.
     */
    var dialogType: DialogTye = DialogTye.INVITE

    /**
     * Serializable so the value can be put in and read back from the argument Bundle with
     * getSerializable.
     */
    enum class DialogTye : Serializable {
        INVITE,
        RESET_PASSWORD
    }

    /**
     * Stays null without arguments; then the name, avatar and send listener are all skipped.
     */
    var employee: Employee? = null
    /**
     * The three lateinit views are assigned in onCreateView before any listener that reads them is
     * attached.
     */
    lateinit var emailSwitch: SwitchCompat
    lateinit var smsSwitch: SwitchCompat
    lateinit var sendButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.bp_dialog_send_invite, container)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawableResource(R.drawable.bp_rounded_background_dialog)

        val title = rootView.findViewById<TextView>(R.id.tv_title)
        val abbreviation = rootView.findViewById<TextView>(R.id.tv_abbrev_employee_name_detail)
        val avatar = rootView.findViewById<CircleImageView>(R.id.civ_avatar_detail)
        val employeeName = rootView.findViewById<TextView>(R.id.tv_employee_name)
        emailSwitch = rootView.findViewById(R.id.switch_invite_email)
        smsSwitch = rootView.findViewById(R.id.switch_invite_sms)

        val txtPhoneNumberMissing = rootView.findViewById<TextView>(R.id.tv_phone_number_missing)
        val layoutSendSms = rootView.findViewById<RelativeLayout>(R.id.layout_sendSms_invite)
        val txtEmailMissing = rootView.findViewById<TextView>(R.id.tv_email_missing)
        sendButton = rootView.findViewById(R.id.btn_send_invite)

        if (arguments != null) {
            // Keys "EMPLOYEE_KEY" and "DIALOG_TYPE_KEY" must match those used by whoever builds
            // the arguments.
            employee = requireArguments().getSerializable("EMPLOYEE_KEY") as Employee?
            val dialogType = requireArguments().getSerializable("DIALOG_TYPE_KEY") as DialogTye?
            dialogType?.let { this.dialogType = it }
        }

        when (dialogType) {
            DialogTye.RESET_PASSWORD -> title.text = resources.getString(R.string.PasswordReset_header)
            else -> title.text = resources.getString(R.string.Invite_verb)
        }

        employee?.let { employee ->
            employeeName.text = employee.name
            // Each "missing" label and its switch show opposite states: with an email but no cell
            // phone, the phone-missing label and the email switch are visible, and the SMS switch
            // is invisible.
            txtPhoneNumberMissing.visibility = if (PlandayUtils.isNonEmptyText(employee.cell_phone)) View.INVISIBLE else View.VISIBLE
            smsSwitch.visibility = if (!PlandayUtils.isNonEmptyText(this.employee!!.cell_phone)) View.INVISIBLE else View.VISIBLE
            txtEmailMissing.visibility = if (PlandayUtils.isNonEmptyText(this.employee!!.email)) View.INVISIBLE else View.VISIBLE
            emailSwitch.visibility = if (PlandayUtils.isNonEmptyText(this.employee!!.email)) View.VISIBLE else View.INVISIBLE

            // activity!! throws if the fragment is not attached to an activity at this point.
            val avatarRequestBuilder = PlandayPicasso.PlandayAvatarRequest.Builder.create(this@BPSendSmsAndMailDialogFragment.activity!!, avatar)
            avatarRequestBuilder.avatarState = if (this@BPSendSmsAndMailDialogFragment.employee!!.isHasAvatar) PlandayPicasso.AvatarState.AVATAR_EXIST else PlandayPicasso.AvatarState.AVATAR_NOT_EXIST
            avatarRequestBuilder.employee = this@BPSendSmsAndMailDialogFragment.employee
            avatarRequestBuilder.nameView = abbreviation
            PlandayPicasso.loadAvatar(avatarRequestBuilder.build())

            if (!employee.isHasAvatar) {
                avatar.setColorFilter(R.color.grey_70)
            }

            // With neither email nor cell phone the button gets no click listener at all, so it
            // cannot send even if enabled later.
            if (!PlandayUtils.isNonEmptyText(employee.email) && !PlandayUtils.isNonEmptyText(employee.cell_phone)) {
                sendButton.isEnabled = false
            } else {
                sendButton.setOnClickListener {
                    // dialogType is read when the button is clicked, not when the listener is
                    // created.
                    when (this@BPSendSmsAndMailDialogFragment.dialogType) {
                        DialogTye.RESET_PASSWORD -> {
                            // With consent, the server gets only portal, user id and locale; the
                            // switch states are not sent.
                            if (GDPRHelper.getInstance().isConsentGiven) {
                                val portal = BasicInfo.getInstance().portalURL
                                val pwRequest = PasswordUpdateRequest()
                                pwRequest.portal = portal
                                pwRequest.userId = employee.id.toString()
                                pwRequest.locale = LocaleUtilsImpl.currentLocale.serverCode
                                PlandayApplication.commonService.sendPasswordResetEmail(pwRequest)
                            } else {
                                val pdService = PlandayApplication.commonService
                                val identity = employee.id
                                val resetPassword = ResetPassword()
                                resetPassword.id = employee.id
                                resetPassword.isSend_mail = PlandayUtils.isNonEmptyText(employee.email) &&
                                        emailSwitch.isChecked
                                // A non-empty phone takes precedence over cell_phone for the SMS
                                // flag, though the switch visibility above was based on cell_phone
                                // alone.
                                if (employee.phone == null || employee.phone.isEmpty() ||
                                        employee.phone == "") {
                                    resetPassword.isSend_sms = PlandayUtils.isNonEmptyText(employee.cell_phone) &&
                                            smsSwitch.isChecked
                                } else {
                                    resetPassword.isSend_sms = PlandayUtils.isNonEmptyText(employee.phone) &&
                                            smsSwitch.isChecked
                                }
                                pdService.resetPassword(resetPassword, identity)
                            }

                            // The dialog closes once the request has been issued; nothing here
                            // observes its result.
                            dismiss()
                        }
                        else -> {
                            if (GDPRHelper.getInstance().isConsentGiven) {
                                val portal = BasicInfo.getInstance().portalURL
                                val inviteRequest = RequestInviteEmployee()
                                inviteRequest.portal = portal
                                inviteRequest.userId = employee.id.toString()
                                inviteRequest.locale = LocaleUtilsImpl.currentLocale.serverCode
                                PlandayApplication.commonService.inviteEmployee(inviteRequest)
                            } else {
                                val inviteObj = PlandayApplication.commonService
                                val invite = Invite()
                                invite.employee_id = employee.id
                                invite.isEmail = PlandayUtils.isNonEmptyText(employee.email) && emailSwitch.isChecked
                                invite.isSms = PlandayUtils.isNonEmptyText(employee.cell_phone) && smsSwitch.isChecked
                                // Uses the first department, or 0L when the list is empty; with
                                // departments [12, 40] the invite goes out with 12.
                                invite.department_id = if (employee.departments.size > 0) employee.departments[0] as Long else 0L
                                inviteObj.inviteUser(invite)
                            }

                            dismiss()
                        }
                    }
                }
            }
        }

        // The button always starts disabled here; only the switch listeners below enable it again.
        sendButton.isEnabled = false

        // The button stays enabled while at least one switch is checked: unchecking email while
        // SMS is on keeps it enabled, and unchecking it while SMS is off disables it.
        emailSwitch.setOnCheckedChangeListener { _, b ->
            if (b) {
                sendButton.isEnabled = true
            } else {
                if (!smsSwitch.isChecked) {
                    sendButton.isEnabled = false
                }
            }
        }

        smsSwitch.setOnCheckedChangeListener { _, b ->
            if (b) {
                sendButton.isEnabled = true
            } else {
                if (!emailSwitch.isChecked) {
                    sendButton.isEnabled = false
                }
            }
        }

        val btnCancelInvite = rootView.findViewById<View>(R.id.btn_cancel_invite)
        btnCancelInvite.setOnClickListener { dismiss() }

        // The listeners are registered above, so checking the email switch here also enables the
        // send button. Under consent the SMS row is hidden and email is fixed on. Otherwise the
        // SMS row depends on the AllowedToSendSMS security key.
        if (GDPRHelper.getInstance().isConsentGiven) {
            layoutSendSms.visibility = View.GONE
            emailSwitch.isChecked = true
            emailSwitch.isClickable = false
        } else {
            layoutSendSms.visibility = if (LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.AllowedToSendSMS)) View.VISIBLE else View.GONE
        }

        return rootView
    }
}
