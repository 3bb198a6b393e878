/*
 * Shows a single-choice list for picking an employee, an employee group (Role) or a shift type
 * while a shift is edited, then returns the chosen id to a target listener. onCreate reads the
 * arguments bundle into fields and sets categoryType, and every later branch switches on it.
 * onCreateView builds the toolbar and list, then loads items from the bundle, from RoleService
 * through RxJava, from a background job whose result comes back as a ShiftEvents over EventBus, or
 * from the week schedule fragment's shift types. The inner adapter puts extra rows before the list
 * in some categories and converts adapter positions to list indexes. The click listener, the
 * adapter and returnResult share selectedId and selectedPosition.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.ninetofiveapp.PlandayApplication;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController;
import com.dorvofen.ninetofiveapp.core.PDCommonServiceImpl;
import com.dorvofen.ninetofiveapp.core.biz.EmployeeService;
import com.dorvofen.ninetofiveapp.core.biz.RoleService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.core.events.EventType;
import com.dorvofen.ninetofiveapp.core.events.ShiftEvents;
import com.dorvofen.ninetofiveapp.enums.Schedule;
import com.dorvofen.ninetofiveapp.models.network.response.schedule.assignableEmployee.TimeSheet;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity;
import com.dorvofen.ninetofiveapp.ui.adapter.RecyclerItemClickListener;
import com.dorvofen.ninetofiveapp.ui.customs.PlandayPicasso;
import com.dorvofen.ninetofiveapp.ui.customs.listener.TargetFragmentListener;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment;
import com.dorvofen.ninetofiveapp.utils.application.BPUtils;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;
import com.dorvofen.ui.custom.CustomOutline;
import com.dorvofen.ui.custom.recyclerview.DividerItemDecoration;
import com.dorvofen.ui.utils.CalendarUtils;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import planday.repositories.mobile_schedule.network.model.ScheduleShiftType;

import unnamed.ToStringHelper;
import unnamed.MultiTypeComparator;
import unnamed.PlandayJobTask;

/**
 * Fragment whose fields are filled from its arguments in onCreate and then read by the view code,
 * the click listener and the inner adapter, so onCreate must run before onCreateView.
 */
public class SelectorForEditShiftFragment extends Fragment implements View.OnClickListener {
  public String titleText;
  public String loadingMessage;
  public Long employeeId;
  public Long roleId;
  public Long functionId;
  public Long shiftId;
  /**
   * The chosen row's id, or null when the row with id 0 (open shift, On duty or Normal) is chosen
   * or nothing is; onBindViewHolder checks the id-0 row when this is null.
   */
  public Long selectedId = null;
  /**
   * Index into the adapter's items as set by the click listener; -1 means no row was clicked yet,
   * and getSelectedItem then returns null.
   */
  public int selectedPosition = -1;
  public Schedule.CategoryType categoryType;
  public String dayScheduleDate;
  public Schedule.DutyScheduleType dutyScheduleType;
  public boolean fromTemplate;
  public boolean fromPcApproval;
  /**
   * Compared with Schedule.ShiftStatus values; EXTRA removes the employee header rows, and EXTRA
   * or OPEN removes the On duty group row.
   */
  public int kindOfShift;
  public RecyclerView recyclerView;
  public long departmentId;
  /**
   * Set by the caller; returnResult calls it without a null check, so it must be assigned before
   * either toolbar button is pressed.
   */
  public TargetFragmentListener targetListener;
  /**
   * Passed back unchanged to targetListener so the caller can tell which selector answered.
   */
  public int requestCode;
  /**
   * Created in onCreateView with loadingMessage; dismissed in returnResult and when the group
   * event arrives.
   */
  public ProgressDialog progressDialog;
  /**
   * Raw list of Employee objects from the bundle; the adapter uses it only when fromTemplate is
   * set.
   */
  public List employeeList;
  /**
   * Raw list of ScheduleShiftType objects from the bundle; used only when the fragment is opened
   * from a template or from approval.
   */
  public List shiftTypeList;
  /**
   * Created in onCreate on the main thread, so runnables posted from onEvent run on the UI thread.
   */
  public Handler handler;
  public FragmentActivity activity;
  /**
   * Holds the RxJava subscriptions started by this fragment and its adapter so onDestroyView can
   * dispose them together.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();
  public CustomSelectorAdapter adapter;

  /**
   * Return result when the Selector is done.
   */
  public final void returnResult(int resultCode) {

    // An Intent is built even on cancel, so the listener always gets a non-null, possibly empty,
    // result.
    Intent result = new Intent();

    if (resultCode == Activity.RESULT_OK) {
      switch (categoryType) {
        // For employees only the id is returned; picking the open-shift row leaves selectedId
        // null, so no extra is put at all.
        case EMPLOYEE_BASE:
          if (selectedId != null) result.putExtra("SelectorForEditShiftFragment", selectedId);
          break;
        case GROUP_BASE:
          if (selectedId != null) {
            result.putExtra("SelectorForEditShiftFragment", selectedId);
            // The group name comes from the adapter's selected Role; an empty string is sent when
            // getSelectedItem finds no selection.
            result.putExtra("Object_Name", (adapter.getSelectedItem() != null ? ((Role) adapter.getSelectedItem()).getName() : ""));
          }
          break;
        default:
          if (null != selectedId) {
            result.putExtra("SelectorForEditShiftFragment", selectedId);
            // In this branch the "Object_Name" extra is the int selectedPosition, while the group
            // branch puts a String under the same key, so the receiver must read it by category.
            result.putExtra("Object_Name", selectedPosition);
          }
          break;
      }
    }
    // Dismissed before the result goes out, so no dialog is left over the screen that gets the
    // result.
    progressDialog.dismiss();
    targetListener.onTargetFragmentResult(requestCode, resultCode, result);

    // Removes this selector from the back stack after the result is delivered.
    getFragmentManager().popBackStack();
  }

  @Override
  public final void onClick(View v) {
    // Close returns RESULT_CANCELED with an empty Intent; the checkmark returns RESULT_OK with the
    // current selection.
    switch (v.getId()) {
      case R.id.toolbar_button_close:
        returnResult(Activity.RESULT_CANCELED);
        break;

      case R.id.toolbar_button_checkmark:
        returnResult(Activity.RESULT_OK);
        break;
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered here so onEvent can receive the group job result; onDestroy unregisters to match.
    EventBus.getDefault().register(this);

    Bundle bundle = getArguments();
    if (bundle != null) {
      String temp = bundle.getString("DATA_TYPE");
      // The category string chooses which fields are read below and decides every later switch in
      // this class.
      categoryType = Schedule.CategoryType.initByValue(temp);
      departmentId = bundle.getLong("DEPARTMENT_ID");
      fromTemplate = bundle.getBoolean("FROM_TEMPLATE");
      bundle.getBoolean("FROM_SHIFT_REQUEST");
      fromPcApproval = bundle.getBoolean("FROM_PC_APPROVAL");

      switch (categoryType) {
        case EMPLOYEE_BASE:
          titleText = getString(R.string.Select);
          loadingMessage = "Loading employees...";
          // Bundle.getLong returns 0 for a missing key, so 0 is mapped to null to mean "not set".
          shiftId = bundle.getLong("SHIFT_ID") != 0 ? bundle.getLong("SHIFT_ID") : null;
          roleId = bundle.getLong("ROLE_ID") != 0 ? bundle.getLong("ROLE_ID") : null;
          employeeId = bundle.getLong("EMPLOYEE_ID") != 0 ? bundle.getLong("EMPLOYEE_ID") : null;
          dayScheduleDate = bundle.getString("DAY_SCHEDULE");
          // Only positive ids are kept; for example -5 or 0 gives null.
          functionId = bundle.getLong("FUNCTION_ID") != 0 && bundle.getLong("FUNCTION_ID") > 0 ? bundle.getLong("FUNCTION_ID") : null;
          // Preselects the shift's current employee, so its row shows a checked radio when the
          // list opens.
          selectedId = employeeId;
          kindOfShift = bundle.getInt("KIND_OF_SHIFT");
          // Read only for template use; otherwise the employee list stays empty (see
          // onCreateView).
          employeeList = (List) bundle.getSerializable("LIST_EMPLOYEE");
          break;
        case POSITION_BASE:
          titleText = getString(R.string.AppSelectTimeSheetType);
          selectedId = functionId;
          break;
        case GROUP_BASE:
          titleText = getString(R.string.SelectEmployeeGroup);
          loadingMessage = "Loading groups...";
          shiftId = bundle.getLong("SHIFT_ID") != 0 ? bundle.getLong("SHIFT_ID") : null;
          roleId = bundle.getLong("ROLE_ID") != 0 ? bundle.getLong("ROLE_ID") : null;
          employeeId = bundle.getLong("EMPLOYEE_ID") != 0 ? bundle.getLong("EMPLOYEE_ID") : null;
          dayScheduleDate = bundle.getString("DAY_SCHEDULE");
          kindOfShift = bundle.getInt("KIND_OF_SHIFT");
          // The duty type and kindOfShift together decide whether an On duty row is put before the
          // groups.
          dutyScheduleType = Schedule.DutyScheduleType.initByValue(bundle.getInt("DUTY_TYPE"));
          // Preselects the shift's current group.
          selectedId = roleId;
          break;
        default:
          titleText = getString(R.string.AppSelectTimeSheetType);
          loadingMessage = "Loading shift types...";
          // A missing or zero type id becomes null, which checks the Normal row because that row
          // has id 0.
          selectedId = bundle.getLong("TIMESHEET_TYPE_ID") != 0 ? bundle.getLong("TIMESHEET_TYPE_ID") : null;
          shiftTypeList = (List) bundle.getSerializable("LIST_SHIFT_TYPE");
          break;
      }
    }
    // Built on the thread that runs onCreate, which is the main thread.
    handler = new Handler();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // One layout serves every category; the row layouts differ and are chosen in
    // onCreateViewHolder.
    final View view = inflater.inflate(R.layout.fragment_shifttypeselector, container, false);
    activity = getActivity();
    adapter = new CustomSelectorAdapter();
    progressDialog = new ProgressDialog(getContext());
    progressDialog.setMessage(loadingMessage);

    // Gives the toolbar a custom outline so it draws a shadow over the list.
    view.findViewById(R.id.layout_toolbar).setOutlineProvider(new CustomOutline(0.5f));

    recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    recyclerView.setTag("RECYCLER_TAG");

    TextView titleTextView = (TextView) view.findViewById(R.id.toolbar_title);
    view.findViewById(R.id.toolbar_button_close).setOnClickListener(this);

    View checkMarkButton = view.findViewById(R.id.toolbar_button_checkmark);
    checkMarkButton.setTag("MENU_CHECK_MARK_TAG");
    checkMarkButton.setOnClickListener(this);

    // Draws a divider between rows.
    final RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(activity);

    recyclerView.addItemDecoration(itemDecoration);
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    recyclerView.setVisibility(View.VISIBLE);
    recyclerView.setAdapter(adapter);

    // Converts the tapped adapter position into selectedId and a list index, taking off the extra
    // rows each category adds; the adapter is then refreshed to move the checked radio.
    RecyclerItemClickListener recyclerItemClickListener = new RecyclerItemClickListener(activity, (clickedView, position) -> {
      switch (categoryType) {
        case EMPLOYEE_BASE:
          // Without EXTRA, getItemId gives 0 for the open-shift row at position 0 and
          // Long.MIN_VALUE for the header at position 1.
          if (adapter.getItemId(position) == 0) {
            selectedId = null;
            selectedPosition = 0;
          } else if (adapter.getItemId(position) == Long.MIN_VALUE) {
            // Tapping the header stores Long.MIN_VALUE and leaves selectedPosition as it was.
            selectedId = Long.MIN_VALUE;
          } else {
            selectedId = adapter.getItemId(position);
            // Employees start at position 2 when the two header rows are shown, so position 4
            // stores 2 here.
            selectedPosition = position > 1 ? position - 2 : position;
          }
          break;

        case POSITION_BASE:
          break;
        case GROUP_BASE:
          // This condition must match the one in getItemCount, getItemId and onBindViewHolder,
          // since it decides whether row 0 is the On duty row.
          if (dutyScheduleType == Schedule.DutyScheduleType.EMPLOYEE_FUNCTION && kindOfShift != Schedule.ShiftStatus.EXTRA.getValue() && kindOfShift != Schedule.ShiftStatus.OPEN.getValue()) {
            if (adapter.getItemId(position) == 0) {
              selectedId = null;
              selectedPosition = 0;
            } else {
              selectedId = adapter.getItemId(position);
              // Takes off the On duty row: position 3 stores list index 2.
              selectedPosition = position > 0 ? position - 1 : position;
            }
          } else {
            // No extra row, so the position already is the list index.
            selectedId = adapter.getItemId(position);
            selectedPosition = position;
          }
          break;

        default:
          // Row 0 is the Normal row, whose id is 0 and which is stored as null.
          if (adapter.getItemId(position) == 0) {
            selectedId = null;
            selectedPosition = 0;
          } else {
            selectedId = adapter.getItemId(position);
            // Position 1 stores list index 0, the first shift type.
            selectedPosition = position - 1;
          }
          break;
      }
      // Rebinds every row so only the new selection shows a checked radio.
      adapter.notifyDataSetChanged();
    });
    // The listener is a new instance, so removing it first does nothing and only the add takes
    // effect.
    recyclerView.removeOnItemTouchListener(recyclerItemClickListener);
    recyclerView.addOnItemTouchListener(recyclerItemClickListener);

    // get list item

    switch (categoryType) {
      // Employees are shown only in template mode; otherwise items stays empty and, without EXTRA,
      // only the two header rows appear (2 = 0 + 2).
      case EMPLOYEE_BASE:
        if (fromTemplate) {
          adapter.items = employeeList;
          adapter.notifyDataSetChanged();
        }
        break;
      case GROUP_BASE:
        // With a known employee, the groups come from a background job; its result comes back as a
        // ShiftEvents handled in onEvent.
        if (employeeId != null && employeeId >= 0) {
          PDCommonServiceImpl commonService = PlandayApplication.Companion.getCommonService();
          BasicPlandayJobController jobController = commonService.getJobController();

          jobController.executeTask(new PlandayJobTask(
                  jobController,
                  employeeId,
                  departmentId,
                  CalendarUtils.parseDay(dayScheduleDate, false),
                  shiftId
          ));
        } else {
          // Without an employee, all roles are requested on the io scheduler and delivered on the
          // main thread; an error is only printed, and the list stays empty.
          Disposable disposable = ServiceFactory.getInstance(RoleService.class).getRolesByIds(null)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe((roles) -> {
                    adapter.items = roles;
                    adapter.notifyDataSetChanged();
                  }, throwable -> {
                    throwable.printStackTrace();
                  });
          // Kept so onDestroyView can dispose the request if the view goes away first.
          disposables.add(disposable);
        }
        break;
      default:
        // Template and approval screens pass their shift types in the bundle.
        if (fromTemplate || fromPcApproval) {
          adapter.items = shiftTypeList;
          adapter.notifyDataSetChanged();
        } else {
          // Get list of shift types from the schedule tab, without the hidden ones
          List<ScheduleShiftType> data;
          // Gets the pager page at index 2 of the hosting activity and, from its child fragments,
          // the one tagged TAB_SCHEDULE; the casts assume that activity and that fragment type.
          Fragment fragment = ((PlandayActivity) getActivity()).getPagerAdapter().getItem(Integer.valueOf("2"));
          WeekScheduleFragment schedule = (WeekScheduleFragment) fragment.getChildFragmentManager().findFragmentByTag("TAB_SCHEDULE");
          // This is the schedule fragment's own list object, so the sort and removals below also
          // change what that fragment holds.
          data = schedule.shiftTypes;
          // Sorts in place with the shared comparator before deleted entries are removed.
          Collections.sort(data, new MultiTypeComparator(14));
          Iterator<ScheduleShiftType> iterator = data.iterator();
          // An Iterator is used because removing from a list during a for-each loop throws
          // ConcurrentModificationException.
          while (iterator.hasNext()) {
            ScheduleShiftType shiftType = iterator.next();
            if (shiftType.isDeleted()) {
              iterator.remove();
            }
          }
          adapter.items = data;
          adapter.notifyDataSetChanged();
        }
        break;
    }
    // set title
    titleTextView.setText(titleText);

    // Change style for Template
    if (fromTemplate) {
      // Template mode gets a white title on a grey toolbar.
      titleTextView.setTextColor(Color.WHITE);
      view.findViewById(R.id.layout_toolbar).setBackgroundColor(
              getResources().getColor(R.color.grey_80));
    }
    return view;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Matches the register call in onCreate so the fragment stops getting events after it is
    // destroyed.
    EventBus.getDefault().unregister(this);
  }

  @Override
  public final void onDestroyView() {
    // Disposes pending role and employee requests so their callbacks do not touch views that are
    // gone; clear keeps the container usable if the view is created again.
    disposables.clear();
    super.onDestroyView();
  }

  /**
   * EventBus calls this for every posted ShiftEvents; only the group-availability result is
   * handled.
   */
  public void onEvent(ShiftEvents event) {
    if (event.getEventType() == EventType.SHIFT_GET_AVAILABILITY_EMPLOYEE_GROUP_FINISHED) {

      // Posted to the main-thread handler because the event may come in on the posting thread, and
      // views may only be changed on the UI thread.
      handler.post(() -> {
        progressDialog.dismiss();
        // Replaces the whole list with the event's data, which the adapter expects to hold Role
        // objects.
        adapter.items = (List) event.getData();
        adapter.notifyDataSetChanged();
      });
    }
  }

  /**
   * Adapter whose row layout, row count and ids all depend on the fragment's categoryType,
   * kindOfShift and dutyScheduleType, and which reads the fragment's selection fields to check
   * radios.
   */
  public class CustomSelectorAdapter<T> extends RecyclerView.Adapter<ItemHolder> {

    /**
     * Raw list replaced wholesale by the fragment; starts empty, so counts and binding work before
     * data arrives.
     */
    public List items = new ArrayList();

    /**
     * Turns selectedPosition back into an item of items; null when items is null or nothing was
     * clicked.
     */
    public final Object getSelectedItem() {
      Object object = null;
      if (items != null && selectedPosition != -1) {
        int selectedItemInListPos = selectedPosition;
        switch (categoryType) {

          case EMPLOYEE_BASE:
            //case selected index > 1? because we have 2 headers above
            if (selectedPosition > 1)
              selectedItemInListPos = selectedPosition - 2;
            break;

          case POSITION_BASE:
            break;

          case GROUP_BASE:
            // The click handler already stored the list index, the On duty row taken off.
            break;

          default:
            break;
        }

        // The result is an element of items, such as a Role in the group category.
        object = items.get(selectedItemInListPos);
      }
      return object;
    }

    /**
     * Row count is the list size plus the extra rows before it.
     */
    @Override
    public final int getItemCount() {
      int itemCount = 0;

      if (items != null) {
        switch (categoryType) {

          case EMPLOYEE_BASE:
            // Without EXTRA, the open-shift row and the header come before the employees, so 5
            // employees give 7 rows.
            itemCount = kindOfShift == Schedule.ShiftStatus.EXTRA.getValue() ? items.size() : items.size() + 2;
            break;

          case POSITION_BASE:
            itemCount = items.size();
            break;

          case GROUP_BASE:
            if (dutyScheduleType == Schedule.DutyScheduleType.EMPLOYEE_FUNCTION && kindOfShift != Schedule.ShiftStatus.EXTRA.getValue() && kindOfShift != Schedule.ShiftStatus.OPEN.getValue()) {
              // The On duty row adds one, so 4 roles give 5 rows.
              itemCount = items.size() + 1;
            } else
              itemCount = items.size();
            break;

          default:
            // The Normal row comes first, so 6 shift types give 7 rows.
            itemCount = items.size() + 1;
            break;
        }
      }

      return itemCount;
    }

    /**
     * Gives each row the id that the click listener stores and that the radio check compares with
     * selectedId; extra rows and items of an unexpected type get 0.
     */
    @Override
    public final long getItemId(int position) {
      long id = 0;

      switch (categoryType) {

        case EMPLOYEE_BASE:
          if (kindOfShift == Schedule.ShiftStatus.EXTRA.getValue()) {
            // With EXTRA there are no headers, so the position is the list index.
            id = items.get(position) instanceof Employee ? ((Employee) items.get(position)).getId() : 0;
          } else {
            switch (position) {
              case 0:
                id = 0;
                break;
              case 1:
                // The header row gets Long.MIN_VALUE so it never matches a real id or the id 0 of
                // the open-shift row.
                id = Long.MIN_VALUE;
                break;
              default:
                // Employee rows are shifted by two: position 2 reads items[0].
                id = position > 1 ? (items.get(position - 2) instanceof Employee ? ((Employee) items.get(position - 2)).getId() : 0) : 0;
            }
          }
          break;

        case POSITION_BASE:
          // This category has no ids, so every row reports 0.
          break;

        case GROUP_BASE:
          if (dutyScheduleType == Schedule.DutyScheduleType.EMPLOYEE_FUNCTION && kindOfShift != Schedule.ShiftStatus.EXTRA.getValue() && kindOfShift != Schedule.ShiftStatus.OPEN.getValue()) {
            // Row 0 is On duty with id 0; the other rows read items[position - 1].
            id = position != 0 ? (items.get(position - 1) instanceof Role ? ((Role) items.get(position - 1)).getId() : 0) : 0;
          } else
            id = items.get(position) instanceof Role ? ((Role) items.get(position)).getId() : 0;
          break;

        default:
          // Row 0 is Normal with id 0; position 3 reads items[2].
          id = position > 0 ? (items.get(position - 1) instanceof ScheduleShiftType ? ((ScheduleShiftType) items.get(position - 1)).getId() : 0) : 0;
          break;
      }
      return id;
    }

    @Override
    public final int getItemViewType(int position) {
      // Gives type 0 only to position 1 when kindOfShift is not EXTRA; only the employee category
      // uses the type, to inflate the group header layout for that row.
      return kindOfShift == Schedule.ShiftStatus.EXTRA.getValue() ? 1 : (position == 1 ? 0 : 1);
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = null;

      switch (categoryType) {
        case EMPLOYEE_BASE:
          // The header row uses the group layout; every other employee row uses the employee item
          // layout.
          view = viewType == 0 ? ToStringHelper.inflateLayout(parent, R.layout.list_item_quick_search_group, parent, false) : ToStringHelper.inflateLayout(parent, R.layout.bp_select_employee_item, parent, false);
          break;

        case POSITION_BASE:
          return null;

        case GROUP_BASE:
          // Groups reuse the employee item layout, and onBindViewHolder hides its image block.
          view = ToStringHelper.inflateLayout(parent, R.layout.bp_select_employee_item, parent, false);
          break;

        default:
          // Shift types use their own layout with a color dot.
          view = ToStringHelper.inflateLayout(parent, R.layout.select_timesheet_type, parent, false);
          break;
      }

      return new ItemHolder(view);
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
      // Suffix shown after a shift type name: the salary code or the pay percentage.
      String text = "";

      switch (categoryType) {
        case EMPLOYEE_BASE:

          // The header row only shows a label and returns before the radio code, because its
          // layout is the group header.
          if ((position == 1 && kindOfShift != Schedule.ShiftStatus.EXTRA.getValue())) {
            holder.groupNameTextView.setText(getResources().getString(R.string.Employees));
            return;
          }

          // Made visible again because a recycled row may have been hidden.
          holder.employeeImageLayout.setVisibility(View.VISIBLE);

          // The open-shift row shows a fixed picture and hides all status views; break still
          // reaches the radio check, and with id 0 it is checked while selectedId is null.
          if (position == 0 && kindOfShift != Schedule.ShiftStatus.EXTRA.getValue()) {
            holder.fullNameTextView.setText(getResources().getString(R.string.OpenShift));
            holder.abbrevNameTextView.setVisibility(View.GONE);
            PlandayPicasso.getPicasso(getContext()).load(R.drawable.open_shift_profile).into(holder.employeeImageView);
            holder.descriptionTextView.setVisibility(View.GONE);
            holder.imgCircle.setVisibility(View.GONE);
            holder.imgBookingCircle.setVisibility(View.GONE);
            holder.bookingTextView.setVisibility(View.GONE);
            holder.primaryImageView.setVisibility(View.GONE);
            holder.availableTextView.setVisibility(View.GONE);
            holder.vacationTextView.setVisibility(View.GONE);
            break;
          }

          if (position < getItemCount()) {

            // The row id is fetched here so that, outside template mode, the employee details can
            // be loaded by it.
            long id = getItemId(position);

            // Headers shift the index by two unless kindOfShift is EXTRA, and this matches
            // getItemId.
            Employee employee = (Employee) items.get(kindOfShift != Schedule.ShiftStatus.EXTRA.getValue() ? position - 2 : position);
            holder.fullNameTextView.setText(employee.getFullName().trim());

            // Template employees are drawn from the list item alone; otherwise details are fetched
            // by id below.
            if (fromTemplate) {
              if (employee.isHasAvatar()) {
                holder.abbrevNameTextView.setVisibility(View.GONE);
                PlandayPicasso.PlandayAvatarRequest.Builder requestBuilder = PlandayPicasso.PlandayAvatarRequest.Builder.create(getContext(), holder.employeeImageView);
                requestBuilder.employee = employee;
                requestBuilder.nameView = holder.abbrevNameTextView;
                requestBuilder.avatarState = PlandayPicasso.AvatarState.AVATAR_EXIST;
                PlandayPicasso.loadAvatar(requestBuilder.build());
              } else {
                // No avatar: show the initials on a grey circle
                PlandayPicasso.getPicasso(getContext()).cancelRequest(holder.employeeImageView);
                holder.employeeImageView.setImageResource(R.color.grey_70);
                holder.abbrevNameTextView.setVisibility(View.VISIBLE);
                if (employee.getFirstName() != null && employee.getFirstName().length() > 0
                        && employee.getLastName() != null && employee.getLastName().length() > 0) {
                  // Initials come from the first and last name when both are non-empty.
                  holder.abbrevNameTextView.setText(BPUtils.getInitials(employee.getFirstName(), employee.getLastName()));
                } else if (employee.getName() != null && employee.getName().length() > 0 && employee.getName().contains(" ")) {
                  // Otherwise the name is split at its last space: "Ann Marie Lee" gives "Ann
                  // Marie" and "Lee".
                  holder.abbrevNameTextView.setText(BPUtils.getInitials(employee.getName().substring(0, employee.getName().lastIndexOf(" ")),
                          employee.getName().substring(employee.getName().lastIndexOf(" ") + 1)));
                } else if (employee.getFullName().lastIndexOf(" ") > -1) {
                  // The same split is then tried on the full name.
                  holder.abbrevNameTextView.setText(BPUtils.getInitials(employee.getFullName().substring(0, employee.getFullName().lastIndexOf(" ")),
                          employee.getFullName().substring(employee.getFullName().lastIndexOf(" ") + 1)));
                } else {
                  // A full name without a space is passed as one part, with null for the last
                  // name.
                  holder.abbrevNameTextView.setText(BPUtils.getInitials(employee.getFullName(), null));
                }
              }
            } else {
              // Loads the employee on the io scheduler and binds on the main thread; the result
              // and any error are handed to EmployeeItemConsumer instances built with this holder.
              Disposable disposable = ServiceFactory.getInstance(EmployeeService.class).getEmployeeById(id)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(new EmployeeItemConsumer(this, holder, 0), new EmployeeItemConsumer(employee, holder, 1));
              // Added to the fragment's disposables so onDestroyView can cancel loads still
              // running.
              disposables.add(disposable);
            }
            // Employees who booked the shift get a green "booked" label and their slot number,
            // shown as "# " plus the slot.
            if (employee.isHasShiftRequest()) {
              holder.bookingTextView.setVisibility(View.VISIBLE);
              holder.slotNumber.setVisibility(View.VISIBLE);
              holder.imgBookingCircle.setVisibility(View.VISIBLE);
              holder.bookingTextView.setTextColor(getResources().getColor(R.color.green_50));
              holder.bookingTextView.setText(getResources().getString(R.string.BookedShift));
              holder.slotNumber.setText("# " + employee.getBookingInterestSlot());
            } else {
              holder.imgBookingCircle.setVisibility(View.GONE);
              holder.bookingTextView.setVisibility(View.GONE);
              holder.slotNumber.setVisibility(View.GONE);
            }
            // Joins each time sheet's start and end with ", " and then cuts off the last
            // separator: two sheets give "label: A - B, C - D".
            if (employee.isWorking()) {
              String workingInfo = getResources().getString(R.string.Working) + ": ";
              for (TimeSheet timeSheet : employee.getWorkingStatus().getTimeSheets()) {
                workingInfo += timeSheet.getString().getStart() + " - " + timeSheet.getString().getEnd() + ", ";
              }
              workingInfo = workingInfo.substring(0, workingInfo.lastIndexOf(", "));
              holder.descriptionTextView.setVisibility(View.VISIBLE);
              holder.descriptionTextView.setTextColor(getResources().getColor(R.color.red_50));
              holder.descriptionTextView.setText(workingInfo);
              holder.imgCircle.setVisibility(View.VISIBLE);
            } else {
              holder.descriptionTextView.setVisibility(View.GONE);
              holder.imgCircle.setVisibility(View.GONE);
            }

            // Availability is a nullable Boolean: null hides the indicator, true shows green "can
            // work" and false shows red "can't work", each followed by " - status" when a status
            // is present.
            if (employee.isAvailable() != null) {
              if (employee.isAvailable()) {
                holder.availableImageView.setImageResource(R.drawable.green_circle_booking);
                holder.availableTextView.setTextColor(getResources().getColor(R.color.green_50));
                holder.availableTextView.setText(getResources().getString(R.string.CanWork) + (employee.getAvailableStatus() != null ? " - " + employee.getAvailableStatus() : ""));
              } else {
                holder.availableImageView.setImageResource(R.drawable.red_circle_working);
                holder.availableTextView.setTextColor(getResources().getColor(R.color.red_50));
                holder.availableTextView.setText(getResources().getString(R.string.CantWork) + (employee.getAvailableStatus() != null ? " - " + employee.getAvailableStatus() : ""));
              }
              holder.availableImageView.setVisibility(View.VISIBLE);
              holder.availableTextView.setVisibility(View.VISIBLE);
            } else {
              holder.availableImageView.setVisibility(View.GONE);
              holder.availableTextView.setVisibility(View.GONE);
            }

            // A vacation label and icon are shown only while the employee is on vacation.
            if (employee.isOnVacation()) {
              holder.vacationTextView.setVisibility(View.VISIBLE);
              holder.vacationTextView.setTextColor(getResources().getColor(R.color.red_50));
              holder.vacationTextView.setText(getResources().getString(R.string.Vacation));
              holder.vacationImageView.setVisibility(View.VISIBLE);
            } else {
              holder.vacationTextView.setVisibility(View.GONE);
              holder.vacationImageView.setVisibility(View.GONE);
            }

            // The star marks employees whose primary department matches.
            if (employee.hasPrimaryDepartment()) {
              holder.primaryImageView.setVisibility(View.VISIBLE);
            } else {
              holder.primaryImageView.setVisibility(View.GONE);
            }
          }
          break;

        case POSITION_BASE:
          break;

        case GROUP_BASE:
          // Group rows show only the title and the radio.
          holder.employeeImageLayout.setVisibility(View.GONE);

          if ((dutyScheduleType == Schedule.DutyScheduleType.EMPLOYEE_FUNCTION) && kindOfShift != Schedule.ShiftStatus.EXTRA.getValue() && kindOfShift != Schedule.ShiftStatus.OPEN.getValue()) {
            // Row 0 is the On duty choice when the same condition as in getItemCount holds.
            if (position == 0)
              holder.groupNameTextView.setText(getString(R.string.OnDuty));
            else {
              if (items.get(position - 1) instanceof Role)
                holder.groupNameTextView.setText(((Role) items.get(position - 1)).getName());
            }
          } else {
            // Without the On duty row, the position is the list index; non-Role items leave the
            // old text in place.
            if (items.get(position) instanceof Role)
              holder.groupNameTextView.setText(((Role) items.get(position)).getName());
          }
          break;

        default:
          if (position == 0) {
            // Row 0 is the Normal type, with its color dot hidden but still taking up space.
            holder.groupNameTextView.setText(getString(R.string.Normal));
            holder.imgColor.setVisibility(View.INVISIBLE);
          } else {
            if (items.get(position - 1) instanceof ScheduleShiftType) {
              // Pattern with no decimals: a pay percentage of 1.5 is shown as "150%", and 12.5 as
              // "1,250%".
              DecimalFormat payPercatageFormat = new DecimalFormat("#,###,###");
              ScheduleShiftType shiftType = (ScheduleShiftType) items.get(position - 1);
              // A non-empty salary code is shown instead of the pay percentage.
              if (PlandayUtils.isNonEmptyText(shiftType.getSalaryCode())) {
                text = " (" + shiftType.getSalaryCode() + ")";
              } else {
                if (shiftType.getPayPercentage() != null) {
                  text = " (" + payPercatageFormat.format((shiftType.getPayPercentage() * 100)) + "%)";
                }
              }
              holder.groupNameTextView.setText(shiftType.getName() + text);
              holder.imgColor.setVisibility(View.VISIBLE);
              // A blank color gives 0, a fully transparent color; Color.parseColor throws
              // IllegalArgumentException on a string it cannot read.
              holder.imgColor.setImageDrawable(new ColorDrawable(shiftType.getColor() != null && shiftType.getColor().trim().length() != 0 ? Color.parseColor(shiftType.getColor()) : 0));
            }
          }
          break;
      }

      // The radio is set both ways because rows are recycled: a row is checked when its id equals
      // selectedId, or when nothing is selected and its id is 0.
      if ((selectedId != null && getItemId(position) == selectedId) || (selectedId == null && getItemId(position) == 0)) {
        holder.selectRadio.setChecked(true);
      } else {
        holder.selectRadio.setChecked(false);
      }
    }
  }

  /**
   * Looks up the views for the current category's row layout; views that the branch does not look
   * up stay null, and the two final fields are assigned in every branch.
   */
  public class ItemHolder extends RecyclerView.ViewHolder {
    //for select radiobutton
    public final RadioButton selectRadio;
    //for item title
    public final TextView groupNameTextView;
    //for timesheettype category
    public CircleImageView imgColor;
    //for employeebase category
    public RelativeLayout employeeImageLayout;
    public CircleImageView employeeImageView;
    public TextView abbrevNameTextView;
    public TextView fullNameTextView;
    public ImageView primaryImageView;
    public ImageView imgCircle;
    public TextView slotNumber;
    public TextView descriptionTextView;
    public ImageView imgBookingCircle;
    public TextView bookingTextView;
    public ImageView vacationImageView;
    public TextView vacationTextView;
    public ImageView availableImageView;
    public TextView availableTextView;

    public ItemHolder(View itemView) {
      super(itemView);
      // The employee layout serves both employee rows and the header row, so groupNameTextView is
      // looked up here as well.
      if (categoryType == Schedule.CategoryType.EMPLOYEE_BASE) {
        //for employeebase category
        employeeImageLayout = (RelativeLayout) itemView.findViewById(R.id.rl_employee_image);
        employeeImageView = (CircleImageView) itemView.findViewById(R.id.civ_employee_image);
        selectRadio = (RadioButton) itemView.findViewById(R.id.rb_select_item);
        abbrevNameTextView = (TextView) itemView.findViewById(R.id.tv_abbrev_employee_name);
        fullNameTextView = (TextView) itemView.findViewById(R.id.tv_item_title);
        primaryImageView = (ImageView) itemView.findViewById(R.id.img_primary_star);
        imgCircle = (ImageView) itemView.findViewById(R.id.img_circle);
        slotNumber = (TextView) itemView.findViewById(R.id.tv_item_slot);
        descriptionTextView = (TextView) itemView.findViewById(R.id.tv_item_description);
        groupNameTextView = (TextView) itemView.findViewById(R.id.employeeGroupNameTextView);
        imgBookingCircle = (ImageView) itemView.findViewById(R.id.img_circle_booking);
        bookingTextView = (TextView) itemView.findViewById(R.id.tv_item_booking);
        vacationImageView = (ImageView) itemView.findViewById(R.id.img_vacation);
        vacationTextView = (TextView) itemView.findViewById(R.id.tv_item_vacation);
        availableImageView = (ImageView) itemView.findViewById(R.id.img_available);
        availableTextView = (TextView) itemView.findViewById(R.id.tv_available);
      } else if (categoryType == Schedule.CategoryType.GROUP_BASE) {
        // Group rows use the employee item layout, whose title view holds the group name and whose
        // image block is hidden when bound.
        selectRadio = (RadioButton) itemView.findViewById(R.id.rb_select_item);
        employeeImageLayout = (RelativeLayout) itemView.findViewById(R.id.rl_employee_image);
        groupNameTextView = (TextView) itemView.findViewById(R.id.tv_item_title);
      } else if (categoryType == Schedule.CategoryType.POSITION_BASE) {
        // This category creates no holders, so both final fields are set to null.
        selectRadio = null;
        groupNameTextView = null;
      } else {
        //for timesheettype category
        selectRadio = (RadioButton) itemView.findViewById(R.id.rb_select_item);
        groupNameTextView = (TextView) itemView.findViewById(R.id.tst_text);
        imgColor = (CircleImageView) itemView.findViewById(R.id.tst_color);
      }
    }
  }

  /**
   * Starts an arguments bundle for this fragment with the department id; only that key is put by
   * the code here.
   */
  public static class SelectorBuilder {
    /**
     * Handed to the fragment as its arguments; onCreate reads "DEPARTMENT_ID" from it with
     * getLong.
     */
    public final Bundle arguments = new Bundle();

    public SelectorBuilder(long departmentId) {
      arguments.putLong("DEPARTMENT_ID", departmentId);
    }
  }
}
