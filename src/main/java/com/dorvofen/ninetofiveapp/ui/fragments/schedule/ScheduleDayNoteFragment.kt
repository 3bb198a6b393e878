/*
 * Lets the user create or edit the note for one day of a department's schedule. onCreateView reads
 * the department id and the day's DayScheduleResponse from the arguments. It picks create mode
 * when the title and description are both empty, and edit mode otherwise. The shared text watcher
 * shows the save check only while either field holds text. Saving builds a DayScheduleNoteRequest,
 * records a tracking event, and sends the request through ScheduleService on an IO thread.
 * DayNoteSaveCallback or ScheduleNoteErrorHandler handles the result on the main thread. Deleting
 * first asks for confirmation in a dialog.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.biz.ScheduleService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.models.network.request.DayScheduleNoteRequest
import com.dorvofen.ninetofiveapp.models.network.response.schedule.DayScheduleResponse
import com.dorvofen.ninetofiveapp.ui.activities.PlandayAbstractActivity
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils
import com.dorvofen.ui.custom.CustomOutline
import com.dorvofen.ui.utils.CalendarUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import org.koin.java.KoinJavaComponent
import planday.shared.shared.tracking.domain.entity.ScheduleEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.logger.TLog
import unnamed.DialogDeleteClickListener
import unnamed.DismissOnlyDialogListener
import unnamed.ScheduleNoteErrorHandler

class ScheduleDayNoteFragment : BaseRxFragment() {
    /**
     * A public field with the same name as the Fragment property; onCreate fills it with the host
     * activity cast to PlandayActivity.
     */
    @JvmField
    var activity: PlandayActivity? = null

    /**
     * Cached, so later onCreateView calls return the view built the first time and skip setup.
     */
    var rootView: View? = null
    var headlineEdit: EditText? = null
    var noteEdit: EditText? = null

    /**
     * Shown while a save is pending; the save callbacks get this fragment and can reach it.
     */
    var progressDialog: ProgressDialog? = null
    var toolbar: Toolbar? = null

    @JvmField var listener: DayNoteListener? = null

    var departmentId: Long = 0
    @JvmField var scheduleData: DayScheduleResponse? = null

    /**
     * 0 for a new note and 1 for an existing one; it chooses the title, the navigation icon and
     * whether the fields are prefilled.
     */
    var noteState : Int = 0

    val dayFormat = SimpleDateFormat("EEE. MMM dd, yyyy", Locale.getDefault())
    /**
     * Koin's inject returns a Lazy, so the use case is resolved only when onMenuItemClick first
     * reads its value after casting the field back.
     */
    val trackEventLazy: Any = KoinJavaComponent.inject<TrackActivityEventUseCase>(TrackActivityEventUseCase::class.java)

    /**
     * Listener to check for editing of the headline and note fields
     */
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        // Both edit fields share this watcher; the check stays visible while either field has
        // text, so clearing the headline keeps it shown if the note still has text.
        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            val hasLength = !TextUtils.isEmpty(charSequence)
            // toolbar must already be set when text changes; setText in edit mode runs after the
            // toolbar is found, so it is.
            toolbar!!.menu.findItem(R.id.menu_check).isVisible =
                hasLength ||
                (headlineEdit != null && !TextUtils.isEmpty(headlineEdit!!.text.toString()))
                || (noteEdit != null && !TextUtils.isEmpty(noteEdit!!.text
                    .toString()))
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored once here; a null result is kept and later calls through activity!! would fail.
        activity = getActivity() as PlandayActivity?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_day_schedule_note, container, false)

            val arguments : Bundle? = arguments
            arguments?.let {
                departmentId = it.getLong("KEY_DEPARTMENT_ID")
                scheduleData = it.getSerializable("KEY_DAY_SCHEDULE_DATA") as DayScheduleResponse?
            }

            // Determine what mode the fragment needs to be set in:
            // 0 creates a new note, 1 edits an existing one
            noteState = if ((TextUtils.isEmpty(scheduleData?.title) && TextUtils.isEmpty(scheduleData?.description))) {
                0
            } else {
                1
            }

            val date = rootView!!.findViewById<TextView>(R.id.tv_day_note)
            headlineEdit = rootView!!.findViewById(R.id.edt_Headline)
            noteEdit = rootView!!.findViewById(R.id.edt_note)

            // Set date.
            val day: Date = CalendarUtils.parseDay(scheduleData!!.date, false)
            date.text = dayFormat.format(day)
            headlineEdit!!.addTextChangedListener(textWatcher)
            noteEdit!!.addTextChangedListener(textWatcher)

            val deleteButton = rootView!!.findViewById<Button>(R.id.btn_delete_note)
            deleteButton.setOnClickListener(deleteClickListener)

            val deleteContainer = rootView!!.findViewById<View>(R.id.delete_container)
            toolbar = rootView!!.findViewById(R.id.toolbar)
            toolbar!!.outlineProvider = CustomOutline(0.3f)
            val title = toolbar!!.findViewById<TextView>(R.id.title)
            // The check item comes from this menu, and the text watcher and the mode setup below
            // both change its visibility.
            toolbar!!.inflateMenu(R.menu.menu_single_check)
            toolbar!!.setOnMenuItemClickListener { item -> onMenuItemClick(item) }

            toolbar!!.setNavigationOnClickListener{
                // Hides the keyboard for both fields before going back.
                PlandayUtils.hideKeyboard(activity, headlineEdit)
                PlandayUtils.hideKeyboard(activity, noteEdit)
                getActivity()!!.onBackPressed()
            }

            when (noteState) {
                0 -> {
                    // Create mode keeps the check hidden until the user types something.
                    title.setText(R.string.Schedule_CreateDailyNote)
                    toolbar!!.navigationIcon = activity!!.getDrawable(R.drawable.close)
                    toolbar!!.menu.findItem(R.id.menu_check).isVisible = false
                }
                else -> {
                    title.setText(R.string.Schedule_EditDailyNote)
                    toolbar!!.navigationIcon = activity!!.getDrawable(R.drawable.ic_back_blue)
                    toolbar!!.menu.findItem(R.id.menu_check).isVisible = true
                }
            }

            when(noteState) {
                1 -> {
                    // Edit mode fills each field only when its value is non-null and shows the
                    // delete area, which stays hidden in create mode.
                    scheduleData?.let{
                        val headline = it.title
                        val note = it.description

                        // If the note headline is not empty show data.
                        if (headline != null) {
                            headlineEdit?.setText(headline)
                        }

                        // If the note is not empty show data.
                        if (note != null) {
                            noteEdit?.setText(note)
                        }

                        deleteContainer.visibility = View.VISIBLE
                    }
                }
            }
        }

        return rootView
    }

    /**
     * Asks for confirmation before deleting the note
     */
    val deleteClickListener = View.OnClickListener {
        // The confirmation dialog connects its cancel and delete buttons to listener objects with
        // fixed codes; the delete listener gets this fragment.
        val dialogBuilder = MaterialAlertDialogBuilder(
            this@ScheduleDayNoteFragment.requireContext(),
            0
        )
            .setTitle(activity!!.resources.getString(R.string.Schedule_DailyNote_DeleteNote))
            .setMessage(R.string.Schedule_DailyNote_DeleteNoteConfirmation)
            .setNegativeButton(R.string.Cancel,
                DismissOnlyDialogListener(8)
            )
            .setPositiveButton(R.string.Delete,
                DialogDeleteClickListener(this, 12))
        dialogBuilder.show()
    }

    /**
     * Handles only menu_check and returns true for it; any other item returns false so others can
     * handle it.
     */
    private fun onMenuItemClick(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.menu_check -> {
                PlandayUtils.hideKeyboard(activity, headlineEdit)
                // Empty fields are still sent, as empty strings.
                val headline = headlineEdit!!.text.toString()
                val note = noteEdit!!.text.toString()

                val request = DayScheduleNoteRequest()
                request.title = headline
                request.description = note
                // The date and visibility come from the original schedule data, not from user
                // input.
                request.date = scheduleData!!.date
                request.visible = scheduleData!!.isVisible
                val date = scheduleData!!.date

                // Track the note events.
                val noteEvent: ArrayList<String> = ArrayList()
                // The event lists "Daily" for a non-empty title and "Manager" for a non-empty
                // description; a headline alone gives ["Daily"], and both empty give an empty
                // list.
                if (!request.title.isNullOrEmpty()) {
                    noteEvent.add("Daily")
                }
                if (!request.description.isNullOrEmpty()) {
                    noteEvent.add("Manager")
                }
                ((trackEventLazy as Lazy<*>).value as TrackActivityEventUseCase)
                    .trackEvent(ScheduleEvents.ScheduleCreateNoteSaved(noteEvent))

                // Create the service call.
                val service: ScheduleService? =
                    ServiceFactory.getInstance(ScheduleService::class.java)
                // With no service the save is skipped and only a warning is logged; no progress
                // dialog appears.
                if (service != null) {
                    // Publish the call and process the response.
                    val message = getString(R.string.Loading)
                    progressDialog = ProgressDialog(getActivity())
                    progressDialog!!.setMessage(message)
                    // A touch outside the dialog does not dismiss it.
                    progressDialog!!.setCanceledOnTouchOutside(false)
                    progressDialog!!.show()
                    // The call runs on the IO scheduler and its result is delivered on the main
                    // thread; the save callback gets the request and this fragment.
                    val disposable = service.createOrUpdateDayScheduleNote(
                        departmentId,
                        request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            DayNoteSaveCallback(
                                this,
                                request,
                                1
                            ),
                            ScheduleNoteErrorHandler(this, 1)
                        )
                    // The subscription goes into the static disposables collection of
                    // PlandayAbstractActivity, not one owned by this fragment.
                    PlandayAbstractActivity.disposables.add(disposable)
                } else {
                    TLog.printWarning("Unable to get schedule instance")
                }
                return true
            }

            else -> {
                return false
            }
        }
    }

    interface DayNoteListener {
    }
}
