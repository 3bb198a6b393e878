/*
 * Supplies three tabs to a ViewPager: employees, employee groups and positions. Each tab is backed
 * by a fragment that this adapter creates once. getPageTitle reads its labels through the activity
 * field, so that field must be assigned before titles are requested.
 */
package com.dorvofen.ninetofiveapp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.TemplateEmployeeFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.TemplateGroupFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.TemplatePositionFragment;

public class TemplatePagerAdapter extends FragmentPagerAdapter {
    public FragmentActivity activity;
    /**
     * Each adapter holds its own instances.
     */
    public final TemplateEmployeeFragment employeeFragment = new TemplateEmployeeFragment();
    public final TemplateGroupFragment groupFragment = new TemplateGroupFragment();
    public final TemplatePositionFragment positionFragment = new TemplatePositionFragment();

    public TemplatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 2 map to the held instances, so repeated calls return the same fragment;
        // any other position gets a fresh employee fragment.
        switch (position) {
            case 0 : return employeeFragment;
            case 1 : return groupFragment;
            case 2 : return positionFragment;
            default:
                return new TemplateEmployeeFragment();
        }
    }

    @Override
    public int getCount() {
        // Must match the number of cases in getItem and getPageTitle.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0 :
                return activity.getString(R.string.Employees);
            case 1 :
                return activity.getString(R.string.EmployeeGroups);
            case 2 :
                return activity.getString(R.string.Positions);
            default:
                // Positions outside 0 to 2 fall back to a fixed label that is not read from
                // resources.
                return "Unknown";
        }
    }
}
