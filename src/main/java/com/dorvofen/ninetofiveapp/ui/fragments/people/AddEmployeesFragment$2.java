package com.dorvofen.ninetofiveapp.ui.fragments.people;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pulling to refresh reloads the whole list and resets the filter.
 */
class AddEmployeesFragment$2 implements SwipeRefreshLayout.OnRefreshListener {
    public final AddEmployeesFragment fragment;

    public AddEmployeesFragment$2(AddEmployeesFragment addEmployeesFragment) {
        this.fragment = addEmployeesFragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.loadEmployees();
    }
}
