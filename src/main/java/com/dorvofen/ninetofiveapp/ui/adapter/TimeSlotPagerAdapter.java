/*
 * Supplies a two-page ViewPager for a shift's time: a set-time page and a time-blocks page. The
 * constructor builds both fragments once. Each receives the same template, shift-request and
 * editable flags as arguments, so both pages see identical settings.
 */
package com.dorvofen.ninetofiveapp.ui.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.timeblock.SetTimeFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.timeblock.TimeSlotsFragment;

public class TimeSlotPagerAdapter extends FragmentPagerAdapter {

    public final Context           context;
    public final TimeSlotsFragment timeSlotsFragment;
    public final SetTimeFragment   setTimeFragment;

    public TimeSlotPagerAdapter(FragmentManager fragmentManager, Context context, boolean from_template,boolean from_shift_request, boolean is_editable) {
        super(fragmentManager);
        this.context = context;

        // Each fragment gets its own Bundle, attached before the fragment is handed to the pager.
        // The keys are plain strings that the fragments must read with identical spelling,
        // including the upper-case EDITABLE.
        setTimeFragment = new SetTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("from_template", from_template);
        bundle.putBoolean("from_shift_request", from_shift_request);
        bundle.putBoolean("EDITABLE", is_editable);
        setTimeFragment.setArguments(bundle);

        timeSlotsFragment = new TimeSlotsFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("from_template", from_template);
        bundle2.putBoolean("EDITABLE", is_editable);
        bundle2.putBoolean("from_shift_request", from_shift_request);
        timeSlotsFragment.setArguments(bundle2);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is the set-time page and 1 the time-blocks page; any other position gets a
        // fresh SetTimeFragment with no arguments.
        switch(position) {
            case 0: return setTimeFragment;
            case 1: return timeSlotsFragment;
            default:
                return new SetTimeFragment();
        }
    }
    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch(position) {
            case 0: return context.getResources().getString(R.string.EditShift_ToggleSetTime);
            case 1: return context.getResources().getString(R.string.EditShift_ToggleTimeBlocks);
            default:
                return "Unknown";

        }
    }
}
