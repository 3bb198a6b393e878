/*
 * Runs the form for creating or editing one shift in a schedule template, inside
 * ManageTemplateActivity next to a TemplateDetailFragment that supplies the department, the
 * schedule data and the current tab. onCreate copies the passed TemplateShiftItem, works out from
 * the detail fragment's current tab whether the form is in employee, group or position mode, and
 * starts background lookups of the role, employee and roles list. onCreateView builds the form
 * once and fills its labels by mode and by edit or create. Picker fragments opened by the row
 * click listeners report back through onTargetFragmentResult, which updates the mirrored fields
 * and shiftItem. The checkmark and delete buttons call finishWithResult, which finishes the item,
 * hands it to the target fragment and pops the back stack.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.template;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorvofen.biz.enums.TimeFormat;
import com.dorvofen.biz.utils.SharedPreferencesKeyHelper;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.biz.utils.Optional;
import com.dorvofen.ninetofiveapp.core.biz.EmployeeService;
import com.dorvofen.ninetofiveapp.core.biz.PositionService;
import com.dorvofen.ninetofiveapp.core.biz.RoleService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.enums.Schedule;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.network.schedule.EmployeeInShift;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.template.TemplateHeaderItem;
import com.dorvofen.ninetofiveapp.models.ui.template.TemplateShiftItem;
import com.dorvofen.ninetofiveapp.models.ui.template.TemplateSubHeaderItem;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.ManageTemplateActivity;
import com.dorvofen.ninetofiveapp.ui.adapter.TimeSlotPagerAdapter;
import com.dorvofen.ninetofiveapp.ui.customs.PlandayPicasso;
import com.dorvofen.ninetofiveapp.ui.customs.listener.TargetFragmentListener;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.PlandayViewPager;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TimesheetTypeColorView;
import com.dorvofen.ninetofiveapp.ui.fragments.base.PlandayFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory.PositionAndEmployeeGroupSelectorFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.SelectorForEditShiftFragment;
import com.dorvofen.ninetofiveapp.utils.application.BPUtils;
import com.dorvofen.ui.custom.CustomOutline;
import com.dorvofen.ui.custom.fastscrollindex.layout.PagerSlidingTabStrip;
import com.dorvofen.ui.utils.CalendarUtils;
import com.dorvofen.ui.utils.view.SnackBarMessageType;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Callable;

import planday.repositories.mobile_schedule.network.model.ScheduleShiftType;

/**
 * Works as both the form and the TargetFragmentListener for its pickers, so all picker results
 * arrive in onTargetFragmentResult, keyed by the requestCode set on each picker.
 */
public class CreateShiftTemplateFragment extends PlandayFragment implements TargetFragmentListener {

    /**
     * Delete codes, picked by positionMode in deleteClickListener. Like every save code below,
     * they go back to the target fragment in the resultCode slot of onActivityResult.
     */
    private static final int DELETE_REQUEST_CODE = 97;
    private static final int DELETE_GROUP_REQUEST_CODE = 997;

    /**
     * Save codes for editing an existing shift; the GROUP variant is used in position mode.
     */
    private static final int SAVE_REQUEST_CODE = 96;
    private static final int SAVE_GROUP_REQUEST_CODE = 996;

    /**
     * Save codes for adding a new shift; the POSITION_AND_GROUP variant is used in position mode.
     */
    private static final int SAVE_FROM_INDIVIDUAL_REQUEST_CODE = 69;
    private static final int SAVE_FROM_POSITION_AND_GROUP_REQUEST_CODE = 969;

    /**
     * Request codes set on the picker fragments and matched in onTargetFragmentResult.
     */
    private static final int EDIT_EMPLOYEE_REQUEST_CODE = 120;
    private static final int EDIT_SHIFT_TYPE_REQUEST_CODE = 122;
    private static final int EDIT_EMPLOYEE_GROUP_REQUEST_CODE = 124;
    private static final int EDIT_POSITION_AND_GROUP_REQUEST_CODE = 127;

    /**
     * Bundle key for the TemplateShiftItem, both in this fragment's arguments and in the result
     * intent sent by finishWithResult.
     */
    private static final String SELECTED_SHIFT = "SELECTED_ITEM";
    private static final String EDIT_MODE = "EDIT_MODE";

    /**
     * Extra key holding the picked name for the employee group result and the picked list position
     * for the shift type result.
     */
    private static final String REQUEST_CODE = "Object_Name";
    private static final String SELECT_TYPE = "KEY_SELECT_TYPE";
    private static final String SELECT_ID = "KEY_SELECTED_ID";

    /**
     * Values for SELECT_TYPE, telling the position and group picker which kind of selection to
     * show; the picker returns the same key in its result.
     */
    private static final int REQUEST_SELECT_EMPLOYEE_GROUP = 1;
    private static final int REQUEST_SELECT_POSITION_AND_EMPLOYEE_GROUP = 2;

    public View rootView;

    public ImageView backButton;
    public ImageView checkmarkButton;
    public TextView titleText;

    public Button deleteButton;

    public PlandayViewPager timePager;
    public TimeSlotPagerAdapter timeSlotAdapter;

    public TextView departmentText;
    public TextView positionText;
    public TextView weekDayText;
    public CircleImageView employeeImage;
    public RelativeLayout avatarLayout;
    public TextView abbrevNameText;
    public LinearLayout employeeGroupLayout;
    public TextView groupOrPositionLabel;
    public TextView employeeGroupText;
    public LinearLayout employeeLayout;
    public TextView employeeText;

    public TimesheetTypeColorView timesheetColorView;
    public TextView shiftTypeText;

    /**
     * Form state mirrored from shiftItem in onCreate and changed by picker results; null means
     * nothing chosen yet.
     */
    public Long shiftTypeId;
    public Long startTime;
    public Long endTime;
    public Long employeeId;
    public Long employeeGroupId;
    /**
     * employeeMode, groupMode and positionMode are set in onCreate from the class of the detail
     * fragment's current page. Where all are false, the else branches of onCreateView take the
     * position path.
     */
    public boolean editMode;
    public boolean employeeMode;
    public boolean groupMode;
    public boolean positionMode;
    /**
     * Placeholder until onCreate swaps in a clone of the argument item; every save or delete
     * passes this object on to finishWithResult.
     */
    public TemplateShiftItem shiftItem = new TemplateShiftItem(0L);
    public ProgressDialog progressDialog;
    public TemplateDetailFragment detailFragment;
    public boolean twelveHourFormat;
    public ManageTemplateActivity activity;

    /**
     * Lists handed to the pickers as serializable arguments; roleList is filled in onCreate when
     * the shift has employee id 0.
     */
    public final ArrayList employeeList = new ArrayList<>();
    public final ArrayList roleList = new ArrayList<>();
    public final ArrayList positionList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything in onCreate reads the detail fragment and the arguments, so both must be set
        // before this fragment is created.
        super.onCreate(savedInstanceState);

        // Dialog that finishWithResult dismisses if it is showing when the result is sent.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);

        // The host must be a ManageTemplateActivity; the cast throws otherwise, and navigation and
        // snack bars go through it.
        activity = (ManageTemplateActivity) getActivity();
        // Found by tag and used later with no null check, so the detail fragment must already be
        // registered as "TemplateDetailFragment".
        detailFragment = (TemplateDetailFragment) ((ManageTemplateActivity) getContext())
                .getSupportFragmentManager()
                .findFragmentByTag("TemplateDetailFragment");

        // Decides whether the null-item path of finishWithResult formats times as 12-hour or as a
        // clock.
        twelveHourFormat = BasicInfo.getInstance().getTimeFormat() == TimeFormat.TWELVE;

        // Without arguments the blank placeholder item stays and editMode stays false, so the form
        // opens in create mode.
        if (getArguments() != null) {
            shiftItem = shiftItem.cloneShift((TemplateShiftItem) getArguments().getSerializable(SELECTED_SHIFT), false);
            editMode = getArguments().getBoolean(EDIT_MODE);
        }

        // The department always comes from the detail fragment, whatever the copied item held; the
        // pickers are built with this id.
        shiftItem.setDepartmentId(detailFragment.departmentId);

        // Mode comes from the tab the user is on, not from the item, so one item can open in a
        // different mode depending on the tab.
        employeeMode = detailFragment.getCurrentFragment() instanceof TemplateEmployeeFragment;
        groupMode = detailFragment.getCurrentFragment() instanceof TemplateGroupFragment;
        positionMode = detailFragment.getCurrentFragment() instanceof TemplatePositionFragment;

        // Seed the editable values from the item; start and end may later be replaced by stored
        // preferences in create mode.
        shiftTypeId = shiftItem.getShiftTypeId();
        startTime = shiftItem.getStart();
        endTime = shiftItem.getEnd();
        // A zero id becomes a fresh boxed zero and any other value, null included, is copied as
        // is, so employeeId ends up equal to the item's id.
        employeeId = Long.valueOf(0L).equals(shiftItem.getEmployeeId()) ? Long.valueOf(0L) : shiftItem.getEmployeeId();

        // In position mode a header with position id 999 takes the group from the shift itself;
        // any other position row takes the group stored on the header.
        if (positionMode){
            if (((TemplateSubHeaderItem) shiftItem.getHeader()).getPositionId() == 999L) {
                employeeGroupId = shiftItem.getEmployeeGroupId();
            } else {
                employeeGroupId = ((TemplateSubHeaderItem) shiftItem.getHeader()).getEmployeeGroupId();
            }
        } else {
            employeeGroupId = shiftItem.getEmployeeGroupId();
        }

        // Resolves the group's name into shiftItem in the background and sets employeeGroupId when
        // it returns.
        if (employeeGroupId != null) {
            loadRole(employeeGroupId);
        }

        // A null employee id ends onCreate here, so neither the avatar lookup nor the roles load
        // runs.
        if (employeeId == null) {
            return;
        } else if (employeeId != 0L) {
            // The first lookup only starts the chain; its result is swapped for a one-element list
            // of employeeId, then for that id, which is looked up again. The avatar is drawn on
            // the main thread and errors are dropped.
            addDisposable(ServiceFactory.getInstance(EmployeeService.class).getEmployeeById(employeeId)
                    .map(employee -> {
                        ArrayList<Long> employeeIds = new ArrayList<>();
                        employeeIds.add(employeeId);
                        return employeeIds;
                    })
                    .map(longs -> longs.get(0))
                    .flatMap(id -> ServiceFactory.getInstance(EmployeeService.class).getEmployeeById(id))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(employee -> showEmployeeAvatar(employee.value), throwable -> { }));
        } else {
            // Employee id 0 instead loads all roles into roleList, which groupClickListener later
            // passes to the picker as KEY_LIST_ROLES. The flatMap runs after observeOn, so the
            // list is changed on the main thread.
            addDisposable(ServiceFactory.getInstance(RoleService.class).getRoles(false, false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(roles -> {
                        roleList.clear();
                        roleList.addAll(roles);
                        return Observable.just(roleList);
                    })
                    .subscribe(roles -> { }, throwable -> { })
            );
        }
    }

    /**
     * Builds the form on first call only; later calls, such as after a picker is popped off the
     * back stack, return the cached view with its current texts.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The null check keeps picker results set on the views, because views are not rebuilt when
        // the fragment comes back.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_create_shift_template, container, false);

            /* Add shadow to toolbar and sub header*/
            rootView.findViewById(R.id.layout_toolbar).setOutlineProvider(new CustomOutline(0.4f));
            rootView.findViewById(R.id.sub_header_layout).setOutlineProvider(new CustomOutline(0.4f));

            /* Time picker */
            timePager = (PlandayViewPager) rootView.findViewById(R.id.time_pager);
            // The adapter is built from the child fragment manager so its time pages belong to
            // this fragment.
            timeSlotAdapter = new TimeSlotPagerAdapter(getChildFragmentManager(), this.activity, true, false, true);
            timePager.setAdapter(timeSlotAdapter);
            // A limit of 2 keeps both pages alive when switching tabs, so neither page is rebuilt.
            timePager.setOffscreenPageLimit(2);
            timePager.setCurrentItem(0);
            // Swiping is off, so pages change only through the tab strip, whose listener below
            // resizes the pager.
            timePager.setPagingEnabled(false);

            PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) rootView.findViewById(R.id.time_tabs);
            tabs.setShouldExpand(true);
            tabs.setDividerColor(this.activity.getColor(R.color.white));
            tabs.setIndicatorColorResource(R.color.blue_50);
            tabs.setIndicatorHeight(6);
            tabs.setUnderlineHeight(0);
            tabs.setUnderlineColorResource(R.color.blue_50);
            tabs.setTabPaddingLeftRight(10);
            tabs.setViewPager(timePager);


            // The listener is set on the tab strip after setViewPager so page changes made by tab
            // taps reach it.
            tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Page 0 animates the pager to the set-time height and page 1 to the
                    // time-slots height; other positions leave the height unchanged.
                    if (position == 0) {
                        animateTimePagerHeight(getResources().getDimension(R.dimen.set_time_area_height));
                    } else if (position == 1) {
                        animateTimePagerHeight(getResources().getDimension(R.dimen.time_slots_area_height));
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            /*Title area*/
            backButton = (ImageView) rootView.findViewById(R.id.toolbar_button_back);
            checkmarkButton = (ImageView) rootView.findViewById(R.id.toolbar_button_checkmark);
            titleText = (TextView) rootView.findViewById(R.id.toolbar_title);

            /*Main layout*/
            departmentText = (TextView) rootView.findViewById(R.id.departmentTextView);
            positionText = (TextView) rootView.findViewById(R.id.positionTextView);
            weekDayText = (TextView) rootView.findViewById(R.id.tv_week_day);
            employeeImage = rootView.findViewById(R.id.ci_employee_image);
            avatarLayout = rootView.findViewById(R.id.rl_employee_avatar);
            abbrevNameText = (TextView) rootView.findViewById(R.id.tv_abbrev_employee_name_item);
            employeeGroupLayout = (LinearLayout)rootView.findViewById(R.id.employeeGroupLayout);
            groupOrPositionLabel = rootView.findViewById(R.id.groupOrPosition);
            employeeGroupText = (TextView) rootView.findViewById(R.id.employeeGroupTextView);

            /* The employee group row is hidden in the group tab */
            int groupLayoutVisibility;
            // Only group mode hides the row. Every other mode casts the header to
            // TemplateSubHeaderItem here, so the header must be of that type.
            if (groupMode) {
                groupLayoutVisibility = View.GONE;
            } else {
                ((TemplateSubHeaderItem) shiftItem.getHeader()).getCategoryType();
                groupLayoutVisibility = View.VISIBLE;
            }
            employeeGroupLayout.setVisibility(groupLayoutVisibility);

            employeeLayout = (LinearLayout)rootView.findViewById(R.id.employeeLayout);
            employeeText = (TextView) rootView.findViewById(R.id.employeeTextView);

            RelativeLayout shiftTypeLayout = (RelativeLayout) rootView.findViewById(R.id.shiftTypeLayout);
            timesheetColorView = rootView.findViewById(R.id.ts_color_swap);
            shiftTypeText = (TextView) rootView.findViewById(R.id.tv_shift_type);

            deleteButton = (Button) rootView.findViewById(R.id.btn_delete_shift);


            /*Event listeners*/
            backButton.setOnClickListener(backClickListener);
            checkmarkButton.setOnClickListener(checkmarkClickListener);
            deleteButton.setOnClickListener(deleteClickListener);


            employeeLayout.setOnClickListener(employeeClickListener);
            employeeGroupLayout.setOnClickListener(groupClickListener);
            shiftTypeLayout.setOnClickListener(shiftTypeClickListener);

            // Shows the selected department name from BasicInfo, not a name read from the item.
            departmentText.setText(BasicInfo.getInstance().getSelectedDepartmentName());

            // The top line shows the item name in employee mode, the header name in group mode,
            // and otherwise the role name, fetched in the background when a group is set.
            if (employeeMode) {
                positionText.setText(shiftItem.getName());
            } else if (groupMode) {
                positionText.setText(((TemplateSubHeaderItem) shiftItem.getHeader()).getName());
            } else {
                // With no group set in position mode, the position text keeps its layout default.
                if (employeeGroupId != null) {
                    addDisposable(
                            ServiceFactory.getInstance(RoleService.class).getRoleById(employeeGroupId).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(role -> {
                                                if (role.value != null) {
                                                    positionText.setText(role.value.getName());
                                                }
                                            },
                                            new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable e) {
                                                }
                                            }));
                }
            }

            // Shared by both modes; the label set next is the default and may be replaced by
            // Position or Function further down.
            weekDayText.setText(shiftItem.getDay());
            groupOrPositionLabel.setText(getString(R.string.EmployeeGroup));

            if (editMode) {
                /*We are editing existing shift template*/
                titleText.setText(getString(R.string.EditTimesheet));
                deleteButton.setVisibility(View.VISIBLE);
                checkmarkButton.setVisibility(View.VISIBLE);


                // Only a positive employee id is looked up; null, zero or negative shows the
                // open-shift text instead.
                if ((shiftItem.getEmployeeId() != null) && (shiftItem.getEmployeeId() > 0)) {
                    addDisposable(
                            ServiceFactory.getInstance(EmployeeService.class).getEmployeeById(shiftItem.getEmployeeId()).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Optional<Employee>>() {
                                                   @Override
                                                   public void accept(Optional<Employee> result) {
                                                       Employee employee = result.value;

                                                       if (employee != null) {
                                                           employeeText.setText(employee.getName());
                                                           showEmployeeAvatar(employee);
                                                       }
                                                   }
                                               },
                                            new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable e) {
                                                }
                                            }));
                } else {
                    employeeText.setText(getString(R.string.OpenShift));
                }

                // The stored color shows at once; loadShiftType may replace it when it finds the
                // shift type.
                timesheetColorView.setColor(shiftItem.getTimeSheetTypeColor());

                // Shift type is resolved only when the schedule data has a type list and the item
                // has a type id; otherwise the label keeps its layout default.
                if (detailFragment.scheduleObjectData.getListScheduleShiftType() != null && shiftTypeId != null) {
                    loadShiftType(shiftTypeId);
                }

                // In employee mode, a position on the shift switches the row to Position with the
                // position's name, fetched in the background; with no position the row shows the
                // item's employee group name.
                if (employeeMode) {
                    if ((shiftItem != null) && (shiftItem.getPositionId() != null)) {
                        addDisposable(
                                ServiceFactory.getInstance(PositionService.class).getPositionById(shiftItem.getDepartmentId(), shiftItem.getPositionId(), false).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(position -> {
                                                    if (position != null) {
                                                        groupOrPositionLabel.setText(getResources().getString(R.string.Position));
                                                        employeeGroupText.setText(position.getName());
                                                    }
                                                },
                                                new Consumer<Throwable>() {
                                                    @Override
                                                    public void accept(Throwable e) {
                                                    }
                                                }));
                    } else {
                        // The no-position case shows the group name stored on the item, with no
                        // fetch.
                        groupOrPositionLabel.setText(getString(R.string.EmployeeGroup));
                        employeeGroupText.setText(shiftItem.getEmployeeGroupName());
                    }
                } else if (groupMode) {
                    employeeGroupText.setText(((TemplateSubHeaderItem) shiftItem.getHeader()).getName());
                } else {
                    // Position mode forces the row visible, since create mode may hide it, and
                    // then fills it by the header's position id.
                    employeeGroupLayout.setVisibility(View.VISIBLE);
                    if (shiftItem.getHeader() != null
                            && ((TemplateSubHeaderItem) shiftItem.getHeader()).getPositionId() != null
                            && ((TemplateSubHeaderItem) shiftItem.getHeader()).getPositionId() == 999L) {
                        /* Unassigned position row: show the employee group's name */
                        if (employeeGroupId != null) {
                            addDisposable(
                                    ServiceFactory.getInstance(RoleService.class).getRoleById(employeeGroupId).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(role -> {
                                                        if (role.value != null) {
                                                            employeeGroupText.setText(role.value.getName());
                                                        }
                                                    },
                                                    new Consumer<Throwable>() {
                                                        @Override
                                                        public void accept(Throwable e) {
                                                        }
                                                    }));
                        }
                    } else {
                        /* Show the row header's name as the function */
                        groupOrPositionLabel.setText(getResources().getString(R.string.Function));
                        // Rows with any other position id show the header's own name under the
                        // Function label.
                        employeeGroupText.setText(((TemplateSubHeaderItem) shiftItem.getHeader()).getName());
                    }
                }
            } else {
                /* We are creating new shift*/
                String startTimePrefKey = SharedPreferencesKeyHelper.INSTANCE.buildPreferenceKey("date_time_start_shift");

                // In create mode the last used start and finish times are read from app
                // preferences under helper-built keys; a missing key keeps the item's time.
                String sharedPrefStartTime = this.activity.getSharedPreferences("PLANDAY_APP_PREF", Context.MODE_PRIVATE).getString(startTimePrefKey, null);

                // The stored string is passed through createRelativeSizeSpannable and back to text
                // before parseTimeToMinutes, giving the same unit the format helpers in
                // finishWithResult take.
                if (sharedPrefStartTime != null) {
                    startTime = CalendarUtils.parseTimeToMinutes(BPUtils.createRelativeSizeSpannable(this.activity, sharedPrefStartTime, 1f).toString());
                }

                String finishTimePrefKey = SharedPreferencesKeyHelper.INSTANCE.buildPreferenceKey("date_time_finish_shift");
                String sharedPrefFinishTime = this.activity.getSharedPreferences("PLANDAY_APP_PREF", Context.MODE_PRIVATE).getString(finishTimePrefKey, null);

                if (sharedPrefFinishTime != null) {
                    endTime = CalendarUtils.parseTimeToMinutes(BPUtils.createRelativeSizeSpannable(this.activity, sharedPrefFinishTime, 1f).toString());
                }

                // A new shift in employee mode shows the row's name at once and replaces it with
                // the fetched employee name when the id is positive.
                if (employeeMode) {
                    employeeText.setText(shiftItem.getName());

                    if ((shiftItem.getEmployeeId() != null) && (shiftItem.getEmployeeId() > 0)) {
                        addDisposable(
                                ServiceFactory.getInstance(EmployeeService.class).getEmployeeById(shiftItem.getEmployeeId()).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<Optional<Employee>>() {
                                                       @Override
                                                       public void accept(Optional<Employee> result) {
                                                           Employee employee = result.value;

                                                           if (employee != null) {
                                                               employeeText.setText(employee.getName());
                                                           }
                                                       }
                                                   },
                                                new Consumer<Throwable>() {
                                                    @Override
                                                    public void accept(Throwable e) {
                                                    }
                                                }));
                    }

                    // Show Employee group
                    employeeGroupLayout.setVisibility(View.VISIBLE);
                    // An item with no group name shows Select, which prompts a pick before saving.
                    employeeGroupText.setText(
                            shiftItem.getEmployeeGroupName() != null
                                    ? shiftItem.getEmployeeGroupName() : getResources().getText(R.string.Select)
                    );
                } else if (groupMode) {
                    employeeGroupText.setText(((TemplateSubHeaderItem) shiftItem.getHeader()).getName());
                } else {
                    // New shifts in position mode show the group row only on the position-999
                    // header; other position rows hide it.
                    if (((TemplateSubHeaderItem) shiftItem.getHeader()).getPositionId() == 999L){
                        employeeGroupLayout.setVisibility(View.VISIBLE);
                    } else{
                        employeeGroupLayout.setVisibility(View.GONE);
                    }
                }

                // Same shift type lookup as in edit mode, so an item copied with a type id shows
                // that type.
                if (detailFragment.scheduleObjectData.getListScheduleShiftType() != null && shiftTypeId != null) {
                    loadShiftType(shiftTypeId);
                }

                // Create mode swaps the back arrow for a close icon and hides delete; the
                // checkmark hidden here is shown again below.
                titleText.setText(getString(R.string.Create));
                backButton.setImageResource(R.drawable.close);
                deleteButton.setVisibility(View.GONE);
                checkmarkButton.setVisibility(View.GONE);
            }

            // The employee row is hidden only when adding in employee mode on a header whose
            // category is not EXTRA; it shows in every other case.
            employeeLayout.setVisibility((employeeMode && !editMode && ((TemplateSubHeaderItem) shiftItem.getHeader()).getCategoryType() != Schedule.RowType.EXTRA) ? View.GONE : View.VISIBLE);
            // This overrides the checkmark visibility set in both branches above; the salary-lock
            // check that follows has the final say.
            checkmarkButton.setVisibility(View.VISIBLE);

            // A salary-locked item can be neither saved nor deleted; otherwise delete shows only
            // in edit mode.
            if (shiftItem.isSalaryLockedDate()) {
                checkmarkButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
            } else {
                checkmarkButton.setVisibility(View.VISIBLE);

                if (editMode) {
                    deleteButton.setVisibility(View.VISIBLE);
                }
            }
        }
        return rootView;
    }

    /**
     * Used both with fetched employees and with a bare Employee built from a picker result that
     * holds only an id and the avatar flag.
     */
    private void showEmployeeAvatar(Employee employee){
        avatarLayout.setVisibility(View.VISIBLE);
        PlandayPicasso.PlandayAvatarRequest.Builder builder = PlandayPicasso.PlandayAvatarRequest.Builder.create(employeeImage.getContext(), employeeImage);
        // The avatar flag picks the request state, and the abbreviation text view is handed to the
        // request along with the image view.
        builder.avatarState = (employee.isHasAvatar()) ? PlandayPicasso.AvatarState.AVATAR_EXIST : PlandayPicasso.AvatarState.AVATAR_NOT_EXIST;
        builder.employee = employee;
        builder.nameView = abbrevNameText;

        PlandayPicasso.loadAvatar(builder.build());
    }

    /**
     * Called by the pickers opened from this form; any result code other than RESULT_OK leaves the
     * form unchanged.
     */
    @Override
    public void onTargetFragmentResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            long id;
            switch (requestCode) {
                // A null group is first set to -1, so the compare never unboxes null. In every
                // case the group ends as the picked id, for example null to -1 to 5. Only the
                // field and the label change here, not shiftItem.
                case EDIT_EMPLOYEE_GROUP_REQUEST_CODE:
                    String objectName;
                    id = data.getLongExtra("SelectorForEditShiftFragment", 0L);
                    objectName = data.getStringExtra(REQUEST_CODE);

                    if (employeeGroupId == null) {
                        employeeGroupId = -1L;
                    }
                    if (employeeGroupId.longValue() != id) {
                        employeeGroupId = id;
                    }

                    employeeGroupText.setText(objectName);

                    break;

                // The id comes under the picker's tag name and the picked list position under
                // REQUEST_CODE, with -1 meaning no pick.
                case EDIT_SHIFT_TYPE_REQUEST_CODE:

                    id = data.getLongExtra("SelectorForEditShiftFragment", 0L);
                    int selectedPosition = data.getIntExtra(REQUEST_CODE, -1);
                    // A null type id falls back to the item's id, or 0, so the compare below never
                    // unboxes null.
                    if (shiftTypeId == null) {
                        shiftTypeId = (shiftItem.getShiftTypeId() != null ? shiftItem.getShiftTypeId() : 0L);
                    }

                    // Example: current type 3 and a pick of id 7 at position 2 loads type 7 and
                    // stores it on shiftItem; picking 3 again, or returning position -1, changes
                    // nothing.
                    if ((id != shiftTypeId) && (selectedPosition != -1)) {
                        /*Shift type is changed*/
                        loadShiftType(id);
                        shiftTypeId = id;
                        shiftItem.setShiftTypeId(shiftTypeId);
                    }
                    break;

                // The default of 0 matches the open-shift case below when the picker sends no id.
                case EDIT_EMPLOYEE_REQUEST_CODE:
                    id = data.getLongExtra("SelectorForEditShiftFragment", 0L);

                    // Null becomes -1 so the compare below never unboxes null; -1 never equals a
                    // picked id of 0 or more.
                    if (employeeId == null) {
                        employeeId = -1L;
                    }

                    /*Employee changed, or no employee picked yet*/
                    if ((employeeId != id) || (employeeText.getText().toString().equals(getString(R.string.Select)))) {
                        /*Employee different*/
                        employeeId = id;

                        shiftItem.setEmployeeId(employeeId);

                        // The picked employee is looked up in the schedule's employee list to get
                        // a name and avatar flag; the first matching id wins.
                        EmployeeInShift selectedEmployeeInShift = null;
                        for (int i = 0; i < detailFragment.scheduleObjectData.getListEmployees().size(); i++) {
                            if (((EmployeeInShift) detailFragment.scheduleObjectData.getListEmployees().get(i)).getId().longValue() == employeeId.longValue()) {
                                selectedEmployeeInShift = (EmployeeInShift) detailFragment.scheduleObjectData.getListEmployees().get(i);
                                break;
                            }
                        }

                        // Ids of 0 or less show the open-shift text and hide the avatar. A
                        // positive id found in the list shows its name and avatar. A positive id
                        // not in the list still updates employeeId and shiftItem, but the labels
                        // stay as they were.
                        if (employeeId <= 0L || selectedEmployeeInShift != null) {
                            employeeText.setText((employeeId != null) && (employeeId > 0) && (selectedEmployeeInShift != null) ? selectedEmployeeInShift.getName() : this.getString(R.string.OpenShift));
                            shiftItem.setName((employeeId != null) && (employeeId > 0) && (selectedEmployeeInShift != null) ? selectedEmployeeInShift.getName() : this.getString(R.string.OpenShift));

                            // The avatar uses a new Employee carrying only the picked id and the
                            // list entry's avatar flag.
                            if ((employeeId != null) && (employeeId > 0)) {
                                Employee employee = new Employee();
                                employee.setId(id);
                                employee.setHasAvatar((selectedEmployeeInShift != null ) && selectedEmployeeInShift.isHas_avatar());
                                showEmployeeAvatar(employee);
                            } else {
                                avatarLayout.setVisibility(View.GONE);
                            }
                        }
                    }

                    // In employee mode on an open-for-booking header, picking an employee clears
                    // the group and shows Select, so the checkmark warns until a group is picked
                    // again.
                    if (employeeMode && ((TemplateSubHeaderItem) shiftItem.getHeader()).getCategoryType() == Schedule.RowType.OPEN_FOR_BOOKING){
                        employeeGroupId = null;
                        employeeGroupText.setText(getResources().getText(R.string.Select));
                    }
                    break;

                // Result of the position and group picker; a missing SELECT_TYPE is read as a
                // plain employee group pick.
                case EDIT_POSITION_AND_GROUP_REQUEST_CODE:
                    // Position picks send the group under its own key and the position under
                    // SELECT_ID; group picks send the group under SELECT_ID and leave the position
                    // null. The label changes to match.
                    int selectType = data.getIntExtra(SELECT_TYPE, REQUEST_SELECT_EMPLOYEE_GROUP);
                    Long selectedGroupDifferentPositionId;
                    Long selectedPositionId = null;
                    String selectedName;
                    if (selectType == REQUEST_SELECT_POSITION_AND_EMPLOYEE_GROUP) {
                        selectedGroupDifferentPositionId = data.getLongExtra("KEY_SELECTED_EMPLOYEE_GROUP_CONTAIN_POSITION", 0L);
                        selectedPositionId = data.getLongExtra(SELECT_ID, 0L);
                        selectedName = data.getStringExtra("KEY_SELECTED_NAME");
                        employeeGroupText.setText(selectedName);
                        groupOrPositionLabel.setText(getString(R.string.Position));
                    } else {
                        // A group pick leaves selectedPositionId null, so the setPositionId call
                        // below clears any position on the item.
                        selectedGroupDifferentPositionId = data.getLongExtra(SELECT_ID, 0L);
                        selectedName = data.getStringExtra("KEY_SELECTED_NAME");
                        employeeGroupText.setText(selectedName);
                        groupOrPositionLabel.setText(getString(R.string.EmployeeGroup));
                    }

                    // Null becomes -1 so the unboxed compare below works; the group always ends as
                    // the picked id.
                    if (employeeGroupId == null) {
                        employeeGroupId = -1L;
                    }

                    if (employeeGroupId.longValue() != selectedGroupDifferentPositionId.longValue()) {
                        employeeGroupId = selectedGroupDifferentPositionId;
                    }

                    // The pick goes into shiftItem at once, so finishWithResult and later picker
                    // opens see it.
                    shiftItem.setEmployeeGroupName(selectedName);
                    shiftItem.setEmployeeGroupId(selectedGroupDifferentPositionId);
                    shiftItem.setPositionId(selectedPositionId);

                    // When editing, a new group resets the employee to null and shows Select, and
                    // a real group id, not -1, is resolved by loadRole.
                    if (editMode) {
                        /*When selecting a group, the employee name and employee id are reset*/
                        employeeId =null;
                        employeeText.setText(getResources().getText(R.string.Select));

                        if (selectedGroupDifferentPositionId != -1L) {
                            loadRole(selectedGroupDifferentPositionId);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Back and close leave through the activity without sending any result to the target fragment.
     */
    public final View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CreateShiftTemplateFragment.this.activity.navigateBack();
        }
    };

    /**
     * Saving needs a group: null or -1 shows a warning and keeps the form open.
     */
    public final View.OnClickListener checkmarkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The warning text is a fixed English string, not a string resource.
            if ( (employeeGroupId == null) || ((employeeGroupId != null) && (employeeGroupId == -1L))) {
                activity.showSnackBar("Please select employee group!", SnackBarMessageType.WARNING);
            } else {
                // Four save codes from edit or create crossed with position or other mode; the
                // chosen code reaches the target fragment as the resultCode.
                if (editMode) {
                    /*Call edit method*/
                    if (positionMode){
                        finishWithResult(SAVE_GROUP_REQUEST_CODE, shiftItem);
                    } else{
                        finishWithResult(SAVE_REQUEST_CODE,  shiftItem);
                    }
                } else {
                    /*Call add method*/
                    if (positionMode){
                        finishWithResult(SAVE_FROM_POSITION_AND_GROUP_REQUEST_CODE, shiftItem);
                    } else {
                        finishWithResult(SAVE_FROM_INDIVIDUAL_REQUEST_CODE, shiftItem);
                    }
                }
            }
        }
    };

    /**
     * Delete needs no group check and sends shiftItem with the delete code that fits the mode.
     */
    public final View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (positionMode){
                finishWithResult(DELETE_GROUP_REQUEST_CODE, shiftItem);
            } else{
                finishWithResult(DELETE_REQUEST_CODE, shiftItem);
            }
        }
    };

    /**
     * Opens the employee picker with request code EDIT_EMPLOYEE_REQUEST_CODE; the pick returns to
     * onTargetFragmentResult.
     */
    public final View.OnClickListener employeeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Adding on an open-for-booking header leaves the employee fixed, so the tap does
            // nothing; editing such a shift still opens the picker.
            if ((((TemplateSubHeaderItem) shiftItem.getHeader()).getCategoryType() == Schedule.RowType.OPEN_FOR_BOOKING) && !editMode){
                /*Open for booking - Behaves like open shift row
                So, shift can't change to employee*/
                return;
            }
            // Arguments pass the current shift, group and employee so the picker can mark or
            // filter its choices.
            SelectorForEditShiftFragment.SelectorBuilder builder = new SelectorForEditShiftFragment.SelectorBuilder(shiftItem.getDepartmentId());
            builder.arguments.putString("DATA_TYPE", Schedule.CategoryType.EMPLOYEE_BASE.getName());
            builder.arguments.putBoolean("FROM_TEMPLATE", true);
            if (shiftItem.getShiftId() != null) {
                builder.arguments.putLong("SHIFT_ID", shiftItem.getShiftId());
            }
            // The group limits the list only when the item is not of open status and a group is
            // set.
            if (shiftItem.getType() != Schedule.ShiftStatus.OPEN.getValue() && employeeGroupId != null) {
                builder.arguments.putLong("ROLE_ID", employeeGroupId);
            }
            if (employeeId != null) {
                builder.arguments.putLong("EMPLOYEE_ID", employeeId);
            }
            if (employeeList != null) {
                builder.arguments.putSerializable("LIST_EMPLOYEE", employeeList);
            }

            // The target listener and request code are set as fields, not through
            // setTargetFragment, so the result comes back through onTargetFragmentResult.
            SelectorForEditShiftFragment selectorForEditShiftFragment = new SelectorForEditShiftFragment();
            selectorForEditShiftFragment.setArguments(builder.arguments);
            selectorForEditShiftFragment.targetListener = CreateShiftTemplateFragment.this;
            selectorForEditShiftFragment.requestCode = EDIT_EMPLOYEE_REQUEST_CODE;
            CreateShiftTemplateFragment.this.activity.showFragment(selectorForEditShiftFragment, true, "SelectorForEditShiftFragment");
        }
    };

    /**
     * {@link com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.CreateShiftTemplateFragment#putPickerArguments}
     */
    public final View.OnClickListener groupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the position and group picker with the cached roles and positions lists; its
            // result is read under EDIT_POSITION_AND_GROUP_REQUEST_CODE.
            PositionAndEmployeeGroupSelectorFragment.Builder builder = new PositionAndEmployeeGroupSelectorFragment.Builder(shiftItem.getDepartmentId());
            builder.arguments.putBoolean("KEY_FROM_TEMPLATE", true);
            builder.arguments.putSerializable("KEY_LIST_ROLES", roleList);
            builder.arguments.putSerializable("KEY_LIST_POSITIONS", positionList);
            // In employee mode the item's own position decides: none or 999 opens a group pick,
            // any other opens a position pick seeded with the item's position.
            if (employeeMode) {
                if (shiftItem.getPositionId() == null || shiftItem.getPositionId() == 999) {
                    putPickerArguments(REQUEST_SELECT_EMPLOYEE_GROUP, builder, true);
                } else {
                    putPickerArguments(REQUEST_SELECT_POSITION_AND_EMPLOYEE_GROUP, builder, true);
                }
            } else {
                // Other modes decide from the row header's position: null, 0 or 999 opens a group
                // pick, any other opens a position pick seeded with the header's position.
                TemplateSubHeaderItem header = (TemplateSubHeaderItem) shiftItem.getHeader();
                if (header.getPositionId() == null || header.getPositionId() == 0 || header.getPositionId() == 999) {
                    putPickerArguments(REQUEST_SELECT_EMPLOYEE_GROUP, builder, false);
                } else {
                    putPickerArguments(REQUEST_SELECT_POSITION_AND_EMPLOYEE_GROUP, builder, false);
                }
            }

            // Shift and employee ids are passed only when set, since a Bundle cannot hold a null
            // long.
            if (shiftItem.getShiftId() != null) {
                builder.arguments.putLong("KEY_SHIFT_ID", shiftItem.getShiftId());
            }

            if (employeeId != null) {
                builder.arguments.putLong("KEY_EMPLOYEE_ID", employeeId);
            }

            // The listener is set on the builder and then copied with its controller onto the
            // fragment, which is what the picker uses to reply.
            builder.targetListener = CreateShiftTemplateFragment.this;
            PositionAndEmployeeGroupSelectorFragment selectorFragment = new PositionAndEmployeeGroupSelectorFragment();
            selectorFragment.targetListener = builder.targetListener;
            selectorFragment.controller = builder.controller;
            selectorFragment.setArguments(builder.arguments);
            selectorFragment.requestCode = EDIT_POSITION_AND_GROUP_REQUEST_CODE;
            activity.showFragment(selectorFragment, true, "PositionAndEmployeeGroupSelectorFragment");
        }
    };

    /**
     * Writes the picker mode and the preselected id. The flag picks the item's position over the
     * header's, and each caller chooses the position mode only after checking that position is not
     * null.
     */
    private void putPickerArguments(int pickerSelectionType, PositionAndEmployeeGroupSelectorFragment.Builder builder, boolean useParameterFromItem) {
        BaseBundle arguments = builder.arguments;
        // Group mode preselects the current group, or -1 when none is set.
        if (pickerSelectionType == REQUEST_SELECT_EMPLOYEE_GROUP) {
            arguments.putInt(SELECT_TYPE, REQUEST_SELECT_EMPLOYEE_GROUP);
            arguments.putLong(SELECT_ID, employeeGroupId != null ? employeeGroupId : -1L);
        } else {
            arguments.putInt(SELECT_TYPE, REQUEST_SELECT_POSITION_AND_EMPLOYEE_GROUP);
            // Example: employee mode with item position 12 sends SELECT_ID 12; position mode with
            // header position 12 sends the header's 12.
            arguments.putLong(SELECT_ID, useParameterFromItem ? shiftItem.getPositionId() : ((TemplateSubHeaderItem) shiftItem.getHeader()).getPositionId());
        }
    }

    /**
     * Opens the shift type picker with the schedule's type list and the current type id; the
     * result is handled under EDIT_SHIFT_TYPE_REQUEST_CODE.
     */
    public final View.OnClickListener shiftTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The picker is told to show time sheet types, and their list comes from the detail
            // fragment's schedule data.
            SelectorForEditShiftFragment.SelectorBuilder builder = new SelectorForEditShiftFragment.SelectorBuilder(shiftItem.getDepartmentId());
            builder.arguments.putString("DATA_TYPE", "TimeSheetType");
            if (shiftTypeId != null) {
                builder.arguments.putLong("TIMESHEET_TYPE_ID", shiftTypeId);
            }
            builder.arguments.putBoolean("FROM_TEMPLATE", true);
            // The list is cast to Serializable to fit in the Bundle.
            builder.arguments.putSerializable("LIST_SHIFT_TYPE", (Serializable) detailFragment.scheduleObjectData.getListScheduleShiftType());

            // As with the employee picker, reply routing uses the listener and request code
            // fields.
            SelectorForEditShiftFragment selectorForEditShiftFragment = new SelectorForEditShiftFragment();
            selectorForEditShiftFragment.setArguments(builder.arguments);
            selectorForEditShiftFragment.targetListener = CreateShiftTemplateFragment.this;
            selectorForEditShiftFragment.requestCode = EDIT_SHIFT_TYPE_REQUEST_CODE;
            CreateShiftTemplateFragment.this.activity.showFragment(selectorForEditShiftFragment, true, "SelectorForEditShiftFragment");
        }
    };

    /**
     * Resizes the time pager when its tab changes.
     */
    private void animateTimePagerHeight(final float targetHeight) {
        // Starts from the measured height, so the first animation begins at the laid-out size; the
        // float target is cut to whole pixels.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(timePager.getMeasuredHeight(), (int) targetHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animationValue = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = timePager.getLayoutParams();
                layoutParams.height = animationValue;
                timePager.setLayoutParams(layoutParams);
            }
        });
        // Each frame writes the animated height into the pager's layout params, and
        // setLayoutParams makes it lay out again.
        valueAnimator.setDuration(250L);
        valueAnimator.start();
    }

    /**
     * Finds the type with the given id in the schedule's list on a new thread and, on the main
     * thread, shows its name and color and stores both on shiftItem.
     */
    private void loadShiftType(final long timeSheetTypeId) {
        addDisposable(
                Observable.fromCallable(new Callable<ScheduleShiftType>() {
                    @Override
                    public ScheduleShiftType call() {

                        ScheduleShiftType shiftType=null;
                        // Linear search; the first id match wins. When nothing matches, nothing on
                        // screen or in the item changes.
                        for (int i = 0; i < detailFragment.scheduleObjectData.getListScheduleShiftType().size(); i++) {
                            if (detailFragment.scheduleObjectData.getListScheduleShiftType().get(i).getId() == (timeSheetTypeId)) {
                                shiftType = detailFragment.scheduleObjectData.getListScheduleShiftType().get(i);

                                break;
                            }
                        }
                        return shiftType;
                    }
                }).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Consumer<ScheduleShiftType>() {
                                    @Override
                                    public void accept(ScheduleShiftType shiftTypeItem) {
                                        if (shiftTypeItem !=null){
                                            shiftTypeText.setText(shiftTypeItem.getName());
                                            // A blank or missing color string gives 0, which is
                                            // stored and shown as the color; any other string goes
                                            // through Color.parseColor.
                                            int color = (shiftTypeItem.getColor() != null && shiftTypeItem.getColor().trim().length() != 0) ? Color.parseColor(shiftTypeItem.getColor()) : 0;
                                            timesheetColorView.setColor(color);
                                            shiftItem.setTimeSheetTypeColor(color);
                                            shiftItem.setShiftTimeTypeName(shiftTypeItem.getName());
                                        }
                                    }
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable e) {
                                    }
                                }));

    }

    /**
     * Fetches a role and copies its name and id into shiftItem, then sets employeeGroupId to the
     * asked id; failures are dropped and nothing changes.
     */
    private void loadRole(final long roleId) {
        addDisposable(
                ServiceFactory.getInstance(RoleService.class).getRoleById(roleId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(role -> {
                            // Runs on the main thread, because observeOn comes before this
                            // flatMap, so the item is changed on the same thread as the views.
                            shiftItem.setEmployeeGroupName(role.value.getName());
                            shiftItem.setEmployeeGroupId(role.value.getId());
                            return Observable.just(roleId);
                        })
                        .subscribe(id -> {
                                    // The id set here is the one asked for, not the one returned,
                                    // so they match only when the service returns the asked role.
                                    employeeGroupId = id;
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable e) {
                                    }
                                }));

    }

    /**
     * Finds the header row a saved shift belongs to in the detail fragment's current page, or
     * returns null when none matches.
     */
    private TemplateSubHeaderItem findSubHeaderItem(long id, boolean isUnderPositionsTab) {
        // The positions page nests rows: each TemplateHeaderItem holds sub headers, matched on
        // position id. Example: id 12 returns the first sub header under any header with position
        // 12.
        if (isUnderPositionsTab) {
            ArrayList items = ((TemplatePositionFragment) detailFragment.getCurrentFragment()).items;
            for (int i = 0; i < items.size(); i++) {
                for (int j = 0; j < ((TemplateHeaderItem) items.get(i)).getSubItems().size(); j++) {
                    if (id == ((TemplateSubHeaderItem) ((TemplateHeaderItem) items.get(i)).getSubItems().get(j)).getPositionId()){
                        return ((TemplateSubHeaderItem) ((TemplateHeaderItem) items.get(i)).getSubItems().get(j));
                    }
                }
            }
            return null;
        } else {
            /* Employees and Employee Groups lists are flat, simply search first level */
            Iterable items = employeeMode
                    ? ((TemplateEmployeeFragment) detailFragment.getCurrentFragment()).items
                    : ((TemplateGroupFragment) detailFragment.getCurrentFragment()).items;
            // Employee and group pages are flat lists of TemplateSubHeaderItem, matched on
            // category id; a null category id never matches.
            for (Object object : items) {
                TemplateSubHeaderItem item = (TemplateSubHeaderItem) object;
                if (item.getCategoryId() != null && item.getCategoryId() == id) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * Finishes the item, sends it to the target fragment with the given code and closes the form.
     * Every caller passes shiftItem, so edits to item also change shiftItem.
     */
    private void finishWithResult(int requestCode, TemplateShiftItem item) {
        Intent intent = new Intent();
        Bundle extras = new Bundle();
        // With no item, a fresh one is built from the form. It keeps the shift id in edit mode and
        // gets a random one otherwise.
        if (item == null) {
            item = new TemplateShiftItem(0L);
            if (editMode) {
                item.setShiftId(shiftItem.getShiftId());
            } else {
                item.setShiftId(new Random().nextLong());
            }
            item.setDepartmentId(shiftItem.getDepartmentId());
            // The employee id is copied only outside employee mode, or on an open-for-booking
            // header.
            if (!employeeMode || ((TemplateSubHeaderItem) shiftItem.getHeader()).getCategoryType() == Schedule.RowType.OPEN_FOR_BOOKING){
                item.setEmployeeId(employeeId);
            }
            item.setEmployeeGroupId(employeeGroupId);
            item.setShiftTypeId(shiftTypeId);
            // In position mode, a 999 header with an item position of 999 or null clears both
            // position and category; other cases keep the item's position.
            if (positionMode) {
                if (((TemplateSubHeaderItem) shiftItem.getHeader()).getPositionId() == 999L && (shiftItem.getPositionId() != null && shiftItem.getPositionId() == 999L || shiftItem.getPositionId() == null)) {
                    item.setPositionId(null);
                    item.setCategoryId(null);
                } else {
                    item.setPositionId(shiftItem.getPositionId());
                }
            } else {
                item.setPositionId(shiftItem.getPositionId());
            }
            // The start and end strings set here are replaced below, where both are formatted as
            // 12-hour.
            item.setStartTime(twelveHourFormat ? CalendarUtils.formatMinutesAs12Hour(startTime) : CalendarUtils.formatMinutesAsClock(startTime));
            item.setEndTime(twelveHourFormat ? CalendarUtils.formatMinutesAs12Hour(endTime) : CalendarUtils.formatMinutesAsClock(endTime));
            item.setHeader(shiftItem.getHeader());
            item.setIsInRow(shiftItem.getIsInRow());
            item.setIsLastRow(shiftItem.getIsLastRow());
        }
        // Picks the row the result belongs to; the header is null when the search finds no match.
        TemplateSubHeaderItem header = null;
        // EXTRA and open-for-booking rows keep their header; employee mode searches by employee
        // id, with null read as 0; group mode searches by the header's category id.
        if (!positionMode)
        {
            if (((TemplateSubHeaderItem) shiftItem.getHeader()).getCategoryType() == Schedule.RowType.EXTRA
                    || ((TemplateSubHeaderItem) shiftItem.getHeader()).getCategoryType() == Schedule.RowType.OPEN_FOR_BOOKING) {
                header = (TemplateSubHeaderItem) shiftItem.getHeader();
            } else if (employeeMode) {
                header = findSubHeaderItem(employeeId == null ? 0L : employeeId, false);
            } else {
                header = findSubHeaderItem(((TemplateSubHeaderItem) shiftItem.getHeader()).getCategoryId(), false);
            }
        }
        else
        {
            // Deleting in position mode keeps the current header, so the target can find the shift
            // in its row.
            if (requestCode == DELETE_GROUP_REQUEST_CODE)
            {
                // Deleting keeps the shift's current row
                header = (TemplateSubHeaderItem) shiftItem.getHeader();
            }
            else
            {
                // Saves in position mode search by the item's position, with null read as 999, so
                // the shift moves to the row of its chosen position.
                header = findSubHeaderItem(item.getPositionId() != null ? item.getPositionId() : 999L, true);
            }

        }
        // Since item and shiftItem are the same object here, shiftItem.getHeader() now returns
        // this header, null included, as the position check below shows.
        item.setHeader(header);
        item.setPositionInCategory(shiftItem.getPositionInCategory());

        // The name shown on the template grid comes from the group label in employee mode, from
        // the employee label or the open-shift text in position mode, and from the item otherwise.
        if (employeeMode) {
            item.setName(employeeGroupText.getText().toString());
        } else if (positionMode) {
            if (employeeId == null || employeeId == -1L) {
                item.setName(getString(R.string.OpenShift));
            } else {
                item.setName(employeeText.getText().toString());
            }
        } else {
            item.setName(shiftItem.getName());
        }

        // The group label text goes with the group id. With no group, a position-mode edit save
        // takes the header's group or 0.
        if (employeeGroupId != null) {
            item.setEmployeeGroupId(employeeGroupId);
            item.setEmployeeGroupName(employeeGroupText.getText().toString());
        } else if (positionMode && requestCode == SAVE_GROUP_REQUEST_CODE){
            item.setEmployeeGroupId(header != null && header.getEmployeeGroupId() != null ? header.getEmployeeGroupId() : 0L);
        }

        // Any employee id other than null or 0 marks the shift as NORMAL, for example 42; null or
        // 0 marks it as OPEN.
        item.setType((employeeId != null && employeeId != 0 ? Schedule.ShiftStatus.NORMAL : Schedule.ShiftStatus.OPEN).getValue());

        item.setTimeSheetTypeColor(shiftItem.getTimeSheetTypeColor());
        // A missing start or end time prints as "?"; otherwise both are always formatted as
        // 12-hour, whatever twelveHourFormat says.
        item.setStartTime(startTime == null ? "?" : CalendarUtils.formatMinutesAs12Hour(startTime));
        item.setEndTime(endTime == null ? "?" : CalendarUtils.formatMinutesAs12Hour(endTime));
        // Example output: start and end both set gives their two 12-hour strings joined by "-",
        // while a missing end gives the start string followed by "-?".
        StringBuilder shiftTimeBuilder = new StringBuilder();
        shiftTimeBuilder.append(startTime == null ? "?" : CalendarUtils.formatMinutesAs12Hour(startTime));
        shiftTimeBuilder.append("-");
        shiftTimeBuilder.append(endTime == null ? "?" : CalendarUtils.formatMinutesAs12Hour(endTime));
        item.setShiftTime(shiftTimeBuilder.toString());
        item.setIsInRow(shiftItem.getIsInRow());
        item.setIsLastRow(shiftItem.getIsLastRow());
        // Position mode sets the position again after the header change, since item.setPositionId
        // above may have cleared it.
        if (positionMode)
        {
            // This reads the header just chosen above, not the one the form opened with, because
            // item and shiftItem are one object.
            TemplateSubHeaderItem shiftHeader = (TemplateSubHeaderItem) shiftItem.getHeader();
            // Both the header and the item at position 999 store position 999 with category 666;
            // any other case takes the item's position.
            if (shiftHeader != null && shiftHeader.getPositionId() != null && shiftHeader.getPositionId() == 999 && (shiftItem.getPositionId() != null && shiftItem.getPositionId() == 999) ){
                item.setPositionId(999L);
                item.setCategoryId(666L);
            }
            else
            {
                item.setPositionId(shiftItem.getPositionId());
            }
        }
        // Status and shift status follow the same employee id rule as the type: "Normal" when set
        // and non-zero, "Open" otherwise.
        item.setStatus(employeeId != null && employeeId != 0 ? "Normal" : "Open");
        item.setShiftStatus(employeeId != null && employeeId != 0 ? "Normal" : "Open");
        item.setWeekIndex(shiftItem.getWeekIndex());
        item.setScheduleDayIndex(shiftItem.getScheduleDayIndex());
        item.setDrawingIndex(shiftItem.getDrawingIndex());
        // The item goes back under the same SELECTED_ITEM key this fragment reads, with a null
        // DELETED_IDS extra.
        extras.putSerializable(SELECTED_SHIFT, item);
        intent.putExtra("DELETED_IDS", (Serializable) null);
        intent.putExtras(extras);

        // The save or delete code goes in the resultCode slot and the target's own request code in
        // the requestCode slot, so the target tells actions apart by resultCode.
        getTargetFragment().onActivityResult(getTargetRequestCode(), requestCode, intent);
        // Popping after a saved state throws IllegalStateException; it is caught, so the result is
        // already delivered even if the form stays open.
        try {
            getFragmentManager().popBackStack();
        } catch (IllegalStateException e){
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } finally {
            // The progress dialog is dismissed whichever way popBackStack ends.
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();

        }
    }
}
