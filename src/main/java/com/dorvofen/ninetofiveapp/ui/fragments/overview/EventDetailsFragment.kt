/*
 * Shows one event's details. The view model supplies the event, participant id lists, actions,
 * errors and loading state as observable streams, and the handlers below draw each one. On a
 * participant state, the fragment fetches the employee list, splits it into attending and
 * not-attending lists, and shows up to three of each, with a load-more view when there are more.
 * Attend and decline go through the view model; the resulting SubscribeStateChanged action moves
 * the current user between the two lists. Attachments are opened from the app's downloads
 * directory or downloaded first, and the message buttons open message compose for a whole list.
 * onCreateView must set every lateinit view before onViewCreated starts observing.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.overview

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity

import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.biz.AttachmentService
import com.dorvofen.ninetofiveapp.core.biz.EmployeeService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.events.EventDetailEvent
import com.dorvofen.ninetofiveapp.core.helper.LegacyAccess
import com.dorvofen.ninetofiveapp.models.model.Attachment
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.model.Event
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.customs.PlandayPicasso
import com.dorvofen.ninetofiveapp.ui.fragments.base.PlandayFragment
import com.dorvofen.ninetofiveapp.utils.DialogUtils
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils
import com.dorvofen.ui.base.fragment.FragmentNullableArgumentDelegate
import com.dorvofen.ui.custom.CalendarSheet
import com.dorvofen.ui.custom.CustomOutline
import com.dorvofen.ui.utils.CalendarUtils
import com.dorvofen.ui.utils.PDTypeface
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Date
import java.util.regex.Pattern

import kotlin.math.min

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import planday.domain.messages.entities.MessageRecipientEntity
import planday.domain.messages.entities.RecipientType
import planday.domain.messages.usecases.GoToComposeMessageWithRecipients
import planday.domain.portal.entities.SecurityKey
import planday.shared.shared.tracking.domain.entity.NavigationPath

class EventDetailsFragment : PlandayFragment(), AdapterView.OnItemClickListener {
    /**
     * Both event and eventId are handed to the view model when viewModel is first read, so they
     * must be set before onViewCreated. newInstance sets only event.
     */
    private var event by FragmentNullableArgumentDelegate<Event?>()
    var eventId by FragmentNullableArgumentDelegate<Long?>()

    private lateinit var loadingProgress: ImageView
    lateinit var attendingProgress: ImageView

    private lateinit var calendarSheet: CalendarSheet
    private lateinit var participantsCount: TextView
    private lateinit var participantsCountWithoutStartDate: TextView
    private lateinit var attendDeclineLayout: LinearLayout
    private lateinit var attendButton: Button
    private lateinit var declineButton: Button
    private lateinit var contentLayout: LinearLayout
    private lateinit var contentText: TextView
    private lateinit var dateText: TextView
    private lateinit var progressDialog: ProgressDialog
    lateinit var notAttendingProgress: ImageView
    private lateinit var calendarDivider: View
    private lateinit var headerLayout: View
    private lateinit var titleText: TextView
    private lateinit var infoScrollView: ScrollView
    private lateinit var tryAgainLayout: RelativeLayout
    /**
     * Ids from the latest successful participant state, used to split the employee list into the
     * two sections.
     */
    private var nonParticipants: List<Long>? = null
    private var participants: List<Long>? = null

    private lateinit var toolbarTitle: TextView
    private lateinit var toolbarTop: Toolbar

    //People attending List view
    lateinit var attendingListView: ListView
    var attendingLimit = 3
    lateinit var attendingAdapter: AttendanceAdapter

    //People not attending List view
    lateinit var notAttendingListView: ListView
    var notAttendingLimit = 3
    lateinit var notAttendingAdapter: AttendanceAdapter

    private lateinit var attendingLayout: LinearLayout
    private lateinit var notAttendingLayout: LinearLayout

    private lateinit var attendingHeader: TextView
    private lateinit var notAttendingHeader: TextView
    private lateinit var messageNotAttendingButton: TextView
    private lateinit var messageAttendingButton: TextView
    lateinit var loadMoreAttendingButton: TextView
    lateinit var loadMoreNotAttendingButton: TextView
    private lateinit var tryAgainButton: Button
    /**
     * Null until handleParticipantsDetails receives the employees; from then on it holds the
     * employees whose id is in participants. refreshEmployeeSubscription moves the current user
     * into or out of this list.
     */
    var attendingEmployees: ArrayList<Employee>? = null
    var notAttendingEmployees: ArrayList<Employee>? = null

    /**
     * Created lazily with event and eventId as parameters, so the values at first access decide
     * which event the view model serves.
     */
    val viewModel: EventDetailsViewModel by viewModel { parametersOf(event, eventId) }
    private val composeMessageUseCase: GoToComposeMessageWithRecipients by inject()

    /**
     * The id check means this listener acts only when attached to btn_attend.
     * bindSubscriptionState sets it on that button and removes it once the user has attended.
     */
    private val attendClickListener: View.OnClickListener = View.OnClickListener { view ->
        when(view.id) {
            R.id.btn_attend -> {
                viewModel.subscribeNewsEvent()
            }
        }
    }

    /**
     * Acts only on btn_decline; it is removed from the button once the user has declined.
     */
    private val declineClickListener: View.OnClickListener = View.OnClickListener { view ->
        when(view.id) {
            R.id.btn_decline -> {
                viewModel.unSubscribeNewsEvent()
            }
        }
    }

    /**
     * Taps on the load-more views are passed to EventDetailsClickListener, with index 2 for the
     * attending list and 3 for the not-attending list.
     */
    private val loadMoreAttendingListener: View.OnClickListener = View.OnClickListener { view ->
        when(view.id) {
            R.id.tv_load_more -> {
                EventDetailsClickListener(this, 2).onClick(view)
            }
        }
    }

    private val loadMoreNotAttendingListener: View.OnClickListener = View.OnClickListener { view ->
        when(view.id) {
            R.id.tv_load_more_not_attending -> {
                EventDetailsClickListener(this, 3).onClick(view)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Handler()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView belongs to the base fragment. It is set here and later used as the anchor for
        // snackbars.
        super.onCreateView(inflater, container, savedInstanceState)
        rootView = inflater.inflate(R.layout.activity_event_details, container, false)

        val bundle = arguments

        toolbarTitle = rootView.findViewById<View>(R.id.toolbar_title) as TextView
        toolbarTop = rootView.findViewById<View>(R.id.toolbar_top) as Toolbar
        // Leaving through the toolbar shows the bottom navigation again before finishing the host
        // activity. Opening the screen hides the bottom navigation, and onResume hides it again.
        toolbarTop.setNavigationOnClickListener { (activity as? PlandayActivity)?.setBottomNavVisible(true); requireActivity().finish() }
        toolbarTop.outlineProvider = CustomOutline()
        (requireActivity() as PlandayActivity).setBottomNavVisible(false)
        titleText = rootView.findViewById<View>(R.id.title) as TextView
        infoScrollView = rootView.findViewById(R.id.sv_info) as ScrollView
        tryAgainLayout = rootView.findViewById(R.id.eventsDetailsError) as RelativeLayout
        tryAgainButton = rootView.findViewById(R.id.tryAgainBtn) as Button
        dateText = rootView.findViewById<View>(R.id.time) as TextView
        contentText = rootView.findViewById<View>(R.id.content) as TextView
        calendarSheet = rootView.findViewById<View>(R.id.calendarSheet) as CalendarSheet
        calendarDivider = rootView.findViewById(R.id.calendarDivider)
        headerLayout = rootView.findViewById(R.id.layout_header)
        val coordinatorLayout = rootView.findViewById<View>(R.id.layout_coordinator) as CoordinatorLayout
        attendingLayout = rootView.findViewById<View>(R.id.ll_attending) as LinearLayout
        notAttendingLayout = rootView.findViewById<View>(R.id.ll_not_attending) as LinearLayout
        contentLayout = rootView.findViewById(R.id.ll_middle_holder)
        attendingProgress = rootView.findViewById(R.id.progress_attending) as ImageView
        notAttendingProgress = rootView.findViewById(R.id.progress_not_attending) as ImageView
        loadingProgress = rootView.findViewById(R.id.progress_loading) as ImageView
        attendingHeader = rootView.findViewById<View>(R.id.peopleAttending) as TextView
        notAttendingHeader = rootView.findViewById<View>(R.id.people_not_Attending) as TextView
        messageNotAttendingButton = rootView.findViewById(R.id.message_all_not_attending) as TextView
        messageAttendingButton = rootView.findViewById(R.id.message_all) as TextView
        loadMoreAttendingButton = rootView.findViewById<View>(R.id.tv_load_more) as TextView
        participantsCount = rootView.findViewById<View>(R.id.tv_participants_count) as TextView
        participantsCountWithoutStartDate = rootView.findViewById<View>(R.id.tv_participants_count_without_startdate) as TextView
        attendDeclineLayout = rootView.findViewById<View>(R.id.ll_attend_decline_event) as LinearLayout
        declineButton = rootView.findViewById<View>(R.id.btn_decline) as Button
        attendButton = rootView.findViewById<View>(R.id.btn_attend) as Button
        loadMoreNotAttendingButton = rootView.findViewById<View>(R.id.tv_load_more_not_attending) as TextView

        // Both adapters start with empty lists that bindParticipantsSection clears and
        // bindAttendees fills.
        attendingAdapter = AttendanceAdapter(activity, ArrayList())
        notAttendingAdapter = AttendanceAdapter(activity, ArrayList())
        attendingListView = attendingLayout.findViewById<View>(R.id.lv_peopleAttending) as ListView
        notAttendingListView = notAttendingLayout.findViewById<View>(R.id.lv_people_not_attending) as ListView
        attendingListView.adapter = attendingAdapter
        notAttendingListView.adapter = notAttendingAdapter
        loadMoreAttendingButton.setOnClickListener(loadMoreAttendingListener)
        loadMoreNotAttendingButton.setOnClickListener(loadMoreNotAttendingListener)

        // The message buttons appear only with the AllowedToSendToGroups key. Their listeners read
        // the employee lists at tap time, so a message goes to whoever the list holds at that
        // moment.
        if (LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.AllowedToSendToGroups)) {
            messageAttendingButton.visibility = View.VISIBLE
            messageNotAttendingButton.visibility = View.VISIBLE
            messageNotAttendingButton.setOnClickListener { messageEmployees(notAttendingEmployees) }
            messageAttendingButton.setOnClickListener { messageEmployees(attendingEmployees) }
        } else {
            messageAttendingButton.visibility = View.GONE
            messageNotAttendingButton.visibility = View.GONE
        }

        return rootView
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // The clicked row's item must be an Attachment; the row's own progress view spins while a
        // download runs.
        val attachment = parent.getItemAtPosition(position) as Attachment
        val progress = view.findViewById<ImageView>(R.id.progress)
        openAttachment(requireActivity(), attachment, progress)
    }

    /**
     * The bottom navigation is hidden before super.onResume, so it stays hidden each time the
     * screen comes back.
     */
    override fun onResume() {
        (requireActivity() as PlandayActivity).setBottomNavVisible(false)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers start only here, after onCreateView has set every view that the handlers
        // touch.
        observe(viewModel.errors, ::handleErrors)
        observe(viewModel.selectedEvent, ::handleEvent)
        observe(viewModel.infoViewState, ::handleParticipantsDetails)
        observe(viewModel.actions, ::handleActions)
        observe(viewModel.loading, ::handleLoadingState)
    }

    private fun handleErrors(error: EventDetailsViewModel.Errors) {
        when (error) {
            // The error screen replaces the info view, and its retry button asks the view model to
            // load the event again.
            EventDetailsViewModel.Errors.ShowErrorScreen -> {
                infoScrollView.visibility = View.GONE
                tryAgainLayout.visibility = View.VISIBLE
                tryAgainButton.setOnClickListener { viewModel.loadEventDetails() }
            }
            is EventDetailsViewModel.Errors.SubscribeError -> ViewUtils.showViewSnackBar(context, rootView, error.message.resolveIn(context), SnackBarMessageType.ERROR)
        }
    }

    /**
     * Fills the title, toolbar, body text, calendar header and date line, then the subscription
     * area, and starts the main spinner.
     */
    private fun handleEvent(event: Event) {
        infoScrollView.visibility = View.VISIBLE
        titleText.text = event.headline
        toolbarTitle.text = event.headline
        contentText.text = event.text

        val startDate = event.dateStart
        val endDate = event.dateEnd
        // A start date equal to Date(0L), the epoch, is treated like a missing start date, and the
        // whole header is hidden.
        if (startDate != null && startDate != Date(0L)) {
            calendarSheet.visibility = View.VISIBLE
            calendarDivider.visibility = View.VISIBLE
            calendarSheet.updateDate(startDate)
            calendarSheet.setTypefaceDayOfMonth(ViewUtils.loadTypeface(activity, PDTypeface.Bold.instance))
            calendarSheet.setTypefaceDayOfWeek(ViewUtils.loadTypeface(activity, PDTypeface.Bold.instance))
        } else {
            headerLayout.visibility = View.GONE
        }

        // The date text depends on which ends are known. With both, the range is formatted with
        // the last flag true; with only one end, a one-sided range is formatted with false; with
        // neither, a fixed placeholder is shown.
        if (startDate != null && endDate != null) {
            dateText.text = CalendarUtils.formatDateRange(startDate, endDate, BasicInfo.getInstance().is12HFormat, true)
        } else if (startDate == null && endDate != null) {
            dateText.text = CalendarUtils.formatDateRange(null, endDate, BasicInfo.getInstance().is12HFormat, false)
        } else if (startDate != null) {
            dateText.text = CalendarUtils.formatDateRange(startDate, null, BasicInfo.getInstance().is12HFormat, false)
        } else {
            val dateRangeText = if (BasicInfo.getInstance().is12HFormat) "? - ?" else "? - ?"
            dateText.text = dateRangeText
        }

        // The divider keeps its space but is shown only while the calendar sheet is visible.
        if (calendarSheet.visibility != View.VISIBLE) {
            calendarDivider.visibility = View.INVISIBLE
        } else {
            calendarDivider.visibility = View.VISIBLE
        }

        bindSubscriptionState(event)
        // Starts the main spinner. handleParticipantsDetails hides it when the participant state
        // fails or the employee fetch errors.
        setLoadingAnimation(loadingProgress, true)
    }

    /**
     * Each successful state triggers a fetch of the employee list, which is split by id. For
     * example, with participants [1, 4], nonParticipants [2] and employees 1 to 5, attending holds
     * 1 and 4, not attending holds 2, and 3 and 5 appear in neither section.
     */
    private fun handleParticipantsDetails(overviewState: EventDetailEvent) {
        if (overviewState.isSuccess) {
            participants = overviewState.participants
            nonParticipants = overviewState.nonParticipants
            val employeesObservable = ServiceFactory.getInstance(EmployeeService::class.java)
                .getEmployees(true, false, false, null, false)

            addDisposable(employeesObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { employees ->
                    attendingEmployees = ArrayList(employees.filter { participants!!.contains(it.id) })
                    notAttendingEmployees = ArrayList(employees.filter { nonParticipants!!.contains(it.id) })
                    employees
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // canSubscribe is read from the view model's current event and is false when
                    // none has arrived yet, which keeps both sections hidden.
                    bindParticipantsSection(attendingEmployees, attendingLayout, attendingHeader, activity.resources.getString(R.string.Subscribed), loadMoreAttendingButton, attendingAdapter, attendingProgress, attendingListView, viewModel.selectedEvent.value?.isCanSubscribe == true)
                    bindParticipantsSection(notAttendingEmployees, notAttendingLayout, notAttendingHeader, activity.resources.getString(R.string.Unsubscribed), loadMoreNotAttendingButton, notAttendingAdapter, notAttendingProgress, notAttendingListView, viewModel.selectedEvent.value?.isCanSubscribe == true)
                }, {
                    // When the employee fetch fails, the main spinner is stopped and hidden, and
                    // an error snackbar is shown.
                    loadingProgress.visibility = View.GONE
                    loadingProgress.animation = null
                    ViewUtils.showViewSnackBar(context, rootView, getString(R.string.MobileRecipientListLoadErrorState), SnackBarMessageType.ERROR)
                })
            )
        }
        else { loadingProgress.visibility = View.GONE; loadingProgress.animation = null }
    }

    private fun handleActions(action: EventDetailsViewModel.Actions) {
        when (action) {
            // HideInfoView hides the whole details scroll view.
            EventDetailsViewModel.Actions.HideInfoView -> infoScrollView.visibility = View.GONE
            is EventDetailsViewModel.Actions.AttachmentsLoaded -> {
                val event = action.event
                val attachments = event.attachments
                // Nothing is added when the event has no attachments.
                if (attachments == null || attachments.size <= 0)
                    return
                val textViewPaddingTop = contentText.paddingTop
                val textViewPaddingLeft = contentText.paddingLeft
                val textViewPaddingRight = contentText.paddingRight
                // The content text gets a bottom padding of 30 times the density unit to leave
                // room above the attachment rows; its other paddings are kept.
                contentText.setPadding(textViewPaddingLeft, textViewPaddingTop, textViewPaddingRight, (30 * PlandayUtils.getDensityUnit(activity)).toInt())

                val contentTextPosition = contentLayout.indexOfChild(contentText)

                val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                for (attachment in attachments) {
                    val view = inflater.inflate(R.layout.table_item_attachment, contentLayout, false)
                    val heading = view.findViewById<TextView>(R.id.heading)
                    heading.text = attachment.name

                    view.setOnClickListener { openAttachment(requireActivity(), attachment, view.findViewById(R.id.progress)) }

                    // Each row is inserted right after the content text, so later rows push
                    // earlier ones down. For example, attachments [A, B] end up in the order
                    // content, B, A.
                    contentLayout.addView(view, contentTextPosition + 1)
                }
            }
            is EventDetailsViewModel.Actions.SubscribeStateChanged -> {
                val newEvent = action.event
                // Sets REFRESH_EVENTS_WIDGET in the PLANDAY_PREF preferences; apply writes the
                // change in the background.
                val prefs = activity.getSharedPreferences("PLANDAY_PREF", Context.MODE_PRIVATE)
                val editor = prefs.edit()
                editor.putBoolean("REFRESH_EVENTS_WIDGET", true)
                editor.apply()
                // isSubscribed must be non-null here. On attend, the current user moves from not
                // attending to attending. On decline, the user moves the other way, and both
                // sections are also rebound at once before the fetched employee arrives.
                if (newEvent.isSubscribed!!) {
                    bindSubscriptionState(newEvent)
                    refreshEmployeeSubscription(notAttendingEmployees, attendingEmployees, BasicInfo.getInstance().employeeId.toLong(), newEvent)
                } else {
                    bindSubscriptionState(newEvent)
                    refreshEmployeeSubscription(attendingEmployees, notAttendingEmployees, BasicInfo.getInstance().employeeId.toLong(), newEvent)
                    bindParticipantsSection(attendingEmployees, attendingLayout, attendingHeader, activity.resources.getString(R.string.Subscribed), loadMoreAttendingButton, attendingAdapter, attendingProgress, attendingListView, newEvent.isCanSubscribe)
                    bindParticipantsSection(notAttendingEmployees, notAttendingLayout, notAttendingHeader, activity.resources.getString(R.string.Unsubscribed), loadMoreNotAttendingButton, notAttendingAdapter, notAttendingProgress, notAttendingListView, newEvent.isCanSubscribe)
                }
            }
        }
    }

    private fun handleLoadingState (isLoading: Boolean) {
        if (isLoading) {
            tryAgainLayout.visibility = View.GONE
            // Each true creates and shows a new dialog, and false dismisses the last one created.
            // A false must therefore follow a true, because progressDialog is only assigned here.
            progressDialog = ProgressDialog(activity)
            progressDialog.setMessage(activity.resources.getString(R.string.Loading) + "...")
            progressDialog.show()
        } else {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
    }

    /**
     * event must not be null. The count text and the attend/decline row appear only for events
     * that allow subscribing.
     */
    private fun bindSubscriptionState(event: Event?) {
        val canSubscribe = event!!.isCanSubscribe
        if (canSubscribe) {
            // A null isSubscribed counts as not subscribed when choosing the text and colour.
            val isSubscribed = if (event.isSubscribed != null) event.isSubscribed!! else false
            var text = activity.resources.getString(R.string.Events_Subscribers)
            // A subscribed user sees the number of other participants: 5 participants formats the
            // string with 4. With 1 or fewer, the plain Subscribed text is used instead.
            if (isSubscribed) {
                //If user subscribed
                if (event.numberOfParticipants > 1) {
                    text = text.trim { it <= ' ' }
                    text = String.format(text, event.numberOfParticipants - 1)
                } else {
                    text = activity.resources.getString(R.string.Subscribed)
                }
            } else {
                //else we show general number of participants
                if (event.numberOfParticipants > 0) {
                    // For a user who is not subscribed, if the template contains "+", only the
                    // part after the first "+" is kept before formatting with the full count; for
                    // example, 5 participants formats with 5. Zero participants gives an empty
                    // text, which hides the count.
                    if (text.contains("+")) {
                        val strArray = text.split(Pattern.quote("+").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        text = if (strArray.size > 1) {
                            strArray[1]
                        } else {
                            text
                        }
                    }
                    text = text.trim { it <= ' ' }
                    text = String.format(text, event.numberOfParticipants)
                } else {
                    text = ""
                }
            }

            // The text goes into participantsCount when there is a real start date, and into
            // participantsCountWithoutStartDate otherwise, using the same epoch test as
            // handleEvent. It is green when subscribed and grey otherwise.
            if (event.dateStart != null && event.dateStart != Date(0L)) {
                if (!text.equals("", ignoreCase = true)) {
                    if (isSubscribed) {
                        participantsCount.setTextColor(activity.resources.getColor(R.color.green_50, null))
                    } else {
                        participantsCount.setTextColor(activity.resources.getColor(R.color.grey_80, null))
                    }

                    participantsCount.visibility = View.VISIBLE
                    participantsCount.text = text
                } else {
                    participantsCount.visibility = View.GONE
                }
            } else {
                if (!text.equals("", ignoreCase = true)) {
                    if (isSubscribed) {
                        participantsCountWithoutStartDate.setTextColor(activity.resources.getColor(R.color.green_50, null))
                    } else {
                        participantsCountWithoutStartDate.setTextColor(activity.resources.getColor(R.color.grey_80, null))
                    }

                    participantsCountWithoutStartDate.visibility = View.VISIBLE
                    participantsCountWithoutStartDate.text = text
                } else {
                    participantsCountWithoutStartDate.visibility = View.GONE
                }
            }

            attendDeclineLayout.visibility = View.VISIBLE

            // Both listeners are attached again on every bind, and the branch below removes the
            // one for the choice already made.
            attendButton.setOnClickListener(attendClickListener)
            declineButton.setOnClickListener(declineClickListener)

            // With no answer yet, both buttons are shown. Once the user has answered, the chosen
            // button gets the filled style and loses its listener, so only the other choice stays
            // tappable.
            if (event.isSubscribed == null) {
                attendButton.visibility = View.VISIBLE
                declineButton.visibility = View.VISIBLE
            } else if (event.rsvPedToEvent && event.isSubscribed != null) {
                if (event.isSubscribed!!) {
                    attendButton.setBackgroundResource(R.drawable.rounded_plandayblue_background)
                    attendButton.setTextColor(activity.getColor(R.color.white))
                    attendButton.setText(R.string.Subscribed)
                    attendButton.setOnClickListener(null)

                    declineButton.setBackgroundResource(R.drawable.decline_button_selector)
                    declineButton.setTextColor(activity.getColor(R.color.blue_50))
                } else {
                    declineButton.setBackgroundResource(R.drawable.rounded_plandayblue_background)
                    declineButton.setTextColor(activity.getColor(R.color.white))
                    declineButton.setOnClickListener(null)

                    attendButton.setBackgroundResource(R.drawable.decline_button_selector)
                    attendButton.setTextColor(activity.getColor(R.color.blue_50))
                    attendButton.setText(R.string.Attend)
                }
            }
        } else {
            participantsCount.visibility = View.GONE
            attendDeclineLayout.visibility = View.GONE
        }
    }

    /**
     * Fetches the current employee by id, removes it from toRemoveArray, appends it to toAddArray,
     * then rebinds both sections. The removal relies on Employee's equals, and on an error both
     * lists and sections stay as they were.
     */
    private fun refreshEmployeeSubscription(toRemoveArray: MutableList<Employee>?, toAddArray: MutableList<Employee>?, employeeId: Long, event: Event?) {
        val employeeService = ServiceFactory.getInstance(EmployeeService::class.java)

        addDisposable(employeeService
                .getEmployeeById(employeeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    val employee = result.value
                    toRemoveArray!!.remove(employee)
                    toAddArray!!.add(employee!!)
                    bindParticipantsSection(attendingEmployees, attendingLayout, attendingHeader, activity.resources.getString(R.string.Subscribed), loadMoreAttendingButton, attendingAdapter, attendingProgress, attendingListView, event!!.isCanSubscribe)
                    bindParticipantsSection(notAttendingEmployees, notAttendingLayout, notAttendingHeader, activity.resources.getString(R.string.Unsubscribed), loadMoreNotAttendingButton, notAttendingAdapter, notAttendingProgress, notAttendingListView, event.isCanSubscribe)
                }, {}))
    }

    private fun messageEmployees(employees: ArrayList<Employee>?) {
        // Returns when the fragment is detached. Each recipient is named "first last" and typed as
        // an employee.
        val activity = activity ?: return
        val isSMS = LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.AllowedToSendSMS)

        val recipients = ArrayList<MessageRecipientEntity>()
        for (tempEmployee in employees!!) {
            recipients.add(MessageRecipientEntity(tempEmployee.id, tempEmployee.getFirstName() + " " + tempEmployee.getLastName(), RecipientType.EMPLOYEE))
        }

        // With the AllowedToSendSMS key, the user picks in a dialog: the first choice composes a
        // regular message and the second an SMS.
        if (isSMS) {
            DialogUtils.showSendOptionsDialog(requireActivity(), { navigateToCompose(recipients, false) }, { navigateToCompose(recipients, true) })
        } else {
            navigateToCompose(recipients, false)
        }
    }

    private fun navigateToCompose(recipients: ArrayList<MessageRecipientEntity>, isSMS: Boolean) {
        // The navigation path Overview, then Events, is passed along with the recipients and the
        // SMS flag.
        composeMessageUseCase.openComposeMessageWithRecipients(recipients, isSMS, listOf(NavigationPath.Overview, NavigationPath.Events))
    }

    private fun openAttachment(activity: FragmentActivity, attachment: Attachment, progress: ImageView) {
        // The file is looked up by attachment name in the app's external downloads directory. If a
        // file with that name exists, it is opened without downloading, so attachments sharing a
        // name open the same file.
        val downloadsDirectory = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), attachment.name)

        if (!downloadsDirectory.exists()) {
            // Otherwise the row's spinner runs during the download and is stopped and hidden on
            // both success and failure.
            progress.visibility = View.VISIBLE
            progress.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.continous_rotation))
            addDisposable(ServiceFactory.getInstance(AttachmentService::class.java)
                .downloadAttachment(activity, attachment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ file ->
                    progress.visibility = View.GONE
                    progress.animation = null
                    com.dorvofen.ui.utils.PlandayUtils.openFile(activity, file)
                }, { progress.visibility = View.GONE; progress.animation = null }))
        } else {
            com.dorvofen.ui.utils.PlandayUtils.openFile(activity, downloadsDirectory)
        }
    }

    fun bindAttendees(employees: MutableList<Employee>?, adapter: AttendanceAdapter, progressImageView: ImageView) {
        // Appends to the adapter without clearing it, since bindParticipantsSection clears first.
        // The progress view always ends hidden with no animation.
        setLoadingAnimation(progressImageView, employees != null && !employees.isEmpty())
        if (employees != null && !employees.isEmpty()) {
            adapter.items.addAll(employees)
            adapter.notifyDataSetChanged()
        }

        progressImageView.visibility = View.GONE
        progressImageView.animation = null
    }

    private fun setLoadingAnimation(progressImageView: ImageView?, isEmployeesNotEmpty: Boolean) {
        if (progressImageView != null && isEmployeesNotEmpty) {
            // The spinner makes one full turn about the view's centre every 4000 ms and repeats
            // without end. Nothing happens for a null view or a false flag.
            val rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            rotate.duration = 4000
            rotate.repeatCount = Animation.INFINITE

            progressImageView.visibility = View.VISIBLE
            progressImageView.animation = rotate
        }
    }

    private fun bindParticipantsSection(
        employees: MutableList<Employee>?,
        participantsLayout: LinearLayout,
        participantsHeader: TextView,
        header: String,
        loadMoreButton: TextView,
        adapter: AttendanceAdapter,
        participantsProgress: ImageView,
        participantsListView: ListView,
        canSubscribe: Boolean)
    {
        // Cleared first so that a rebind replaces the rows rather than adding to them. With null
        // employees the method stops here, and the section's visibility stays as it was.
        adapter.items.clear()
        if (employees == null) return
        // The section is hidden when the list is empty or when the event does not allow
        // subscribing.
        if (employees.isEmpty() || !canSubscribe) {
            participantsLayout.visibility = View.GONE
        } else {
            participantsLayout.visibility = View.VISIBLE
            // The header is the given label followed by the full list size in parentheses, not
            // just the number of rows shown.
            participantsHeader.text = "$header (${employees.size})"

            // At most three rows are shown. For example, 7 employees show indices 0 to 2 and the
            // load-more view, while 3 employees are all shown and the load-more view is hidden.
            val visibileRangeEndIndex = min(employees.size, 3)

            bindAttendees(employees.subList(0, visibileRangeEndIndex), adapter, participantsProgress)
            // The height is set after the rows are added, so it matches the new row count.
            PlandayUtils.setListViewHeightToContent(participantsListView)

            if (employees.size > visibileRangeEndIndex) {
                loadMoreButton.visibility = View.VISIBLE
            } else {
                loadMoreButton.visibility = View.GONE
            }
        }
    }

    /**
     * A ListView adapter over an items list that callers change directly, followed by
     * notifyDataSetChanged.
     */
    class AttendanceAdapter(val context: Context, val items: ArrayList<Employee>) :
        BaseAdapter() {

        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(i: Int): Any? {
            return items[i]
        }

        override fun getItemId(i: Int): Long {
            val employee = items[i]
            // The row id is the employee's id.
            return employee.id
        }

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View? {
            var recycledView = view
            val holder: ViewHolder
            // getOrNull gives null for an out-of-range index, and the row is then returned without
            // being rebound.
            val employee = items.getOrNull(i)

            // A new row is inflated only when no recycled view is given. Its child views are
            // cached in a ViewHolder stored as the tag, which the else branch reads back.
            if (recycledView == null) {
                recycledView = LayoutInflater.from(context).inflate(R.layout.table_item_attendance, null)
                holder = ViewHolder()
                holder.avatarView = recycledView.findViewById(R.id.ci_employee_image_item)
                holder.abbrevNameView = recycledView.findViewById(R.id.tv_abbrev_employee_name_item)
                holder.nameView = recycledView.findViewById(R.id.name)
                recycledView!!.tag = holder
            } else {
                holder = recycledView.tag as ViewHolder
            }

            if (employee != null) {
                PlandayPicasso.loadAvatar(PlandayPicasso.PlandayAvatarRequest
                    .Builder
                    .create(context!!, holder.avatarView!!)
                    .apply {
                        // The avatar state follows isHasAvatar, and the abbreviated-name view is
                        // handed to the request along with the employee.
                        avatarState = if (employee.isHasAvatar) PlandayPicasso.AvatarState.AVATAR_EXIST else PlandayPicasso.AvatarState.AVATAR_NOT_EXIST
                        this.employee = employee
                        nameView = holder.abbrevNameView
                    }
                    .build()
                )
                holder.nameView!!.text = employee.fullName
            }

            return recycledView
        }

        class ViewHolder {
            var avatarView: CircleImageView? = null
            var abbrevNameView: TextView? = null
            var nameView: TextView? = null
        }
    }

    /**
     * eventId is left null on this path, so the view model receives only the event.
     */
    companion object {
        /**
         * Opens the details of an event already loaded in the list; the view model is built from it.
         */
        fun newInstance(event: Event) = EventDetailsFragment().apply { this.event = event }
    }
}
