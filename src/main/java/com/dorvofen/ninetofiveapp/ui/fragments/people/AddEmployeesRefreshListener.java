/*
 * Reloads the employee list when the user pulls down on the fragment's swipe-refresh layout, by
 * calling the fragment's loadEmployees, which stops the spinner when it finishes.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class AddEmployeesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AddEmployeesFragment fragment;

    public AddEmployeesRefreshListener(AddEmployeesFragment addEmployeesFragment) {
        this.fragment = addEmployeesFragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.loadEmployees();
    }
}
