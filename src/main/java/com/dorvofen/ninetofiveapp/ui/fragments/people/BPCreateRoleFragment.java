/*
 * Builds the form for creating a role from the Role passed in the fragment arguments. It sets up a
 * name field, an hourly wage field with the portal's currency symbol, and a member count, then
 * loads the role's employees by id in the background and shows them in a list. The add-employee
 * header opens AddEmployeesFragment, and the picked employees come back through
 * onTargetFragmentResult under request code 100, replacing the adapter's list. saveRole copies the
 * current name, wage and employee ids into a given Role. The employee lookup is held in a
 * CompositeDisposable that is cleared when the view is destroyed.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.biz.EmployeeService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.CreateGroupActivity;
import com.dorvofen.ninetofiveapp.ui.adapter.BPEmployeeInRoleAdapter;
import com.dorvofen.ninetofiveapp.ui.customs.listener.TargetFragmentListener;
import com.dorvofen.ninetofiveapp.utils.application.BPUtils;
import com.dorvofen.ninetofiveapp.utils.parser.NumberUtils;
import com.dorvofen.ninetofiveapp.utils.parser.StringUtils;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import unnamed.RoleListConsumer;

public class BPCreateRoleFragment extends Fragment implements TargetFragmentListener {
    /**
     * Stays null until setupRecyclerView runs with the fetched employees. Until then the
     * add-employee click does nothing, and saveRole leaves the role's employee ids as they were.
     */
    public BPEmployeeInRoleAdapter employeeAdapter;
    public RecyclerView recyclerView;
    public CreateGroupActivity activity;

    /**
     * onCreateView reads its wage and employee list without a null check, so the fragment needs a
     * "Role" argument.
     */
    public Role role;
    public EditText nameEdit;
    public EditText wageEdit;
    public TextView memberCountView;
    public RelativeLayout wageLayout;

    /**
     * Holds the employee lookup so that onDestroyView can cancel it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            role = (Role) getArguments().getSerializable("Role");
        }

        View view = inflater.inflate(R.layout.bp_edit_role_fragment, container, false);

        // Host activity
        activity = (CreateGroupActivity) getActivity();

        wageLayout = (RelativeLayout) view.findViewById(R.id.wage_layout);
        nameEdit = (EditText) view.findViewById(R.id.edt_role_edit_name);
        wageEdit = (EditText) view.findViewById(R.id.edt_default_wage_edit);
        RelativeLayout headerWage = (RelativeLayout)view.findViewById(R.id.rl_header_wage);

        nameEdit.setOnFocusChangeListener(focusListener);
        wageEdit.setOnFocusChangeListener(focusListener);

        nameEdit.setEnabled(true);
        if (getContext()!=null) {
            nameEdit.setHint(getContext().getResources().getString(R.string.CreateGroupNameEmptyState)+"...");
        }

        wageEdit.setEnabled(true);
        // Shows a done action on the keyboard while the wage field is being edited.
        wageEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        wageEdit.setText(StringUtils.formatTwoDecimals(role.getHourWages()));
        // A View keeps only one focus listener, so this replaces the one set above. It calls
        // focusListener itself so the underline still switches, then hides the keyboard when focus
        // is lost or toggles it when focus is gained.
        wageEdit.setOnFocusChangeListener((v, hasFocus) -> {
            focusListener.onFocusChange(v, hasFocus);
            if (getContext()!=null) {
                if (!hasFocus) {
                    PlandayUtils.hideKeyboard(getContext(), v);
                } else {
                    PlandayUtils.toggleKeyboard(getContext());
                }
            }
        });
        // Returning true consumes the touch, so tapping anywhere on the wage header only moves
        // focus into the wage field.
        headerWage.setOnTouchListener((v, event) -> {
            wageEdit.requestFocus();
            return true;
        });

        // Setup currency symbol
        BasicInfo basicInfo = BasicInfo.getInstance();
        TextView tvCurrencySymbol = (TextView) view.findViewById(R.id.tv_currency_symbol_in_create_role);
        tvCurrencySymbol.setText(basicInfo.getProfile().getPortal().getCurrency().getSymbol());

        // Apply currency layout by Portal config
        BPUtils.applyCurrencyLayout(container.getContext(), wageEdit, tvCurrencySymbol, basicInfo.getProfile().getPortal().getCurrency().getFormatPattern());

        // Setup employee count
        memberCountView = (TextView) view.findViewById(R.id.txt_group_member_count);
        memberCountView.setVisibility(View.VISIBLE);
        String memCount = getResources().getString(R.string.EmployeesWithNumber);
        // The count is passed as a string, for example 3 employees becomes "3".
        memberCountView.setText(String.format(memCount, role.getEmployees().size() + ""));

        // Handle add employee click
        view.findViewById(R.id.rl_header_add_employee_to_role).setOnClickListener(view1 -> {
            // Ignores taps that come before the employee list has loaded.
            if (employeeAdapter == null) {
                return;
            }
            // Passes a new list holding the same Employee objects, so the picker changing its list
            // does not change the adapter's list.
            ArrayList<Employee> clonedEmployees = new ArrayList<>(employeeAdapter.employees);
            AddEmployeesFragment fragment = AddEmployeesFragment.newInstance(clonedEmployees);
            // The result is sent to the activity's createRoleFragment under code 100, which is the
            // only code onTargetFragmentResult accepts.
            fragment.targetListener = activity.createRoleFragment; fragment.requestCode = 100;
            activity.showAddEmployeeFragment(fragment);
            PlandayUtils.hideKeyboard(activity, view1);
        });

        // Init RecyclerView for listed employees
        recyclerView = (RecyclerView) view.findViewById(R.id.bp_list_role_edit_items);

        EmployeeService employeeService = ServiceFactory.getInstance(EmployeeService.class);
        // The lookup runs on an io thread and is observed on the main thread, where it may touch
        // views. The first consumer receives the result and the second receives any error.
        Disposable employeesDisposable = employeeService.getEmployeesByIds(role.getEmployees())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RoleListConsumer(this, 0)
                        , new RoleListConsumer(this, 1));
        disposables.add(employeesDisposable);

        return view;
    }

    /**
     * Builds a new adapter on each call and replaces the previous one, using the role field as it
     * is at that moment.
     */
    public void setupRecyclerView(List<Employee> employees) {
        // Adapter for the role's employees
        employeeAdapter = new BPEmployeeInRoleAdapter(activity, role, employees);

        // Tells RecyclerView that changes to its items do not change its own size.
        recyclerView.setHasFixedSize(true);

        // Use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setAdapter(employeeAdapter);
    }


    /**
     * The name field changes its own underline. The wage field changes the underline on the
     * enclosing wageLayout instead of on the EditText.
     */
    public final View.OnFocusChangeListener focusListener = (view, hasFocus) -> {
        switch (view.getId()) {
            case R.id.edt_role_edit_name:
                if (hasFocus) {
                    view.setBackgroundResource(R.drawable.bottom_divider_line_blue);
                } else {
                    view.setBackgroundResource(R.drawable.bottom_line_edit_text);
                }
                break;
            case R.id.edt_default_wage_edit:
                if (hasFocus) {
                    wageLayout.setBackgroundResource(R.drawable.bottom_divider_line_blue);
                } else {
                    wageLayout.setBackgroundResource(R.drawable.bottom_line_edit_text);
                }
                break;
            default:
                break;
        }
    };

    /**
     * Writes into the given role, not the field, although the names match. Empty wage text gives
     * 0, and text that NumberUtils cannot parse (a null result) also gives 0. The name and wage
     * are set even when the adapter is still null.
     */
    public void saveRole(Role role) {
        role.setName(nameEdit.getText().toString());

        if (wageEdit.getText().toString().equalsIgnoreCase("")){
            role.setHourWages(0);
        } else {
            Float wage = NumberUtils.parseNumber(wageEdit.getText().toString());
            role.setHourWages(wage != null ? wage : 0);
        }

        if (employeeAdapter == null) {
            return;
        }
        ArrayList<Long> ids = new ArrayList<>();
        for (Employee employee : employeeAdapter.employees) {
            ids.add(employee.getId());
        }
        role.setEmployees(ids);
    }

    @Override
    public void onDestroyView() {
        // clear disposes the pending lookup but leaves the composite usable if the view is created
        // again.
        disposables.clear();

        super.onDestroyView();
    }

    @Override
    public void onTargetFragmentResult(int requestCode, int resultCode, Intent data) {
        // The adapter is not null-checked here, because the picker is only opened once the adapter
        // exists.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            ArrayList<Employee> selectedEmployees = (ArrayList<Employee>) data.getSerializableExtra("KEY_SELECTED_EMPLOYEES");
            if (selectedEmployees != null) {
                employeeAdapter.updateEmployees(selectedEmployees);

                memberCountView.setVisibility(View.VISIBLE);
                String memCount = getResources().getString(R.string.EmployeesWithNumber);
                // The count now follows the new selection, for example 5 picked employees shows
                // "5".
                memberCountView.setText(String.format(memCount, selectedEmployees.size() + ""));
            }
        }
    }
}
