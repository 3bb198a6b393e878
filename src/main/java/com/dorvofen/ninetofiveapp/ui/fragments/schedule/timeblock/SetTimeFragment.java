/*
 * This screen shows and edits the start and end times of the shift or template being built. It
 * reads those times, as minutes since midnight, from the owning form: a
 * CreateShiftTemplateFragment in ManageTemplateActivity in template mode, or a CreateShiftFragment
 * in PlandayActivity otherwise. onCreate finds that form and registers this fragment as the item
 * click listener of the TimeSlotsFragment on page 1 of the form's timeSlotAdapter. onCreateView
 * fills the two time texts once and caches the view. showTimePicker converts the form's minutes
 * into Calendars and opens TimeSlotSelectorDialog.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.timeblock;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorvofen.biz.enums.TimeFormat;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.ui.schedule.TimeSlot;
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.ManageTemplateActivity;
import com.dorvofen.ninetofiveapp.ui.customs.listener.IOnItemClickListener;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.CreateShiftFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.CreateShiftTemplateFragment;
import com.dorvofen.ui.utils.CalendarUtils;

import java.util.Calendar;

import org.koin.java.KoinJavaComponent;

import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase;
import planday.features.timeselector.TimeSlotSelectorDialog;

import unnamed.SetTimeClickListener;

public class SetTimeFragment extends Fragment implements IOnItemClickListener {
    /**
     * onCreateView fills this slot with the form's start and end minutes, either of which may be
     * null.
     */
    public final TimeSlot timeSlot = new TimeSlot();
    public Context context;
    /**
     * This is read from the EDITABLE argument. When it is false, no click listeners are attached
     * and the times are display-only.
     */
    public boolean editable;
    public TextView endTimeView;
    public boolean fromTemplate = false;
    public boolean fromShiftRequest = false;
    public boolean is12Hour;
    public CreateShiftFragment shiftFragment;
    public TextView startTimeView;
    public BasicInfo basicInfo;
    public CreateShiftTemplateFragment templateFragment;
    public ImageButton resetButton;
    public RelativeLayout saveContainer;
    /**
     * The view is built on the first onCreateView and returned as-is afterwards.
     */
    public View rootView;
    public final Object analyticsUseCase = KoinJavaComponent.inject(LogFirebaseAnalyticsEventUseCase.class);
    public TimeSlotsFragment timeSlotsFragment;

    /**
     * Converts minutes since midnight to a clock string using BasicInfo's format, not this
     * fragment's is12Hour. For example, 570 gives hour 9 and minute 30. Calendar is lenient by
     * default, so 1500 gives hour 25, which rolls to 01:00 on the next day. A null argument throws
     * on longValue.
     */
    public static String formatTime(Long l) {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.HOUR_OF_DAY, (int) (l.longValue() / 60));
        instance.set(Calendar.MINUTE, (int) (l.longValue() % 60));
        return CalendarUtils.formatTime(BasicInfo.getInstance().is12HFormat(), instance.getTime(), false);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.basicInfo = BasicInfo.getInstance();
        // This default is overridden to false in template mode below.
        this.is12Hour = this.basicInfo.getTimeFormat() == TimeFormat.TWELVE;
        if (getArguments() != null) {
            this.fromTemplate = getArguments().getBoolean("from_template");
            this.fromShiftRequest = getArguments().getBoolean("from_shift_request");
            this.editable = getArguments().getBoolean("EDITABLE");
        }
        // Template mode is checked first, so it wins when both flags are set.
        if (this.fromTemplate) {
            // The context must be a ManageTemplateActivity, and the template form is found under
            // the tag CreateShiftFragment. If no fragment has that tag, the next line throws.
            this.templateFragment = (CreateShiftTemplateFragment) ((ManageTemplateActivity) getContext()).getSupportFragmentManager().findFragmentByTag("CreateShiftFragment");
            // Page 1 of the form's adapter must be a TimeSlotsFragment. Registering this fragment
            // there routes its item clicks here.
            this.timeSlotsFragment = (TimeSlotsFragment) this.templateFragment.timeSlotAdapter.getItem(1);
            this.timeSlotsFragment.itemClickListener = this;
            // Template times are always shown and picked in 24-hour form.
            this.is12Hour = false;
            return;
        }
        if (this.fromShiftRequest) {
            // The shift form is looked up in the first pager page, then in the activity, then in the fourth page.
            this.shiftFragment = (CreateShiftFragment) ((PlandayActivity) this.context).getPagerAdapter().getItem(Integer.parseInt("0")).getChildFragmentManager().findFragmentByTag("CreateShiftFragment");
            if (this.shiftFragment == null) {
                this.shiftFragment = (CreateShiftFragment) ((PlandayActivity) this.context).getSupportFragmentManager().findFragmentByTag("CreateShiftFragment");
            }
            if (this.shiftFragment == null) {
                // If all three lookups fail, shiftFragment stays null and the next line throws.
                this.shiftFragment = (CreateShiftFragment) ((PlandayActivity) this.context).getPagerAdapter().getItem(Integer.parseInt("3")).getChildFragmentManager().findFragmentByTag("CreateShiftFragment");
            }
            this.timeSlotsFragment = (TimeSlotsFragment) this.shiftFragment.timeSlotAdapter.getItem(1);
            this.timeSlotsFragment.itemClickListener = this;
            return;
        }
        // The default path looks only in the activity's own fragment manager, and the context must
        // be a PlandayActivity.
        this.shiftFragment = (CreateShiftFragment) ((PlandayActivity) this.context).getSupportFragmentManager().findFragmentByTag("CreateShiftFragment");
        this.timeSlotsFragment = (TimeSlotsFragment) this.shiftFragment.timeSlotAdapter.getItem(1);
        this.timeSlotsFragment.itemClickListener = this;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The texts and listeners are set only on the first call. Later calls return the cached
        // view without rereading the form's times.
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(R.layout.quick_time_set_time_fragment, viewGroup, false);
            this.saveContainer = (RelativeLayout) this.rootView.findViewById(R.id.saveTime);
            this.startTimeView = (TextView) this.rootView.findViewById(R.id.tv_shift_start);
            this.endTimeView = (TextView) this.rootView.findViewById(R.id.tv_shift_end);
            this.resetButton = (ImageButton) this.rootView.findViewById(R.id.btn_reset_time);
            // These values are minutes since midnight taken from whichever form onCreate found. A
            // null value means no time has been chosen yet.
            Long l = this.fromTemplate ? this.templateFragment.startTime : this.shiftFragment.getStartTime();
            Long l2 = this.fromTemplate ? this.templateFragment.endTime : this.shiftFragment.getEndTime();
            this.timeSlot.setStartTime(l);
            this.timeSlot.setEndTime(l2);
            // Each text is chosen from the format, the source form and the value. A set value is
            // formatted, a missing one shows "?" when the form is in edit mode, and "--.--"
            // otherwise.
            if (this.is12Hour) {
                if (this.fromTemplate) {
                    if (this.templateFragment.startTime != null) {
                        this.startTimeView.setText(CalendarUtils.formatMinutesAs12Hour(this.templateFragment.startTime));
                    } else if (this.templateFragment.editMode) {
                        this.startTimeView.setText("?");
                    } else {
                        this.startTimeView.setText("--.--");
                    }
                } else if (this.shiftFragment.getStartTime() != null) {
                    this.startTimeView.setText(CalendarUtils.formatMinutesAs12Hour(this.shiftFragment.getStartTime()));
                } else if (this.shiftFragment.editMode) {
                    this.startTimeView.setText("?");
                } else {
                    this.startTimeView.setText("--.--");
                }
                if (this.fromTemplate) {
                    if (this.templateFragment.endTime != null) {
                        this.endTimeView.setText(CalendarUtils.formatMinutesAs12Hour(this.templateFragment.endTime));
                    } else if (this.templateFragment.editMode) {
                        this.endTimeView.setText("?");
                    } else {
                        this.endTimeView.setText("--.--");
                    }
                } else if (this.shiftFragment.getEndTime() != null) {
                    this.endTimeView.setText(CalendarUtils.formatMinutesAs12Hour(this.shiftFragment.getEndTime()));
                } else if (this.shiftFragment.editMode) {
                    this.endTimeView.setText("?");
                } else {
                    this.endTimeView.setText("--.--");
                }
            } else {
                if (this.fromTemplate) {
                    if (this.templateFragment.startTime != null) {
                        this.startTimeView.setText(CalendarUtils.formatMinutesAsClock(this.templateFragment.startTime));
                    } else if (this.templateFragment.editMode) {
                        this.startTimeView.setText("?");
                    } else {
                        this.startTimeView.setText("--.--");
                    }
                } else if (this.shiftFragment.getStartTime() != null) {
                    this.startTimeView.setText(CalendarUtils.formatMinutesAsClock(this.shiftFragment.getStartTime()));
                } else if (this.shiftFragment.editMode) {
                    this.startTimeView.setText("?");
                } else {
                    this.startTimeView.setText("--.--");
                }
                if (this.fromTemplate) {
                    if (this.templateFragment.endTime != null) {
                        this.endTimeView.setText(CalendarUtils.formatMinutesAsClock(this.templateFragment.endTime));
                    } else if (this.templateFragment.editMode) {
                        this.endTimeView.setText("?");
                    } else {
                        this.endTimeView.setText("--.--");
                    }
                } else if (this.shiftFragment.getEndTime() != null) {
                    this.endTimeView.setText(CalendarUtils.formatMinutesAsClock(this.shiftFragment.getEndTime()));
                } else if (this.shiftFragment.editMode) {
                    this.endTimeView.setText("?");
                } else {
                    this.endTimeView.setText("--.--");
                }
            }
            View view = this.rootView;
            if (this.editable) {
                // A single listener class serves from, to, save and reset, told apart by index 0
                // to 3.
                view.findViewById(R.id.layout_time_from).setOnClickListener(new SetTimeClickListener(this, 0));
                view.findViewById(R.id.layout_time_to).setOnClickListener(new SetTimeClickListener(this, 1));
                this.saveContainer.setOnClickListener(new SetTimeClickListener(this, 2));
                this.resetButton.setOnClickListener(new SetTimeClickListener(this, 3));
            }
        }
        return this.rootView;
    }

    public final void showTimePicker(TimeSlotSelectorDialog.TimeSlotSelectListener timeSlotSelectListener, int requestCode) {
        Long startTime;
        Long endTime;
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // The time is read from the same form that onCreate found, so the picker opens on the
        // form's current values.
        if (this.fromTemplate) {
            startTime = this.templateFragment.startTime;
        } else {
            startTime = this.shiftFragment.getStartTime();
        }
        if (startTime != null) {
            // Minutes are split into hour and minute. For example, 810 sets HOUR_OF_DAY 13 and
            // MINUTE 30.
            startCalendar.set(Calendar.HOUR_OF_DAY, (int) ((this.fromTemplate ? this.templateFragment.startTime : this.shiftFragment.getStartTime()).longValue() / 60));
            Long startMinutes = this.fromTemplate ? this.templateFragment.startTime : this.shiftFragment.getStartTime();
            long minutesPerHour = 60;
            // The date and the other fields keep the current time's values.
            startCalendar.set(Calendar.MINUTE, (int) (startMinutes.longValue() % minutesPerHour));
        } else {
            // A missing time is passed to the dialog as a null Calendar, not as a default time.
            startCalendar = null;
        }
        if (this.fromTemplate) {
            endTime = this.templateFragment.endTime;
        } else {
            endTime = this.shiftFragment.getEndTime();
        }
        if (endTime != null) {
            endCalendar.set(Calendar.HOUR_OF_DAY, (int) ((this.fromTemplate ? this.templateFragment.endTime : this.shiftFragment.getEndTime()).longValue() / 60));
            Long endMinutes = this.fromTemplate ? this.templateFragment.endTime : this.shiftFragment.getEndTime();
            long minutesPerHour = 60;
            endCalendar.set(Calendar.MINUTE, (int) (endMinutes.longValue() % minutesPerHour));
        } else {
            endCalendar = null;
        }
        // The flag is true in template mode or whenever 12-hour format is off. The requestCode is
        // passed through unchanged.
        TimeSlotSelectorDialog.newInstance(timeSlotSelectListener, startCalendar, endCalendar, this.fromTemplate || !this.is12Hour, requestCode, this.fromTemplate).show(getFragmentManager(), "CreateShiftFragment_TimePicker");
    }
}
