/*
 * Shows a searchable, letter-indexed list of departments so the user can pick one, with the
 * department whose id came in the arguments marked. onCreateView wires the toolbar, search view,
 * swipe-refresh and RecyclerView, then calls loadDepartments, which zips a department request with
 * an employee request and hands the result to DepartmentSelectorListener callbacks. Two lists are
 * shared: filteredDepartments holds the full loaded list and departments holds the rows currently
 * shown, which the adapter, the sticky index and ItemClickHandler all read. Typing replaces
 * departments through the adapter's Filter, and a row tap is handled by ItemClickHandler.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.biz.EmployeeService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.core.biz.ShiftServiceLegacy;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.ui.customs.listener.DepartmentSelectListener;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ninetofiveapp.utils.parser.StringUtils;
import com.dorvofen.ninetofiveapp.utils.view.OnEditorActionListener;
import com.dorvofen.ui.custom.CustomOutline;
import com.dorvofen.ui.custom.fastscrollindex.layout.FastScroller;
import com.dorvofen.ui.custom.fastscrollindex.layout.StickyIndex;
import com.dorvofen.ui.custom.fastscrollindex.layout.TextGetter;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.koin.java.KoinJavaComponent;

import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase;

import unnamed.StopRefreshingAction;
import unnamed.DepartmentSelectorListener;
import unnamed.MenuItemClickHandler2;
import unnamed.DepartmentEmployeeCountZipper;
import unnamed.SetDepartmentsRunnable;
import unnamed.ToStringHelper;
import unnamed.WeekScheduleClickHandler;

public class DepartmentSelectorFragment extends BaseRxFragment {

    /**
     * Created in onCreateView; it is null before that, which setDepartments checks.
     */
    public DepartmentSelectorAdapter adapter;
    /**
     * Id of the department shown as checked. It is read from KEY_DEPARTMENT_ID in onCreate and
     * overwritten by ItemClickHandler on a tap.
     */
    public long departmentId;
    /**
     * Rows currently shown. The Filter's publishResults replaces it with each search result, so it
     * can be a subset of filteredDepartments.
     */
    public List<Department> departments = new ArrayList<>();
    /**
     * Full loaded list, the source every search filters from and the list restored for an empty
     * query.
     */
    public List<Department> filteredDepartments = new ArrayList<>();
    /**
     * Told about the chosen department after a row tap; it must be set before any tap, since
     * ItemClickHandler calls it without a null check.
     */
    public DepartmentSelectListener departmentSelectListener;
    /**
     * Passed to the toolbar in onCreateView, so it has to be assigned before the view is created
     * to take effect.
     */
    public WeekScheduleClickHandler navigationClickListener;
    public SwipeRefreshLayout swipeRefreshLayout;
    public Toolbar toolbar;
    public StickyIndex stickyIndex;
    /**
     * Holds Koin's lazy holder for the analytics use case, not the use case itself, so it must be
     * unwrapped and cast before use.
     */
    public final Object analyticsUseCase = KoinJavaComponent.inject(LogFirebaseAnalyticsEventUseCase.class);

    /**
     * Bound to the looper of the thread that constructs the fragment; used to post
     * SetDepartmentsRunnable.
     */
    public final Handler handler = new Handler();

    /**
     * Holds the zipped load subscriptions; cleared in onDestroy so results arriving afterwards are
     * not delivered.
     */
    private final CompositeDisposable loadDisposables = new CompositeDisposable();

    /**
     * Installs a newly loaded list as both the full and the shown list, so any earlier search
     * result is dropped, and rebuilds the sticky letters. When the adapter does not exist yet, a
     * SetDepartmentsRunnable carrying the same list is posted 200 ms later. stickyIndex is used
     * without a check, so this must run after onCreateView.
     */
    public void setDepartments(List<Department> departments) {
        this.departments = departments;
        this.filteredDepartments = departments;
        stickyIndex.setDataSet(getSectionLetters(departments));
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            handler.postDelayed(new SetDepartmentsRunnable(this, departments), 200);
        }
    }

    public static class Builder {
        public Builder() {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // A missing key gives 0 from getLong, so only a department with id 0 would be checked.
            departmentId = args.getLong("KEY_DEPARTMENT_ID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.layout_selector_list, container, false);

        toolbar = rootView.findViewById(R.id.toolbar_selector);
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setBackgroundColor(Color.WHITE);

        toolbar.setNavigationIcon(R.drawable.ic_back_blue);
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setVisible(true, false);
        }

        final TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(getString(R.string.SelectDepartment));
        toolbar.setNavigationOnClickListener(navigationClickListener);

        toolbar.inflateMenu(R.menu.menu_blue_search_only);

        MenuItem searchItem = toolbar.getMenu().findItem(R.id.menu_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Without this the expanded search field keeps the SearchView's default maximum width
        // instead of spanning the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // Set elevation
        toolbar.setOutlineProvider(new CustomOutline(0.3f));

        // Set style for search view
        EditText editText = searchView.findViewById(R.id.search_src_text);
        View editFrame = searchView.findViewById(R.id.search_edit_frame);
        ((LinearLayout.LayoutParams) editFrame.getLayoutParams()).leftMargin = 0;
        View searchPlate = searchView.findViewById(R.id.search_plate);
        searchPlate.setBackgroundColor(Color.TRANSPARENT);

        if (editText != null) {
            editText.setTypeface(editText.getTypeface(), Typeface.BOLD);
            editText.setTextAppearance(getActivity(), R.style.edit_text_single);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.department_search_size));
            editText.setBackgroundColor(Color.TRANSPARENT);
            editText.setTextColor(getResources().getColor(R.color.grey_40));
            editText.setHintTextColor(getResources().getColor(R.color.grey_40));
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            editText.setOnEditorActionListener(new OnEditorActionListener());
        }

        // Clicks on the search menu item go to MenuItemClickHandler2 with kind 0.
        searchItem.setOnMenuItemClickListener(new MenuItemClickHandler2(this, 0));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (adapter != null) {
                    // The same Filter is reused for every change; each query narrows the full
                    // list, not the previous result.
                    adapter.getFilter().filter(newText);
                }
                return false;
            }
        });

        // Swipe refresh layout
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue_50);

        // Pull-to-refresh is routed to DepartmentSelectorListener with kind 0; kinds 1 and 2 of
        // the same class receive the load result and the load error.
        swipeRefreshLayout.setOnRefreshListener(new DepartmentSelectorListener(this, 0));

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DepartmentSelectorAdapter();
        recyclerView.setAdapter(adapter);

        // Fast scroll
        FastScroller fastScroller = rootView.findViewById(R.id.fast_scroller);
        stickyIndex = rootView.findViewById(R.id.sticky_index_container);
        stickyIndex.setOnScrollListener(recyclerView);
        stickyIndex.addFastScroller(fastScroller);
        fastScroller.setRecyclerView(recyclerView);
        fastScroller.setStickyIndex(stickyIndex.getStickyIndex());

        // Called last so adapter and stickyIndex are set before any result can arrive; the first
        // load passes false and so uses getAccessibleDepartments.
        loadDepartments(false);

        return rootView;
    }

    /**
     * Shows the refresh spinner, then starts the department and employee requests, each subscribed
     * on the io scheduler. load4Scheduling picks getListDepartmentForSchedule when true and
     * getAccessibleDepartments when false. Observable.zip pairs one item from each source through
     * DepartmentEmployeeCountZipper; if either request fails, the zip fails and the kind 2
     * listener gets the error. StopRefreshingAction runs only on completion, not on error.
     */
    public void loadDepartments(final boolean load4Scheduling) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }

        Observable<List<Department>> observable;
        if (load4Scheduling) {
            observable = ServiceFactory.getInstance(ShiftServiceLegacy.class)
                    .getListDepartmentForSchedule()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            observable = ServiceFactory.getInstance(ShiftServiceLegacy.class)
                    .getAccessibleDepartments()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        // The five flags are passed to getEmployees as given; the employee list is the second
        // input of the zipper.
        Observable<List<Employee>> employeeObservable = ServiceFactory.getInstance(EmployeeService.class)
                .getEmployees(true, false, false, null, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // Each call adds a new subscription without disposing earlier ones, so overlapping
        // refreshes each deliver their own result.
        loadDisposables.add(Observable.zip(observable, employeeObservable, new DepartmentEmployeeCountZipper())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new StopRefreshingAction(this))
                .subscribe(new DepartmentSelectorListener(this, 1), new DepartmentSelectorListener(this, 2)));
    }

    /**
     * Returns one upper-case letter per department, in list order. For example, names " alpha" and
     * "Beta" give ['A', 'B']. An empty list gives an empty array. A null or blank name gives ' '.
     */
    public static char[] getSectionLetters(List<Department> departments) {
        final int size = departments.size();
        final char[] letterCharacter = new char[size];

        int i = 0;
        for (Department obj : departments) {
            String name = obj.getName();
            letterCharacter[i] = name == null || name.trim().isEmpty() ? ' ' : Character.toUpperCase(name.trim().charAt(0));
            i++;
        }

        return letterCharacter;
    }

    @Override
    public void onDestroy() {
        // Disposing the pending loads here keeps their callbacks from reaching a destroyed
        // fragment.
        loadDisposables.clear();
        // Unregisters only when registered, so this is a no-op for a fragment that never joined
        // the EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Adapter over the outer departments list. It also supplies a letter per position through
     * TextGetter and the search Filter.
     */
    public class DepartmentSelectorAdapter extends RecyclerView.Adapter<DepartmentHolder> implements TextGetter, Filterable {

        /**
         * Built on the first getFilter call and reused afterwards.
         */
        private Filter filter;

        @Override
        public String getTextFromAdapter(int position) {
            // A negative position gives a blank instead of indexing the list.
            if (position < 0) {
                return " ";
            }
            // get section char
            String name = departments.get(position).getName();
            if (name == null || name.trim().isEmpty()) {
                return " ";
            }
            // Example: a shown name of "  beta" trims to "beta" and gives "B".
            return String.valueOf(name.trim().charAt(0)).toUpperCase();
        }

        @Override
        public Filter getFilter() {
            if (filter != null) {
                return filter;
            }
            filter = new Filter() {
                // Runs on the Filter's worker thread and only reads filteredDepartments; the shown
                // list is changed later, in publishResults on the main thread.
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {

                    List<Department> result;
                    int length = constraint.length();
                    if (length == 0) {
                        // An empty query returns the full list itself, not a copy, so departments
                        // and filteredDepartments become the same list again.
                        result = filteredDepartments;
                    } else {
                        // The query is lower-cased before doFilter matches it against the full
                        // list.
                        String constraintStr = constraint.toString().toLowerCase();
                        result = doFilter(constraintStr);
                    }

                    FilterResults results = new FilterResults();
                    results.values = result;

                    return results;
                }

                // Replaces the shown list and recomputes the section letters from it, so the
                // sticky index matches the visible rows.
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    departments = (List<Department>) results.values;

                    stickyIndex.setDataSet(getSectionLetters(departments));
                    notifyDataSetChanged();
                }
            };
            return filter;
        }

        @Override
        public int getItemCount() {
            return departments.size();
        }

        @NonNull
        @Override
        public DepartmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = ToStringHelper.inflateLayout(parent, R.layout.item_select_employee_group, parent, false);
            return new DepartmentHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DepartmentHolder holder, int position) {
            Department currentDepartment = departments.get(position);
            holder.nameText.setText(currentDepartment.getName());
            // The radio reflects departmentId, so any change to departmentId needs
            // notifyDataSetChanged to move the check.
            holder.selectedRadio.setChecked(currentDepartment.getId() == departmentId);
            // The count picks the plural form and also fills its placeholder; for example, 1
            // selects the singular string and 5 the plural one.
            holder.employeeCountText.setText(getResources().getQuantityString(R.plurals.employee,
                    currentDepartment.getEmployee_count(), currentDepartment.getEmployee_count()));
        }
    }

    /**
     * View holder for one department row. Its click handler is ItemClickHandler kind 0, which
     * reads the adapter position on each tap, so a recycled holder selects the department it
     * currently shows.
     */
    public class DepartmentHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_POSITION = 0;

        public final TextView nameText;
        public final RadioButton selectedRadio;
        public final TextView employeeCountText;

        public DepartmentHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.tv_employee_group_name);
            employeeCountText = itemView.findViewById(R.id.tv_employee_number);
            selectedRadio = itemView.findViewById(R.id.radio_button_employee_group);

            LinearLayout itemContainer = itemView.findViewById(R.id.item_container);
            itemContainer.setBackgroundColor(Color.WHITE);
            employeeCountText.setVisibility(View.VISIBLE);

            // on item select
            itemView.setOnClickListener(new ItemClickHandler(this, 0));
        }

        /**
         * Gives ItemClickHandler the fragment that owns this holder, whose lists and listener it
         * uses.
         */
        public DepartmentSelectorFragment getFragment() {
            return DepartmentSelectorFragment.this;
        }
    }


    /**
     * Keeps, in their original order, the departments of the full list whose names
     * StringUtils.containsIgnoreAccents matches against the lower-cased query. When nothing
     * matches, the result is a new empty list.
     */
    private List doFilter(String constraintStr) {
        List filteredList = new ArrayList<>();
        for (Department department : filteredDepartments) {
            if (StringUtils.containsIgnoreAccents(department.getName(), constraintStr)) {
                filteredList.add(department);
            }
        }
        return filteredList;
    }

}
