/*
 * Shows a searchable list of employee groups (roles) with their positions, always expanded, so the
 * user can pick one, then returns the choice to a target listener. Arguments written by Builder
 * are read in onCreate. onCreateView then loads data through one of four routes: role and position
 * lists passed as arguments, one of two role-service subscriptions, or a background job whose
 * result arrives in onEvent and is followed by a position fetch. Results are observed on the main
 * thread. The list adapter reads selectedId to draw highlights and writes selectedEmployeeGroupId,
 * and the check menu item packs both into the result Intent.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.dorvofen.ninetofiveapp.PlandayApplication;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController;
import com.dorvofen.ninetofiveapp.core.PDCommonServiceImpl;
import com.dorvofen.ninetofiveapp.core.biz.PositionService;
import com.dorvofen.ninetofiveapp.core.biz.RoleService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.core.events.EventType;
import com.dorvofen.ninetofiveapp.core.events.ShiftEvents;
import com.dorvofen.ninetofiveapp.models.network.response.position.Position;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.ui.customs.listener.TargetFragmentListener;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TimesheetTypeColorView;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ninetofiveapp.utils.parser.StringUtils;
import com.dorvofen.ninetofiveapp.utils.view.OnEditorActionListener;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;
import com.dorvofen.ui.custom.CustomOutline;
import com.dorvofen.ui.utils.CalendarUtils;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.PositionGroupSelectorBackClickListener;
import unnamed.CreateShiftFragmentHandler;
import unnamed.RolePositionsLoader;
import unnamed.DispatchingCallback2;
import unnamed.ThrowableLogConsumer;
import unnamed.PlandayJobTask;
import unnamed.PositionGroupUpdateConsumer;
import unnamed.RealmDataLoader;
import unnamed.ValueLoader;
import unnamed.WarningConfirmListener;
import unnamed.EmployeeGroupClickListener;

public class PositionAndEmployeeGroupSelectorFragment
    extends BaseRxFragment
    implements Toolbar.OnMenuItemClickListener {
  /**
   * Argument and result keys. KEY_SELECTED_ID, KEY_SELECT_TYPE and
   * KEY_SELECTED_EMPLOYEE_GROUP_CONTAIN_POSITION are reused as extras of the result Intent, while
   * the name, date, role-list and position-list keys appear only as string literals.
   */
  private static final String KEY_SELECTED_ID = "KEY_SELECTED_ID";
  private static final String KEY_SELECTED_EMPLOYEE_GROUP_CONTAIN_POSITION =
      "KEY_SELECTED_EMPLOYEE_GROUP_CONTAIN_POSITION";
  private static final String KEY_SELECT_TYPE = "KEY_SELECT_TYPE";
  private static final String KEY_DEPARTMENT_ID = "KEY_DEPARTMENT_ID";
  private static final String KEY_MODE = "KEY_MODE";
  private static final String KEY_EMPLOYEE_ID = "KEY_EMPLOYEE_ID";
  private static final String KEY_RANDSTAD_MODE = "KEY_RANDSTAD_MODE";
  private static final String KEY_SHIFT_ID = "KEY_SHIFT_ID";
  private static final String KEY_DAY_ID = "KEY_DAY_ID";
  private static final String KEY_FROM_TEMPLATE = "KEY_FROM_TEMPLATE";

  /**
   * dateFrom and dateTo come from the arguments and are passed unchanged to getListPosition;
   * selectedName is sent back in the result Intent.
   */
  public String selectedName, dateFrom, dateTo;
  /**
   * Compared against role ids in group rows and against position ids in child rows, so whether it
   * names a group or a position goes with selectType.
   */
  public long selectedId;
  public long departmentId;
  public boolean randstadMode;
  /**
   * Defaults to 1 both here and when the argument is missing; the value 2 makes the result also
   * carry selectedEmployeeGroupId.
   */
  public int selectType = 1;
  public CreateShiftFragmentHandler controller;
  public ExpandableEmployeeGroupListAdapter adapter;
  public TextView emptyText, emptySearchText;
  public View emptyView;
  public ExpandableListView listView;
  public FragmentActivity activity;
  /**
   * Filled only as a side effect of binding a selected child row, so it holds the role that
   * contained the selected position the last time that row was drawn.
   */
  public long selectedEmployeeGroupId;
  public Toolbar toolbar;
  public EditText searchEditText;
  public ProgressDialog progressDialog;

  public boolean fromTemplate, fromApprovedShift;
  /**
   * Raw lists, filled from the arguments or from a successful ShiftEvents result; only the
   * template route hands them to loadRolesAndPositions.
   */
  public List roles, positions;
  public int requestCode;
  /**
   * employeeId and shiftId are null when the argument was absent or 0; a non-null, non-negative
   * employeeId routes loading through the background job.
   */
  public Long employeeId;
  public Long shiftId;
  public String dayId;
  public TargetFragmentListener targetListener;

  /**
   * Fetches positions for the department over dateFrom..dateTo on the io scheduler and delivers
   * them on the main thread to two consumers built from this fragment with codes 0 and 1;
   * addDisposable registers the subscription with the base fragment.
   */
  public final void loadPositions(long departmentId) {
    PositionService positionService = (PositionService) ServiceFactory.getInstance(PositionService.class);
    PositionGroupUpdateConsumer consumer = new PositionGroupUpdateConsumer(this, 0);
    PositionGroupUpdateConsumer errorConsumer = new PositionGroupUpdateConsumer(this, 1);
    addDisposable(
        positionService
            .getListPosition(departmentId, dateFrom, dateTo, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer, errorConsumer));
  }

  /**
   * The argument means "there are rows": true hides emptyView. For example, a query "xy" with no
   * matches leads publishResults to pass false, so emptyView shows emptySearchText instead of
   * emptyText.
   */
  public final void updateEmptyState(boolean isEmpty) {
    // A non-empty search box selects the "no search results" message over the plain empty message.
    boolean on = searchEditText != null && !TextUtils.isEmpty(searchEditText.getText().toString());

    emptySearchText.setVisibility(on ? View.VISIBLE : View.GONE);
    emptyText.setVisibility(on ? View.GONE : View.VISIBLE);
    emptyView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
  }

  /**
   * The parameters shadow the fields of the same names. RolePositionsLoader is deferred, so it
   * runs only on subscription, on a new thread, and its result list replaces the adapter on the
   * main thread.
   */
  public final void loadRolesAndPositions(final List roles, final List positions) {
    PositionGroupUpdateConsumer errorConsumer = new PositionGroupUpdateConsumer(this, 3);
    addDisposable(
        Observable.defer(
                new RolePositionsLoader(
                    PositionAndEmployeeGroupSelectorFragment.this, roles, positions))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                groups -> {
                  // The groups (roles with their positions) fill a new list adapter.
                  adapter = new ExpandableEmployeeGroupListAdapter(activity, (List) groups);
                  listView.setAdapter(adapter);
                  // Closes the loading dialog even on the template route, where it was never
                  // shown.
                  progressDialog.dismiss();
                  updateEmptyState(!((List) groups).isEmpty());
                },
                errorConsumer));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Cached so the adapter can get its LayoutInflater from this activity.
    this.activity = getActivity();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Registered before the argument check so the unregister in onDestroy always has a matching
    // registration; the job's ShiftEvents reach onEvent through it.
    EventBus.getDefault().register(this);

    Bundle args = getArguments();
    // Without arguments no field is read, leaving selectType at 1, the flags false and the ids 0
    // or null.
    if (args == null) {
      return;
    }

    // getInt returns 0 for a missing KEY_MODE, which falls to default; only the 104 that Builder
    // writes reads the remaining arguments.
    switch (args.getInt(KEY_MODE)) {
      case 104:
        {
          selectedId = args.getLong(KEY_SELECTED_ID);
          selectType = args.getInt(KEY_SELECT_TYPE, 1);
          selectedName = args.getString("KEY_SELECTED_NAME", null);
          dateFrom = args.getString("KEY_DATE_FROM", null);
          dateTo = args.getString("KEY_DATE_TO", null);

          employeeId = args.getLong(KEY_EMPLOYEE_ID);
          randstadMode = args.getBoolean(KEY_RANDSTAD_MODE, false);

          // getLong yields 0 for a missing key; mapping it to null makes onCreateView's null test
          // pick the role-service route.
          if (employeeId == 0) {
            employeeId = null;
          }
          shiftId = args.getLong(KEY_SHIFT_ID);
          if (shiftId == 0) {
            shiftId = null;
          }
          dayId = args.getString(KEY_DAY_ID);

          departmentId = args.getLong(KEY_DEPARTMENT_ID);
          fromTemplate = args.getBoolean(KEY_FROM_TEMPLATE);
          selectedName = args.getString("KEY_SELECTED_NAME");

          fromApprovedShift = args.getBoolean("KEY_FROM_APPROVED_SHIFT");

          // Deserialized lists are used only when fromTemplate is set.
          roles = (List) args.getSerializable("KEY_LIST_ROLES");
          positions = (List) args.getSerializable("KEY_LIST_POSITIONS");
          break;
        }

      default:
        break;
    }
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View layout = inflater.inflate(R.layout.fragment_expand_list, null, false);
    progressDialog = new ProgressDialog(getContext());
    toolbar = (Toolbar) layout.findViewById(R.id.toolbar_single_select);
    toolbar.setOutlineProvider(new CustomOutline(0.5f));
    TextView toolbarTitle = (TextView) layout.findViewById(R.id.toolbar_title);
    toolbar.inflateMenu(R.menu.menu_single_picker);
    toolbar.setNavigationIcon(R.drawable.close);
    // getNavigationIcon can be null, so it is checked before it is made visible.
    if (toolbar.getNavigationIcon() != null) {
      toolbar.getNavigationIcon().setVisible(true, false);
    }
    toolbar.setNavigationOnClickListener(new PositionGroupSelectorBackClickListener(this));
    MenuItem searchItem = toolbar.getMenu().findItem(R.id.menu_search);
    SearchView searchView = (SearchView) searchItem.getActionView();
    // Looks up the appcompat SearchView's inner text field by its id; the result may be null, so
    // styling is guarded.
    searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
    if (searchEditText != null) {
      searchEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
      searchEditText.setOnEditorActionListener(new OnEditorActionListener());
      // Light text suits the black toolbar of the template route; the other routes get dark text
      // on a light background.
      if (fromTemplate) {
        searchEditText.setTextColor(getResources().getColor(R.color.white));
        searchEditText.setHintTextColor(getResources().getColor(R.color.white));
      } else {
        searchEditText.setTextColor(getResources().getColor(R.color.black));
        searchEditText.setHintTextColor(getResources().getColor(R.color.grey_50));
      }
    }

    searchView.setOnQueryTextListener(
        new SearchView.OnQueryTextListener() {
          @Override
          public boolean onQueryTextSubmit(String query) {
            return false;
          }

          @Override
          public boolean onQueryTextChange(String newText) {
            // The adapter is null until data arrives, so typing before then is ignored; filtering
            // itself runs asynchronously.
            if (adapter != null) {
              adapter.getFilter().filter(newText);
            }
              return false;
          }
        });
    toolbar.setOnMenuItemClickListener(this);
    listView = (ExpandableListView) layout.findViewById(R.id.recycler_view_list_category_position);

    toolbarTitle.setText(R.string.SelectEmployeeGroup);

    // The template route uses the argument lists directly and paints the screen black; no dialog
    // is shown.
    if (fromTemplate) {
      loadRolesAndPositions(roles, positions);
      layout.findViewById(R.id.layout_coordinator).setBackgroundColor(getResources().getColor(R.color.black));
      toolbar.setBackgroundColor(getResources().getColor(R.color.black));
      toolbarTitle.setTextColor(Color.WHITE);
    } else {
      long activeDepartmentId;
      activeDepartmentId = departmentId;
      // The dialog is shown before any subscription starts, so each callback that dismisses it
      // finds it open.
      progressDialog.setMessage(getString(R.string.Loading) + "...");
      if (!progressDialog.isShowing()) {
        progressDialog.show();
      }
      // On the approved-shift route, roles are fetched for the department and delivered to a
      // consumer built with code 4.
      if (fromApprovedShift) {
        RoleService roleService = (RoleService) ServiceFactory.getInstance(RoleService.class);
        PositionGroupUpdateConsumer positionGroupUpdateConsumer = new PositionGroupUpdateConsumer(this, 4);
        ThrowableLogConsumer multiCallback = new ThrowableLogConsumer();
        addDisposable(roleService.getRolesForScheduling(activeDepartmentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            positionGroupUpdateConsumer, throwable -> {
              // On failure the error is logged, the dialog closes, and updateEmptyState(false)
              // shows the empty view.
              multiCallback.accept(throwable);
              progressDialog.dismiss();
              updateEmptyState(false);
            }));
      } else {
        // A null or negative employeeId means there is no specific employee, so roles go straight
        // to RealmDataLoader with the department and code 1.
        if (employeeId == null || employeeId < 0) {
          RoleService roleService = (RoleService) ServiceFactory.getInstance(RoleService.class);
          RealmDataLoader realmDataLoader = new RealmDataLoader(PositionAndEmployeeGroupSelectorFragment.this, activeDepartmentId, 1);
          ThrowableLogConsumer multiCallback = new ThrowableLogConsumer();
          addDisposable(roleService.getRolesForScheduling(activeDepartmentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
              realmDataLoader, throwable -> {
                multiCallback.accept(throwable);
                progressDialog.dismiss();
                updateEmptyState(false);
              }));
        } else {
          // The roles for a known employee come back through onEvent
          PlandayApplication.Companion.getInstance();
          PDCommonServiceImpl commonService = PlandayApplication.Companion.getCommonService();
          // dayId is parsed into a Date; the job gets the employee, department, day and shift,
          // where the shift may be null.
          Date day = CalendarUtils.parseDay(dayId, false);
          BasicPlandayJobController jobController = commonService.getJobController();
          jobController.executeTask(
              new PlandayJobTask(jobController, employeeId, activeDepartmentId, day, shiftId));
        }
      }
    }
    // These views are looked up after loading starts. This works because results come through
    // observeOn(mainThread), which posts them to the main looper, so they run after this method
    // returns.
    emptyView = layout.findViewById(R.id.empty);
    emptyText = (TextView) layout.findViewById(R.id.text_empty);
    emptySearchText = (TextView) layout.findViewById(R.id.text_empty_search);
    return layout;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Closes the dialog if a load is still pending when the fragment is destroyed.
    progressDialog.dismiss();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Other event types are ignored. On success the job's role list replaces roles and positions are
   * fetched next; on failure only the dialog closes, and the empty state is left unchanged.
   */
  public void onEvent(ShiftEvents event) {
    if (event.getEventType() == EventType.SHIFT_GET_AVAILABILITY_EMPLOYEE_GROUP_FINISHED) {
      if (event.isSuccess()) {
        roles = (List) event.getData();
        loadPositions(departmentId);
        return;
      }

      progressDialog.dismiss();
    }
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // Only the check item is handled; every path returns false.
    int id = item.getItemId();
    if (id == R.id.menu_check) {
      if (getContext() != null) {
        PlandayUtils.hideKeyboard(getContext(), listView);
      }

      Intent data = new Intent();
      data.putExtra(KEY_SELECTED_ID, selectedId);
      data.putExtra("KEY_SELECTED_NAME", selectedName);
      data.putExtra(KEY_SELECT_TYPE, selectType);

      // With the mode flag set and selectType 1, ValueLoader runs on the computation scheduler.
      // The result Intent is delivered without waiting for it, and it needs a non-null controller.
      if (randstadMode) {
        if (selectType == 1) {
          long finalSelectedId = selectedId;
          if (controller != null) {
            addDisposable(Observable.fromCallable(new ValueLoader(this, finalSelectedId, 1))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PositionGroupUpdateConsumer(this, 2), new DispatchingCallback2(28)));
          }
        }
      }
      // Only selectType 2 adds the group that contains the chosen position.
      switch (selectType) {
        case 2:
          {
            data.putExtra(KEY_SELECTED_EMPLOYEE_GROUP_CONTAIN_POSITION, selectedEmployeeGroupId);
            break;
          }

        default:
          break;
      }
      // targetListener must be set before the check item is tapped; the picker then removes itself
      // from the back stack.
      targetListener.onTargetFragmentResult(requestCode, Activity.RESULT_OK, data);
      getFragmentManager().popBackStack();
    }

    return false;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    // Switches the toolbar to white while the search item is active.
    if (id == R.id.menu_search) {
      toolbar.setBackgroundResource(R.color.white);
    }

    return super.onOptionsItemSelected(item);
  }

  public interface EmployeeGroupChangedListener {}

  /**
   * groups is the list currently shown and is replaced by each filter pass; filteredGroups keeps
   * the full list given to the constructor, so every search starts from all data.
   */
  public class ExpandableEmployeeGroupListAdapter
      extends BaseExpandableListAdapter
      implements Filterable {
    public final LayoutInflater inflater;
    public List groups, filteredGroups;
    private Filter filter;

    public final PositionAndEmployeeGroupSelectorFragment getOwner() {
      return PositionAndEmployeeGroupSelectorFragment.this;
    }

    public ExpandableEmployeeGroupListAdapter(FragmentActivity activity, List groups) {
      this.groups = groups;
      this.filteredGroups = groups;
      this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public Object getChild(int groupPosition, int childPosition) {
      // Reads the displayed list, so positions refer to the filtered rows; elements must be Role
      // objects holding Position children.
      return ((Role) groups.get(groupPosition)).getListPositions().get(childPosition);
    }

    public long getChildId(int groupPosition, int childPosition) {
      // Ids are plain indices, which is consistent with hasStableIds returning false.
      return childPosition;
    }

    public View getChildView(
        int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
      // Recycled rows reuse the holder stored in their tag instead of looking up the views again.
      View view = convertView;
      ItemChildHolder viewHolder;
      if (view == null) {
        view = this.inflater.inflate(R.layout.item_expand_position, parent, false);
        viewHolder = new ItemChildHolder();
        viewHolder.positionNameView = view.findViewById(R.id.txt_position_name);
        viewHolder.positionRadioButton = view.findViewById(R.id.radio_button_position);
        viewHolder.colorView = view.findViewById(R.id.color_view_position_color);
        view.setTag(viewHolder);
      } else {
        viewHolder = (ItemChildHolder) view.getTag();
      }
      Role objEmGroup = (Role) this.groups.get(groupPosition);
      Position objPosition = (Position) getChild(groupPosition, childPosition);
      TextView positionNameView = viewHolder.positionNameView;
      TimesheetTypeColorView positionColorView = viewHolder.colorView;
      RadioButton positionRadioButton = viewHolder.positionRadioButton;
      positionNameView.setText(objPosition.getName());
      // A null colour falls back to an empty-colour drawable; a non-null string that
      // Color.parseColor cannot read throws IllegalArgumentException.
      if (objPosition.getColor() != null) {
        positionColorView.setColor(Color.parseColor(objPosition.getColor()));
      } else {
        positionColorView.setBackgroundResource(R.drawable.position_color_empty);
      }
      boolean selected = selectedId == objPosition.getId();
      positionRadioButton.setChecked(selected);
      // Unselected radio buttons are dimmed to 30% opacity so the chosen position stands out.
      if (!selected) {
        positionRadioButton.setAlpha(0.3f);
      } else {
        positionRadioButton.setAlpha(1.0f);
      }

      if (selected) {
        selectedEmployeeGroupId = objEmGroup.getId();
      }
      // A new listener is built on each bind with this row's position and owning group, so
      // recycled views never keep a stale target.
      view.setOnClickListener(new WarningConfirmListener(this, objPosition, objEmGroup));
      return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
      // A role with no position list reports 0 children.
      return ((Role) this.groups.get(groupPosition)).getListPositions() != null
          ? ((Role) this.groups.get(groupPosition)).getListPositions().size()
          : 0;
    }

    @Override
    public Filter getFilter() {
      // The filter is created once and reused for every query.
      if (filter == null) {
      filter = new Filter() {

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
          // Runs on the main thread after performFiltering and swaps in the result list, which is
          // never null, since both branches of performFiltering produce a list.
          groups = (List) results.values;
          updateEmptyState(groups != null && !groups.isEmpty());
          notifyDataSetChanged();
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
          FilterResults results = new FilterResults();

          // An empty query restores the full list; any other query is lowercased and matched per
          // role.
          List filteredList =
              constraint.length() == 0
                  ? filteredGroups
                  : filterEmPosition(constraint.toString().toLowerCase());

          results.values = filteredList;

          return results;
        }
      };
      }
      return filter;
    }

    /**
     * Example with keyword "bar": role "Kitchen" with positions Bartender and Cook yields a copy
     * holding only Bartender; role "Bar" with only Cook is kept for its name but with an empty
     * position list; a role matching neither is dropped.
     */
    private List filterEmPosition(String keyword) {
      List emGroups = new ArrayList();
      for (Object role : filteredGroups) {
        // Matches go into new Role copies so that filtering never alters the full list in
        // filteredGroups.
        Role item = new Role();
        item.setName(((Role) role).getName());
        item.setId(((Role) role).getId());

        boolean isEmContainKey = false;
        List positions = ((Role) role).getListPositions();
        if (positions != null && !positions.isEmpty()) {
          List selectedPositions = new ArrayList();
          for (Object position : positions) {
            if (StringUtils.containsIgnoreAccents(((Position) position).getName(), keyword)) {
              selectedPositions.add(position);
              isEmContainKey = true;
            }
          }
          // When the source role has no positions, the copy gets no list set and is kept only if
          // its name matches.
          item.setListPositions(selectedPositions);
        }

        if (isEmContainKey || StringUtils.containsIgnoreAccents(item.getName(), keyword)) {
          emGroups.add(item);
        }
      }
      return emGroups;
    }

    public Object getGroup(int groupPosition) {
      return this.groups.get(groupPosition);
    }

    public int getGroupCount() {
      return this.groups.size();
    }

    public long getGroupId(int groupPosition) {
      return groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
      View view = convertView;
      ItemGroupHolder viewHolder;
      if (view == null) {
        view = this.inflater.inflate(R.layout.item_expand_employee_group, parent, false);
        viewHolder = new ItemGroupHolder();
        viewHolder.groupNameView = view.findViewById(R.id.tv_employee_group_name);
        viewHolder.groupRadioButton = view.findViewById(R.id.radio_button_employee_group);
        view.setTag(viewHolder);
      } else {
        viewHolder = (ItemGroupHolder) view.getTag();
      }
      Role objEmGroup = (Role) this.groups.get(groupPosition);
      TextView groupName = viewHolder.groupNameView;
      RadioButton groupRadioButton = viewHolder.groupRadioButton;
      groupName.setText(objEmGroup.getName());
      // The group radio is checked when selectedId equals the role id.
      boolean selected = selectedId == objEmGroup.getId();
      groupRadioButton.setChecked(selected);
      ((ExpandableListView) parent).expandGroup(groupPosition);
      view.setOnClickListener(new EmployeeGroupClickListener(this, objEmGroup));
      return view;
    }

    public boolean hasStableIds() {
      return false;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
      return true;
    }

    /**
     * View holders kept in row tags so recycled rows skip repeated findViewById calls.
     */
    public class ItemGroupHolder {
      public TextView groupNameView;
      public RadioButton groupRadioButton;
    }

    public class ItemChildHolder {
      public TextView positionNameView;
      public RadioButton positionRadioButton;
      public TimesheetTypeColorView colorView;
    }
  }

  /**
   * Collects fragment arguments; KEY_MODE 104 is what makes onCreate read them. Passing a null
   * departmentId fails with a NullPointerException when it is unboxed.
   */
  public static class Builder {
    public final Bundle arguments = new Bundle();
    public CreateShiftFragmentHandler controller;
    public TargetFragmentListener targetListener;

    public Builder(Long departmentId) {
      arguments.putInt(KEY_MODE, 104);
      arguments.putLong(KEY_DEPARTMENT_ID, departmentId);
    }
  }
}
