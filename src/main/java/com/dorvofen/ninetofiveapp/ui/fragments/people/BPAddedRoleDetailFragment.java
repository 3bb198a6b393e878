/*
 * Shows one employee's hourly wage for one role in an editable field, lets the user pick the date
 * a new wage takes effect, and lists earlier pay-rate changes. It runs in two modes:
 * "EditEmployee", hosted by BPEmployeeDetailsActivity with lookups by role id, and "EditRole",
 * hosted by CreateGroupActivity with lookups by employee id. onCreateView reads the newInstance
 * arguments and fills the wage, date and history from the host. The toolbar check item builds a
 * PayRate from the input and the chosen date, passes it to the host when one was built, and then
 * asks the host to close the fragment. The month dialog's selectedTimeMillis is the state shared
 * between the date picker, the date label and buildPayRate.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.payrate.PayRate;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.ui.activities.people.BPEmployeeDetailsActivity;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.CreateGroupActivity;
import com.dorvofen.ninetofiveapp.ui.customs.BPMonthViewDialog;
import com.dorvofen.ninetofiveapp.ui.customs.PlandayPicasso;
import com.dorvofen.ninetofiveapp.utils.SecurityUtils;
import com.dorvofen.ninetofiveapp.utils.application.BPUtils;
import com.dorvofen.ninetofiveapp.utils.parser.GlobalizationUtils;
import com.dorvofen.ninetofiveapp.utils.parser.NumberUtils;
import com.dorvofen.ninetofiveapp.utils.parser.StringUtils;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * One instance handles the month dialog callback, toolbar menu clicks and view clicks. Only the
 * host activity field matching mode is ever assigned; the other stays null.
 */
public class BPAddedRoleDetailFragment extends Fragment implements BPMonthViewDialog.OnDateSelected, Toolbar.OnMenuItemClickListener, View.OnClickListener {
    public Toolbar toolbar;
    public RelativeLayout roleDetailLayout;
    public TextView dateText;
    public EditText wagesInput;
    /**
     * Every mode branch compares against these two exact strings. Any other value leaves both host
     * fields and monthViewDialog null, so onCreateView fails when it sets selectedTimeMillis.
     */
    public String mode; //EditEmployee , EditRole
    public Role role;
    public Employee employee;
    public BPMonthViewDialog monthViewDialog;
    /**
     * Not used for lookups here; it is handed back unchanged to the host's updateRoleDetail or
     * updateEmployeeDetail after saving.
     */
    public int position;
    public LinearLayout selectDateLayout;
    public BPEmployeeDetailsActivity employeeDetailsActivity;
    public CreateGroupActivity createGroupActivity;

    /**
     * Stores everything in the argument Bundle, so the values are restored if the system recreates
     * the fragment. Role and Employee must therefore be Serializable.
     */
    public static BPAddedRoleDetailFragment newInstance(String mode, Role role, Employee employee, int position) {
        BPAddedRoleDetailFragment fragment = new BPAddedRoleDetailFragment();
        final Bundle args = new Bundle();
        args.putSerializable("Mode", mode);
        args.putSerializable("Role", role);
        args.putSerializable("Employee", employee);
        args.putInt("Position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bp_added_role_detail_fragment, container, false);
        // Without arguments, employee and role stay null and the avatar and permission code below
        // dereference them, so the fragment must be created through newInstance.
        if (getArguments() != null) {
            this.mode = (String) getArguments().getSerializable("Mode");
            this.employee = (Employee) getArguments().getSerializable("Employee");
            this.role = (Role) getArguments().getSerializable("Role");
            this.position = getArguments().getInt("Position");
        }
        toolbar = view.findViewById(R.id.toolbar);
        Button btnRemoveFromGroup = view.findViewById(R.id.btn_remove_from_group);
        CircleImageView civAvatar = view.findViewById(R.id.civ_avatar);
        TextView tvEmployeeName = view.findViewById(R.id.tv_employee_name);
        dateText = view.findViewById(R.id.txt_date);
        roleDetailLayout = view.findViewById(R.id.rl_role_detail);
        wagesInput = view.findViewById(R.id.tv_role_wages_item);
        TextView tvCurrencySymbol = view.findViewById(R.id.tv_currency_symbol);
        selectDateLayout = view.findViewById(R.id.layout_select_date);
        toolbar.setNavigationIcon(R.drawable.close);
        toolbar.inflateMenu(R.menu.menu_add_role_detail_fragment);
        toolbar.setNavigationOnClickListener(v -> dismiss());
        toolbar.setOnMenuItemClickListener(this);
        btnRemoveFromGroup.setOnClickListener(this);

        // The builder is told whether an avatar exists, so the loader can fall back when the
        // employee has none.
        PlandayPicasso.PlandayAvatarRequest.Builder builder = PlandayPicasso.PlandayAvatarRequest.Builder.create(getContext(), civAvatar);
        builder.avatarState = employee.isHasAvatar() ? PlandayPicasso.AvatarState.AVATAR_EXIST : PlandayPicasso.AvatarState.AVATAR_NOT_EXIST;
        builder.size = PlandayPicasso.AvatarSize.LARGE;
        builder.employee = employee;
        PlandayPicasso.loadAvatar(builder.build());
        BasicInfo basicInfo = BasicInfo.getInstance();
        // Without permission, the field is disabled and unfocusable, so the focus listener never
        // fires. The date row then appears only if an existing pay rate reveals it below.
        if (SecurityUtils.canEditHourlyPayrate(basicInfo, employee.getId(), employee.getMax_access_priority())) {
            wagesInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
            wagesInput.setOnFocusChangeListener(focusChangeListener);
        } else {
            wagesInput.setEnabled(false);
            wagesInput.setFocusable(false);
        }
        tvCurrencySymbol.setText(basicInfo.getProfile().getPortal().getCurrency().getSymbol());
        //Init currency view
        BPUtils.applyCurrencyLayout(container.getContext(), wagesInput, tvCurrencySymbol, basicInfo.getProfile().getPortal().getCurrency().getFormatPattern());
        // Hidden by default. It becomes visible when a specific pay rate already exists or when
        // the wage field gains focus.
        selectDateLayout.setVisibility(View.GONE);
        tvEmployeeName.setText(employee.getName());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Each case casts getActivity() to its own host type, so the fragment must be attached to
        // the matching activity or the cast throws a ClassCastException.
        switch (mode) {
            case "EditEmployee":
                employeeDetailsActivity = (BPEmployeeDetailsActivity) getActivity();
                selectDateLayout.setOnClickListener(this);
                roleDetailLayout.setOnClickListener(this);
                monthViewDialog = new BPMonthViewDialog(getActivity());
                break;
            case "EditRole":
                createGroupActivity = (CreateGroupActivity) getActivity();
                roleDetailLayout.setOnClickListener(this);
                selectDateLayout.setOnClickListener(this);
                monthViewDialog = new BPMonthViewDialog(getActivity());
                break;
        }
        // Starts empty so the adapter still gets a non-null list. The host branches below replace
        // it with the change history.
        ArrayList<PayRate> payRateList = new ArrayList<>();
        PayRate temp = null;
        if (this.mode.equals("EditEmployee")) {
            //get list of PayRate by roleid
            payRateList = employeeDetailsActivity.getListSpecificPayRateByRoleID(role.getId());
            //get curent PayRate by roleid
            PayRate payRate = employeeDetailsActivity.getPayRateByRoleID(role.getId());
            if (payRate != null)
                temp = payRate;
        } else if (this.mode.equals("EditRole")) {

            //get list of PayRate by employee id
            payRateList = createGroupActivity.getListSpecificPayRateByEmployeeID(employee.getId());
            //get curent PayRate by employee id
            PayRate payRate = createGroupActivity.getPayRateByEmployeeID(employee.getId());
            if (payRate != null)
                temp = payRate;
        }
        // With an existing pay rate, the wage and effective date come from it. Otherwise
        // EditEmployee uses the host's salary for the role, falling back to the role's default
        // hour wages when that is null. EditRole uses the host's wage for the employee. In both
        // fallback cases the date defaults to the current time.
        if (temp != null) {
            selectDateLayout.setVisibility(View.VISIBLE);
            wagesInput.setText(StringUtils.formatTwoDecimals(temp.getSalary()));
            monthViewDialog.selectedTimeMillis = temp.getValid_from();
        } else {
            if (this.mode.equals("EditEmployee")) {
                Float salary = employeeDetailsActivity.getSalaryForRole(role.getId());
                String wage = StringUtils.formatTwoDecimals(salary != null ? salary : role.getHourWages());
                wagesInput.setText(wage);
            } else if (this.mode.equals("EditRole")) {
                String wage = StringUtils.formatTwoDecimals(createGroupActivity.getWageForEmployee(employee.getId()));
                wagesInput.setText(wage);
            }
            monthViewDialog.selectedTimeMillis = new Date().getTime();
        }
        // Locale.ENGLISH keeps day and month names in English whatever the device language, unlike
        // the history rows, which use the default locale.
        dateText.setText(new SimpleDateFormat("EEEE, dd MMMM, yyyy", Locale.ENGLISH).format(monthViewDialog.selectedTimeMillis));
        // Reverses the list in place, so the rows appear in the opposite order from the list the
        // host returned.
        Collections.reverse(payRateList);
        ListPayRateAdapter adapter = new ListPayRateAdapter(payRateList);
        RecyclerView listPayRateChangeLog = (RecyclerView) view.findViewById(R.id.list_pay_rate);
        listPayRateChangeLog.setHasFixedSize(true);
        listPayRateChangeLog.setLayoutManager(linearLayoutManager);
        listPayRateChangeLog.setAdapter(adapter);
        return view;
    }

    /**
     * Gaining focus reveals the date row and switches to the blue underline. Losing focus only
     * restores the plain divider; the date row stays visible once shown.
     */
    public final View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View arg0, boolean hasFocus) {
            if (hasFocus) {
                selectDateLayout.setVisibility(View.VISIBLE);
                roleDetailLayout.setBackgroundResource(R.drawable.bottom_divider_line_blue);
            } else {
                roleDetailLayout.setBackgroundResource(R.drawable.bottom_divider_line);
            }

        }
    };

    @Override
    public void onClick(View view) {
        // Dispatches on view id, because this one listener serves the remove button, the date row
        // and the wage row.
        switch (view.getId()) {
            // Removal is delegated to the host's dialog. Which host is called depends only on
            // mode.
            case R.id.btn_remove_from_group:
                switch (mode) {
                    case "EditEmployee":
                        employeeDetailsActivity.showRemoveEmployeeDialog();
                        break;
                    case "EditRole":
                        createGroupActivity.showRemoveEmployeeDialog();
                        break;
                }
                break;
            case R.id.layout_select_date:
                // The null check covers a mode that matched neither case, since the dialog is
                // created only inside the mode switch.
                if (monthViewDialog != null)
                    monthViewDialog.createDialog(this).show();
                break;
            case R.id.rl_role_detail:
                // Repeats the permission check from onCreateView, so tapping the row opens the
                // keyboard only when the field is editable.
                if (SecurityUtils.canEditHourlyPayrate(BasicInfo.getInstance(), employee.getId(), employee.getMax_access_priority())) {
                    wagesInput.requestFocus();
                    if (getContext() != null) PlandayUtils.toggleKeyboard(getContext());
                }
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_check:
                if (getContext() != null) PlandayUtils.hideKeyboard(getContext(), toolbar);
                // Save after the keyboard has been hidden
                toolbar.postDelayed(() -> {
                    if (mode.equals("EditEmployee")) {
                        PayRate payRate = buildPayRate();
                        if (payRate != null)
                            employeeDetailsActivity.updateRolePayRateDetail(payRate, role.getId());
                        employeeDetailsActivity.updateRoleDetail(position);
                    } else if (mode.equals("EditRole")) {
                        PayRate payRate = buildPayRate();
                        if (payRate != null) {
                            createGroupActivity.updateEmployeePayRateDetail(payRate, employee.getId());
                        }
                        createGroupActivity.updateEmployeeDetail(position);
                    }
                    dismiss();
                }, 300);
                break;
            default:
                break;

        }
        // Returns true for every item, marking the click as consumed even when no case matched.
        return true;
    }

    /**
     * Closing is always delegated to the host activity that owns the dialog. For an unrecognised
     * mode it does nothing.
     */
    private void dismiss() {
        switch (mode) {
            case "EditEmployee":
                employeeDetailsActivity.dismissRoleFragmentDialog();
                break;
            case "EditRole":
                createGroupActivity.dismissRoleFragmentDialog();
                break;
        }
    }

    /**
     * Holds the items as a raw ArrayList and casts each to PayRate in onBindViewHolder, so the
     * list must contain only PayRate objects.
     */
    public class ListPayRateAdapter extends RecyclerView.Adapter<ListPayRateAdapter.ViewHolder> {
        public final ArrayList items;


        public ListPayRateAdapter(ArrayList items) {
            super();
            this.items = items;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView descriptionText;

            public ViewHolder(View v) {
                super(v);
            }
        }

        @Override
        public int getItemCount() {
            // A null list is shown as empty instead of throwing.
            return items == null ? 0 : items.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bp_added_role_detail_fragment_payment_list_item, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(view);
            // region Find Views inside custom view
            viewHolder.descriptionText = view.findViewById(R.id.txt_description);

            // endregion

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
            TextView mTextView = viewHolder.descriptionText;
            PayRate temp = (PayRate) items.get(position);
            String UserName = temp.getChanged_by();
            BasicInfo basicInfo = BasicInfo.getInstance();
            String wages = GlobalizationUtils.formatCurrency(basicInfo.getProfile().getPortal().getCurrency().getSymbol(), temp.getSalary(), basicInfo.getProfile().getPortal().getCurrency().getFormatPattern());
            // A valid_from of zero or less marks the original wage, which is shown with only the
            // formatted amount. Later entries also show their date and who made the change.
            if (temp.getValid_from() <= 0) {
                // If the fragment is detached, the text is left unset, and a recycled view keeps
                // whatever it showed before.
                if (BPAddedRoleDetailFragment.this.getActivity() != null) {
                    mTextView.setText(String.format(BPAddedRoleDetailFragment.this.getActivity().getResources().getString(R.string.Payroll_HourlyWageChangeLog_Original), wages));
                }
            } else {
                DateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                // An entry with no recorded author is attributed to the currently signed-in user.
                if (!PlandayUtils.isNonEmptyText(UserName)) {
                    BasicInfo basicInfo2 = BasicInfo.getInstance();
                    UserName = basicInfo2.getFirstName() + " " + basicInfo2.getLastName();
                }
                if (BPAddedRoleDetailFragment.this.getActivity() != null)
                    mTextView.setText(String.format(BPAddedRoleDetailFragment.this.getActivity().getResources().getString(R.string.Payroll_HourlyWageChangeLog), df.format(new Date(temp.getValid_from())), UserName, wages));
            }

        }
    }

    /**
     * Returns null only when the field text is empty. Non-empty text that parseNumber cannot read
     * gives a salary of 0 instead of failing. The effective date is whatever selectedTimeMillis
     * holds, either the loaded valid_from or the time set when the view was built. changed_by is
     * always the current user's first and last name joined by a space.
     */
    public final PayRate buildPayRate() {
        String salary = wagesInput.getText().toString();
        if (!PlandayUtils.isNonEmptyText(salary)) return null;
        PayRate payRate = new PayRate();
        payRate.setEmployee_id(employee.getId());
        payRate.setRole_id(role.getId());
        Float salaryValue = NumberUtils.parseNumber(wagesInput.getText().toString());
        payRate.setSalary(salaryValue != null ? salaryValue : 0);
        payRate.setValid_from(monthViewDialog.selectedTimeMillis);
        BasicInfo basicInfo = BasicInfo.getInstance();
        payRate.setChanged_by(basicInfo.getFirstName() + " " + basicInfo.getLastName());
        return payRate;
    }

}
