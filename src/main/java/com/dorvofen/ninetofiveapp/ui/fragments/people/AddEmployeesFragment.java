/*
 * Shows the employees returned by the employee service in a list with a sticky index and fast
 * scroller. Tapping a row toggles that employee in a selection, and the top-left button hands the
 * selection back. onCreateView sets up the views, gives the incoming selection list to the adapter
 * and calls loadEmployees. The loaded list becomes the adapter's full list and passes through
 * EmployeeNameFilter into the displayed list. A search bar opened from the top-right button
 * filters that list by name as the user types. The fragment, adapter and holders share one
 * selectedEmployees list, so the holders' toggles are what returnSelectedEmployees sends back.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvofen.ninetofiveapp.core.biz.EmployeeService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.ui.customs.PlandayPicasso;
import com.dorvofen.ninetofiveapp.ui.customs.listener.TargetFragmentListener;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;
import com.dorvofen.ui.custom.fastscrollindex.layout.FastScroller;
import com.dorvofen.ui.custom.fastscrollindex.layout.StickyIndex;
import com.dorvofen.ui.custom.fastscrollindex.layout.TextGetter;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import planday.util.logger.TLog;

import unnamed.ConcatHelpers;
import unnamed.ConcatUtils;
import unnamed.InflateHelper;
import unnamed.RxFunctionAdapter;

public class AddEmployeesFragment extends BaseRxFragment implements View.OnClickListener {

  /**
   * Names both the argument that brings the preselected list in and the extra that carries the
   * final selection out on the result Intent.
   */
  private static final String KEY_SELECTED_EMPLOYEES = "KEY_SELECTED_EMPLOYEES";
  private static final String KEY_SELECTED_ROLE = "KEY_SELECTED_ROLE";
  private static final String KEY_SELECTED_DEPARTMENT = "KEY_SELECTED_DEPARTMENT";

  /**
   * Covers the list while search is open and empty; the search watcher hides it on the first text
   * change.
   */
  public View searchOverlay;
  /**
   * Shown by EmployeeNameFilter whenever a published result is null or empty, which also happens
   * when no employees loaded, not only after a search.
   */
  public RelativeLayout searchEmpty;
  public RelativeLayout searchLayout;
  public EditText searchEdit;
  public StickyIndex stickyIndex;

  public EmployeeAdapter adapter;
  public SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Loaded once in onCreateView; onClick attaches a new listener to each one before each run.
   */
  public Animation enterAnimation;
  public Animation exitAnimation;

  public FragmentActivity activity;

  public TargetFragmentListener targetListener;

  /**
   * Replaced in onCreateView by the list from the arguments. That same list object is then given
   * to the adapter, so the holders' toggles change it in place.
   */
  public ArrayList selectedEmployees = new ArrayList<>();

  /**
   * Refilters on every keystroke, so the shown list follows the search box without a submit step.
   */
  public final TextWatcher searchWatcher = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      searchOverlay.setVisibility(View.GONE);
      // The query is trimmed and lowercased here because EmployeeNameFilter compares it with
      // lowercased names as given. For example, typing " Ann " filters with "ann", which matches
      // "Joanna".
      adapter.getFilter().filter(s.toString().toLowerCase().trim());
    }

    @Override public void afterTextChanged(Editable s) {}
  };

  /**
   * Passed unchanged to the target listener with the result; stays -1 unless the caller assigns
   * this public field.
   */
  public int requestCode = -1;


  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activity = getActivity();
  }

  @Override public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(com.dorvofen.ninetofiveapp.R.layout.layout_add_employee, container, false);

    // Arguments exist when the fragment is built through newInstance; without them the empty list
    // from the field initialiser is kept.
    Bundle arguments = getArguments();
    if (arguments != null) {
      selectedEmployees = (ArrayList) arguments.getSerializable(KEY_SELECTED_EMPLOYEES);
    }

    TextView topbarTitle = view.findViewById(com.dorvofen.ninetofiveapp.R.id.topbar_label);
    topbarTitle.setText(com.dorvofen.ninetofiveapp.R.string.AddEmployees);

    ImageButton topLeftButton = view.findViewById(com.dorvofen.ninetofiveapp.R.id.topbar_btn_top_left);
    ImageButton topRightButton = view.findViewById(com.dorvofen.ninetofiveapp.R.id.topbar_btn_top_right);

    topLeftButton.setImageResource(com.dorvofen.ninetofiveapp.R.drawable.ic_back_blue);
    topLeftButton.setOnClickListener(this);
    topRightButton.setImageResource(com.dorvofen.ninetofiveapp.R.drawable.ic_search_icon);
    topRightButton.setOnClickListener(this);

    RecyclerView recyclerView = view.findViewById(com.dorvofen.ninetofiveapp.R.id.recyclerView);
    FastScroller listFastScroller = view.findViewById(com.dorvofen.ninetofiveapp.R.id.fast_scroller);
    stickyIndex = view.findViewById(com.dorvofen.ninetofiveapp.R.id.sticky_index_container);

    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    adapter = new EmployeeAdapter();
    // The reference is shared, not copied, so selections made in the list show through the
    // fragment's field as well.
    adapter.selectedEmployees = selectedEmployees;
    recyclerView.setAdapter(adapter);

    stickyIndex.setOnScrollListener(recyclerView);
    stickyIndex.addFastScroller(listFastScroller);
    listFastScroller.setRecyclerView(recyclerView);
    listFastScroller.setStickyIndex(stickyIndex.getStickyIndex());

    swipeRefreshLayout = view.findViewById(com.dorvofen.ninetofiveapp.R.id.swipeRefreshLayout);
    swipeRefreshLayout.setColorSchemeResources(com.dorvofen.ninetofiveapp.R.color.blue_50);
    // Pulling down calls loadEmployees again, which requests the list with fromServer set and
    // resets any search filtering.
    swipeRefreshLayout.setOnRefreshListener(new AddEmployeesRefreshListener(this));

    enterAnimation = AnimationUtils.loadAnimation(activity, com.dorvofen.ninetofiveapp.R.anim.enter_right);
    exitAnimation = AnimationUtils.loadAnimation(activity, com.dorvofen.ninetofiveapp.R.anim.exit_right);
    searchLayout = view.findViewById(com.dorvofen.ninetofiveapp.R.id.search_layout);

    searchEdit = view.findViewById(com.dorvofen.ninetofiveapp.R.id.search_layout_edt_search);
    searchEdit.addTextChangedListener(searchWatcher);

    ImageButton searchLeftButton = view.findViewById(com.dorvofen.ninetofiveapp.R.id.search_layout_btn_back);
    searchLeftButton.setOnClickListener(this);

    searchOverlay = view.findViewById(com.dorvofen.ninetofiveapp.R.id.search_overlay);

    searchEmpty = view.findViewById(com.dorvofen.ninetofiveapp.R.id.search_empty);

    // Runs last because its callbacks use swipeRefreshLayout, the adapter and, through the filter,
    // searchEmpty, all assigned above.
    loadEmployees();

    return view;
  }

  /**
   * Stores the selection in the fragment arguments so it is restored when the fragment is
   * recreated; the role and department keys are stored as null.
   */
  public static AddEmployeesFragment newInstance(ArrayList selectedEmployees) {
    Bundle arguments = new Bundle();
    arguments.putSerializable(KEY_SELECTED_EMPLOYEES, selectedEmployees);
    arguments.putSerializable(KEY_SELECTED_ROLE, null);
    arguments.putSerializable(KEY_SELECTED_DEPARTMENT, null);

    AddEmployeesFragment addEmployeesFragment = new AddEmployeesFragment();
    addEmployeesFragment.setArguments(arguments);
    return addEmployeesFragment;
  }

  /**
   * Fills a row's details line and primary-department icon. With a primary department, only that
   * department's name is shown. Otherwise the text lists the first two department names and then a
   * phrase for how many remain.
   */
  public static void bindDepartments(
      AddEmployeesFragment fragment,
      EmployeeHolder holder,
      List<Department> departments,
      String primaryDepartmentName,
      boolean hasPrimaryDepartment
  ) {
    TextView detailsTextView = holder.detailsText;
    ImageView primaryDepartmentImageView = holder.primaryIcon;
    Context context = holder.avatarImage.getContext();

    String detailsDepartmentText = primaryDepartmentName;

    if (hasPrimaryDepartment) {
      primaryDepartmentImageView.setVisibility(View.VISIBLE);
    } else {
      primaryDepartmentImageView.setVisibility(View.GONE);

      // Worked examples starting from the empty name the adapter passes: ["Sales"] gives "Sales",
      // and ["Sales", "Bar"] gives "Sales, Bar". Three departments give "Sales, Bar & " plus the
      // OneMoreDepartment string. Five give "Sales, Bar & 3 " plus MoreDepartments, since 5 - 2 =
      // 3. An empty list leaves the text unchanged.
      int departmentsSize = departments.size();

      if (departmentsSize == 1) {
        detailsDepartmentText = ConcatHelpers.startBuilder(detailsDepartmentText)
            .append(departments.get(0).getName())
            .toString();
      } else if (departmentsSize == 2) {
        detailsDepartmentText = ConcatHelpers.startBuilder(detailsDepartmentText)
            .append(departments.get(0).getName())
            .append(", ")
            .append(departments.get(1).getName())
            .toString();
      } else if (departmentsSize > 2) {
        detailsDepartmentText = ConcatHelpers.startBuilder(detailsDepartmentText)
            .append(departments.get(0).getName())
            .append(", ")
            .append(departments.get(1).getName())
            .append(" & ")
            .toString();

        if (departmentsSize == 3) {
          detailsDepartmentText = ConcatHelpers.startBuilder(detailsDepartmentText)
              .append(context.getResources().getString(com.dorvofen.ninetofiveapp.R.string.OneMoreDepartment))
              .toString();
        } else {
          detailsDepartmentText = ConcatHelpers.startBuilder(detailsDepartmentText)
              .append(departmentsSize - 2)
              .append(" ")
              .append(context.getResources().getString(com.dorvofen.ninetofiveapp.R.string.MoreDepartments))
              .toString();
        }
      }
    }
    detailsTextView.setText(detailsDepartmentText);
  }

  /**
   * Requests employees with includeOnlyArchived and includeDeleted both false, and runs the
   * request off the main thread. Back on the main thread, the result replaces the adapter's full
   * list, which is then re-filtered. Success and failure both stop the refresh spinner.
   */
  public void loadEmployees() {
    // The guard avoids restarting the spinner when the pull gesture has already started it.
    if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
      swipeRefreshLayout.setRefreshing(true);
    }
    Boolean fromServer = true;
    Boolean includeOnlyArchived = false;
    Boolean includeDeleted = false;
    EmployeeService employeeService = (EmployeeService) ServiceFactory.getInstance(EmployeeService.class);
    // Without a service nothing is requested, so the spinner started above is stopped here;
    // otherwise it would keep spinning.
    if (employeeService == null) {
      if (swipeRefreshLayout != null) {
        swipeRefreshLayout.setRefreshing(false);
      }
      return;
    }

    // The request runs on an io thread, but the callbacks touch views, so they are delivered on
    // the main thread.
    addDisposable(employeeService.getEmployees(fromServer, includeOnlyArchived, includeDeleted, null, true)
        .flatMap(new RxFunctionAdapter(4))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(employeeList -> {
          if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
          }
          // A null result is treated as an empty list. Filtering with an empty string publishes
          // the whole list, so text still in the search box is not reapplied after a reload.
          adapter.allEmployees = employeeList != null ? (List<Employee>) employeeList : new ArrayList<>();
          adapter.getFilter().filter("");
          adapter.notifyDataSetChanged();

        }, error -> {
          if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
          }
          // On failure the list is emptied, so the filter publishes an empty result and
          // searchEmpty is shown.
          adapter.allEmployees = new ArrayList();
          adapter.getFilter().filter("");
          adapter.notifyDataSetChanged();
        }));
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      case com.dorvofen.ninetofiveapp.R.id.topbar_btn_top_left:
        // The selection is delivered before the back stack is popped, while the fragment and
        // adapter still exist.
        returnSelectedEmployees();
        getFragmentManager().popBackStack();
        break;
      case com.dorvofen.ninetofiveapp.R.id.topbar_btn_top_right:
        enterAnimation.setAnimationListener(new EmployeeSearchShowListener());

        searchLayout.setVisibility(View.VISIBLE);
        searchLayout.setClickable(true);
        searchLayout.startAnimation(enterAnimation);
        // Clearing the text fires the watcher, which hides the overlay and resets the filter. The
        // overlay is made visible only after that, so it stays shown.
        searchEdit.setText("");
        searchEdit.requestFocus();

        searchOverlay.setVisibility(View.VISIBLE);
        stickyIndex.setVisibility(View.GONE);

        PlandayUtils.toggleKeyboard(activity);
        break;
      case com.dorvofen.ninetofiveapp.R.id.search_layout_btn_back:
        // The search bar is hidden only when the exit animation ends, in
        // EmployeeSearchHideListener, so the animation stays visible. Clearing the text restores
        // the full list through the watcher.
        exitAnimation.setAnimationListener(new EmployeeSearchHideListener(this));
        searchLayout.startAnimation(exitAnimation);
        searchEdit.setText("");
        searchOverlay.setVisibility(View.GONE);
        stickyIndex.setVisibility(View.VISIBLE);
        PlandayUtils.hideKeyboard(activity, searchEdit);
        break;
      default:
        break;
    }
  }

  /**
   * Sends the adapter's selection, the same list the fragment holds, to the target listener with
   * result code -1, the value of Activity.RESULT_OK.
   */
  public void returnSelectedEmployees() {
    Intent results = new Intent();
    results.putExtra(KEY_SELECTED_EMPLOYEES, adapter.selectedEmployees);
    targetListener.onTargetFragmentResult(requestCode, -1, results);
  }

  /**
   * Keeps allEmployees from the last load, filteredEmployees that is displayed and counted, and
   * selectedEmployees shared with the fragment. Row positions index filteredEmployees in every
   * method here.
   */
  public class EmployeeAdapter extends RecyclerView.Adapter<EmployeeHolder> implements TextGetter, Filterable {

    public List<Employee> allEmployees;
    public List<Employee> filteredEmployees;
    public ArrayList selectedEmployees;

    // Lets the separately declared filter reach the enclosing fragment.
    public final AddEmployeesFragment outerFragment = AddEmployeesFragment.this;

    EmployeeAdapter() {
      this.allEmployees = new ArrayList<>();
      this.filteredEmployees = new ArrayList<>();
      this.selectedEmployees = new ArrayList<>();
    }

    @Override public EmployeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = InflateHelper.inflate(parent, com.dorvofen.ninetofiveapp.R.layout.item_bp_employee, parent, false);
      return new EmployeeHolder(view);
    }

    @Override public void onBindViewHolder(EmployeeHolder holder, int position) {
      Employee employee = filteredEmployees.get(position);
      if (employee == null) {
        return;
      }

      TextView nameTextView = holder.nameText;
      CircleImageView employeeImage = holder.avatarImage;

      nameTextView.setText(employee.getName() == null ? "" : employee.getName().trim());
      holder.avatarLayout.setVisibility(View.VISIBLE);

      PlandayPicasso.PlandayAvatarRequest.Builder builder =
          PlandayPicasso.PlandayAvatarRequest.Builder.create(employeeImage.getContext(), employeeImage);
      builder.avatarState = employee.isHasAvatar() ? PlandayPicasso.AvatarState.AVATAR_EXIST
          : PlandayPicasso.AvatarState.AVATAR_NOT_EXIST;
      builder.employee = employee;
      builder.nameView = holder.abbrevName;
      PlandayPicasso.loadAvatar(builder.build());

      TLog.printInfo(employee.getDepartmentsData().size());
      // With a primary department, its name and true are passed, which shows only that name and
      // the icon. Otherwise an empty name and false make every department count toward the text.
      if (employee.getPrimaryDepartmentData() != null) {
        AddEmployeesFragment.bindDepartments(AddEmployeesFragment.this, holder, employee.getDepartmentsData(),
            employee.getPrimaryDepartmentData().getName(), true);
      } else {
        AddEmployeesFragment.bindDepartments(AddEmployeesFragment.this, holder, employee.getDepartmentsData(), "", false);
      }

      // Rebinding sets the checkmark from the shared selection, so a toggle shows after
      // notifyItemChanged.
      holder.checkmark.setVisibility(selectedEmployees.contains(employee) ? View.VISIBLE : View.GONE);
    }

    @Override public int getItemCount() {
      return filteredEmployees.size();
    }

    @Override public String getTextFromAdapter(int position) {
      // The section letter is the uppercased first character of the trimmed name, e.g. " anna"
      // gives "A". A null or blank name gives an empty string.
      String name = filteredEmployees.get(position).getName();
      if (name == null || name.trim().isEmpty()) {
        return "";
      }
      return String.valueOf(name.trim().charAt(0)).toUpperCase();
    }

    private Filter filter;

    /**
     * Created lazily and reused, so the watcher and loadEmployees both go through one filter
     * instance.
     */
    @Override public Filter getFilter() {
      if (filter == null) {
        filter = new EmployeeNameFilter(this);
      }
      return filter;
    }
  }

  /**
   * Holds a row's views, looked up once per inflated row, and toggles that row's employee in the
   * selection when tapped.
   */
  public class EmployeeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final RelativeLayout avatarLayout;
    public final CircleImageView avatarImage;
    public final TextView abbrevName;
    public final TextView detailsText;
    public final TextView nameText;
    public final ImageView primaryIcon;
    public final ImageView checkmark;

    public EmployeeHolder(View itemView) {
      super(itemView);

      avatarLayout = itemView.findViewById(com.dorvofen.ninetofiveapp.R.id.rl_employee_avatar);
      avatarImage = itemView.findViewById(com.dorvofen.ninetofiveapp.R.id.ci_employee_image);
      abbrevName = itemView.findViewById(com.dorvofen.ninetofiveapp.R.id.tv_abbrev_employee_name_item);
      detailsText = itemView.findViewById(com.dorvofen.ninetofiveapp.R.id.tv_employee_details);
      nameText = itemView.findViewById(com.dorvofen.ninetofiveapp.R.id.tv_employee_name);
      primaryIcon = itemView.findViewById(com.dorvofen.ninetofiveapp.R.id.img_primary);
      checkmark = itemView.findViewById(com.dorvofen.ninetofiveapp.R.id.checkmark_selected);

      itemView.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
      EmployeeAdapter employeeAdapter = adapter;
      int adapterPosition = getAdapterPosition();
      List<Employee> employees = employeeAdapter.filteredEmployees;
      Employee employee;
      // getAdapterPosition returns -1 while the row has no bound position, and the filtered list
      // may have changed since binding. The index is therefore bounds-checked before use.
      if (employees != null && adapterPosition >= 0 && employees.size() > adapterPosition) {
        employee = employeeAdapter.filteredEmployees.get(adapterPosition);
      } else {
        employee = null;
      }
      if (employee == null) {
        TLog.printWarning(ConcatUtils.concat(adapterPosition, "Unable to handle check at pos:"));
        return;
      }
      // A selected employee is removed and any other is added.
      if (employeeAdapter.selectedEmployees.contains(employee)) {
        employeeAdapter.selectedEmployees.remove(employee);
      } else {
        employeeAdapter.selectedEmployees.add(employee);
      }
      // Rebinding only this row updates its checkmark without refreshing the whole list.
      employeeAdapter.notifyItemChanged(adapterPosition);
    }
  }

}
