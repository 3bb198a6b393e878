/*
 * Edits an existing role using the same layout as the create form. It fills the name, the wage
 * (formatted to two decimals) and the member count from the Role argument. The wage field is
 * enabled only when access control grants AllowedToEditHourlyPayrate. The role's employees are
 * loaded by id on an io thread and shown in a list. bindRole repeats this for another Role and
 * restarts the lookup after cancelling the previous one. A delete button is shown only in
 * "Role_edit" mode. Subscriptions are registered through BaseRxFragment's addDisposable, and
 * picked employees return through onTargetFragmentResult under request code 100.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.biz.EmployeeService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.core.helper.LegacyAccess;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.CreateGroupActivity;
import com.dorvofen.ninetofiveapp.ui.adapter.BPEmployeeInRoleAdapter;
import com.dorvofen.ninetofiveapp.ui.customs.listener.TargetFragmentListener;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ninetofiveapp.utils.application.BPUtils;
import com.dorvofen.ninetofiveapp.utils.parser.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.koin.java.KoinJavaComponent;

import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase;
import planday.domain.portal.entities.SecurityKey;

import unnamed.BPEditRoleClickListener;
import unnamed.BPEditRoleConsumer;
import unnamed.FocusChangeHandler2;
import unnamed.ThrowableLogConsumer;
import unnamed.TouchDispatchListener;

public class BPEditRoleFragment extends BaseRxFragment implements TargetFragmentListener {
    /**
     * KoinJavaComponent.inject returns a lazy holder, so the analytics use case is resolved on
     * first access, not when the fragment is constructed.
     */
    public final Object analyticsUseCase = KoinJavaComponent.inject(LogFirebaseAnalyticsEventUseCase.class);

    /**
     * Stays null until setupRecyclerView receives the fetched employees. onTargetFragmentResult
     * uses it without a check.
     */
    public BPEmployeeInRoleAdapter employeeAdapter;
    public RecyclerView recyclerView;
    public CreateGroupActivity activity;

    public EditText nameEdit;
    public EditText wageEdit;
    public TextView memberCountView;

    public RelativeLayout wageLayout;

    /**
     * onCreateView and bindRole both read the name, wage and employee ids from it without a null
     * check.
     */
    public Role role;

    /**
     * Tracks only the lookup started by the latest bindRole call. A new bind can then cancel the
     * old one, so employees of a previously bound role do not land in the list.
     */
    private Disposable bindEmployeesDisposable;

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
        nameEdit.setText(role.getName());
        wageEdit = (EditText) view.findViewById(R.id.edt_default_wage_edit);
        RelativeLayout headerWage = (RelativeLayout)view.findViewById(R.id.rl_header_wage);
        // StringUtils.formatTwoDecimals fills the wage as text with two decimals.
        wageEdit.setText(StringUtils.formatTwoDecimals(role.getHourWages()));
        wageEdit.setOnFocusChangeListener(new FocusChangeHandler2(this, 0));

        nameEdit.setOnFocusChangeListener(focusListener);
        wageEdit.setOnFocusChangeListener(focusListener);
        headerWage.setOnTouchListener(new TouchDispatchListener(this, 0));

        // Setup currency symbol
        BasicInfo basicInfo = BasicInfo.getInstance();
        TextView tvCurrencySymbol = (TextView) view.findViewById(R.id.tv_currency_symbol_in_create_role);
        tvCurrencySymbol.setText(basicInfo.getProfile().getPortal().getCurrency().getSymbol());
        // Editing the pay rate depends on the user's security key. Viewing it does not, so the
        // value is filled in either way.
        wageEdit.setEnabled(LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.AllowedToEditHourlyPayrate));

        // Apply currency layout by Portal config
        BPUtils.applyCurrencyLayout(container.getContext(), wageEdit, tvCurrencySymbol, basicInfo.getProfile().getPortal().getCurrency().getFormatPattern());

        // Setup employee count
        memberCountView = (TextView) view.findViewById(R.id.txt_group_member_count);
        memberCountView.setVisibility(View.VISIBLE);
        String memCount = getResources().getString(R.string.EmployeesWithNumber);
        // The count is passed as a string, for example 4 ids becomes "4".
        memberCountView.setText(String.format(memCount, role.getEmployees().size() + ""));

        // Handle add employee click
        view.findViewById(R.id.rl_header_add_employee_to_role).setOnClickListener(new BPEditRoleClickListener(this, 1));

        // Init RecyclerView for listed employees
        recyclerView = (RecyclerView) view.findViewById(R.id.bp_list_role_edit_items);

        EmployeeService employeeService = ServiceFactory.getInstance(EmployeeService.class);
        // The lookup runs on an io thread and delivers on the main thread. Results go to the
        // consumer tagged 1 and errors to the one tagged 2.
        Disposable employeesDisposable = employeeService.getEmployeesByIds(role.getEmployees())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BPEditRoleConsumer(this, 1)
                        , new BPEditRoleConsumer(this, 2));
        addDisposable(employeesDisposable);

        // Setup delete button, shown only in role edit mode
        if (activity.currentMode.equals("Role_edit")){
            Button btnDeleteRole = (Button)view.findViewById(R.id.btn_delete_role);
            btnDeleteRole.setVisibility(View.VISIBLE);
            btnDeleteRole.setOnClickListener(deleteClickListener);
        }

        return view;
    }

    /**
     * Rebinds the form to another role. It writes straight to the views, so it must be called only
     * after onCreateView. The wage field's enabled state is checked again against the same
     * security key.
     */
    public void bindRole(Role role) {
        this.role = role;

        nameEdit.setText(role.getName());

        wageEdit.setText(StringUtils.formatTwoDecimals(this.role.getHourWages()));
        wageEdit.setEnabled(LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.AllowedToEditHourlyPayrate));

        memberCountView.setVisibility(View.VISIBLE);
        String memCount = getResources().getString(R.string.EmployeesWithNumber);
        memberCountView.setText(String.format(memCount, this.role.getEmployees().size() + ""));

        EmployeeService employeeService = ServiceFactory.getInstance(EmployeeService.class);
        // Cancels a bind lookup that is still running, so only the newest role's employees are
        // delivered.
        if (bindEmployeesDisposable != null) {
            bindEmployeesDisposable.dispose();
        }
        // Successes go to the consumer tagged 0, which differs from the tag onCreateView uses.
        // Errors go to ThrowableLogConsumer.
        bindEmployeesDisposable = employeeService.getEmployeesByIds(this.role.getEmployees())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BPEditRoleConsumer(this, 0)
                        , new ThrowableLogConsumer());
        // The same disposable is also handed to BaseRxFragment, alongside the one kept in
        // bindEmployeesDisposable.
        addDisposable(bindEmployeesDisposable);
    }

    /**
     * Click listener for the delete role button
     */
    public final BPEditRoleClickListener deleteClickListener = new BPEditRoleClickListener(this, 0);

    /**
     * Builds a new adapter on each call, using the role field at that moment. After bindRole, a
     * later call therefore passes the newly bound role.
     */
    public void setupRecyclerView(List<Employee> employees) {
        // Adapter for the role's employees
        employeeAdapter = new BPEmployeeInRoleAdapter(activity, role, employees);

        recyclerView.setHasFixedSize(true);

        // Use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setAdapter(employeeAdapter);
    }

    /**
     * The name field switches its own underline, while the wage field switches the underline on
     * wageLayout instead.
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

    @Override
    public void onTargetFragmentResult(int requestCode, int resultCode, Intent data) {
        // Only accepts OK results under code 100, the code the add-employee flow uses. Anything
        // else, including a null selection, leaves the list and count unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            ArrayList<Employee> selectedEmployees = (ArrayList<Employee>) data.getSerializableExtra("KEY_SELECTED_EMPLOYEES");
            if (selectedEmployees != null) {
                employeeAdapter.updateEmployees(selectedEmployees);

                memberCountView.setVisibility(View.VISIBLE);
                String memCount = getResources().getString(R.string.EmployeesWithNumber);
                // The count shows the new selection's size, for example 2 picked employees shows
                // "2".
                memberCountView.setText(String.format(memCount, selectedEmployees.size() + ""));
            }
        }
    }
}
