/*
 * Edits one punch clock break as a list of rows and reports the result through a callback. The
 * Koin view model is built lazily from the shift start, shift end and optional break held in
 * delegated properties, and it publishes row data, one-off events, whether the break already
 * exists and whether it is valid. initDataObserver turns row data into Groupie items and turns
 * edit events into time or date pickers, each picker listener getting this fragment and the edited
 * row. It also forwards created, deleted and updated breaks to callback. setupRecyclerView must
 * create the adapter before the first row data arrives.
 */
package planday.features.breakeditor.editor.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvofen.ui.base.fragment.BaseFragmentLegacy
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.base.viewbinding.viewBinding
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.extensions.setDimmed
import com.dorvofen.ui.utils.extensions.setMenuItemVisible
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import java.util.Calendar
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.features.breakeditor.R
import planday.features.breakeditor.databinding.FragmentBreakEditorBinding
import planday.features.breakeditor.editor.EditPunchClockBreakCallback
import planday.features.breakeditor.editor.view.items.BreakEditEndDateItem
import planday.features.breakeditor.editor.view.items.BreakEditEndTimeItem
import planday.features.breakeditor.editor.view.items.BreakEditShiftPeriodHeaderItem
import planday.features.breakeditor.editor.view.items.BreakEditStartDateItem
import planday.features.breakeditor.editor.view.items.BreakEditStartTimeItem
import planday.features.breakeditor.editor.view.items.BreakEditorTotalTimeItem
import planday.features.breakeditor.editor.viewmodel.BreakEditorViewModel
import planday.features.breakeditor.editor.viewmodel.BreakEditorViewModel.Events
import planday.features.breakeditor.editor.viewmodel.data.BreakEditEndDateViewData
import planday.features.breakeditor.editor.viewmodel.data.BreakEditEndTimeViewData
import planday.features.breakeditor.editor.viewmodel.data.BreakEditShiftPeriodHeaderViewData
import planday.features.breakeditor.editor.viewmodel.data.BreakEditStartDateViewData
import planday.features.breakeditor.editor.viewmodel.data.BreakEditStartTimeViewData
import planday.features.breakeditor.editor.viewmodel.data.TotalEditBreakTimeViewData
import planday.repository.approveshifts.network.model.PunchClockBreak
import unnamed.BreakEditorDateTimeSetListener

class BreakEditorFragment :
    BaseFragmentLegacy(R.layout.fragment_break_editor) {
    /**
     * lateinit: assigned only in setupRecyclerView, and only when the fragment has an activity;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var breaksEditorAdapter: GroupAdapter<GroupieViewHolder>
    private val binding by viewBinding(FragmentBreakEditorBinding::bind)
    /**
     * Created lazily on first access, and the parameters lambda runs then, so the three properties
     * below must be set before that; their order must match the positional reads in
     * breakEditorModule.
     */
    val viewModel: BreakEditorViewModel by viewModel(
        parameters = {
            parametersOf(shiftStartDate, shiftEndDate, punchClockBreak)
        },
    )

    var shiftStartDate: Date by FragmentArgumentDelegate()
    var shiftEndDate: Date by FragmentArgumentDelegate()
    /**
     * May be null; it is passed unchanged as the view model's third parameter.
     */
    var punchClockBreak: PunchClockBreak? by FragmentArgumentDelegate()
    /**
     * Called directly by the BreakCreated, BreakDeleted and BreakUpdated branches, so it must be
     * set before any of those events arrive.
     */
    var callback: EditPunchClockBreakCallback by FragmentArgumentDelegate()

    override fun initDataObserver() {
        with(viewModel) {
            // The when is used as a value, so it must cover every row data type, and a new subtype
            // will not compile until it gets a branch here. Header and total rows take no click
            // handler, while the four time and date rows call toggleEditingTime with their own
            // data.
            observe(getViewData()) { viewData ->
                val items =
                    viewData.map { data ->
                        when (data) {
                            is BreakEditShiftPeriodHeaderViewData -> {
                                BreakEditShiftPeriodHeaderItem(
                                    data,
                                )
                            }

                            is BreakEditStartTimeViewData -> {
                                BreakEditStartTimeItem(
                                    data,
                                ) { toggleEditingTime(data) }
                            }

                            is BreakEditStartDateViewData -> {
                                BreakEditStartDateItem(
                                    data,
                                ) { toggleEditingTime(data) }
                            }

                            is BreakEditEndTimeViewData -> {
                                BreakEditEndTimeItem(
                                    data,
                                ) { toggleEditingTime(data) }
                            }

                            is BreakEditEndDateViewData -> {
                                BreakEditEndDateItem(
                                    data,
                                ) { toggleEditingTime(data) }
                            }

                            is TotalEditBreakTimeViewData -> {
                                BreakEditorTotalTimeItem(
                                    data,
                                )
                            }
                        }
                    }
                // Groupie diffs the new list against the current items and updates only the rows
                // that changed.
                breaksEditorAdapter.update(
                    items,
                )
            }

            observe(getEvents()) { events ->
                when (events) {
                    is Events.EditBreakTime -> {
                        events.let {
                            // The true argument selects 24-hour mode.
                            val fragment: TimePickerDialog =
                                TimePickerDialog.newInstance(
                                    BreakEditorDateTimeSetListener(this@BreakEditorFragment, it.breakViewData),
                                    it.hour,
                                    it.minute,
                                    true,
                                )
                            // Order matters. The minimum is set before the maximum, so the second
                            // call checks the new maximum against the minimum just set. If minTime
                            // is later than maxTime, it throws IllegalArgumentException before
                            // anything is shown.
                            fragment.setMinTime(it.minTime)
                            fragment.setMaxTime(it.maxTime)
                            // The time picker is shown in the parent fragment manager, while the
                            // date picker below goes to the activity's; both use the same tag.
                            fragment.show(parentFragmentManager, "BREAK_EDITOR_FRAGMENT")
                        }
                    }

                    is Events.EditBreakDate -> {
                        events.let { event ->
                            val listener =
                                BreakEditorDateTimeSetListener(
                                    this@BreakEditorFragment,
                                    event.breakViewData,
                                )
                            DatePickerDialog().apply {
                                // The library follows Calendar's zero-based months, so an
                                // event.month of 0 means January.
                                initialize(listener, event.year, event.month, event.day)
                                setMinDate(event.minDate)
                                // These bound the selectable dates, as minTime and maxTime do for
                                // the time picker.
                                setMaxDate(event.maxDate)
                            }.show(
                                requireActivity().supportFragmentManager,
                                "BREAK_EDITOR_FRAGMENT",
                            )
                        }
                    }

                    is Events.BreakCreated -> {
                        // Each of the three result events is passed straight to callback with no
                        // other work in this fragment.
                        callback.onBreakCreated(
                            events.punchClockBreak,
                        )
                    }

                    is Events.BreakDeleted -> {
                        callback.onBreakDeleted(
                            events.punchClockBreak,
                        )
                    }

                    is Events.BreakUpdated -> {
                        callback.onBreakUpdated(
                            events.punchClockBreak,
                        )
                    }
                }
            }

            // Toggles the delete item; setupToolbar hides it first, so it stays hidden until this
            // emits true.
            observe(isExistingBreak()) {
                binding.breakEditorToolbar.setMenuItemVisible(R.id.menu_delete, it)
            }

            // When the break is not valid the toolbar is dimmed and disabled; a valid break
            // reverses both.
            observe(isValid()) {
                binding.breakEditorToolbar.setDimmed(!it)
                binding.breakEditorToolbar.setEnabled(it)
            }
        }
    }

    override fun setupRecyclerView(view: View) {
        activity
            ?.run {
                breaksEditorAdapter = GroupAdapter()
                // Change animations are switched off below, so rows whose content changes redraw
                // in place instead of cross-fading. The cast expects a SimpleItemAnimator and
                // throws if the animator is null or of another type.
                binding.breakEditorRecyclerView.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = breaksEditorAdapter
                }

                (binding.breakEditorRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
            }
    }

    override fun setupToolbar(view: View) {
        activity
            ?.run {
                binding.breakEditorToolbar.apply {
                    inflateMenu(R.menu.menu_delete_check)
                    setNavigationIcon(R.drawable.close)
                    setMenuItemVisible(R.id.menu_delete, false)
                    // The navigation icon calls the activity's onBackPressed and never reaches
                    // onDeleteClick or onConfirmClick.
                    setNavigationOnClickListener { onBackPressed() }

                    // Any menu click returns true, so the click counts as handled. Delete reports the
                    // break as deleted; the other item confirms it.
                    setOnMenuItemClickListener {
                        // popBackStack below only queues the pop, because it is asynchronous, so
                        // the fragment remains until the manager processes it.
                        if (it.itemId == R.id.menu_delete) viewModel.onDeleteClick() else viewModel.onConfirmClick()
                        // The editor closes once the break is handed on.
                        parentFragmentManager.popBackStack()
                        true
                    }
                }
            }
    }

    /**
     * No listener is stored in a field here, so there is nothing to release.
     */
    override fun clearListeners() {}

    override fun getToolbarTitle(): String? = null

    /**
     * Empty, yet it still lets extension functions be declared on BreakEditorFragment.Companion.
     */
    companion object
}
