/*
 * Rx consumer that fills one SelectorForEditShiftFragment row with an employee's picture or
 * initials, with the behaviour chosen by the type given at construction. With type 0 the target is
 * the selector adapter and the emitted value is an Optional holding the Employee. With any other
 * type the target is the Employee itself and the emitted value is ignored.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts;

import android.view.View;

import com.dorvofen.biz.utils.Optional;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.ui.customs.PlandayPicasso;
import com.dorvofen.ninetofiveapp.utils.application.BPUtils;

import io.reactivex.functions.Consumer;

public final class EmployeeItemConsumer implements Consumer {
    public final int type;
    public final Object target;
    public final SelectorForEditShiftFragment.ItemHolder holder;

    public EmployeeItemConsumer(Object target, SelectorForEditShiftFragment.ItemHolder holder, int type) {
        this.type = type;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final void accept(Object param1) {
        // type 0 loads the employee avatar, any other type shows the employee initials
        switch (this.type) {
            case 0: {
                SelectorForEditShiftFragment.CustomSelectorAdapter adapter =
                        (SelectorForEditShiftFragment.CustomSelectorAdapter) this.target;
                // The casts throw ClassCastException if the emitted value is not an Optional or if
                // its value is not an Employee.
                Optional send = (Optional) param1;
                Employee employee = (Employee) send.value;
                SelectorForEditShiftFragment.ItemHolder holder = this.holder;
                // The initials view is hidden but still handed to the avatar request below.
                holder.abbrevNameTextView.setVisibility(View.GONE);
                PlandayPicasso.PlandayAvatarRequest.Builder builder =
                        PlandayPicasso.PlandayAvatarRequest.Builder.create(holder.itemView.getContext(),
                                holder.employeeImageView);
                builder.employee = employee;
                builder.nameView = holder.abbrevNameTextView;
                // The request is built with AVATAR_EXIST, and the hidden name view is attached
                // alongside the image view.
                builder.avatarState = PlandayPicasso.AvatarState.AVATAR_EXIST;
                PlandayPicasso.loadAvatar(builder.build());
                return;
            }
            default: {
                Employee employee = (Employee) this.target;
                String firstName = employee.getFirstName();
                SelectorForEditShiftFragment.ItemHolder holder = this.holder;
                // Initials come from the first source that has data: separate first and last names
                // when both are non-empty; otherwise the name split at its last space, so "x y z"
                // gives "x y" and "z"; otherwise the full name split the same way; otherwise the
                // whole full name with a null second part.
                if (firstName != null && employee.getFirstName().length() > 0 && employee.getLastName() != null
                        && employee.getLastName().length() > 0) {
                    holder.abbrevNameTextView.setText(BPUtils.getInitials(employee.getFirstName(), employee.getLastName()));
                } else if (employee.getName() != null && employee.getName().length() > 0
                        && employee.getName().contains(" ")) {
                    holder.abbrevNameTextView.setText(BPUtils.getInitials(
                            employee.getName().substring(0, employee.getName().lastIndexOf(" ")),
                            employee.getName().substring(employee.getName().lastIndexOf(" ") + 1,
                                    employee.getName().length())));
                } else if (employee.getFullName().lastIndexOf(" ") > -1) {
                    holder.abbrevNameTextView.setText(BPUtils.getInitials(
                            employee.getFullName().substring(0, employee.getFullName().lastIndexOf(" ")),
                            employee.getFullName().substring(employee.getFullName().lastIndexOf(" ") + 1,
                                    employee.getFullName().length())));
                } else {
                    holder.abbrevNameTextView.setText(BPUtils.getInitials(employee.getFullName(), null));
                }
                return;
            }
        }
    }
}
