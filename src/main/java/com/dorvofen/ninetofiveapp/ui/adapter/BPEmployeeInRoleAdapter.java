/*
 * Lists a role's employees in a swipeable RecyclerView. The list is sorted case-insensitively by
 * first name on construction and on each update. Each row shows the full name and an avatar
 * request built with the employee, an avatar state and the abbreviation view. Tapping a row does
 * nothing when the host activity's action is "Role_create". Otherwise it checks hourly-pay-rate
 * edit permission for that employee and, if granted, hides the keyboard and shows a role-detail
 * fragment for editing that employee.
 */
package com.dorvofen.ninetofiveapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.CreateGroupActivity;
import com.dorvofen.ninetofiveapp.ui.customs.PlandayPicasso;
import com.dorvofen.ninetofiveapp.ui.fragments.people.BPAddedRoleDetailFragment;
import com.dorvofen.ninetofiveapp.utils.SecurityUtils;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.ToStringHelper;

public class BPEmployeeInRoleAdapter extends  RecyclerSwipeAdapter<BPEmployeeInRoleAdapter.EmployeeInRoleHolder>{

    public final CreateGroupActivity activity;
    public final Role role;
    /**
     * Holds the caller's own list, sorted in place, so the caller sees the new order as well.
     */
    public List<Employee> employees;

    public BPEmployeeInRoleAdapter(CreateGroupActivity activity, Role role, List<Employee> employees) {
        this.activity = activity;
        this.role = role;
        notifyDataSetChanged();
        this.employees = employees;
        // Every employee needs a non-null first name, because compareToIgnoreCase is called on it.
        // Example: "anna" sorts before "Ben" since case is ignored.
        Collections.sort(employees, new Comparator<Employee>() {
            @Override
            public int compare(Employee lhs, Employee rhs) {
                return lhs.getFirstName().compareToIgnoreCase(rhs.getFirstName());
            }
        });
    }

    @Override
    public BPEmployeeInRoleAdapter.EmployeeInRoleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ToStringHelper.inflateLayout(parent, R.layout.item_employee_in_group_added, parent, false);
        return new BPEmployeeInRoleAdapter.EmployeeInRoleHolder(itemView);
    }

    /**
     * Swaps in the new list, sorts it the same way as the constructor, then redraws every row.
     */
    public void updateEmployees(List<Employee> employees) {
        this.employees = employees;
        Collections.sort(employees, new Comparator<Employee>() {
            @Override
            public int compare(Employee lhs, Employee rhs) {
                return lhs.getFirstName().compareToIgnoreCase(rhs.getFirstName());
            }
        });
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return  employees != null ? employees.size(): 0;
    }

    /**
     * These overrides have empty bodies and never call super, so the base class's attach and
     * recycle handling does not run.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    @Override
    public void onViewRecycled(EmployeeInRoleHolder holder) {}

    @Override
    public void onBindViewHolder(EmployeeInRoleHolder holder, int position) {
        CircleImageView circleImageView = holder.employeeImage;
        Context context = holder.employeeImage.getContext();
        Employee employee = employees.get(position);
        holder.nameText.setText(employee.getName());
        PlandayPicasso.PlandayAvatarRequest.Builder requestBuilder = PlandayPicasso.PlandayAvatarRequest.Builder.create(context, circleImageView);
        // All builder fields are set before build(), since loadAvatar receives only the built
        // request.
        requestBuilder.avatarState = employee.isHasAvatar() ? PlandayPicasso.AvatarState.AVATAR_EXIST : PlandayPicasso.AvatarState.AVATAR_NOT_EXIST;
        requestBuilder.employee = employee;
        requestBuilder.nameView = holder.abbrevName;
        PlandayPicasso.loadAvatar(requestBuilder.build());
    }

    public class EmployeeInRoleHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView nameText;
        public final TextView abbrevName;
        public final CircleImageView employeeImage;

        public EmployeeInRoleHolder(View itemView) {
            super(itemView);

            employeeImage = (CircleImageView) itemView.findViewById(R.id.ci_employee_image);
            abbrevName = (TextView) itemView.findViewById(R.id.txt_abbrev_employee_name_item);
            nameText = (TextView) itemView.findViewById(R.id.txt_employee_name);

            // Only the container gets the click listener, which is why onClick checks for
            // layout_container.
            RelativeLayout container = (RelativeLayout) itemView.findViewById(R.id.layout_container);
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // NO_POSITION is returned while the row is not bound to an adapter position; returning
            // early avoids indexing the list with -1.
            final int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (view.getId() == R.id.layout_container) {

                // activity.action must be non-null here, since equals is called on it.
                if (!activity.action.equals("Role_create")){ // create Role not allow change the position of employee
                    Employee employee = employees.get(position);
                    // Permission is decided from the current BasicInfo instance, the employee's id
                    // and the employee's max access priority.
                    boolean hasPermission = SecurityUtils.canEditHourlyPayrate(BasicInfo.getInstance(), employee.getId(), employee.getMax_access_priority());
                    if (hasPermission) {
                        PlandayUtils.hideKeyboard(activity, view);
                        // The fragment is stored on the activity's addedRoleDetailFragment field
                        // before being shown; the role, employee and row position all go into it.
                        activity.addedRoleDetailFragment =BPAddedRoleDetailFragment.newInstance("EditRole",role, employees.get(position),position);
                        activity.showAddEmployeeFragment(activity.addedRoleDetailFragment);
                    }
                }
            }
        }
    }

}
