/*
 * Gathers the inputs for a single template roll-out and sends it to the server. onCreate reads the
 * department and navigation path from the arguments and seeds selectedDate. onCreateView builds
 * the view once and routes the clicks of its rows, radio buttons and close icon to onClick.
 * onClick opens the template list or the date picker, or switches the shift-conflict strategy. The
 * list's answer arrives in onActivityResult and fills templateId, templateName and
 * selectedTemplate. onMenuItemClick needs templateId to be set. It then zips employees, position
 * ids and shift type ids into buildRollOut, posts the result, and finishes the activity with the
 * template name on success.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.template;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.biz.EmployeeService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.core.biz.TemplateService;
import com.dorvofen.ninetofiveapp.models.network.response.template.RollOutTemplate;
import com.dorvofen.ninetofiveapp.models.network.response.template.Template;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.network.response.position.Position;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.ManageTemplateActivity;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.DatePickerFragment;
import com.dorvofen.ui.utils.CalendarUtils;
import com.dorvofen.ui.utils.view.SnackBarMessageType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import planday.util.logger.TLog;

/**
 * Applies a saved schedule template to the department's schedule: the user picks a template from
 * the template list (opened with this fragment as target, answered in onActivityResult), a start
 * date (through the activity's date listener, which sets selectedDate and dateText) and what
 * happens to existing shifts; the toolbar check item rolls the template out once from that date.
 */
public class ApplyTemplateFragment extends BaseRxFragment implements View.OnClickListener, Toolbar.OnMenuItemClickListener {

  /**
   * Request code passed to the template list through setTargetFragment; onActivityResult ignores
   * results with any other code.
   */
  public static final int REQUEST_SELECT_TEMPLATE = 1;

  /**
   * Set in onCreate by casting the host, so a host other than ManageTemplateActivity makes
   * onCreate throw a ClassCastException.
   */
  public ManageTemplateActivity activity;
  public long departmentId;
  public String departmentName;
  public ArrayList navigationPath = new ArrayList();
  /**
   * The week start the schedule was showing when the screen was opened; set by the activity before
   * the view is created and used as the first start date.
   */
  public Calendar templateDate;
  /**
   * Start date of the roll-out and the first date handed to the picker; onCreate seeds it only
   * while it is still null.
   */
  public Calendar selectedDate;
  public TextView dateText;
  public TextView templateNameText;
  /**
   * -1 while no template is chosen.
   */
  public long templateId = -1;
  public String templateName;
  public Template selectedTemplate;
  /**
   * Shift-conflict choice sent with the roll-out; it stays DONT_DELETE_ANY_SHIFTS until one of the
   * two radio buttons is clicked.
   */
  public com.dorvofen.ninetofiveapp.enums.Template.RollOutShiftConflictStrategy conflictStrategy =
      com.dorvofen.ninetofiveapp.enums.Template.RollOutShiftConflictStrategy.DONT_DELETE_ANY_SHIFTS;
  /**
   * Created by the first showProgress call and reused by later calls.
   */
  public ProgressDialog progressDialog;
  public View rootView;
  public Toolbar toolbar;
  /**
   * Abbreviated weekday, month name, two-digit day and four-digit year, in the device locale.
   */
  public final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE. MMM dd, yyyy", Locale.getDefault());

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activity = (ManageTemplateActivity) getActivity();
    Bundle bundle = getArguments();
    if (bundle != null) {
      departmentId = bundle.getLong("KEY_DEPARTMENT_ID");
      departmentName = bundle.getString("KEY_DEPARTMENT_NAME");
      if (bundle.getSerializable("KEY_NAVIGATION_PATH") != null) {
        navigationPath = (ArrayList) bundle.getSerializable("KEY_NAVIGATION_PATH");
      }
    }
    // The null check keeps a date already set on this instance. templateDate is cloned so later
    // changes to selectedDate can't alter the week start the activity passed in.
    if (selectedDate == null) {
      selectedDate = templateDate != null ? (Calendar) templateDate.clone() : Calendar.getInstance();
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Later calls return the same view, so the text views stay bound and keep the template name
    // and date already shown instead of going back to the layout's defaults.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.layout_apply_template_fragment, container, false);
      toolbar = rootView.findViewById(R.id.toolbar);
      // onMenuItemClick handles only menu_check, so the search item of the shared menu is hidden.
      toolbar.inflateMenu(R.menu.menu_single_picker);
      toolbar.getMenu().findItem(R.id.menu_search).setVisible(false);
      toolbar.setOnMenuItemClickListener(this);
      toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.close));
      toolbar.setNavigationOnClickListener(this);

      templateNameText = rootView.findViewById(R.id.tv_template_name);
      dateText = rootView.findViewById(R.id.tv_start_date);
      dateText.setText(dateFormat.format(selectedDate.getTime()));
      rootView.findViewById(R.id.layout_select_template).setOnClickListener(this);
      rootView.findViewById(R.id.layout_start_date).setOnClickListener(this);
      rootView.findViewById(R.id.rb_conflict_delete).setOnClickListener(this);
      rootView.findViewById(R.id.rb_conflict_update).setOnClickListener(this);
    }
    return rootView;
  }

  @Override
  public final void onClick(View v) {
    int id = v.getId();
    if (id == R.id.layout_select_template) {
      // The list answers through ManageTemplateActivity.navigateBack -> onActivityResult.
      Bundle args = new Bundle();
      args.putInt("KEY_VIEW_MODE", 1);
      args.putLong("KEY_DEPARTMENT_ID", departmentId);
      args.putString("KEY_DEPARTMENT_NAME", departmentName);
      // The list gets its own copy of the path, so changes it makes never reach this fragment's
      // list.
      args.putSerializable("KEY_NAVIGATION_PATH", new ArrayList<>(navigationPath));
      ManageTemplateFragment listFragment = new ManageTemplateFragment();
      listFragment.setArguments(args);
      listFragment.setTargetFragment(this, REQUEST_SELECT_TEMPLATE);
      activity.showFragment(listFragment, true, "ManageTemplateFragment");
    } else if (id == R.id.layout_start_date) {
      // The second date given to the picker is six days after selectedDate, so a Monday start
      // pairs with the Sunday of the same week; cloning leaves selectedDate unchanged.
      Calendar weekEnd = (Calendar) selectedDate.clone();
      weekEnd.add(Calendar.DAY_OF_MONTH, 6);
      DatePickerFragment picker = DatePickerFragment.newInstance(selectedDate.getTime(), weekEnd.getTime(), false, true);
      picker.callback = new DatePickerFragment.ActionCalendarCallBack() {
        @Override
        public void onDateSelected(Calendar date) {
          // A pick made while the activity has no date listener is dropped, and selectedDate keeps
          // its value.
          if (activity.dateSelectedListener != null) {
            activity.dateSelectedListener.onDateSelected(date);
          }
        }

        @Override
        public void onCalendarReset() {
        }
      };
      activity.showFragment(picker, true, "DatePickerFragment");
    } else if (id == R.id.rb_conflict_delete) {
      // Each button unchecks the other by hand, so only the last one clicked shows as checked, and
      // it decides conflictStrategy.
      conflictStrategy = com.dorvofen.ninetofiveapp.enums.Template.RollOutShiftConflictStrategy.DELETE_ALL_EXISTING_SHIFTS;
      ((RadioButton) rootView.findViewById(R.id.rb_conflict_update)).setChecked(false);
    } else if (id == R.id.rb_conflict_update) {
      conflictStrategy = com.dorvofen.ninetofiveapp.enums.Template.RollOutShiftConflictStrategy.ONLY_DELETE_CONFLICTING_SHIFTS;
      ((RadioButton) rootView.findViewById(R.id.rb_conflict_delete)).setChecked(false);
    } else if (activity != null) {
      // toolbar navigation
      activity.onBackPressed();
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick, another request code or missing data leaves the current template in place.
    if (requestCode == REQUEST_SELECT_TEMPLATE && resultCode == Activity.RESULT_OK && data != null) {
      // A missing id extra gives -1, which onMenuItemClick treats as no template chosen.
      templateId = data.getLongExtra("KEY_SELECTED_TEMPLATE_ID", -1);
      templateName = data.getStringExtra("KEY_SELECTED_TEMPLATE_NAME");
      selectedTemplate = (Template) data.getSerializableExtra("KEY_SELECTED_TEMPLATE");
      // If the result arrives before the view exists, only the fields are updated and the name
      // isn't shown.
      if (templateNameText != null) {
        templateNameText.setText(templateName);
      }
    }
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() != R.id.menu_check) {
      return false;
    }
    // Consumes the click and sends nothing while no template has been chosen.
    if (templateId == -1) {
      activity.showSnackBar(getString(R.string.NextSchedule_TemplateSelect_Title), SnackBarMessageType.WARNING);
      return true;
    }
    // The dialog can't be cancelled, so it stays up until one of the two handlers below hides it.
    showProgress(getString(R.string.NextSchedule_TemplateApply_WorkingTimeRules));
    final TemplateService templateService = ServiceFactory.getInstance(TemplateService.class);
    // The roll-out covers the department's employees, the template's positions and shift types.
    addDisposable(Observable.zip(
            ServiceFactory.getInstance(EmployeeService.class).getEmployeesByDepartmentId(departmentId),
            Observable.fromCallable(this::templatePositionIds),
            (Observable<List<Long>>) activity.getTemplateShiftTypeIds(),
            (employees, positionIds, shiftTypeIds) -> buildRollOut(employees, positionIds, shiftTypeIds))
        .flatMap(rollOut -> templateService.rollOutTemplate(departmentId, templateId, rollOut))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          // A response that isn't successful also arrives here and shows its message. On success
          // the activity finishes with RESULT_OK and the template name for its caller.
          hideProgress();
          if (response.isSuccessful()) {
            TLog.printInfo("RollOut template success");
            Intent intent = new Intent();
            intent.putExtra("KEY_TEMPLATE_NAME", templateName);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
          } else {
            TLog.printInfo("RollOut template failed");
            activity.showSnackBar(getString(R.string.Fail) + ":" + response.message(), SnackBarMessageType.WARNING);
          }
        }, throwable -> {
          // Every error in the chain lands here: a failed employee or shift type source, a
          // position entry that fails its cast, or the roll-out call itself.
          hideProgress();
          activity.showSnackBar(getString(R.string.Fail), SnackBarMessageType.ERROR);
          TLog.logThrowable(throwable);
        }));
    return true;
  }

  /**
   * Ids of the positions the activity was opened with (KEY_TEMPLATE_POSITION_IDS holds Position
   * objects); empty when there are none.
   */
  public final List<Long> templatePositionIds() {
    List<Long> ids = new ArrayList<>();
    // Runs inside fromCallable, so an entry that isn't a Position throws a ClassCastException that
    // reaches the error handler in onMenuItemClick instead of crashing.
    Object positions = activity.requireBundle().getSerializable("KEY_TEMPLATE_POSITION_IDS");
    if (positions != null) {
      for (Object position : (List) positions) {
        ids.add(((Position) position).getId());
      }
    }
    return ids;
  }

  public final RollOutTemplate buildRollOut(List<Employee> employees, List<Long> positionIds, List<Long> shiftTypeIds) {
    // Only the ids are sent; an empty employee list gives an empty id list, not an error.
    List<Long> employeeIds = new ArrayList<>();
    for (Employee employee : employees) {
      employeeIds.add(employee.getId());
    }
    // Works on the field itself, so the date sent is whatever selectedDate holds once all three
    // sources have delivered.
    CalendarUtils.resetTimeOfDay(selectedDate);
    RollOutTemplate rollOutTemplate = new RollOutTemplate();
    // Fixed at one roll-out; between calls only the conflict strategy, the start date and the
    // three id lists change.
    rollOutTemplate.setNumberOfRollOuts(1);
    rollOutTemplate.setShiftConflictPolicy(conflictStrategy.getPolicy());
    rollOutTemplate.setDestinationStartDate(CalendarUtils.formatDate(selectedDate.getTime()));
    rollOutTemplate.setLabourRuleConflictPolicy(com.dorvofen.ninetofiveapp.enums.Template.RollOutLabourRuleStrategy.DONT_IGNORE_LABOUR_RULES.getPolicy());
    rollOutTemplate.setShiftTypeIds(shiftTypeIds);
    rollOutTemplate.setPositionIds(positionIds);
    rollOutTemplate.setEmployeeIds(employeeIds);
    rollOutTemplate.setIncludeNoPositions(Boolean.TRUE);
    rollOutTemplate.setIncludeNormalShiftType(Boolean.TRUE);
    rollOutTemplate.setIncludeOpenShifts(Boolean.TRUE);
    rollOutTemplate.setDraft(Boolean.FALSE);
    return rollOutTemplate;
  }

  public final void showProgress(String message) {
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(getContext());
      // Not cancelable, so the back key can't hide it while the roll-out runs.
      progressDialog.setCancelable(false);
    }
    progressDialog.setMessage(message);
    progressDialog.show();
  }

  public final void hideProgress() {
    // Does nothing when no dialog was created or it is already hidden.
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }
}
