/*
 * Shows a list of time slots as radio-button rows and, when a row on an editable list is tapped,
 * copies that slot's start and end into the SetTimeFragment held in setTimeFragment2 and through
 * it into the shift or template screen, also saving the formatted times in shared preferences. In
 * onCreate the list is copied from the BasicInfo singleton and a SetTimeFragment is fetched as
 * item 0 of the create screen's timeSlotAdapter, so that screen must already be in a fragment
 * manager under the tag CreateShiftFragment. The manage link opens ListTimeSlotsFragment with the
 * current list, and an edited list returns with request code 101 and replaces the rows in place.
 * updateSelectedSlots checks every row whose times equal the SetTimeFragment's current slot.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.timeblock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.biz.enums.TimeFormat;
import com.dorvofen.biz.utils.SharedPreferencesKeyHelper;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.ui.schedule.TimeSlot;
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.ManageTemplateActivity;
import com.dorvofen.ninetofiveapp.ui.customs.listener.IOnItemClickListener;
import com.dorvofen.ninetofiveapp.ui.customs.listener.TargetFragmentListener;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.CreateShiftFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.CreateShiftTemplateFragment;
import com.dorvofen.ui.utils.CalendarUtils;

import java.util.ArrayList;
import java.util.List;

import org.koin.java.KoinJavaComponent;

import kotlin.Lazy;

import planday.domain.analytics.entities.AnalyticsEventEntity;
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase;

/**
 * Implements TargetFragmentListener so that the ListTimeSlotsFragment it opens can report its
 * edited list straight back to this instance.
 */
public class TimeSlotsFragment extends Fragment implements TargetFragmentListener {
    /**
     * The screen that hosts this list (SetTimeFragment sets itself here).
     */
    public IOnItemClickListener itemClickListener;

    /**
     * Captured in onAttach, before onCreate casts it to PlandayActivity to find the create-shift
     * screen.
     */
    public Context context;
    public View rootView;
    public RecyclerView recyclerView;
    /**
     * Created once in the first onCreateView and kept with the cached view.
     */
    public TimeSlotAdapter adapter;

    public TextView noTimeSlotText;

    /**
     * Taken from the BasicInfo time format and forced to false in template mode; passed to
     * TimeSlot.getShiftTime when rows are bound.
     */
    public boolean is12Hour;
    /**
     * Final and shared with the adapter: filled from BasicInfo in onCreate, replaced in place by
     * updateTimeSlots and emptied in onDetach.
     */
    public final ArrayList<TimeSlot> timeSlots = new ArrayList<>();

    /**
     * setTimeFragment is found in onCreate and read by updateSelectedSlots; setTimeFragment2 is
     * not assigned within this class, yet the row click reads it rather than setTimeFragment.
     */
    public SetTimeFragment setTimeFragment;
    public SetTimeFragment setTimeFragment2;

    /**
     * Both flags come from the arguments and choose where onCreate looks for the create screen;
     * template takes precedence over shift request.
     */
    public boolean fromTemplate = false;
    public boolean fromShiftRequest = false;

    /**
     * Read from the EDITABLE argument; when false the manage link gets no listener and row taps
     * change nothing.
     */
    public boolean editable;
    public TextView editTimeSlotsText;

    /**
     * Koin returns a kotlin Lazy, kept as Object and cast back when logging, so the use case is
     * resolved on the first non-template tap of the manage link.
     */
    public final Object analyticsUseCase = KoinJavaComponent.inject(LogFirebaseAnalyticsEventUseCase.class);

    @Override
    public void onTargetFragmentResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with request code 101 is handled; a missing extra yields null, which
        // updateTimeSlots shows as the empty state without clearing the old rows.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            List<TimeSlot> newTimeSlots = (List<TimeSlot>) data.getSerializableExtra("list_time_slots");
            adapter.updateTimeSlots(newTimeSlots);
        }
    }

    /**
     * Same handling as onTargetFragmentResult, for results that arrive through the framework's
     * activity-result path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            List<TimeSlot> newTimeSlots = (List<TimeSlot>) data.getSerializableExtra("list_time_slots");
            adapter.updateTimeSlots(newTimeSlots);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the arguments so template mode below can override it.
        is12Hour = BasicInfo.getInstance().getTimeFormat() == TimeFormat.TWELVE;
        Bundle bundle = getArguments();
        // Keys absent from the arguments read as false.
        if (bundle != null) {
            fromTemplate = getArguments().getBoolean("from_template");
            fromShiftRequest = getArguments().getBoolean("from_shift_request");
            editable = getArguments().getBoolean("EDITABLE");
        }

        // Elements are added to this fragment's own ArrayList, so clearing it later leaves the
        // BasicInfo list itself intact.
        if (BasicInfo.getInstance().getListTimeSlots() != null) {
            List<TimeSlot> temps = BasicInfo.getInstance().getListTimeSlots();
            timeSlots.addAll(temps);
        }

        // Each branch casts the host to a specific activity and expects the create screen under
        // tag CreateShiftFragment, then takes item 0 of its timeSlotAdapter as the
        // SetTimeFragment.
        if (fromTemplate) {
            setTimeFragment = (SetTimeFragment) ((CreateShiftTemplateFragment) ((ManageTemplateActivity) getContext()).getSupportFragmentManager().
                    findFragmentByTag("CreateShiftFragment")).timeSlotAdapter.getItem(0);
            // Template mode always shows 24-hour times regardless of the BasicInfo setting.
            is12Hour = false;
        } else if (fromShiftRequest) {
            // The create-shift screen may sit in the first tab, in the activity itself or in the fourth tab
            CreateShiftFragment createShiftFragment = (CreateShiftFragment) ((PlandayActivity) context).getPagerAdapter().getItem(Integer.parseInt("0")).getChildFragmentManager().findFragmentByTag("CreateShiftFragment");
            if (createShiftFragment == null) {
                createShiftFragment = (CreateShiftFragment) ((PlandayActivity) context).getSupportFragmentManager().findFragmentByTag("CreateShiftFragment");
                if (createShiftFragment == null) {
                    createShiftFragment = (CreateShiftFragment) ((PlandayActivity) context).getPagerAdapter().getItem(Integer.parseInt("3")).getChildFragmentManager().findFragmentByTag("CreateShiftFragment");
                }
            }
            setTimeFragment = (SetTimeFragment) createShiftFragment.timeSlotAdapter.getItem(0);
        } else {
            // Default case: the create-shift screen sits directly in the activity's fragment
            // manager.
            setTimeFragment = (SetTimeFragment) ((CreateShiftFragment) ((PlandayActivity) context).getSupportFragmentManager().
                    findFragmentByTag("CreateShiftFragment")).timeSlotAdapter.getItem(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView == null) {
            // Views are built only once and kept in rootView, so a later onCreateView returns the
            // same tree with its adapter and listener.
            rootView = inflater.inflate(R.layout.quick_time_time_slots, container, false);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setHasFixedSize(false);

            noTimeSlotText = (TextView) rootView.findViewById(R.id.no_time_slot_found);
            editTimeSlotsText = (TextView) rootView.findViewById(R.id.editTimeSlots);
            // Chooses between list and empty label from the list loaded in onCreate;
            // updateTimeSlots makes the same choice on later changes.
            if (timeSlots == null || timeSlots.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                noTimeSlotText.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                noTimeSlotText.setVisibility(View.GONE);
            }
            adapter = new TimeSlotAdapter();
            recyclerView.setAdapter(adapter);

            // The manage link gets a listener only when the fragment was opened as editable.
            if (editable)
                editTimeSlotsText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<TimeSlot> list = timeSlots;
                        boolean temp = fromTemplate;
                        ListTimeSlotsFragment fragment = new ListTimeSlotsFragment();
                        Bundle bundle = new Bundle();
                        // The fragment's own list goes into the bundle together with the template
                        // flag, so the editor starts from the rows shown here.
                        bundle.putSerializable("list_time_slots", list);
                        bundle.putBoolean("from_template", temp);
                        fragment.setArguments(bundle);
                        // The edited list comes back through onTargetFragmentResult with request code 101
                        fragment.targetListener = TimeSlotsFragment.this;
                        fragment.targetRequestCode = 101;
                        // Template mode shows the editor through the template activity; otherwise
                        // an analytics event is logged and the editor is shown by the
                        // WeekScheduleFragment under tag TAB_SCHEDULE in pager tab 2.
                        if (fromTemplate) {
                            ((ManageTemplateActivity) getActivity()).showFragment(fragment, true, "ListTimeSlotsFragment");
                        } else {
                            ((LogFirebaseAnalyticsEventUseCase) ((Lazy) analyticsUseCase).getValue()).logEvent(AnalyticsEventEntity.CreateShift.TimeBlocksManageOpen.Companion.getEvent());
                            ((WeekScheduleFragment) ((PlandayActivity) getActivity()).getPagerAdapter().getItem(2).getChildFragmentManager().findFragmentByTag("TAB_SCHEDULE")).
                                    showFragment(fragment, false, "ListTimeSlotsFragment");
                        }

                    }
                });
        }
        // Runs on every onCreateView, even when the cached view is returned, so the checked row
        // follows the SetTimeFragment's current times.
        updateSelectedSlots();
        return rootView;
    }

    @Override
    public void onDetach() {
        // Emptied on detach so that a later onCreate on this instance does not append the
        // BasicInfo slots a second time.
        if (timeSlots != null)
            timeSlots.clear();
        super.onDetach();
    }

    /**
     * Reads the outer fragment's timeSlots directly and holds no list of its own.
     */
    public class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotsFragment.TimeSlotAdapter.SlotHolder> {

        // Create new views (invoked by the layout manager)
        @Override
        public TimeSlotsFragment.TimeSlotAdapter.SlotHolder onCreateViewHolder(ViewGroup parent,
                                                                               int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.time_slots_item, parent, false);
            TimeSlotsFragment.TimeSlotAdapter.SlotHolder vh = new TimeSlotsFragment.TimeSlotAdapter.SlotHolder(v);
            return vh;
        }

        /**
         * Replaces contents in place because timeSlots is final and shared; for example an edited
         * list of 3 slots clears the old 5, adds the 3, refreshes and shows the RecyclerView,
         * while an empty list shows the label instead.
         */
        public void updateTimeSlots(List<TimeSlot> newList) {
            if (timeSlots != null && newList != null) {
                timeSlots.clear();
                timeSlots.addAll(newList);
                notifyDataSetChanged();
                if (newList.isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    noTimeSlotText.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    noTimeSlotText.setVisibility(View.GONE);
                }
            } else {
                // A null list keeps the old entries in timeSlots but shows only the empty label.
                recyclerView.setVisibility(View.GONE);
                noTimeSlotText.setVisibility(View.VISIBLE);
            }
        }

        // Provide a reference to the views for each data item
        // Complex data items may need more than one view per item, and
        // you provide access to all the views for a data item in a view holder
        public class SlotHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public final TextView timeText;
            public final AppCompatRadioButton radioButton;

            /**
             * The whole row and its radio button both route to onClick, so tapping either one
             * selects the slot.
             */
            public SlotHolder(View view) {
                super(view);

                RelativeLayout shiftTemplateLayout = (RelativeLayout) view.findViewById(R.id.slot_item_layout);
                radioButton = (AppCompatRadioButton) view.findViewById(R.id.radio_time_slot);
                timeText = (TextView) view.findViewById(R.id.tv_shift_time);
                shiftTemplateLayout.setOnClickListener(this);
                radioButton.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Taps do nothing unless the owning fragment is editable.
                TimeSlotsFragment timeSlotsFragment = getOuterFragment();
                if (timeSlotsFragment.editable) {
                    int position = getAdapterPosition();
                    SetTimeFragment setTimeFragment = timeSlotsFragment.setTimeFragment2;
                    // The slot is read through setTimeFragment2's own timeSlotsFragment, at this
                    // holder's adapter position, not from this fragment's list directly.
                    TimeSlot timeSlot = setTimeFragment.timeSlotsFragment.adapter.getOuterFragment().timeSlots.get(position);
                    // Shift mode goes through the shift screen's setters, marks both times as set
                    // and reloads breaks; template mode assigns the template screen's fields
                    // directly.
                    if (!setTimeFragment.fromTemplate) {
                        Long startTime = timeSlot.getStartTime();
                        Long endTime = timeSlot.getEndTime();
                        setTimeFragment.shiftFragment.startTimeSet = true;
                        setTimeFragment.shiftFragment.setStartTime(startTime);
                        setTimeFragment.shiftFragment.endTimeSet = true;
                        setTimeFragment.shiftFragment.setEndTime(endTime);
                        if (timeSlot.getStartTime() != null) {
                            // The start time is read back from the shift screen after
                            // setStartTime, formatted with SetTimeFragment.formatTime and stored
                            // under a key built by SharedPreferencesKeyHelper; apply saves without
                            // blocking the tap.
                            String formattedTime = SetTimeFragment.formatTime(setTimeFragment.shiftFragment.getStartTime());
                            String startTimePreferenceKey = "date_time_start_shift";
                            SharedPreferences sharedPreferences = setTimeFragment.context.getSharedPreferences("PLANDAY_APP_PREF", Context.MODE_PRIVATE);
                            SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
                            prefsEditor.putString(SharedPreferencesKeyHelper.INSTANCE.buildPreferenceKey(startTimePreferenceKey), formattedTime);
                            prefsEditor.apply();
                        }
                        // Same as the start time but stored under the finish key; a null time
                        // skips the write and leaves any value stored earlier.
                        if (timeSlot.getEndTime() != null) {
                            String formattedTime = SetTimeFragment.formatTime(setTimeFragment.shiftFragment.getEndTime());
                            String endTimePreferenceKey = "date_time_finish_shift";
                            SharedPreferences sharedPreferences = setTimeFragment.context.getSharedPreferences("PLANDAY_APP_PREF", Context.MODE_PRIVATE);
                            SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
                            prefsEditor.putString(SharedPreferencesKeyHelper.INSTANCE.buildPreferenceKey(endTimePreferenceKey), formattedTime);
                            prefsEditor.apply();
                        }
                        // Called only after both new times are in place on the shift screen.
                        setTimeFragment.shiftFragment.loadBreaks();
                    } else {
                        Long startTime = timeSlot.getStartTime();
                        Long endTime = timeSlot.getEndTime();
                        setTimeFragment.templateFragment.startTime = startTime;
                        setTimeFragment.templateFragment.endTime = endTime;
                        if (timeSlot.getStartTime() != null) {
                            // Formatted from the value just assigned to the template screen, under
                            // the same start and finish keys as shift mode.
                            String formattedTime = SetTimeFragment.formatTime(setTimeFragment.templateFragment.startTime);
                            String startTimePreferenceKey = "date_time_start_shift";
                            SharedPreferences sharedPreferences = setTimeFragment.context.getSharedPreferences("PLANDAY_APP_PREF", Context.MODE_PRIVATE);
                            SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
                            prefsEditor.putString(SharedPreferencesKeyHelper.INSTANCE.buildPreferenceKey(startTimePreferenceKey), formattedTime);
                            prefsEditor.apply();
                        }
                        if (timeSlot.getEndTime() != null) {
                            String formattedTime = SetTimeFragment.formatTime(setTimeFragment.templateFragment.endTime);
                            String endTimePreferenceKey = "date_time_finish_shift";
                            SharedPreferences sharedPreferences = setTimeFragment.context.getSharedPreferences("PLANDAY_APP_PREF", Context.MODE_PRIVATE);
                            SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
                            prefsEditor.putString(SharedPreferencesKeyHelper.INSTANCE.buildPreferenceKey(endTimePreferenceKey), formattedTime);
                            prefsEditor.apply();
                        }
                    }
                    // Both modes then copy the times into the SetTimeFragment's current slot, the
                    // same slot updateSelectedSlots compares against.
                    Long startTime = timeSlot.getStartTime();
                    Long endTime = timeSlot.getEndTime();

                    setTimeFragment.timeSlot.setStartTime(startTime);
                    setTimeFragment.timeSlot.setEndTime(endTime);

                    // Uses the SetTimeFragment's own 12-hour flag rather than this fragment's; a
                    // null start or end shows as ?.
                    if (setTimeFragment.is12Hour) {
                        setTimeFragment.startTimeView.setText(timeSlot.getStartTime() != null ? CalendarUtils.formatMinutesAs12Hour(timeSlot.getStartTime()) : "?");
                        setTimeFragment.endTimeView.setText(timeSlot.getEndTime() != null ? CalendarUtils.formatMinutesAs12Hour(timeSlot.getEndTime()) : "?");
                    } else {
                        setTimeFragment.startTimeView.setText(timeSlot.getStartTime() != null ? CalendarUtils.formatMinutesAsClock(timeSlot.getStartTime()) : "?");
                        setTimeFragment.endTimeView.setText(timeSlot.getEndTime() != null ? CalendarUtils.formatMinutesAsClock(timeSlot.getEndTime()) : "?");
                    }

                    // Leaves exactly the tapped row selected in the owning fragment's list, then
                    // redraws so the radio buttons follow.
                    for (int i = 0; i < timeSlotsFragment.timeSlots.size(); i++) {
                        if (i == position) {
                            timeSlotsFragment.timeSlots.get(i).setSelected(true);
                        } else {
                            timeSlotsFragment.timeSlots.get(i).setSelected(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        }

        /**
         * Lets the nested holder and other fragments reach the fragment that owns this adapter.
         */
        final TimeSlotsFragment getOuterFragment() {
            return TimeSlotsFragment.this;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(TimeSlotsFragment.TimeSlotAdapter.SlotHolder holder, int position) {
            TimeSlot timeSlot = timeSlots.get(position);
            TextView timeText = holder.timeText;
            CompoundButton radioButton = holder.radioButton;


            // The label text comes from TimeSlot itself, using this fragment's is12Hour, which is
            // false in template mode.
            timeText.setText(timeSlot.getShiftTime(is12Hour));

            // Checked state is set both ways because a recycled holder keeps the previous row's
            // state.
            if (timeSlot.isSelected()) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // The null check cannot trigger, since timeSlots is final and initialized; an empty
            // list gives 0 rows.
            return timeSlots == null ? 0 : timeSlots.size();
        }

    }

    /**
     * Needs setTimeFragment and adapter, so it works only after onCreate and the first
     * onCreateView; it checks each row whose non-null start and end both equal the current slot's,
     * so with a current slot of 540 to 1020 a row 540 to 1020 is checked, a row 540 to 960 is
     * cleared, and duplicate rows are all checked.
     */
    public void updateSelectedSlots() {
        for (TimeSlot item : timeSlots) {
            if (item.getStartTime() != null && item.getEndTime() != null && setTimeFragment.timeSlot.getStartTime() != null && setTimeFragment.timeSlot.getEndTime() != null &&
                    item.getStartTime().longValue() == setTimeFragment.timeSlot.getStartTime().longValue() && item.getEndTime().longValue() == setTimeFragment.timeSlot.getEndTime()) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

}
